/*
 * Opens OverLookActivity against the backend and waits for its category list to fill. It then
 * checks that the first row shows the first category's name, and that tapping the name starts
 * ContinentListActivity with that category's id and name as extras.
 */
package com.bratetra.galnenia.find

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.ContinentListActivity
import com.bratetra.galnenia.activity.huzong.OverLookActivity
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.mine.MineTestSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Overlook channel: the categories load from the backend, and a category's name opens its full list. */
@RunWith(RobolectricTestRunner::class)
class OverLookTest {

    @Test
    fun categoriesLoadAndACategoryOpensItsList() {
        MineTestSupport.signIn("13800000052")
        val activity = Robolectric.buildActivity(OverLookActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The adapter fills asynchronously and may still be null, which counts as zero items.
        MineTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val first = (list.adapter as BaseQuickAdapter<*, *>).data[0] as CategoryPoiBean
        assertTrue(first.poiList!!.isNotEmpty())

        // A fixed measure and layout creates the child views, so getChildAt(0) is the first
        // category's row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val name = list.getChildAt(0).findViewById<TextView>(R.id.tv_continent_name)
        assertEquals(first.name, name.text.toString())
        name.performClick()
        // The name's click starts its screen at once, so the intent is read straight away without
        // waiting.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContinentListActivity::class.java.name, next.component!!.className)
        assertEquals(first.categoryId, next.getStringExtra("categoryId"))
        assertEquals(first.name, next.getStringExtra("name"))
    }
}
