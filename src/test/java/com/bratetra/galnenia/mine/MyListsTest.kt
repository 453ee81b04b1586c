/*
 * Robolectric tests of the favourites and dynamics list screens and of the web place picker that
 * leads to posting. Each test signs in, sets up server data directly through PoiRepository, then
 * builds the screen. It reads what a RecyclerView shows by laying it out at a fixed size and
 * gathering its visible text. On-screen removals are also checked with a repository query, so a
 * row that only vanishes from the list does not pass.
 */
package com.bratetra.galnenia.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.common.GlobalUtil
import app.common.UserSession
import app.poi.PoiRepository
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.MyFavoriteActivity
import com.bratetra.galnenia.activity.mine.dynamic.MyDynamicActivity
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity
import com.bratetra.galnenia.activity.mine.dynamic.SelectPoiActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.path.swipeUp
import com.bratetra.galnenia.path.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** My favourites and my dynamics lists, and the H5 place picker that starts a post. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    /**
     * A getter, so the application is fetched at each use instead of once when the test object is
     * made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository = PoiRepository()

    /**
     * Measuring and laying out at 480 by 800 makes the RecyclerView bind rows for its adapter's
     * current items, so each call reads text that reflects the latest data.
     */
    private fun layout(rv: RecyclerView): String {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return MineTestSupport.text(rv)
    }

    /**
     * Fetches page 1 of the user's favourites and keeps only the POI ids; the cast and !! throw if
     * the request fails or has no items, which fails the polling test at once.
     */
    private fun favouriteIds(): List<String?> = runBlocking {
        (repository.pageFavoritePoi(CommonRequestBody().apply { userId = UserSession.userId; pn = 1 }) as Result.Success).data.items!!.map { it.poiId }
    }

    @Test
    fun favouritesAreListedAndTheStarTakesOneOut() {
        MineTestSupport.signIn("13800000071")
        // The favourite is added on the server before the screen is built, so the screen's first
        // load must already list it.
        runBlocking { repository.addFavorite(CommonRequestBody().apply { poiId = "20005"; poiSource = 1; userId = UserSession.userId }) }
        val page = Robolectric.buildActivity(MyFavoriteActivity::class.java, Intent(app, MyFavoriteActivity::class.java)).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.recyclerview)
        MineTestSupport.waitUntil { layout(rv).contains("漓江山水") }
        assertTrue(layout(rv), layout(rv).contains("漓江山水"))

        // Position 0 is the only row, the favourite added above.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_favorite_star).performClick()
        // The star click removes the favourite on the server, yet the row stays in the adapter
        // with isFavorite cleared, so both effects are awaited separately.
        MineTestSupport.waitUntil { favouriteIds().isEmpty() }
        assertEquals(emptyList<String>(), favouriteIds())
        MineTestSupport.waitUntil { (rv.adapter as com.bratetra.galnenia.adapter.favorite.MyFavoriteAdapter).data[0].isFavorite == false }
        assertEquals(false, (rv.adapter as com.bratetra.galnenia.adapter.favorite.MyFavoriteAdapter).data[0].isFavorite)
    }

    @Test
    fun myDynamicsAreListedAndADeletedOneIsGoneFromTheServer() {
        MineTestSupport.signIn("13800000072")
        val posted = runBlocking { repository.saveUserPoi(PublishDynamicRequestBody(bizType = 1, coordinate = "120.1485,30.259", title = "断桥雪后")) }
        // The new post's id is kept to ask the server afterwards whether it still exists.
        val poiId = (posted as Result.Success).data.poiId!!
        val page = Robolectric.buildActivity(MyDynamicActivity::class.java, Intent(app, MyDynamicActivity::class.java)).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.recyclerview)
        MineTestSupport.waitUntil { layout(rv).contains("断桥雪后") }
        assertTrue(layout(rv), layout(rv).contains("断桥雪后"))

        val decor = page.window.decorView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.im_more).performClick()
        // The more button's menu is attached to the window, not the row, so tv_del is looked up
        // from the decor view and awaited; deleting then needs a second, confirming popup.
        MineTestSupport.waitUntil { decor.findViewById<View>(R.id.tv_del) != null }
        decor.findViewById<View>(R.id.tv_del).performClick()
        MineTestSupport.waitUntil { decor.findViewById<View>(R.id.tv_confirm) != null }
        decor.findViewById<View>(R.id.tv_confirm).performClick()
        MineTestSupport.waitUntil { !layout(rv).contains("断桥雪后") }
        assertFalse(layout(rv), layout(rv).contains("断桥雪后"))
        // An error answer from getPoiDetail is taken as proof that the server deleted the post.
        assertTrue("the post is gone from the server", runBlocking { repository.getPoiDetail(CommonRequestBody().apply { this.poiId = poiId }) } is Result.Error)
    }

    @Test
    fun myDynamicsLoadTheirThirdPageWhenScrolledToTheEnd() {
        // A random 139 number, as in the other tests, so the account starts with no posts and the
        // count reaches exactly 25.
        MineTestSupport.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        // Posts 动态0 to 动态24; with 10 per page, as the first wait shows, 25 = 10 + 10 + 5 fills
        // pages 1 and 2 and half of page 3.
        runBlocking { repeat(25) { repository.saveUserPoi(PublishDynamicRequestBody(bizType = 1, coordinate = "120.1485,30.259", title = "动态$it")) } }
        val page = Robolectric.buildActivity(MyDynamicActivity::class.java, Intent(app, MyDynamicActivity::class.java)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerview)
        // This waitUntil is the labelled helper from the path package, not MineTestSupport's.
        waitUntil("first page") { list.adapter!!.itemCount == 10 }
        // the user swipes up over the list to its end, again and again: the refresh layout loads page 2, then page 3
        waitUntil("third page") {
            // The swipe is repeated on every poll; the count can reach 25 only after both page 2
            // and page 3 have arrived.
            swipeUp(page, list)
            list.adapter!!.itemCount == 25
        }
    }

    @Test
    fun placePickerLoadsTheDynamicPageAnswersTheTokenAndOpensThePostWithThePicture() {
        MineTestSupport.signIn("13800000073")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectPoiActivity.launch(host)
        // launch only records its intent on the host, so the picker is built from that intent to
        // check what launch put into it.
        val picker = Robolectric.buildActivity(SelectPoiActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The SDK view's inner view is cast to the platform WebView, whose Robolectric shadow
        // records loaded URLs and evaluated scripts.
        val web = picker.findViewById<com.tencent.smtt.sdk.WebView>(R.id.webview).view as WebView
        val url = shadowOf(web).lastLoadedUrl
        // The URL must be the engine base followed by the home page with an h parameter, ending on
        // the #/dynamic route.
        assertTrue(url, url.startsWith(GlobalUtil.engineUrl + "pie/galnenia/home/index.html?h=") && url.endsWith("#/dynamic"))

        // The page reaches the app through the object registered as injectedObject; calling its
        // methods directly plays the web page's side.
        val bridge = shadowOf(web).getJavascriptInterface("injectedObject") as SelectPoiActivity.SelectPoiJsBridge
        bridge.getToken("{\"force\":false}")
        // The token goes back to the page as evaluated JavaScript, so the last script is polled
        // for setToken and must carry the session token.
        MineTestSupport.waitUntil { shadowOf(web).lastEvaluatedJavascript?.contains("setToken") == true }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains(UserSession.token!!))

        val png = Base64.getEncoder().encodeToString(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        // Four bytes, base64-encoded into a data URI, sent with a place name and coordinates as
        // the page's release message.
        bridge.release("{\"lat\":30.259,\"lon\":120.1485,\"name\":\"西湖断桥\",\"img\":\"data:image/png;base64,$png\"}")
        MineTestSupport.waitUntil { shadowOf(picker).peekNextStartedActivity() != null }
        val post = shadowOf(picker).nextStartedActivity
        assertEquals(PublishDynamicActivity::class.java.name, post.component!!.className)
        val bean = post.getSerializableExtra("publishDynamicBean") as PublishDynamicBean
        assertEquals("西湖断桥", bean.name)
        // The decoded picture must land in the file named by imgFile byte for byte, and that bean
        // is what the post page receives.
        assertEquals(listOf(0x89.toByte(), 0x50, 0x4E, 0x47), File(bean.imgFile!!).readBytes().toList())
    }
}
