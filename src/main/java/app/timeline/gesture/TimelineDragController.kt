/*
 * Turns scroll gestures on a timeline into either a pan of the whole timeline or a move of the
 * left or right selection handle, and reports each change through SelectAreaView.OnChangeListener.
 * A touch-down calls scheduleLongPress, and if the message fires while longPressPending is still
 * set, pan mode turns on. onScroll sends each scroll to panTimeline, dragLeftHandle or
 * dragRightHandle according to the active and handle flags. Each accepted move goes to
 * updateAutoScroll, which runs an endless ValueAnimator that keeps moving the same target while
 * the finger stays near a screen edge. handleTouchEvent ends all of this on up or cancel.
 */
package app.timeline.gesture

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import com.bratetra.video.time.line.timeline.widget.SelectAreaView
import com.bratetra.video.time.line.timeline.widget.TimeLineValue

/**
 * The context is read during construction for screen metrics, and the long-press callback keeps it
 * for vibration.
 */
class TimelineDragController(context: Context) {
    private var active = false
    var anchorTime: Long = 0
    /**
     * Assigning a timeline recomputes anchorTime as the time span of touchSlopPx pixels, or 0 for
     * null.
     */
    var timeline: TimeLineValue? = null
        set(value) {
            field = value
            anchorTime = value?.pixelsToTime(touchSlopPx) ?: 0
        }
    var onChangeListener: SelectAreaView.OnChangeListener? = null
    /**
     * The caller sets these flags: longPressPending gates the delayed message, and the handle
     * flags choose what onScroll and the animator move.
     */
    var longPressPending = false
    var leftHandleDrag = false
    var rightHandleDrag = false
    /**
     * Non-null only while an animator runs; startScrollAnimator uses it to avoid starting a second
     * one, and the cancel listener clears it.
     */
    var scrollAnimator: ValueAnimator? = null
    private var reverseDirection: Boolean = false
    var scrollStopListener: ScrollStopListener? = null

    /**
     * The speed multiplier ranges from baseSpeed (1) up to baseSpeed plus maxBoost (10).
     */
    private val maxBoost = 9f
    private val baseSpeed = 1f
    private var currentSpeed = 1f
    private val pixelScale = 0.1f
    /**
     * Each auto-scroll zone is the outer eighth of the screen, for example 135 px on a screen 1080
     * px wide.
     */
    private val edgeWidth = context.getScreenWidth() / 8f
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    private val longPressMessage = 1
    private val screenWidth = context.getScreenWidth()
    /**
     * 4 dp in pixels, for example 12 px at density 3.
     */
    val touchSlopPx = context.dpToPx(4f)

    // Fires after the long-press timeout and switches into timeline drag mode
    private val handler = Handler(Handler.Callback {
        // The check lets a press that became something else clear longPressPending instead of
        // removing the queued message.
        if (longPressPending) {
            setActive(true)
            context.vibrateTick()
        }
        // Returning true marks the message as handled.
        return@Callback true
    })
    /**
     * Every call, on or off, notifies scrollStopListener, but only turning it on reports type 3
     * and a drag start.
     */
    fun setActive(active: Boolean) {
        this.active = active
        scrollStopListener?.onScrollStopped()
        onChangeListener?.apply {
            if (active) {
                onTypeChange(timeLineType = 3)
                onDragStart()
            }
        }
    }

    fun isActive() = active

    /**
     * True while either handle or the whole timeline is being dragged.
     */
    fun isDragging() = leftHandleDrag || rightHandleDrag || active

    // Scrolls faster the closer the touch point gets to either screen edge
    fun updateAutoScroll(movedTime: Long, x: Float) {
        currentSpeed = when {
            // Speed rises linearly from 1 at the inner edge of the zone to 10 at the screen edge.
            // With width 1080 and edgeWidth 135, x = 67.5 gives 1 + 0.5 * 9 = 5.5.
            x < edgeWidth -> baseSpeed + ((edgeWidth - x) / edgeWidth) * maxBoost
            x > screenWidth - edgeWidth -> baseSpeed + ((x - (screenWidth - edgeWidth)) / edgeWidth) * maxBoost
            else -> baseSpeed
        }
        // The sign of movedTime must match the edge, so moving away from an edge never starts scrolling.
        if (movedTime <= 0 && x <= edgeWidth) {
            startScrollAnimator(true)
        } else if (movedTime >= 0 && x >= screenWidth - edgeWidth) {
            startScrollAnimator(false)
        } else if (x > edgeWidth && x < screenWidth - edgeWidth) {
            scrollAnimator?.cancel()
        }
    }

    fun startScrollAnimator(reverse: Boolean) {
        reverseDirection = reverse
        // While an animator is running, a call only changes the direction it moves in.
        if (scrollAnimator != null) return
        // Serves as a tick source of 10000 units per 10 s (about one per millisecond), repeating
        // until it is cancelled.
        val valueAnimator = ValueAnimator.ofInt(1, 10000).apply {
            duration = 10000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Resets to 0 when a cycle reaches 10000, so the next cycle's values count from 0.
            var lastValue = 0

            override fun onAnimationUpdate(animator: ValueAnimator?) {
                timeline?.run {
                    val currentValue = animator?.animatedValue as Int
                    val delta = currentValue - lastValue
                    lastValue = if (currentValue == 10000) 0 else currentValue
                    // Each unit is 0.1 dp scaled by currentSpeed: a delta of 16 at speed 5.5 gives
                    // 8.8 dp, converted to pixels with the system density and then to time, and
                    // negated when reversed.
                    val time = pixelsToTime(
                        dpToPxSystem(delta * pixelScale * currentSpeed).let {
                            if (reverseDirection) -it else it
                        }
                    )
                    // Pan takes priority over the handles, the animator reports with the trigger
                    // flags false, and the handle that isn't moving gets 0.
                    val isTouchTrigger = active
                    val moved = if (isTouchTrigger) {
                        onChangeListener?.onTimeLineMove(time = time,isTouchTrigger = false)
                    } else if (leftHandleDrag) {
                        onChangeListener?.onSelectAreaMove(leftHandleTime = time, rightHandleTime = 0L, isLeftTrigger = false)
                    } else if (rightHandleDrag) {
                        onChangeListener?.onSelectAreaMove(rightHandleTime = time, leftHandleTime = 0L, isLeftTrigger = false)
                    } else {
                        false
                    }
                    // A false or null result, such as no listener, stops auto-scroll.
                    if (moved != true) {
                        animator?.cancel()
                    }
                }
            }
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
            // Clears the field only when it still refers to this animator.
            override fun onAnimationCancel(animation: Animator?) {
                if (scrollAnimator == valueAnimator) {
                    scrollAnimator = null
                }
            }

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        scrollAnimator = valueAnimator
        valueAnimator.start()
    }

    /**
     * An accepted move re-checks auto-scroll at the finger's x, and a rejected move stops it.
     * Returns false when no timeline is set.
     */
    fun dragRightHandle(distanceX: Float, event: MotionEvent): Boolean {
        timeline?.run {
            val rightMovedTime = -pixelsToTime(distanceX)
            val rightHandleMoved = onChangeListener?.onSelectAreaMove(
                leftHandleTime = 0,
                rightHandleTime = rightMovedTime,
                isLeftTrigger = true
            ) == true
            if (rightHandleMoved) {
                updateAutoScroll(rightMovedTime, event.getX())
            } else {
                scrollAnimator?.cancel()
            }
            return rightHandleMoved
        }
        return false
    }

    fun dragLeftHandle(distanceX: Float, event: MotionEvent): Boolean {
        timeline?.run {
            val leftMovedTime = -pixelsToTime(distanceX)
            val leftHandleMoved = onChangeListener?.onSelectAreaMove(
                leftHandleTime = leftMovedTime,
                rightHandleTime = 0,
                isLeftTrigger = true
            ) == true
            if (leftHandleMoved) {
                updateAutoScroll(leftMovedTime, event.getX())
            } else {
                scrollAnimator?.cancel()
            }
            return leftHandleMoved
        }
        return false
    }

    fun panTimeline(distanceX: Float, event: MotionEvent): Boolean {
        timeline?.run {
            val movedTime = -pixelsToTime(distanceX)
            val moved = onChangeListener?.onTimeLineMove(time = movedTime,isTouchTrigger = true) == true
            if (moved) {
                updateAutoScroll(movedTime, event.getX())
            } else {
                scrollAnimator?.cancel()
            }
            return moved
        }
        return false
    }

    fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return if (active) {
            panTimeline(distanceX, e2)
        } else {
            // Returns false without calling the listener when neither flag is set. The right
            // handle runs only if the left flag is off or the left move was rejected.
            leftHandleDrag && dragLeftHandle(distanceX, e2) || rightHandleDrag && dragRightHandle(distanceX, e2)
        }
    }

    fun handleTouchEvent(event: MotionEvent) {
        // On up or cancel, any pending long press is dropped, and an ongoing drag reports its end,
        // stops auto-scroll and leaves pan mode. The handle flags aren't cleared here.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            handler.removeMessages(longPressMessage)
            if (active || leftHandleDrag || rightHandleDrag) {
                onChangeListener?.onDragEnd()
                scrollAnimator?.cancel()
                setActive(false)
            }
        }
    }

    fun cancelLongPress() {
        handler.removeMessages(longPressMessage)
    }

    /**
     * The message fires longPressTimeout after the touch-down, not after this call, so a late call
     * fires sooner.
     */
    fun scheduleLongPress(downTime: Long) {
        // downTime must use the SystemClock.uptimeMillis timebase, such as MotionEvent.getDownTime.
        handler.sendEmptyMessageAtTime(longPressMessage, downTime + longPressTimeout)
    }

    /**
     * Called on every setActive call.
     */
    interface ScrollStopListener {
        fun onScrollStopped()
    }
}
