package com.bratetra.video.time.line.timeline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder

/**
 * Holds the timeline views (children that are [TimeLineValue.TimeLineHost]): moves their shared
 * time when one of them scrolls, zooms them on a pinch and tells [timeChangeListener].
 */
class ZoomFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface TimeChangeListener {
        fun onDragStarted()
        fun onScrollStopped(time: Long)
    }

    var timeChangeListener: TimeChangeListener? = null

    private val hosts: List<TimeLineValue.TimeLineHost>
        get() = children.filterIsInstance<TimeLineValue.TimeLineHost>().toList()

    private val timeLineValue: TimeLineValue?
        get() = hosts.firstNotNullOfOrNull { it.timeLineValue }

    val flingAnimation = FlingAnimation(FloatValueHolder()).apply {
        addUpdateListener { _, value, _ -> updateTime(value.toLong()) }
    }

    fun isFlinging(): Boolean = flingAnimation.isRunning

    /** Sets the time under the cursor and moves every timeline child to it. */
    fun updateTime(time: Long) {
        timeLineValue?.setOffset(time) ?: return
        hosts.forEach { it.onStart() }
    }

    /** Pinch zoom: scales the time per pixel, within the value's bounds, and rebuilds the children. */
    val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val value = timeLineValue ?: return false
            value.setScaleFactor(value.scaleFactor * detector.scaleFactor)
            hosts.forEach { it.onStop() }
            return true
        }
    }
}
