/*
 * Drives the routes tab of MainActivity through the AppDriver d. openRoutesTab grants the location
 * permissions, builds the activity, taps the routes tab and returns its NewHomePathFragment once
 * it is added and shown. Tests set the device fix through the amap.stub.latitude and
 * amap.stub.longitude system properties before opening the tab, and clearLocation removes them
 * after each test so no position leaks into the next one. Map, weather and search results arrive
 * asynchronously, so assertions poll with d.waitUntil for up to 15 seconds.
 */
package com.bratetra.galnenia.path

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.common.UserSession
import app.location.LocationBean
import app.media.event.StarPointMode
import backend.BackendRule
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapMarkers
import com.amap.api.maps.model.LatLng
import com.bratetra.galnenia.AppDriver
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.huzong.ArcgisExploreActivity
import com.bratetra.galnenia.adapter.path.HomePathRecommendAdapter
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.fragment.main.NewHomePathFragment
import com.bratetra.galnenia.pop.WeatherPop
import com.bratetra.galnenia.view.HomePathSearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The routes tab of the main screen: map, recommended routes, place search, and the explore screen it opens. */
@RunWith(RobolectricTestRunner::class)
class RoutesTabTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * AppDriver built with the target/screenshots/test directory; every test goes through this one
     * instance.
     */
    private val d = AppDriver(File("target/screenshots/test"))

    @After
    fun clearLocation() {
        System.clearProperty("amap.stub.latitude")
        System.clearProperty("amap.stub.longitude")
    }

    private fun openRoutesTab(): NewHomePathFragment {
        // The permissions are granted before the activity is built, so the tab already has them
        // when it starts.
        d.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        d.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        d.tap(R.id.rl_path)
        // The main screen keeps its tab fragments in fragments, indexed by TAB_PATH for this tab.
        val tab = (d.current() as MainActivity).fragments[MainActivity.TAB_PATH] as NewHomePathFragment
        assertTrue(tab.isAdded && !tab.isHidden)
        return tab
    }

    @Test
    fun routesTabShowsTheRoutesOnItsListAndMapAndCentresOnTheFirstFix() {
        System.setProperty("amap.stub.latitude", "30.2590")
        System.setProperty("amap.stub.longitude", "120.1485")
        val tab = openRoutesTab()
        val adapter = tab.binding.recyclerView.adapter as HomePathRecommendAdapter
        // waitUntil returns whether the condition came true within the limit, and that result is
        // what gets asserted.
        assertTrue(d.waitUntil({ adapter.data.isNotEmpty() }, 15_000))
        assertEquals("西湖环湖骑行", adapter.data[0].route?.name)
        // Each route near the map centre gets a marker carrying its route, once its cover loaded.
        val map = tab.binding.mapView.map
        // Route markers carry a PathDetailBean as their object, which is how the marker for route
        // 40001 is recognised.
        assertTrue(d.waitUntil({ MapMarkers.of(map).any { (it.`object` as? PathDetailBean)?.routeId == "40001" } }, 15_000))
        // The first fix centres the map on it at zoom 10 and is kept "lon,lat".
        assertTrue(d.waitUntil({ UserSession.lastCoordinate == "120.1485,30.259" }, 15_000))
        // The stored coordinate reads 30.259 because the double 30.2590 prints without its
        // trailing zero; the camera check compares numbers within 1e-6.
        assertEquals(30.2590, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(10f, map.cameraPosition.zoom)
        d.show("routes-tab")
    }

    @Test
    fun routesTabNamesThePlaceAndItsWeatherChipOpensTheForecast() {
        System.setProperty("amap.stub.latitude", "30.2590")
        System.setProperty("amap.stub.longitude", "120.1485")
        val b = openRoutesTab().binding
        // No device geocoder here: the name comes from the TianDiTu lookup, then the weather of the place.
        assertTrue(d.waitUntil({ b.tvTemperature.text.endsWith("°") }, 15_000))
        // the nearest place held there (tests share the backend, so which one is not fixed)
        assertTrue(b.tvLocation.text.isNotBlank())
        d.tap(R.id.cl_temperature)
        // The forecast counts as open when a WeatherPop is a direct child of the decor view.
        assertTrue((d.current().window.decorView as ViewGroup).children.any { it is WeatherPop })
        // Elsewhere the name changes and the weather is asked again.
        val here = b.tvTemperature.text.toString()
        // Moving the camera to a new place must trigger a new name lookup and a new weather
        // request. The wait needs both the new name and a temperature text that differs from the
        // earlier one.
        b.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(39.90, 116.40)))
        assertTrue(d.waitUntil({ b.tvLocation.text.toString() == "北京市" && b.tvTemperature.text.toString() != here }, 15_000))
    }

    @Test
    fun aPlacePickedInTheSearchMovesTheRoutesMapThere() {
        val tab = openRoutesTab()
        val main = d.current() as MainActivity
        main.showSearchView()
        // The search view is a direct child of the main screen's root, so it is taken from there.
        val search = (main.binding.root as ViewGroup).children.filterIsInstance<HomePathSearchView>().first()
        // Setting the text starts the search; its results fill the rvSearch adapter.
        search.binding.edtSearch.setText("西湖")
        val results = search.binding.rvSearch
        val found = results.adapter as BaseQuickAdapter<*, *>
        assertTrue(d.waitUntil({ found.data.isNotEmpty() }, 15_000))
        // Lays the screen out so the first result row is bound before it is clicked.
        d.layOut()
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Gives the pick 500 ms to move the map and hide the search view.
        d.waitFor(500)
        assertEquals(View.GONE, search.visibility)
        val place = found.data[0] as PathAddressSearchBean
        val map = tab.binding.mapView.map
        assertEquals(place.latitude!!, map.cameraPosition.target.latitude, 1e-6)
        // The place's field is named lontitude; the camera must be centred on it within 1e-6.
        assertEquals(place.lontitude!!, map.cameraPosition.target.longitude, 1e-6)
        // One search marker only: picking again replaces it.
        val before = MapMarkers.of(map).count { it.`object` == null }
        // Markers with no object are counted as search markers, so an unchanged count after a
        // second pick means the old one was replaced.
        main.showSearchView()
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(before, MapMarkers.of(map).count { it.`object` == null })
    }

    @Test
    fun aKeyWithNoPlacesEmptiesTheSearchList() {
        openRoutesTab()
        val main = d.current() as MainActivity
        main.showSearchView()
        val search = (main.binding.root as ViewGroup).children.filterIsInstance<HomePathSearchView>().first()
        val found = search.binding.rvSearch.adapter as BaseQuickAdapter<*, *>
        search.binding.edtSearch.setText("西湖")
        // The list is first filled, so the later emptying can be seen and is not just the starting
        // state.
        assertTrue(d.waitUntil({ found.data.isNotEmpty() }, 15_000))
        search.binding.edtSearch.setText("无此地名")
        // A key with no matches must clear the earlier results rather than leave them listed.
        assertTrue(d.waitUntil({ found.data.isEmpty() }, 15_000))
    }

    @Test
    fun exploreOnTheRoutesTabOpensTheExploreScreenAtTheFix() {
        System.setProperty("amap.stub.latitude", "31.24")
        System.setProperty("amap.stub.longitude", "121.4903")
        openRoutesTab()
        // The fix must be stored as "lon,lat" before the event, since the explore screen is opened
        // at that fix.
        assertTrue(d.waitUntil({ UserSession.lastCoordinate == "121.4903,31.24" }, 15_000))
        // Posting StarPointMode EXPLORE on the default EventBus is what makes the tab start
        // ArcgisExploreActivity.
        EventBus.getDefault().post(StarPointMode(StarPointMode.EXPLORE))
        assertEquals(ArcgisExploreActivity::class.java.name, d.startedLast())
        val explore = d.follow() as ArcgisExploreActivity
        // The location extra must equal a LocationBean built as latitude then longitude from the
        // same fix.
        assertEquals(LocationBean(31.24, 121.4903), explore.intent.getSerializableExtra("location"))
    }
}
