package com.bratetra.galnenia.find

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.fragment.find.AudioFragment
import com.bratetra.galnenia.fragment.find.RecommendFragment
import com.bratetra.galnenia.fragment.main.FindFragment
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.galnenia.vr.VRVideoFragment
import app.common.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PreferenceStore

/** J8: the Find tab of MainActivity builds its channels from the APP_MENUTAB config. */
@RunWith(RobolectricTestRunner::class)
class FindTabTest {

    private fun openFind(): FindFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab", "toFind")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return MainActivity.getFragmentsOf(main)[MainActivity.TAB_FIND] as FindFragment
    }

    @Test
    fun channelsFollowTheMenuConfig() {
        MineTestSupport.signIn("13800000054")
        // shown flags other than 1, unknown codes, and the activities channel without cached activities add no tab
        PreferenceStore.put("APP_MENUTAB", """[{"pageCode":"page.tab.discover","show":1},{"pageCode":"page.tab.live","show":0},
            {"pageCode":"page.tab.unknown","show":1},{"pageCode":"page.tab.activity","show":1},
            {"pageCode":"page.tab.vr","show":1},{"pageCode":"page.tab.audio","show":1}]""")
        UserSession.activities = null
        val find = openFind()
        assertEquals(listOf(RecommendFragment::class.java, VRVideoFragment::class.java, AudioFragment::class.java),
            find.fragmentList.map { it.javaClass })
        assertEquals(listOf("推荐", "VR", "音频"), find.tabTitles)
    }

    @Test
    fun withoutAConfigTheBuiltInMenuIsUsed() {
        MineTestSupport.signIn("13800000055")
        UserSession.activities = null
        val find = openFind()
        assertEquals(listOf("推荐", "云瞰", "旅行", "VR", "音频", "俯瞰"), find.tabTitles)
    }
}
