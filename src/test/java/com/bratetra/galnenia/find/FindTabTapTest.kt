package com.bratetra.galnenia.find

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.common.UserSession
import app.poi.ActivityPoiService
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.fragment.find.ActivitiesFragment
import com.bratetra.galnenia.fragment.main.FindFragment
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The find tab opened by a tap on the bar (as users reach it) scrolls to its opening channel, which resumes and loads. */
@RunWith(RobolectricTestRunner::class)
class FindTabTapTest {

    @Test
    fun aTapOnTheTabLoadsItsOpeningChannel() {
        MineTestSupport.signIn("13800000162")
        // with activities in force the activities channel, third, opens first: the pager has to scroll there
        UserSession.activities = runBlocking {
            (ActivityPoiService().getActivityList(CommonRequestBody()) as Result.Success).data.toMutableList()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_huzong).performClick()
        val find = MainActivity.getFragmentsOf(main)[MainActivity.TAB_FIND] as FindFragment
        // the tab loads its menu once laid out
        MineTestSupport.waitUntil { find.fragmentList.size > 2 && find.fragmentList[2].isResumed }
        val page = find.fragmentList[2] as ActivitiesFragment
        MineTestSupport.waitUntil { page.adapter.data.isNotEmpty() }
        assertEquals(ViewPager2.SCROLL_STATE_IDLE, find.binding.viewPager2.scrollState)
        assertEquals(2, find.binding.viewPager2.currentItem)
        assertTrue(page.isResumed && page.adapter.data.isNotEmpty())
    }
}
