/*
 * Opens screens reached from the discover tab and checks what they list and what a tap starts.
 * These are the story list, the audio, VR and live lists, a VR item's share, a travel area with
 * its spots, and a map place detail. open builds an activity and lays its window out at 1080 by
 * 1920, because a RecyclerView creates item views only once laid out. tapItem scrolls to a card,
 * lays out again, clicks the card and waits for the application's next started activity. Started
 * intents are read from the application's shadow, whose nextStartedActivity consumes each one.
 * @Before signs one user in, and one test replaces that user with a member.
 */
package com.bratetra.galnenia.find

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.poi.PoiRepository
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.fly.FlightHomeActivity
import com.bratetra.galnenia.activity.discover.PoiGaodeImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.huzong.AudioListActivity
import com.bratetra.galnenia.activity.huzong.DiscoveryActivity
import com.bratetra.galnenia.activity.huzong.VRListActivity
import com.bratetra.galnenia.activity.huzong.YunKanLiveActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.activity.travel.ArcgisDiscoverTravelActivity
import com.bratetra.galnenia.activity.travel.ScenicSpotDetailActivity
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMMin
import com.esri.arcgisruntime.geometry.Polyline
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Screens started from the discover tab: lists from the backend stand-in, taps, the travel area and its spots. */
@RunWith(RobolectricTestRunner::class)
class DiscoverScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = MineTestSupport.signIn("13800000061")

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        layOut(activity)
        return activity
    }

    /**
     * A fixed, exact phone size. It is called again after any scroll or page change so that newly
     * visible rows get view holders.
     */
    private fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun listIn(activity: Activity): RecyclerView = activity.findViewById(R.id.recyclerview)

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(activity: Activity) = (listIn(activity).adapter as BaseQuickAdapter<T, *>).data

    /** Taps the card of this data position (after the header, if any) and returns the screen it started. */
    private fun tapItem(activity: Activity, position: Int): Intent {
        val list = listIn(activity)
        // Header rows take the first adapter positions, so data position 0 is at the adapter
        // position equal to the header count.
        val header = (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        list.scrollToPosition(position + header)
        layOut(activity)
        // The !! throws if the row still has no holder after the scroll and layout.
        val holder = list.findViewHolderForAdapterPosition(position + header)!!
        holder.itemView.performClick()
        // peek waits without consuming the intent, which leaves it for the next line to take.
        MineTestSupport.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun storiesShowAndACardAndTheTravelAndFlightBannersOpenTheirScreens() {
        // A new user sees everyone's public posts of types 1, 2 and 5 (picture-and-text, video, live), newest first.
        val activity = open(Intent(app, DiscoveryActivity::class.java), DiscoveryActivity::class.java)
        MineTestSupport.waitUntil { items<PoiBean>(activity).isNotEmpty() && activity.headerBanner != null }
        val stories = items<PoiBean>(activity)
        assertEquals(setOf(1, 2, 5), stories.map { it.bizType }.toSet())
        // The list must equal itself sorted newest first. The sort is stable, so equal stamps in
        // any order still pass.
        assertEquals(stories.sortedByDescending { it.createdAtStamp }, stories)
        // The data position of the first image-text card.
        val text = stories.indexOfFirst { it.bizType == 1 }
        val opened = tapItem(activity, text)
        assertEquals(PoiImageTextDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(stories[text].poiId, opened.getStringExtra("poiId"))
        val video = tapItem(activity, stories.indexOfFirst { it.bizType == 2 })
        assertEquals(PoiVideoDetailActivity::class.java.name, video.component!!.className)

        // A post published meanwhile heads the list once the user pulls to refresh.
        runBlocking { PoiRepository().saveUserPoi(PublishDynamicRequestBody(bizType = 1, title = "刷新后的新动态")) }
        listIn(activity).scrollToPosition(0)
        layOut(activity)
        val t = SystemClock.uptimeMillis() // a finger drags down the top of the list and lets go
        // Eleven events 20 ms apart at x 540: a down at y 300, then moves of 90 px each up to y
        // 1110 at i 9, then the up at i 10 at that same y, for an 810 px drag.
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, 540f, 300f + 90f * minOf(i, 9), 0))
        }
        // A second of looper time lets the work posted by the refresh run before the list is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        MineTestSupport.waitUntil { items<PoiBean>(activity)[0].title == "刷新后的新动态" }
        assertEquals("刷新后的新动态", items<PoiBean>(activity)[0].title)

        // The header's first banner of type 6 (page.flight) opens the flight simulator.
        val banner: Banner<*, *> = activity.headerBanner!!
        layOut(activity)
        // The first child of ViewPager2 is its internal RecyclerView of pages.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
        assertEquals(FlightHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // its next page leads to the travel area its payload names
        banner.setCurrentItem(banner.currentItem + 1, false)
        layOut(activity)
        // The holder is found by the current item's adapter position rather than by child index,
        // because after the switch the children may be ordered differently.
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        val area = shadowOf(app).nextStartedActivity
        assertEquals(ArcgisDiscoverTravelActivity::class.java.name, area.component!!.className)
        assertEquals("93001", area.getStringExtra("travelAreaId"))
    }

    @Test
    fun audioVrAndLiveListsOpenTheTappedItem() {
        val audio = open(Intent(app, AudioListActivity::class.java), AudioListActivity::class.java)
        MineTestSupport.waitUntil { items<PoiBean>(audio).isNotEmpty() }
        val poi = items<PoiBean>(audio)[0]
        val map = tapItem(audio, 0)
        assertEquals(ArcgisMapPoiActivity::class.java.name, map.component!!.className)
        assertEquals(poi.poiId, map.getStringExtra("poiId"))

        val vr = open(Intent(app, VRListActivity::class.java), VRListActivity::class.java)
        // Waits for an item of bizType 3 in particular, since only that type is expected to open
        // the VR player.
        MineTestSupport.waitUntil { items<PoiBean>(vr).any { it.bizType == 3 } }
        val at = items<PoiBean>(vr).indexOfFirst { it.bizType == 3 }
        val player = tapItem(vr, at)
        assertEquals(ExoVRPlayActivity::class.java.name, player.component!!.className)
        // -9 is the default returned when the extra is absent.
        assertEquals(items<PoiBean>(vr)[at].poiSource, player.getIntExtra("poiType", -9))

        // The recommended live heads the list; each live opens the screen of its state (ended: playback, to come: notice).
        val live = open(Intent(app, YunKanLiveActivity::class.java), YunKanLiveActivity::class.java)
        MineTestSupport.waitUntil { items<LiveListBean>(live).isNotEmpty() && listIn(live).adapter!!.itemCount == 2 }
        val card = tapItem(live, 0).component!!.className
        // v_placeholder is tapped to open the recommended live at the head of the list, and its
        // screen is compared with the card's.
        live.findViewById<View>(R.id.v_placeholder).performClick()
        MineTestSupport.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val header = shadowOf(app).nextStartedActivity.component!!.className
        // Compared as sets: the two lives must open different screens, but the test does not fix
        // which opens which.
        assertEquals(setOf(LivePlayBackActivity::class.java.name, LiveNoticeActivity::class.java.name), setOf(card, header))
    }

    @Test
    fun aVrItemsShareCardOpensItWithoutTheSharersSession() {
        MineTestSupport.signIn("13800000001") // a member: the VR video is members-only
        // The same share check runs for each pair of poiId and screen.
        for ((poiId, screen) in listOf("20003" to ExoVRPlayActivity::class.java, "20006" to PoiH5VRDetailActivity::class.java)) {
            val player = open(Intent(app, screen).putExtra("poiId", poiId), screen)
            MineTestSupport.waitUntil { player.poi != null }
            player.findViewById<View>(R.id.iv_share_pop).performClick()
            // The last shared media is read as a UMMin, whose path must name the POI and must not
            // contain the session token.
            val path = (ShareAction.lastMedia as UMMin).path
            assertTrue(path, path.contains("poiId=$poiId"))
            assertFalse(path, path.contains(UserSession.token!!))
        }
    }

    @Test
    fun travelAreaSpotsOpenTheirDetailAndNextStopIsRoutedOnTheMap() {
        val intent = Intent(app, ArcgisDiscoverTravelActivity::class.java).putExtra("travelAreaId", "93001")
        val map = open(intent, ArcgisDiscoverTravelActivity::class.java)
        // The test waits for two graphics, matching the area's two spots.
        MineTestSupport.waitUntil { map.graphics.size == 2 }
        assertEquals(listOf("雷峰塔", "苏堤春晓"), map.spotList.map { it.name })

        // The camera stands over the first spot: a tap in the middle of the earth hits its marker.
        layOut(map)
        val earth = map.earthView
        // The centre of the earth view, where the first spot's marker is expected.
        val x = earth.width / 2f
        val y = earth.height / 2f
        // On a device the scene view takes the touch and the earth view watches it on the way down.
        earth.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up 50 ms apart at the same point are expected to count as a tap.
        earth.onInterceptTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(ScenicSpotDetailActivity::class.java.name, detailIntent.component!!.className)
        // Position 0 is the first entry in spotList.
        assertEquals(0, detailIntent.getIntExtra("position", -1))

        val detail = open(detailIntent, ScenicSpotDetailActivity::class.java)
        MineTestSupport.waitUntil { detail.currentSpot != null }
        layOut(detail)
        val sheet = MineTestSupport.text(detail.findViewById(R.id.fl_bottom_sheet))
        // The sheet's text must hold the name followed by "|", the price, the opening hours and a
        // photo count of 0.
        assertTrue(sheet, sheet.contains("雷峰塔|") && sheet.contains("40元") && sheet.contains("08:00-17:30") && sheet.contains("0照片"))

        // Next stop: back to the map, which draws the walk to the second spot; the detail turns to it.
        detail.findViewById<View>(R.id.iv_next_stop).performClick()
        // The map screen is started again to show the route.
        val back = shadowOf(app).nextStartedActivity
        assertEquals(ArcgisDiscoverTravelActivity::class.java.name, back.component!!.className)
        MineTestSupport.waitUntil { detail.currentSpot?.name == "苏堤春晓" }
        assertEquals(1, detail.position)
        // Only polyline graphics are counted, so the markers are left out, and exactly one line
        // must be drawn.
        val lines = earth.sceneView!!.graphicsOverlays.flatMap { it.graphics }.filter { it.geometry is Polyline }
        assertEquals(1, lines.size)
    }

    @Test
    fun unknownAreaIsReportedAndNextStopWithoutSpotsCloses() {
        val intent = Intent(app, ArcgisDiscoverTravelActivity::class.java).putExtra("travelAreaId", "nope")
        val map = open(intent, ArcgisDiscoverTravelActivity::class.java)
        // The unknown id must produce a toast and leave no spot graphics on the map.
        MineTestSupport.waitUntil { ShadowToast.getLatestToast() != null }
        assertTrue(map.graphics.isEmpty())

        // The detail screen gets an empty spot list as its extra.
        val empty = Intent(app, ScenicSpotDetailActivity::class.java).putExtra("list", ArrayList<ScenicSpotBean>())
        val detail = open(empty, ScenicSpotDetailActivity::class.java)
        detail.findViewById<View>(R.id.iv_next_stop).performClick()
        MineTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "数据错误" }
        assertTrue(detail.isFinishing)
    }

    @Test
    fun mapPoiDetailShowsTheAmapPlace() {
        val favourites = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started from a bare Activity so that the detail's intent can be taken from its shadow
        // and opened here.
        PoiGaodeImageTextDetailActivity.Companion().start(favourites, "B000A8UIN8", false)
        val detail = open(shadowOf(favourites).nextStartedActivity, PoiGaodeImageTextDetailActivity::class.java)
        MineTestSupport.waitUntil { detail.findViewById<TextView>(R.id.tvName).text.toString() == "杭州东站" }
        assertEquals("杭州东站", detail.findViewById<TextView>(R.id.tvName).text.toString())
        // contains is used because the type text may hold more than this one category.
        assertTrue(detail.findViewById<TextView>(R.id.tv_type).text.contains("火车站"))
    }
}
