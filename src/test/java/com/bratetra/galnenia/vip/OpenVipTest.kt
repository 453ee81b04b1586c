/*
 * Drives the VIP purchase screen under Robolectric as a signed-in user arriving with from=H5.
 * openVip starts the screen and waits until the pay button shows a price, so each test begins
 * after the plans have loaded. One test ticks the agreement box, taps pay and then the Alipay row,
 * waits for the status panel and checks its failed texts and the unchanged plan label. The other
 * taps pay without the agreement, then listens on the default EventBus for IntHolder3 while
 * leaving by back.
 */
package com.bratetra.galnenia.vip

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.media.event.IntHolder3
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.mine.MineTestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Buying VIP runs order → trade flow → pre-pay order → Alipay, and the unpaid answer ends in the failed branch. */
@RunWith(RobolectricTestRunner::class)
class OpenVipTest {

    private fun openVip(): OpenVipActivity {
        MineTestSupport.signIn("13800000046")
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenVipActivity::class.java).putExtra("from", "H5")
        val activity = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        // the first plan is preselected and priced once the plans arrive
        MineTestSupport.waitUntil { activity.findViewById<TextView>(R.id.tv_pay).text.contains("¥") }
        return activity
    }

    @Test
    fun payingEndsInTheUnpaidBranchAndTheUserStaysNonVip() {
        val activity = openVip()
        // The price comes from the first plan, which is preselected; a different first plan
        // changes this text.
        assertEquals("立即支付 ¥18.0", activity.findViewById<TextView>(R.id.tv_pay).text.toString())
        activity.findViewById<CheckBox>(R.id.cb_status).isChecked = true
        activity.findViewById<View>(R.id.tv_pay).performClick()
        activity.window.decorView.findViewById<View>(R.id.cl_alipay).performClick()

        val status = activity.findViewById<View>(R.id.cl_pay_status)
        MineTestSupport.waitUntil { status.visibility == View.VISIBLE }
        assertEquals("付款失败", status.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("重新支付", status.findViewById<TextView>(R.id.tv_again).text.toString())
        // The plan label keeps its non-VIP wording, so the failed payment opened nothing.
        assertEquals("开通方案", activity.findViewById<TextView>(R.id.tv_open).text.toString())
    }

    @Test
    fun payNeedsTheAgreementAndLeavingReportsFailure() {
        val activity = openVip()
        activity.findViewById<View>(R.id.tv_pay).performClick()
        // without the ticked agreement no payment choice opens
        assertNull(activity.window.decorView.findViewById(R.id.cl_alipay))

        // Registered only around onBackPressed, so only events posted while leaving the screen are
        // collected.
        val heard = mutableListOf<Int>()
        val listener = object {
            @Subscribe
            fun on(e: IntHolder3) {
                heard.add(e.value)
            }
        }
        EventBus.getDefault().register(listener)
        activity.onBackPressed()
        EventBus.getDefault().unregister(listener)
        // nothing paid: the H5 caller hears 1 (failed), never 0
        assertEquals(listOf(1), heard)
        assertTrue(activity.isFinishing)
    }
}
