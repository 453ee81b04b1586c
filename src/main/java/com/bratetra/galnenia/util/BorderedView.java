/*
 * View that draws a rectangular outline along its own bounds with a stroke paint, on top of
 * whatever the base View draws. The paint is built in the three-argument constructor, which the
 * other constructors reach, and it can be read or replaced through its getter and setter.
 */
package com.bratetra.galnenia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderedView extends View {
    @NotNull
    public Paint borderPaint;

    @JvmOverloads
    public BorderedView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the marker constructor passes null attrs and a defStyleAttr
        // of 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public BorderedView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attrs and only sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public BorderedView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint mPaint = new Paint(1);
        mPaint.setColor(-1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5.0f);
        this.borderPaint = mPaint;
    }

    // mask 中置位的参数取默认值（attrs 为 null，defStyleAttr 为 0）
    public BorderedView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @NotNull
    public final Paint getBorderPaint() {
        return this.borderPaint;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from the origin to the full width and height. A stroke is centered on
        // its path, so part of the 5px stroke lies outside the view's bounds.
        canvas.drawRect((float) 0, (float) 0, (float) getWidth(), (float) getHeight(), this.borderPaint);
    }

    /**
     * The new paint appears only on the next draw, because this setter does not call invalidate.
     */
    public final void setBorderPaint(@NotNull Paint paint) {
        this.borderPaint = paint;
    }
}
