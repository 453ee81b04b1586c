/*
 * Adds a fixed gap below every RecyclerView item and fills that gap with a solid colored band as
 * wide as the list. The spacing is kept in dp and converted to pixels both when offsets are
 * reserved and when bands are drawn, so the band and the gap have the same height. A new value
 * from setSpacing takes effect on the next layout and draw.
 */
package com.bratetra.galnenia.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 垂直间隔线
 */
public final class VerticalDecoration extends RecyclerView.ItemDecoration {

    // 间隔高度
    public float spacing;


    // 间隔线颜色
    public final int dividerColor;

    public final float getSpacing() {
        return this.spacing;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }


    // 间隔线画笔
    @Nullable
    public Paint dividerPaint = new Paint(1);


    /**
     * Spacing is given in dp. The paint was created with flag 1, which is Paint.ANTI_ALIAS_FLAG,
     * and takes its color here.
     */
    public VerticalDecoration(float space) {
        this.dividerColor = Color.parseColor("#FFEDEDED");
        this.spacing = space;
        this.dividerPaint.setColor(this.dividerColor);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever super set with a bottom-only inset; for example, spacing 1 on a
        // density-3 screen reserves 3px under each item.
        outRect.set(0, 0, 0, SizeUtils.dp2px(this.spacing));
    }


    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent) {
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            int dividerLeft = 0;
            // The band spans the full parent width, ignoring padding and item margins.
            int dividerRight = parent.getWidth();
            int dividerBottom = child.getBottom();
            // The band runs from the item's bottom down by the same pixel height reserved in
            // getItemOffsets. Despite the names, dividerBottom is the band's top edge and
            // dividerTop its bottom edge.
            int dividerTop = child.getBottom() + SizeUtils.dp2px(this.spacing);
            if (this.dividerPaint != null) {
                c.drawRect(dividerLeft, dividerBottom, dividerRight, dividerTop, this.dividerPaint);
            }
        }
        c.restore();
    }

}
