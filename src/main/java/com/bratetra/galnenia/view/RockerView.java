/*
 * Draws the ring centred in the view and the knob at knobX/knobY, which onTouchEvent moves and
 * onSizeChanged recentres. Each down or move event clamps the touch to the ring, places the knob,
 * reports to the listener and redraws; up or cancel snaps the knob back to the centre. release
 * drops the listener so no further reports are sent.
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
 * Joystick: a ring with a knob dragged inside it. While dragged it reports type 1 with the angle
 * of the knob (0..359 degrees, clockwise from straight up) and its distance from the centre (at
 * most areaRadius); on release it reports angle -1 and distance 0.
 */
public class RockerView extends View {

    public interface RockerListener {
        void onRocker(int type, int angle, float distance);
    }

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float areaRadius;
    private float knobX;
    private float knobY;
    @Nullable
    private RockerListener listener;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(Color.argb(90, 255, 255, 255));
        knobPaint.setColor(Color.argb(220, 0, 144, 227));
    }

    public float getAreaRadius() {
        return areaRadius;
    }

    public void setListener(@Nullable RockerListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 160 dp square; resolveSize keeps that unless the parent's spec forces or caps
        // the size.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Ring radius is 0.75 of half the shorter side and the knob's is a third of that, so a
        // fully pushed knob just reaches the edge: in a 320 px square, 120 + 40 = 160.
        areaRadius = Math.min(w, h) / 2f * 0.75f;
        knobX = w / 2f;
        knobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, areaRadius, areaPaint);
        canvas.drawCircle(knobX, knobY, areaRadius / 3f, knobPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                // A finger outside the ring keeps the knob on its rim in the same direction, and
                // the reported distance never exceeds areaRadius.
                float distance = (float) Math.min(Math.hypot(dx, dy), areaRadius);
                double radians = Math.atan2(dy, dx);
                knobX = cx + (float) (distance * Math.cos(radians));
                knobY = cy + (float) (distance * Math.sin(radians));
                // atan2(dx, -dy) measures clockwise from up in -180..180; adding 360 and taking
                // the remainder maps it to 0..359: right gives 90, down 180, left -90 becoming
                // 270. A touch exactly at the centre gives 0.
                int angle = (int) ((Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360);
                if (listener != null) listener.onRocker(1, angle, distance);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = cx;
                knobY = cy;
                if (listener != null) listener.onRocker(1, -1, 0f);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
