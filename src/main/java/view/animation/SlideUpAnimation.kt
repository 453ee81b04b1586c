/*
 * Slides a view up from below. translationY starts at the view's own measured height and
 * decelerates to 0 over 400 ms; a view not yet measured has height 0 and does not move.
 */
package view.animation

import com.chad.library.adapter.base.animation.BaseAnimation
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 上滑动画
 */
class SlideUpAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(
            view, "translationY", view.measuredHeight.toFloat(), 0f
        )
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }

}
