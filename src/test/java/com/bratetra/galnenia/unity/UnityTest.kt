/*
 * Checks UnityActivity's VIP purchase round trip for a Fireworks scene. BuyVIP starts
 * OpenVipActivity with from set to Unity. The test then stores status 1 under unitybuyvip, pauses
 * and resumes the activity, and finds the failure message in the UnityPlayer log.
 */
package com.bratetra.galnenia.unity

import android.content.Intent
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.mine.MineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import prefs.PreferenceStore

/** The Unity scene (a plain view here) buys VIP through OpenVipActivity and hears how the purchase ended. */
@RunWith(RobolectricTestRunner::class)
class UnityTest {

    @Test
    fun buyingVipFromTheSceneOpensVipAndTheUnpaidResultIsSentBack() {
        MineTestSupport.signIn("13800000051")
        val intent = Intent(RuntimeEnvironment.getApplication(), UnityActivity::class.java)
            .putExtra("data", "{}").putExtra("unityType", "Fireworks")
        val controller = Robolectric.buildActivity(UnityActivity::class.java, intent).setup()
        val unity = controller.get()

        unity.BuyVIP()
        // The purchase screen is started asynchronously, so the test polls until an intent is
        // queued.
        MineTestSupport.waitUntil { shadowOf(unity).peekNextStartedActivity() != null }
        val vip = shadowOf(unity).nextStartedActivity
        assertEquals(OpenVipActivity::class.java.name, vip.component!!.className)
        assertEquals("Unity", vip.getStringExtra("from"))

        // leaving OpenVipActivity unpaid stores status 1 for the scene; back in the scene it hears "支付失败"
        PreferenceStore.put("unitybuyvip", 1)
        // Clearing the log first means only lines written after the resume can match.
        ShadowLog.clear()
        // The stored status is read on resume, so the pause-and-resume cycle is what delivers the
        // result.
        controller.pause().resume()
        // The message is named after the unityType extra, Fireworks, followed by
        // SceneErrorMessage, with 支付失败 as its argument.
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").any { it.msg.contains("FireworksSceneErrorMessage(支付失败)") })
    }
}
