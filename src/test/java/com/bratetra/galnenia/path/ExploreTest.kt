/*
 * Checks the explore flow of ArcgisExploreActivity. Places are published through PoiRepository,
 * and the screen opens at a fixed location through an AppDriver. The tests then watch
 * EarthExploreView's info card, its exploreAgain and exploreBack flags, and the EarthView state.
 * The second test pushes unusable coordinates straight into the screen's PoiViewModel and checks
 * that the globe goes back to INERTIA and back is allowed again.
 */
package com.bratetra.galnenia.path

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.location.LocationBean
import app.poi.PoiRepository
import backend.BackendRule
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.AppDriver
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.huzong.ArcgisExploreActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiPictureBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.view.EarthExploreView
import com.bratetra.galnenia.viewmodel.PoiViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.EarthState
import java.io.File

/** The explore screen: the globe flies to a place of the explore list, then shows it. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val backend = BackendRule()

    private val d = AppDriver(File("target/screenshots/test"))

    private fun openExplore(): ArcgisExploreActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ArcgisExploreActivity::class.java)
            .putExtra("location", LocationBean(30.2590, 120.1485))
        d.controller = Robolectric.buildActivity(ArcgisExploreActivity::class.java, intent).setup()
        return d.current() as ArcgisExploreActivity
    }

    /** Publishes a place with a picture, as the newest of the explore list (whatever earlier tests published). */
    private fun publish(title: String) = runBlocking {
        val picture = PoiPictureBean(720.0, backend.baseUrl + "img/explore-pic.png", 1080.0)
        val body = PublishDynamicRequestBody(bizType = 1, coordinate = "121.4903,31.2400", title = title, pictures = listOf(picture))
        // Publishing must succeed, or the explore list would lack the new places.
        assertTrue(PoiRepository().saveUserPoi(body) is Result.Success)
    }

    /** The title of the explore list's place n (from 1), as the backend lists them. */
    private fun explorePlace(n: Int): String? = runBlocking {
        // With page size 1, page n holds only the list's n-th place, so its first item is that
        // place.
        val page = PoiRepository().getPoiListPage(CommonRequestBody().apply { pn = n; ps = 1 })
        ((page as Result.Success).data.items!!.first()).title
    }

    @Test
    fun exploreFliesToAPlaceThenShowsItAndExploresTheNextOne() {
        backend.signIn("13800000091")
        // Two places are published so the list has at least a first and a second place to fly to.
        publish("探索地点一")
        publish("探索地点二")
        val explore = openExplore()
        val panel = explore.findViewById<EarthExploreView>(R.id.earth_explore_view)
        // Back is refused while the globe flies.
        explore.findViewById<View>(R.id.iv_back_explore).performClick()
        assertFalse(explore.isFinishing)
        // Allows up to 20 seconds for the flight to end and the card to appear.
        assertTrue(d.waitUntil({ panel.binding.clInfo.visibility == View.VISIBLE }, 20_000))
        // The card must show the list's first place, whichever test published it.
        assertEquals(explorePlace(1), panel.binding.tvContent.text.toString())
        // Once the globe arrives, both exploring again and going back are allowed, and the globe
        // is back in INERTIA.
        assertTrue(panel.exploreAgain && panel.exploreBack)
        assertEquals(EarthState.INERTIA, explore.findViewById<EarthView>(R.id.earth_view).state)
        d.show("explore")
        // Exploring again hides the card and flies to the next place of the list.
        explore.findViewById<View>(R.id.ll_explore).performClick()
        // The card hides as soon as explore is clicked, before the next flight ends.
        assertEquals(View.GONE, panel.binding.clInfo.visibility)
        assertTrue(d.waitUntil({ panel.binding.clInfo.visibility == View.VISIBLE }, 20_000))
        assertEquals(explorePlace(2), panel.binding.tvContent.text.toString())
        explore.findViewById<View>(R.id.iv_back_explore).performClick()
        // Back now finishes the activity, unlike during the first flight.
        assertTrue(explore.isFinishing)
    }

    @Test
    fun anExplorePlaceWithoutUsableCoordinatesGivesBackTheBackAction() {
        // This test does not sign in; the places come straight from the view model below.
        val explore = openExplore()
        val panel = explore.findViewById<EarthExploreView>(R.id.earth_explore_view)
        val earth = explore.findViewById<EarthView>(R.id.earth_view)
        // A ViewModelProvider on the activity returns the same PoiViewModel instance the screen
        // uses, so setting poiDetail reaches the screen's observer.
        val places = ViewModelProvider(explore)[PoiViewModel::class.java]
        // A null coordinate and a single number with no second value are both cases the test
        // treats as unusable.
        for (coordinate in listOf(null, "120.1485")) {
            // The flags and state are put back to their in-flight values before each case, so the
            // asserts prove that the new value alone reset them.
            panel.exploreBack = false
            earth.state = EarthState.FLYTO
            places.poiDetail.value = PoiBean().apply { this.coordinate = coordinate }
            assertTrue(panel.exploreBack)
            assertEquals(EarthState.INERTIA, earth.state)
        }
    }
}
