package com.bratetra.video.time.line.timeline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Selection area over the timeline. Only its change listener is used, by
 * app.timeline.gesture.TimelineDragController, which reports handle and timeline drags to it.
 */
class SelectAreaView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnChangeListener {
        fun onTypeChange(timeLineType: Int)
        fun onDragStart()
        /** Returns whether the timeline moved by [time]. */
        fun onTimeLineMove(time: Long, isTouchTrigger: Boolean): Boolean
        /** Returns whether a handle moved by the given time. */
        fun onSelectAreaMove(leftHandleTime: Long, rightHandleTime: Long, isLeftTrigger: Boolean): Boolean
        fun onDragEnd()
    }
}
