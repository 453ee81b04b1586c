/*
 * A bottom-navigation item made of an icon and a label, inflated from view_bottom_view into this
 * LinearLayout. Every constructor leads to the three-argument one, which calls bindAttributes
 * once. That call reads the icon and label from XML, inflates the child layout and fills it. The
 * iconView and nameView it captures are what setSelectedState changes later, so selection has no
 * effect on a child the layout did not provide.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

/**
 * @Description 底部导航view
 */
public final class CustomBottomView extends LinearLayout {

    public CustomBottomView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public CustomBottomView(@NotNull final Context context, @Nullable final AttributeSet attributeSet) {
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

    public CustomBottomView(@NotNull final Context context, @Nullable final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        this.bindAttributes(attributeSet);
    }

    public final void bindAttributes(final AttributeSet attributeSet) {
        @Nullable final Context context = this.getContext();
        // Index 1 is the icon and index 2 the label in R.styleable.CustomBottomView. An unset icon
        // falls back to ic_earth, while an unset label gives null and leaves the layout's own
        // text.
        @Nullable final TypedArray typedArray = context == null ? null : context.obtainStyledAttributes(attributeSet, R.styleable.CustomBottomView);
        this.resId = typedArray == null ? null : typedArray.getResourceId(1, R.drawable.ic_earth);
        this.text = typedArray == null ? null : typedArray.getString(2);
        // recycle comes after every read above, because the array may not be used once it is
        // returned.
        if (typedArray != null) typedArray.recycle();

        @Nullable final LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(this.getContext());
        @Nullable final View inflate;
        if (layoutInflater != null) {
            // With attachToRoot true, inflate returns this view itself, so the lookups below
            // search the children it just added.
            inflate = layoutInflater.inflate(R.layout.view_bottom_view, this, true);
        } else {
            inflate = null;
        }
        this.iconView = inflate == null ? null : (ImageView) inflate.findViewById(R.id.iv_icon);
        this.nameView = inflate == null ? null : (TextView) inflate.findViewById(R.id.tv_name);

        @Nullable final Integer resId = this.resId;
        if (resId != null) {
            final int intValue = resId.intValue();
            if (this.iconView != null) this.iconView.setImageResource(intValue);
        }
        @Nullable final String text = this.text;
        if (text != null)
            if (this.nameView != null) this.nameView.setText(text);
    }

    /**
     * 设置选中状态下的图标和文字颜色
     */
    public final void setSelectedState(final boolean selected, final int imageResource) {
        if (this.nameView != null)
            this.nameView.setTextColor(Color.parseColor(selected ? "#ff000000" : "#ff969799"));
        if (this.iconView != null) this.iconView.setImageResource(imageResource);
    }
}
