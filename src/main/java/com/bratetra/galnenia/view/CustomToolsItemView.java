/*
 * A tool grid item that inflates view_tools_item into this ConstraintLayout. It renders an icon, a
 * title and a background whose look depends on a selected flag. initFromAttrs reads the icon, text
 * and selected values from the CustomBottomView styleable and recycles the array. It then inflates
 * the layout, sets the title and hands off to updateStyle. updateStyle is public, so callers can
 * toggle the selected look later. It recolours the title, swaps the icon and switches the
 * background drawable.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;

import app.util.ContextServiceKt;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomToolsItemView extends ConstraintLayout {

    @Nullable
    public Integer iconResId;
    @Nullable
    public String text;
    @Nullable
    public TextView titleText;
    @Nullable
    public ImageView icon;
    @Nullable
    public View background;
    /**
     * Set only from the attribute in initFromAttrs. updateStyle never writes it, so it holds the
     * XML value even after a later restyle.
     */
    @Nullable
    public Boolean selected = false;

    @JvmOverloads
    public CustomToolsItemView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttrs(attrs);
    }

    @JvmOverloads
    public CustomToolsItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CustomToolsItemView(@NotNull Context context) {
        this(context, null);
    }

    public final void initFromAttrs(AttributeSet attrs) {
        TypedArray a;
        Context context = getContext();
        if (context != null) {
            a  = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomView);
        } else {
            a = null;
        }
        // Falls back to icon_measure_area, so with a context present the style step below always
        // runs.
        iconResId = a != null ? a.getResourceId(1, R.mipmap.icon_measure_area) : null;
        text = a != null ? a.getString(2) : null;
        // Defaults to false. It becomes null only when there is no context, and updateStyle is
        // then skipped.
        selected = a != null ? a.getBoolean(0, false) : null;
        if (a != null) {
            a.recycle();
        }

        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        View inflate = inflater != null ? inflater.inflate(R.layout.view_tools_item, this, true) : null;
        icon = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_main) : null;
        titleText = inflate != null ? (TextView) inflate.findViewById(R.id.tv_main) : null;
        background = inflate != null ? inflate.findViewById(R.id.iv_bg) : null;

        // 初始化传入配置文字
        if (text != null) {
            if (titleText != null) {
                String text = this.text;
                this.titleText.setText(text);
            }
        }

        Integer iconResId = this.iconResId;
        if (iconResId != null) {
            int icon = iconResId;
            Boolean selected = this.selected;
            if (selected != null) {
                // The selected flag is unboxed here, and the null check above keeps that from
                // throwing.
                updateStyle(selected, icon);
            }
        }

    }

    /**
     * The two arguments act independently. A null iconResId keeps the current image while the
     * colour and background still change. Selected gives #FF006EE0 text and bg_ff006ee0_corner_14.
     * Unselected gives #FF212121 text and bg_transparent_corner_14.
     */
    public final void updateStyle(boolean isSelected, @Nullable Integer iconResId) {
        String color = isSelected ? "#FF006EE0" : "#FF212121";
        if (titleText != null) {
            titleText.setTextColor(Color.parseColor(color));
        }

        if (iconResId != null) {
            if (icon != null) {
                icon.setImageResource(iconResId);
            }
        }

        if (background != null) {
            int bgRes = isSelected ? R.drawable.bg_ff006ee0_corner_14 : R.drawable.bg_transparent_corner_14;
            background.setBackgroundResource(bgRes);
        }
    }
}
