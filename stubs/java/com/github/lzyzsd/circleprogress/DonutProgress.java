/* Stand-in for CircleProgress (com.github.lzyzsd.circleprogress.DonutProgress): a ring whose filled arc shows progress out of max. */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike CircleProgress, which reads its donut_ attributes from XML and draws the percentage as
 * text in the middle, this stub ignores attrs and draws only the two rings.
 */
public class DonutProgress extends View {
    private final Paint unfinished = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finished = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        unfinished.setStyle(Paint.Style.STROKE);
        unfinished.setStrokeWidth(stroke);
        unfinished.setColor(0x33FFFFFF);
        finished.setStyle(Paint.Style.STROKE);
        finished.setStrokeWidth(stroke);
        finished.setColor(Color.WHITE);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finished.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, unfinished);
        canvas.drawArc(oval, -90, 360f * progress / max, false, finished);
    }
}
