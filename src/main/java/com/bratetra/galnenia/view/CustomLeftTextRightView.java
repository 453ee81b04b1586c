/*
 * Builds a settings-style row inside this LinearLayout with a left label, a right text and a right
 * icon, and fills the label and icon from XML attributes. Each constructor ends in initFromAttrs.
 * It reads the styled attributes and recycles them, then inflates the row layout, looks up the
 * child views and pushes the stored values into them. Callers can change the right text later
 * through setRightText. Every child reference is nullable, and each write is skipped when its view
 * was not found.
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

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomLeftTextRightView extends LinearLayout {

    /**
     * Comes from styleable index 1 and falls back to ic_arrow_right_grey when the attribute is
     * unset. It is null only when getContext returned null.
     */
    @Nullable
    public Integer iconResId;
    @Nullable
    public String leftText;
    @Nullable
    public ImageView rightIcon;
    @Nullable
    public TextView leftTextView;
    @Nullable
    public TextView rightTextView;

    @JvmOverloads
    public CustomLeftTextRightView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttrs(attrs);
    }

    @JvmOverloads
    public CustomLeftTextRightView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CustomLeftTextRightView(@NotNull Context context) {
        this(context, null);
    }

    public final void initFromAttrs(AttributeSet attrs) {
        TypedArray a;

        Context context = getContext();
        if (context != null) {
            // With attrs null (the one-argument constructor) this still returns an array, so the
            // default icon below still applies.
            a  = context.obtainStyledAttributes(attrs, R.styleable.CustomLeftTextRightView);
        } else {
            a = null;
        }
        iconResId = a != null ? a.getResourceId(1, R.drawable.ic_arrow_right_grey) : null;
        leftText = a != null ? a.getString(0) : null;
        if (a != null) {
            // Recycled right after both reads, so no further reads from this array may follow.
            a.recycle();
        }

        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        // attachToRoot true makes this view the parent and returns it, so the findViewById calls
        // search the newly added children.
        View inflate = inflater != null ? inflater.inflate(R.layout.layout_left_text_right, this, true) : null;
        rightIcon = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_right) : null;
        leftTextView = inflate != null ? (TextView) inflate.findViewById(R.id.tv_left) : null;
        rightTextView = inflate != null ? (TextView) inflate.findViewById(R.id.tv_right) : null;

        // 初始化右边图标
        Integer iconResId = this.iconResId;
        if (iconResId != null) {
            int icon = iconResId;
            if (this.rightIcon != null) {
                this.rightIcon.setImageResource(icon);
            }
        }

        // 初始化左边文字
        String text = this.leftText;
        if (text != null) {
            if (leftTextView != null) {
                leftTextView.setText(text);
            }
        }

    }

    /**
     * Writes into tv_right. It does nothing if inflation failed or that id is missing from the
     * layout.
     */
    public final void setRightText(@NotNull String rightStr) {
        TextView textView;
        textView = this.rightTextView;
        if (textView != null) {
            textView.setText(rightStr);
        }

    }
}
