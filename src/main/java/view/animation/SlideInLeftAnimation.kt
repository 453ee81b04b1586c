/*
 * Slides a view in from the left. translationX starts one root-view width to the left of its place
 * and eases to 0 over 400 ms with a deceleration factor of 1.8.
 */
package view.animation

import com.chad.library.adapter.base.animation.BaseAnimation
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 左入动画
 */
class SlideInLeftAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", -view.rootView.width.toFloat(), 0f
        )
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }

}
