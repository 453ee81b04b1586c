/*
 * Drives MainActivity's Find tab under Robolectric against the test backend. Each test signs in
 * and may seed UserSession.activities or the APP_MENUTAB preference. It then opens MainActivity
 * with the toFind extra and reads back the FindFragment's channel pages and tab titles. The checks
 * cover which channels appear and in what order, and which channel is selected first. They also
 * check that tapping a channel's first row starts the matching screen with the row's ids as
 * extras, and that load-more on the activities channel returns to idle. openFind must run before
 * tapFirst, because tapFirst reads the main field that openFind sets.
 */
package com.bratetra.galnenia.find

import android.content.Intent
import android.os.Looper
import android.view.View
import app.common.UserSession
import app.poi.ActivityPoiService
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.fragment.find.ActivitiesFragment
import com.bratetra.galnenia.fragment.find.AudioFragment
import com.bratetra.galnenia.fragment.find.LiveFragment
import com.bratetra.galnenia.fragment.find.RecommendFragment
import com.bratetra.galnenia.fragment.main.FindFragment
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import com.bratetra.galnenia.vr.VRVideoFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import java.time.Duration

/** The Find tab of MainActivity builds its channels from the APP_MENUTAB config; each channel lists the backend's items. */
@RunWith(RobolectricTestRunner::class)
class FindTabTest {

    /**
     * Set by openFind and read by tapFirst and the tests to inspect the screens the activity
     * starts, so tapFirst is only usable after openFind has run in the same test.
     */
    private lateinit var main: MainActivity

    /**
     * setup() takes MainActivity through create, start and resume with the tab extra asking for
     * Find; the FindFragment is then taken from the activity's fragment list at TAB_FIND.
     */
    private fun openFind(): FindFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab", "toFind")
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return MainActivity.getFragmentsOf(main)[MainActivity.TAB_FIND] as FindFragment
    }

    /** Selects the channel's page (it loads on its first resume), taps its first row and returns the row and the screen started. */
    private fun tapFirst(find: FindFragment, channel: Class<*>): Pair<Any, Intent> {
        // first throws if the menu produced no page of that class; the cast assumes each channel
        // page is a BaseViewPager2RefreshVMFragment, which gives access to adapter, recyclerView
        // and refreshLayout.
        val page = find.fragmentList.first { channel.isInstance(it) } as BaseViewPager2RefreshVMFragment<*>
        // Jumps the pager by index, so the chosen page resumes and starts its first load.
        find.binding.viewPager2.currentItem = find.fragmentList.indexOf(page)
        // the pager's scroll to the page settles as frames pass: the main looper's clock moves on with real time
        val end = System.currentTimeMillis() + 15_000
        // Polls in 20 ms steps, advancing the looper and sleeping for real, until the page is
        // resumed with data or 15 s pass; on timeout the loop just ends and the row lookup below
        // fails instead.
        while (!(page.isResumed && page.adapter.data.isNotEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val list = page.recyclerView
        // A fixed 1080x1920 measure and layout makes RecyclerView bind view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The first data row follows any header views: with one header, as on the live channel,
        // adapter position 1 shows data[0].
        val row = page.adapter.headerLayoutCount
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The click may start its screen after a delay, so this waits until one is queued; peek
        // leaves it in place and nextStartedActivity below consumes it, so later checks don't see
        // it again.
        MineTestSupport.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Returns the bound item, data[0], paired with the started intent so the caller can
        // compare ids in the extras.
        return page.adapter.data[0]!! to shadowOf(main).nextStartedActivity
    }

    @Test
    fun eachChannelListsTheBackendItemsAndATapOpensTheirScreen() {
        MineTestSupport.signIn("13800000053")
        // the activities in force, as the splash loads them
        UserSession.activities = runBlocking {
            (ActivityPoiService().getActivityList(CommonRequestBody()) as Result.Success).data.toMutableList()
        }
        val find = openFind()
        // The activities channel appears third only because activities were cached above; compare
        // the six titles of the last test.
        assertEquals(listOf("推荐", "云瞰", "活动", "旅行", "VR", "音频", "俯瞰"), find.tabTitles)
        // without a tab asked for, the activities channel opens first
        assertEquals(2, find.binding.viewPager2.currentItem)

        // bizType 1 opens the image-text detail and any other value the video detail, so the check
        // holds whatever kind of item the backend lists first.
        fun detailOf(poi: PoiBean) = if (poi.bizType == 1) PoiImageTextDetailActivity::class.java else PoiVideoDetailActivity::class.java
        for (channel in listOf(ActivitiesFragment::class.java, RecommendFragment::class.java)) {
            val (poi, next) = tapFirst(find, channel)
            poi as PoiBean
            assertEquals(detailOf(poi).name, next.component!!.className)
            assertEquals(poi.poiId, next.getStringExtra("poiId"))
        }

        val (vr, vrNext) = tapFirst(find, VRVideoFragment::class.java)
        vr as PoiBean
        // VR items with bizType 3 open ExoVRPlayActivity; any other bizType opens
        // PoiH5VRDetailActivity.
        val vrScreen = if (vr.bizType == 3) ExoVRPlayActivity::class.java else PoiH5VRDetailActivity::class.java
        assertEquals(vrScreen.name, vrNext.component!!.className)
        assertEquals(vr.poiId, vrNext.getStringExtra("poiId"))

        val (audio, audioNext) = tapFirst(find, AudioFragment::class.java)
        assertEquals(ArcgisMapPoiActivity::class.java.name, audioNext.component!!.className)
        assertEquals((audio as PoiBean).poiId, audioNext.getStringExtra("poiId"))
        // The audio row opens the map screen for its place, so both the id and its coordinate
        // string must travel as extras.
        assertEquals(audio.coordinate, audioNext.getStringExtra("coordinate"))

        // the recommended live moves to the header; a row opens the screen of its live state
        val (live, liveNext) = tapFirst(find, LiveFragment::class.java)
        // class_state -1 maps to the notice screen, 0 to the live detail, and any other value,
        // such as 1, to playback.
        val liveScreen = when ((live as LiveListBean).class_state) {
            -1 -> LiveNoticeActivity::class.java
            0 -> LiveDetailActivity::class.java
            else -> LivePlayBackActivity::class.java
        }
        assertEquals(liveScreen.name, liveNext.component!!.className)
        // After loading, the live adapter has a header for the recommended live, which is why
        // tapFirst skipped headerLayoutCount rows.
        assertTrue(find.fragmentList.filterIsInstance<LiveFragment>()[0].adapter.hasHeaderLayout())
        // and a tap on the header's title opens the recommended live
        val header = find.fragmentList.filterIsInstance<LiveFragment>()[0].adapter.headerLayout!!
        // Walks up from the title view through its parents to the first view with a click
        // listener, because the listener may sit on an enclosing container rather than on the
        // TextView itself.
        generateSequence(header.findViewById<View>(R.id.tv_title)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        MineTestSupport.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Only the package is checked, since the recommended live may be in any state and so open
        // any of the three live screens.
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.startsWith(LiveNoticeActivity::class.java.`package`!!.name))

        // the write button (signed in) opens the place picker for a new post
        find.binding.imWrite.performClick()
        // The write button starts its screen at once, so no wait comes before the read.
        assertEquals(ArcgisSelectPoiActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theActivitiesChannelsLoadMoreEndsWhenItsPageArrives() {
        MineTestSupport.signIn("13800001791")
        UserSession.activities = runBlocking {
            (ActivityPoiService().getActivityList(CommonRequestBody()) as Result.Success).data.toMutableList()
        }
        // The page is not selected by index here: with activities cached it is already the opening
        // page.
        val page = openFind().fragmentList.first { it is ActivitiesFragment } as ActivitiesFragment
        // Local poll helper like tapFirst's loop with a 10 s limit; it returns silently on
        // timeout, leaving the final assertion to fail.
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
        // The first load must finish, leaving the refresh layout idle, before load-more is
        // triggered.
        settle { page.isResumed && page.adapter.data.isNotEmpty() && page.refreshLayout.state == RefreshState.None }
        page.refreshLayout.autoLoadMore()
        // Two waits, first for load-more to start and then for it to end; a single wait for None
        // could pass before load-more ever began.
        settle { page.refreshLayout.state != RefreshState.None }
        settle { page.refreshLayout.state == RefreshState.None }
        // Back at None means load-more ended once the next page arrived, rather than staying in
        // its loading state.
        assertEquals(RefreshState.None, page.refreshLayout.state)
    }

    @Test
    fun channelsFollowTheMenuConfig() {
        MineTestSupport.signIn("13800000054")
        // shown flags other than 1, unknown codes, and the activities channel without cached activities add no tab
        PreferenceStore.put("APP_MENUTAB", """[{"pageCode":"page.tab.discover","show":1},{"pageCode":"page.tab.live","show":0},
            {"pageCode":"page.tab.unknown","show":1},{"pageCode":"page.tab.activity","show":1},
            {"pageCode":"page.tab.vr","show":1},{"pageCode":"page.tab.audio","show":1}]""")
        // With no cached activities the activity entry is dropped, even though its show flag is 1.
        UserSession.activities = null
        val find = openFind()
        // Only discover, vr and audio survive: live has show 0, the unknown code maps to no
        // channel, and activity has no cached activities.
        assertEquals(listOf(RecommendFragment::class.java, VRVideoFragment::class.java, AudioFragment::class.java),
            find.fragmentList.map { it.javaClass })
        assertEquals(listOf("推荐", "VR", "音频"), find.tabTitles)
    }

    @Test
    fun withoutAConfigTheBuiltInMenuIsUsed() {
        MineTestSupport.signIn("13800000055")
        // With no menu config stored and no activities, the built-in menu yields six titles
        // without the activities channel.
        UserSession.activities = null
        val find = openFind()
        assertEquals(listOf("推荐", "云瞰", "旅行", "VR", "音频", "俯瞰"), find.tabTitles)
    }
}
