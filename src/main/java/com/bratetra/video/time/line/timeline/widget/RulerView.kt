/*
 * Draws ticks for the TimeLineValue set by its host. It starts at the first tick time at or before
 * the left edge and stops past the right edge or after the duration. onStart and onStop only
 * redraw, because the shared value has already changed.
 */
package com.bratetra.video.time.line.timeline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Time ruler of the cover timeline: a tick every [TimeLineValue.tickInterval], a long one with
 * the time (m:ss) every second, the current offset at the left padding.
 */
class RulerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs), TimeLineValue.TimeLineHost {
    private var timeLineValue: TimeLineValue? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 10 * resources.displayMetrics.density
    }

    override fun getTimeLineValue(): TimeLineValue? = timeLineValue

    override fun setTimeLineValue(timeLineValue: TimeLineValue?) {
        this.timeLineValue = timeLineValue
        invalidate()
    }

    override fun onStart() = invalidate()

    override fun onStop() = invalidate()

    override fun onDraw(canvas: Canvas) {
        val value = timeLineValue ?: return
        val interval = value.tickInterval
        // Time at x = 0, clamped at 0 and floored to a tick. With offset 5300, padding worth 2000
        // ms and interval 250, it gives 3300 floored to 3250.
        var time = (value.offset - value.pixelsToTime(paddingLeft.toFloat())).coerceAtLeast(0L) / interval * interval
        while (time <= value.duration) {
            val x = value.computeX(time, paddingLeft, value.offset)
            if (x > width) break
            // Whole seconds get the half-height tick and a label: 75 000 ms reads 1:15.
            val second = time % 1000 == 0L
            canvas.drawLine(x, 0f, x, height * if (second) 0.5f else 0.25f, paint)
            if (second) {
                val s = time / 1000
                canvas.drawText("%d:%02d".format(s / 60, s % 60), x, height - 2f, paint)
            }
            time += interval
        }
    }
}
