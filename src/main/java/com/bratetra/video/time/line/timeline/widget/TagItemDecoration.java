/*
 * Paints a dark panel behind the RecyclerView's items, with a downward triangle at its bottom edge
 * that sits at the horizontal centre shifted by offset. onDraw fills a rounded rectangle down to
 * arrowHeight above the parent's bottom, then rebuilds and fills arrowPath hanging into that
 * bottom strip. onDrawOver then paints the strip black on top of the items, leaving out the
 * triangle, so the arrow stays visible. onDrawOver reads the arrowPath built by onDraw, so it
 * depends on onDraw running first in each frame. Both methods share one Paint and set its colour
 * before drawing.
 */
package com.bratetra.video.time.line.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtil;

/**
 * 时间轴三角的背景
 */
public final class TagItemDecoration extends RecyclerView.ItemDecoration {
    public final int backgroundColor;
    public final float arrowHalfWidth;
    public final float arrowHeight;
    public final float cornerRadius;
    /**
     * Horizontal shift in pixels of the arrow from the parent's centre; positive moves it right. A
     * new value is only used on the next redraw.
     */
    public int offset;
    @NotNull
    public Path arrowPath;
    @NotNull
    public Path cutoutPath;
    @NotNull
    public final Paint paint;
    @NotNull
    public final RectF rect;

    public TagItemDecoration(@NotNull Context context) {
        super();
        this.backgroundColor = Color.parseColor("#202020");
        this.arrowHalfWidth = DensityUtil.dp2px(context, 7);
        this.arrowHeight = DensityUtil.dp2px(context, 9);
        this.cornerRadius = DensityUtil.dp2px(context, 2);
        this.arrowPath = new Path();
        this.cutoutPath = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.rect = new RectF();
    }

    @NotNull
    public final Paint getPaint() {
        return this.paint;
    }

    public final float getArrowHeight() {
        return this.arrowHeight;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setOffset(int value) {
        this.offset = value;
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The colour must be set again here because onDrawOver leaves the shared paint black.
        this.paint.setColor(this.backgroundColor);
        this.rect.set(0.0F, 0.0F, parent.getWidth(), parent.getHeight() - this.arrowHeight);
        // The left end of the triangle's base is the centre minus arrowHalfWidth plus offset. The
        // centre comes from integer division. With width 1080, arrowHalfWidth 21 and offset 0 this
        // gives 519, so the base spans 519 to 561 with the tip at 540.
        float arrowLeft = parent.getWidth() / 2 - this.arrowHalfWidth + this.offset;
        this.arrowPath.reset();
        // The path starts at the panel's bottom edge, goes down-right to the tip at the parent's
        // bottom, then up-right, so the triangle points down.
        this.arrowPath.moveTo(arrowLeft, parent.getHeight() - this.arrowHeight);
        this.arrowPath.rLineTo(this.arrowHalfWidth, this.arrowHeight);
        this.arrowPath.rLineTo(this.arrowHalfWidth, -this.arrowHeight);
        this.arrowPath.close();
        c.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.paint);
        c.drawPath(this.arrowPath, this.paint);
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        this.cutoutPath.reset();
        this.cutoutPath.addRect(0.0F, parent.getHeight() - this.arrowHeight, parent.getWidth(), parent.getHeight(), Path.Direction.CCW);
        // Removing the triangle from the strip keeps the arrow drawn in onDraw visible through the
        // black fill.
        this.cutoutPath.op(this.arrowPath, Path.Op.DIFFERENCE);
        this.paint.setColor(Color.BLACK);
        c.drawPath(this.cutoutPath, this.paint);
    }
}
