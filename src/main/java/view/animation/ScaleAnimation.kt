/*
 * Grows a view from mFrom times its size to full size over 300 ms. scaleX and scaleY run as two
 * separate animators with the same duration and decelerating curve, so they stay in step.
 */
package view.animation

import com.chad.library.adapter.base.animation.BaseAnimation
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画
 */
class ScaleAnimation @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_START
) : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f)
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        /**
         * By default the view starts at half size.
         */
        const val DEFAULT_START = 0.5f
    }

}
