/*
 * Gives a list adapter's BaseAnimation a fade. The view's alpha runs from mFrom to fully opaque
 * over 300 ms at a constant rate, and the default start of 0 fades in from invisible.
 */
package view.animation

import com.chad.library.adapter.base.animation.BaseAnimation
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入动画
 */
class FadeAnimation @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_START
) : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

    companion object {
        const val DEFAULT_START = 0.0f
    }

}
