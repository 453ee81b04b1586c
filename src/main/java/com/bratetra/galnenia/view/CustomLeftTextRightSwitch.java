/*
 * A row with a text label on the left and a Switch on the right, inflated from
 * layout_left_text_right_switch into this RelativeLayout. Every constructor leads to
 * bindAttributes, which reads the label text, a colour string and a text size from XML and applies
 * them to tv_left. Only switch_btn is kept as a field. setSwitchIsChecked is the one method in
 * this class that changes it after binding.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @ClassName CustomLeftTextRightSwitch
 */
public final class CustomLeftTextRightSwitch extends RelativeLayout {

    public CustomLeftTextRightSwitch(@NotNull final Context context) {
        this(context, null, 0);
    }

    public CustomLeftTextRightSwitch(@NotNull final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Nullable
    public String leftText;
    @Nullable
    public String rightText;
    @Nullable
    public Float textSize;
    @Nullable
    public Switch switchBtn;

    public CustomLeftTextRightSwitch(@NotNull final Context context, @Nullable final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        this.bindAttributes(attributeSet);
    }

    public final void bindAttributes(final AttributeSet attributeSet) {
        @Nullable final Context getContext = this.getContext();
        @Nullable final TypedArray typedArray = (getContext == null) ? null : getContext.obtainStyledAttributes(attributeSet, R.styleable.CustomLeftTextRightSwitch);
        // Index 0 is the label text and index 1 the colour string. An absent attribute gives null,
        // which keeps the layout's own text or colour.
        this.leftText = (typedArray == null) ? null : typedArray.getString(0);
        this.rightText = (typedArray == null) ? null : typedArray.getString(1);
        // An unset size is left null so the label keeps its layout size; setTextSize takes sp units.
        this.textSize = (typedArray == null || !typedArray.hasValue(2)) ? null : Float.valueOf(typedArray.getFloat(2, 0.0f));
        if (typedArray != null) {
            typedArray.recycle();
        }
        @Nullable final LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(this.getContext());
        @Nullable final View view;
        if (layoutInflater != null) {
            // attachToRoot true returns this layout, so tv_left and switch_btn are looked up among
            // its new children.
            view = layoutInflater.inflate(R.layout.layout_left_text_right_switch, this, true);
        } else {
            view = null;
        }
        @Nullable final TextView textView = (view == null) ? null : (TextView) view.findViewById(R.id.tv_left);
        this.switchBtn = (view == null) ? null : (Switch) view.findViewById(R.id.switch_btn);
        @Nullable final String leftText = this.leftText;
        if (leftText != null && textView != null) {
            textView.setText((CharSequence) leftText);
        }
        @Nullable final String rightText = this.rightText;
        if (rightText != null && textView != null) {
            // rightText is never displayed. Color.parseColor reads it as a colour such as
            // "#FF333333" for the left label, and it throws IllegalArgumentException on a string
            // it cannot parse, which ends construction.
            textView.setTextColor(Color.parseColor(rightText));
        }
        @Nullable final Float textSize = this.textSize;
        if (textSize != null) {
            final float floatValue = textSize;
            if (textView != null) textView.setTextSize(floatValue);
        }
    }

    public final void setSwitchIsChecked(final boolean checked) {
        // setChecked calls any checked-change listener on the Switch when the state actually
        // changes, as a tap would.
        if (this.switchBtn != null) this.switchBtn.setChecked(checked);
    }
}
