/*
 * A hold-to-confirm button that draws a white ring over its inflated content and calls a listener
 * once the ring closes. Touch down starts a two-second animator from 0 to 100. Each animator
 * update stores the value in progress and redraws. Release or cancel stops the animator and clears
 * the ring. onDraw turns progress into the arc's sweep.
 */
package com.bratetra.galnenia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ViewRoundProgressButtonBinding

/**
 * 圆形进度长按按钮
 */
class RoundProgressButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 20f
        isAntiAlias = true
    }
    private var longPressed = false
    private var progress: Float = 0.0f

    lateinit var binding: ViewRoundProgressButtonBinding

    private var iconResId: Int? = null

    /**
     * Animated values are percent of a full turn, so 100 means the ring is closed after 2000 ms.
     */
    private val animator = ValueAnimator.ofFloat(0f, 100f).apply {
        duration = 2_000
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A cancelled ValueAnimator also reports end, so a short release reaches this
                // check; progress below 100 and longPressed false then skip the listener.
                if (longPressed || progress >= 100f) {
                    longPressListener?.onLongPress()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }
    private var longPressListener: OnLongPressListener? = null

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressButtonView)
            // A missing attribute yields -1, which becomes null so no image is set.
            iconResId = array.getResourceId(R.styleable.RoundProgressButtonView_btnIcon, -1)
                .takeIf { it != -1 }
            array.recycle()
        }
        // A ViewGroup skips onDraw unless this flag is cleared, and the ring would never appear.
        setWillNotDraw(false)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_round_progress_button, this, true)

        binding = ViewRoundProgressButtonBinding.bind(root)
        iconResId?.let {
            binding.ivButton.setImageResource(it)
        }
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> animator.start()
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // longPressed must be set before cancel(), because cancel() triggers the end
                    // callback that reads it.
                    if (progress < 100) {
                        longPressed = false
                    } else {
                        longPressed = true
                    }
                    animator.cancel()
                    // Reset only after cancel() so the end callback still sees the progress
                    // reached at release.
                    progress = 0f
                    invalidate()
                }
                else -> return@setOnTouchListener false
            }
            // Returning true for ACTION_DOWN keeps the rest of the gesture, including ACTION_UP,
            // coming to this listener.
            return@setOnTouchListener true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a 200×300 view gives radius 100 − 20 = 80, centred at (100,150). Progress 50
        // sweeps 180° clockwise from 12 o'clock (−90°).
        val radius = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawArc(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius,
            -90f,
            progress / 100 * 360,
            false,
            paint
        )
    }

    fun setButtonLongPressListener(listener: OnLongPressListener) {
        longPressListener = listener
    }

    interface OnLongPressListener {
        fun onLongPress()
    }
}
