/*
 * Checks that a real touch on the title bar's back control, not performClick, finishes the screen.
 * PathCenterActivity is laid out at 480 by 854, the centre of ll_left is found in window
 * coordinates, and a DOWN then an UP at that point are dispatched through the decor view.
 */
package com.bratetra.galnenia.path

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathCenterActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The title bar's back, touched where it shows, finishes its screen. */
@RunWith(RobolectricTestRunner::class)
class TitleBarTouchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun touchOnTheTitleBarsBackFinishesTheScreen() {
        // 10_000_000 plus a random value below 89_999_999 gives eight digits, so each run most
        // likely signs in a new user.
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val centre = Robolectric.buildActivity(PathCenterActivity::class.java).setup().get()
        val root = centre.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 854)
        val back = centre.findViewById<View>(R.id.ll_left)
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Both events share the down time t, so they form a single tap at the control's centre,
        // its window position plus half its size.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at[0] + back.width / 2f, at[1] + back.height / 2f, 0))
        }
        // Idling the main looper runs the work the UP queued, so the finish has happened before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(centre.isFinishing)
    }
}
