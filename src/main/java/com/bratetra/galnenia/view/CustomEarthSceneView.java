/*
 * A labelled picture tile built like the bottom navigation item, but from the view_earth_scene
 * layout and with iv_res as its image. Each constructor ends in bindAttributes, which reads the
 * image and label, inflates the layout into this LinearLayout and applies both. This class has no
 * method that changes the children afterwards.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomEarthSceneView extends LinearLayout {

    public CustomEarthSceneView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public CustomEarthSceneView(@NotNull final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Nullable
    public Integer resId;

    @Nullable
    public String text;

    @Nullable
    public ImageView iconView;

    @Nullable
    public TextView nameView;

    public CustomEarthSceneView(@NotNull final Context context, @Nullable final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        this.bindAttributes(attributeSet);
    }

    public final void bindAttributes(final AttributeSet attributeSet) {
        @Nullable final Context context = this.getContext();
        // This reads R.styleable.CustomBottomView, so XML for this view uses that styleable's
        // attributes. Index 1 is the image and defaults to ic_earth; index 2 is the label.
        @Nullable final TypedArray typedArray = context == null ? null : context.obtainStyledAttributes(attributeSet, R.styleable.CustomBottomView);
        this.resId = typedArray == null ? null : typedArray.getResourceId(1, R.drawable.ic_earth);
        this.text = typedArray == null ? null : typedArray.getString(2);
        if (typedArray != null) {
            typedArray.recycle();
        }
        @Nullable final LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(this.getContext());
        @Nullable final View view;
        if (layoutInflater != null) {
            // Attaching to this returns this, so iv_res and tv_name are found among the children
            // just added.
            view = layoutInflater.inflate(R.layout.view_earth_scene, this, true);
        } else {
            view = null;
        }
        this.iconView = view == null ? null : (ImageView) view.findViewById(R.id.iv_res);
        this.nameView = view == null ? null : (TextView) view.findViewById(R.id.tv_name);
        @Nullable final Integer resId = this.resId;
        // Because the image has a default, the tile shows ic_earth even when no image attribute is
        // given.
        if (resId != null) {
            if (this.iconView != null) this.iconView.setImageResource(resId);
        }
        @Nullable final String text = this.text;
        if (text != null) {
            if (this.nameView != null) {
                this.nameView.setText(text);
            }
        }
    }
}
