package app.jpush

import android.content.Intent
import cn.jpush.android.service.JNotifyActivity
import com.bratetra.galnenia.activity.message.MessageSystemDetailActivity
import com.bratetra.galnenia.activity.travel.ArcgisDiscoverTravelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification opens the page its message names (push tap page, then ProcessJpushMsgUtil). */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps a notification carrying the message: the tap page hands it on and closes; returns the page opened. */
    private fun tap(message: String): Intent? {
        val intent = Intent(app, JPushOpenActivity::class.java).putExtra(JNotifyActivity.EXTRA_MESSAGE, message)
        val activity = Robolectric.buildActivity(JPushOpenActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun noticePushOpensTheNoticeDetail() {
        val opened = tap("""{"bt":"500101","bid":"n-7"}""")!!
        assertEquals(MessageSystemDetailActivity::class.java.name, opened.component?.className)
        assertEquals("n-7", opened.getStringExtra("detailId"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun innerLinkPushesFollowTheirPageRules() {
        // an inner link with its payload sent as escaped JSON opens the travel area it names
        val area = tap("""{"bt":"500500","pageCode":"page.travel.area.detail","pagePayload":"{\"travelAreaId\":\"12\"}"}""")!!
        assertEquals(ArcgisDiscoverTravelActivity::class.java.name, area.component?.className)
        assertEquals("12", area.getStringExtra("travelAreaId"))
        // a page that opens only over the running main screen is dropped when the app is not open
        assertNull(tap("""{"bt":"500500","pageCode":"page.flight"}"""))
        // a message that is not JSON opens nothing
        assertNull(tap("not a message"))
    }
}
