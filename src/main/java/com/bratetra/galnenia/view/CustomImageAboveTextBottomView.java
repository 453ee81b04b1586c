/*
 * An image above a text label, whose image resource, size and label colour come from this view's
 * XML attributes. The three-argument constructor, which the others delegate to, calls
 * bindAttributes. That call reads the attributes, inflates view_image_text into this LinearLayout,
 * resizes iv_top and fills tv_bottom. setImageAndText later updates the imageView and textView
 * found there, while the size and text colour set at binding stay as they are.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomImageAboveTextBottomView extends LinearLayout {

    @Nullable
    public Integer resId;

    @Nullable
    public String text;

    /**
     * Stored in pixels, not dp: getDimension converts the XML unit, and the default is 32dp
     * already converted by SizeUtils.dp2px.
     */
    @Nullable
    public Float widthPx;

    @Nullable
    public Float heightPx;

    @Nullable
    public Integer textColor;

    @Nullable
    public ImageView imageView;

    @Nullable
    public TextView textView;

    public CustomImageAboveTextBottomView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public CustomImageAboveTextBottomView(@NotNull final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomImageAboveTextBottomView(@NotNull final Context context, @Nullable final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        this.bindAttributes(attributeSet);
    }

    public final void bindAttributes(final AttributeSet attributeSet) {
        @Nullable final Context context = this.getContext();
        @Nullable final TypedArray typedArray = context == null ? null : context.obtainStyledAttributes(attributeSet, R.styleable.CustomImageAboveTextBottomView);
        // Indices 4, 0, 2, 1 and 3 are positions in R.styleable.CustomImageAboveTextBottomView and
        // must track its order. Unset attributes fall back to ic_earth, to SizeUtils.dp2px(32.0f) for both
        // sizes, and to #FF999999 for the text color.
        this.resId = typedArray == null ? null : typedArray.getResourceId(4, R.drawable.ic_earth);
        this.text = typedArray == null ? null : typedArray.getString(0);
        this.widthPx = typedArray == null ? null : typedArray.getDimension(2, SizeUtils.dp2px(32.0f));
        this.heightPx = typedArray == null ? null : typedArray.getDimension(1, SizeUtils.dp2px(32.0f));
        this.textColor = typedArray == null ? null : typedArray.getColor(3, Color.parseColor("#FF999999"));
        if (typedArray != null) {
            typedArray.recycle();
        }
        @Nullable final LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(this.getContext());
        @Nullable final View view;
        if (layoutInflater != null) {
            // With attachToRoot true the result is this same layout, so iv_top and tv_bottom are
            // found among the children just added.
            view = layoutInflater.inflate(R.layout.view_image_text, (ViewGroup) this, true);
        } else {
            view = null;
        }
        this.imageView = view == null ? null : (ImageView) view.findViewById(R.id.iv_top);
        @Nullable final ImageView imageView = this.imageView;
        @Nullable final ViewGroup.LayoutParams layoutParams;
        if (imageView != null) {
            layoutParams = imageView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // The image's existing LayoutParams object is changed in place. This runs in the
        // constructor before any layout pass, so the first layout already uses the new size.
        if (layoutParams != null) {
            final Float widthPx = this.widthPx;
            // The int cast truncates. For example, the 32dp default on a density-2.625 screen is
            // 84 px and stays 84, while an XML width that resolves to 50.6 px becomes 50.
            layoutParams.width = (widthPx == null) ? null : (int) widthPx.floatValue();
        }
        @Nullable final ImageView imageView2 = this.imageView;
        @Nullable final ViewGroup.LayoutParams layoutParams2;
        if (imageView2 != null) {
            layoutParams2 = imageView2.getLayoutParams();
        } else {
            layoutParams2 = null;
        }
        if (layoutParams2 != null) {
            final Float heightPx = this.heightPx;
            layoutParams2.height = (heightPx == null) ? null : (int) heightPx.floatValue();
        }
        // tv_bottom is looked up only after the image is sized; its text and colour are applied
        // next.
        this.textView = (TextView) ((view == null) ? null : view.findViewById(R.id.tv_bottom));
        @Nullable final Integer resId = this.resId;
        if (resId != null) {
            final int intValue = resId;
            if (this.imageView != null) this.imageView.setImageResource(intValue);
        }
        @Nullable final String text = this.text;
        if (text != null)
            if (this.textView != null) this.textView.setText(text);
        @Nullable final Integer textColor = this.textColor;
        if (textColor != null) {
            final int intValue2 = textColor;
            // The colour is set only here. setImageAndText does not touch it, so the label keeps
            // the XML colour or the default grey.
            if (this.textView != null) this.textView.setTextColor(intValue2);
        }
    }

    /**
     * A child missing from the inflated layout makes its part of this update a no-op.
     */
    public final void setImageAndText(final int imageResource, @NotNull final String text) {
        if (this.imageView != null) this.imageView.setImageResource(imageResource);
        if (this.textView != null) this.textView.setText(text);
    }
}
