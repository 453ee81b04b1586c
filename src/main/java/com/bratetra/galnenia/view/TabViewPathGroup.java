/*
 * A tab view whose inflated layout holds a title row, with an initial title read from a styled
 * attribute and a switch between a selected and an unselected look. Every constructor ends in the
 * three-argument one, which calls init once. init must run before setSelect or setTitle can change
 * anything, because both act only on the views it looks up and quietly skip when those are null.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.galnenia.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabViewPathGroup extends LinearLayout {
    @Nullable
    public String title;
    @Nullable
    public TextView titleView;
    @Nullable
    public LinearLayout titleLayout;

    /**
     * Reads the string at index 6 of the TabView styleable and recycles the TypedArray at once. It
     * then inflates the layout with this as an attached root, so the returned view is this group
     * and both lookups search its new children. When that attribute is absent, title stays null
     * and the text view keeps whatever text the layout gives it.
     */
    public final void init(AttributeSet attrs) {
        Context context = this.getContext();
        TypedArray typedArray = null;
        if (context != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        }

        this.title = typedArray != null ? typedArray.getString(6) : null;
        if (typedArray != null) {
            typedArray.recycle();
        }

        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_tab_path_group, this);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        String title = this.title;
        if (title != null) {
            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setText(title);
            }
        }

    }

    // 切换 tab 的选中样式
    public final void setSelect(boolean isSelect) {
        // Selected look: opaque black text, a drawable resource as the title row background, and
        // fake bold set on the text paint. Each step is skipped if init has not found its view.
        if (isSelect) {
            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setTextColor(Color.parseColor("#FF000000"));
            }

            LinearLayout titleLayout = this.titleLayout;
            if (titleLayout != null) {
                titleLayout.setBackgroundResource(R.drawable.bg_ffffffff_corner_10);
            }

            titleView = this.titleView;
            TextPaint paint;
            if (titleView != null) {
                paint = titleView.getPaint();
            } else {
                paint = null;
            }

            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        } else {
            // Unselected reverses all three: semi-transparent black text, background color 0
            // (fully transparent) and fake bold off. Toggling back and forth therefore leaves no
            // styling behind.
            TextView titleView = this.titleView;
            if (titleView != null) {
                titleView.setTextColor(Color.parseColor("#B3000000"));
            }

            LinearLayout titleLayout = this.titleLayout;
            if (titleLayout != null) {
                titleLayout.setBackgroundColor(0);
            }

            titleView = this.titleView;
            TextPaint paint;
            if (titleView != null) {
                paint = titleView.getPaint();
            } else {
                paint = null;
            }

            if (paint != null) {
                paint.setFakeBoldText(false);
            }
        }

    }

    /**
     * Changes only the shown text; the title field filled in init keeps its old value.
     */
    public final void setTitle(@NotNull String title) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }

    }

    /**
     * The one- and two-argument constructors pass null attributes and a zero default style to this
     * one. In that case getString finds no value and init leaves the title unset.
     */
    @JvmOverloads
    public TabViewPathGroup(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    @JvmOverloads
    public TabViewPathGroup(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public TabViewPathGroup(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
