/*
 * Draws a track and a filled bar in the middle third of the width, the fill rising from the bottom
 * in proportion to progress / max. Touches become progress through trackTo, which clamps via
 * setProgress and then notifies the listener; setProgress called directly redraws without
 * notifying.
 */
package com.bratetra.galnenia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Seek bar standing upright: the bottom is 0 and the top is max. Dragging reports the progress,
 * the start and the end of the drag to the listener.
 */
public class VerticalSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(@Nullable VerticalSeekBar verticalSeekBar, int progress);

        void onStartTrackingTouch(@Nullable VerticalSeekBar verticalSeekBar);

        void onStopTrackingTouch(@Nullable VerticalSeekBar verticalSeekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;
    @Nullable
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(90, 255, 255, 255));
        progressPaint.setColor(Color.rgb(0, 144, 227));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Keeping max at least 1 means onDraw and trackTo never divide by zero; progress is then
        // re-clamped, so progress 80 after setMax(50) becomes 50.
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setOnSeekBarChangeListener(@Nullable OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 24 dp by 200 dp unless the parent's spec forces or caps it.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(w / 3f, 0, w * 2 / 3f, h, trackPaint);
        // Example: h = 400, progress 25 and max 100 put the fill's top at 300, a quarter of the
        // height up from the bottom.
        canvas.drawRect(w / 3f, h - h * progress / max, w * 2 / 3f, h, progressPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                trackTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is tracked before onStopTrackingTouch, so the listener sees
                // the final progress first.
                trackTo(event.getY());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTo(float y) {
        // A height of at least 1 avoids dividing by zero before layout.
        int h = Math.max(1, getHeight());
        // The top maps to max and the bottom to 0; with h = 400 and max 100, y = 100 gives 75, and
        // a y beyond the view is clamped to max or 0. The listener hears every move, even when
        // progress is unchanged.
        setProgress(Math.round((h - y) / h * max));
        if (listener != null) listener.onProgressChanged(this, progress);
    }
}
