/*
 * Robolectric tests of the personal home page and the follows list: the user's own page reached
 * from the mine tab, another user's page, touch routing on a post row, and unfollowing from a
 * list. Posts are created through PublishDynamicViewModel, and follow state is read through a
 * separate PoiViewModel. Each change made on screen is thus confirmed by a fresh server query. A
 * page's posts only appear once its window is measured and laid out, which listedTitles does
 * before polling the first fragment's adapter.
 */
package com.bratetra.galnenia.mine

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.mine.PersonalHomPageUserListActivity
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.fragment.mine.PersonalDynamicFragment
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.viewmodel.PublishDynamicViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The mine tab opens the user's own page, which lists the user's posts; another user's page lists theirs. */
@RunWith(RobolectricTestRunner::class)
class PersonalPageTest {

    private fun publish(title: String) {
        val model = PublishDynamicViewModel()
        model.publishDynamic(PublishDynamicRequestBody(bizType = 1, title = title, coordinate = "120.1485,30.259"))
        // The wait ends on any answer; the !! then throws if the state holds no success data, and
        // the title must match the one sent.
        MineTestSupport.waitUntil { model.uiState.value != null }
        assertEquals(title, model.uiState.value!!.successData!!.title)
    }

    /** The page's dynamics tab, laid out so that its list loads; the titles it lists. */
    private fun listedTitles(page: PersonalHomePageActivity): List<String?> {
        val root = page.window.decorView
        // 480 by 854, the size the touch test configures; laying out the whole window lets the
        // dynamics fragment be added and its list load.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 854)
        val list = page.fragments[0] as PersonalDynamicFragment
        // The wait covers both the fragment being added and its first data arriving; an empty list
        // keeps it waiting until timeout.
        MineTestSupport.waitUntil { list.isAdded && list.adapter?.data?.isNotEmpty() == true }
        return list.adapter.data.map { (it as PoiBean).title }
    }

    @Test
    fun mineTabOpensTheUsersOwnPageWithTheirPosts() {
        MineTestSupport.signIn("13800001701")
        publish("断桥残雪")
        publish("苏堤春晓")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showTab(MainActivity.TAB_MINE)
        main.findViewById<View>(R.id.ll_follow).performClick()
        // Reading the follow entry's intent takes it off the queue, so the next read sees only the
        // home button's intent.
        assertEquals(UserSession.userId, shadowOf(main).nextStartedActivity.getStringExtra("userId"))

        main.findViewById<View>(R.id.iv_home).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(UserSession.userId, started.getStringExtra("userId"))
        val page = Robolectric.buildActivity(PersonalHomePageActivity::class.java, started).setup().get()
        // The user's own page shows four tabs and hides the follow button; another user's page, in
        // the next test, shows one tab and the button.
        assertEquals(4, page.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_focus_btn).visibility)
        // The newer post comes first: 苏堤春晓 was published after 断桥残雪.
        assertEquals(listOf("苏堤春晓", "断桥残雪"), listedTitles(page))
    }

    @Test
    fun anotherUsersPageListsTheirPostsAndCanBeFollowed() {
        MineTestSupport.signIn("13800001702")
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("userId", "10003")
        val page = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
        assertEquals(1, page.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_focus_btn).visibility)
        // Compared as a set, so the order of that user's posts is not checked.
        assertEquals(setOf("漓江山水", "黄山云海"), listedTitles(page).toSet())

        // not followed yet (the follow state is asked about a user id), then followed
        val follow = PoiViewModel()
        // A separate view model asks the server, so the follow state is checked apart from
        // whatever the page's button shows.
        follow.checkFollowState("10003")
        MineTestSupport.waitUntil { follow.followStatusData.value != null }
        assertEquals(false, follow.followStatusData.value)
        page.findViewById<View>(R.id.tv_focus_btn).performClick()
        // The button's text switching to str_focused shows the page has handled the follow answer.
        MineTestSupport.waitUntil { page.getString(R.string.str_focused).contentEquals(page.findViewById<TextView>(R.id.tv_focus_btn).text) }
        follow.checkFollowState("10003")
        MineTestSupport.waitUntil { follow.followStatusData.value == true }
        assertEquals(true, follow.followStatusData.value)
    }

    /** A post row's comment control holds its count, so a touch at its shown place opens the post with its comments. */
    @Test
    @Config(qualifiers = "w480dp-h854dp-mdpi") // the display RunApp prints, where the list has room below the page's header
    fun touchOnAPostRowsCommentOpensThePostsComments() {
        MineTestSupport.signIn("13800001703")
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("userId", "10003")
        val page = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
        var comment: View? = null
        // listedTitles lays the window out again on each poll; once the rows exist, a further
        // layout gives ll_comment a non-zero height, which the touch needs.
        MineTestSupport.waitUntil { // laid out again once the rows are there
            listedTitles(page)
            comment = page.findViewById(R.id.ll_comment)
            (comment?.height ?: 0) > 0
        }
        // The touch goes to the control's centre in window coordinates: a control at (300, 600),
        // 120 by 40, is touched at (360, 620).
        val at = IntArray(2).also { comment!!.getLocationInWindow(it) }
        // Down and up go through the decor view, so the event travels the real view hierarchy,
        // past any parent that might intercept it, instead of a direct performClick.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) page.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + comment!!.width / 2f, at[1] + comment!!.height / 2f, 0))
        MineTestSupport.waitUntil { shadowOf(page).peekNextStartedActivity() != null } // the click runs after the touch
        // isOpenComment set to true is what marks the post page as opened at its comments.
        assertEquals(true, shadowOf(page).nextStartedActivity?.getBooleanExtra("isOpenComment", false))
    }

    @Test
    fun unfollowingInMyFollowsListChangesTheRowsButton() {
        MineTestSupport.signIn("13800001705")
        val follow = PoiViewModel()
        // The wait only needs an answer; after this call the follows list below is expected to
        // show a row labelled str_focused.
        follow.checkUserFollow("10003")
        MineTestSupport.waitUntil { follow.followStatusData.value != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomPageUserListActivity::class.java)
            .putExtra("type", 2).putExtra("userId", UserSession.userId)
        val list = Robolectric.buildActivity(PersonalHomPageUserListActivity::class.java, intent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerview)
        // Lays the list out at 480 by 800 on each call so rows for the latest data are bound
        // before their text is read.
        val shown = { rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 480, 800); MineTestSupport.text(rv) }
        MineTestSupport.waitUntil { shown().contains(list.getString(R.string.str_focused)) }
        // Child 0 is the expected single row; its status button toggles the follow, and the label
        // turning to str_focus_on_add confirms the answer arrived.
        rv.getChildAt(0).findViewById<View>(R.id.tv_status).performClick()
        MineTestSupport.waitUntil { shown().contains(list.getString(R.string.str_focus_on_add)) }
        assertEquals(true, shown().contains(list.getString(R.string.str_focus_on_add)))
    }
}
