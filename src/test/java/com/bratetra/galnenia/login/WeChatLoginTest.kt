package com.bratetra.galnenia.login

import android.view.View
import android.widget.CompoundButton
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.InputPhoneNoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by WeChat: only once the terms are agreed; with no WeChat app on the device the request goes nowhere. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {

    @Test
    fun weChatLoginNeedsTheAgreementAndWithoutWeChatStaysOnTheLogin() {
        val activity = Robolectric.buildActivity(InputPhoneNoActivity::class.java).setup().get()
        val wechat = activity.findViewById<View>(R.id.login_bottom).findViewById<View>(R.id.iv_wechat)
        wechat.performClick()
        assertEquals(activity.getString(R.string.str_read_and_agree_agreement), ShadowToast.getTextOfLatestToast())

        activity.findViewById<CompoundButton>(R.id.rb_check).isChecked = true
        ShadowToast.reset()
        wechat.performClick()
        // the auth request is handed to WeChat, which is not installed here: nothing takes it, the login screen stays
        val request = shadowOf(activity).nextStartedActivity
        assertEquals("com.tencent.mm", request.component?.packageName)
        assertNull(activity.packageManager.resolveActivity(request, 0))
        assertNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
    }
}
