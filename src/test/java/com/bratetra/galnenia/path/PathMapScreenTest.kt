package com.bratetra.galnenia.path

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.bean.LocationRecord
import app.common.UserSession
import app.path.PathCommentRepository
import backend.BackendRule
import com.amap.api.maps.MapView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathMapActivity
import com.bratetra.galnenia.activity.path.PathMapNewActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.mine.MineTestSupport.waitUntil
import com.bratetra.galnenia.network.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The route map screen draws the route's track from its file and keeps the favourite on the server. */
@RunWith(RobolectricTestRunner::class)
class PathMapScreenTest {
    @get:Rule
    val backend = BackendRule()

    private val repository = PathCommentRepository()

    /**
     * Loads route 40001 for the signed-in user through the comment repository. The cast to
     * Result.Success throws if the load fails, so a failed load ends the test here. It is called
     * again after the heart tap to read the collection flag back from the server.
     */
    private fun detail(): PathDetailBean =
        (runBlocking { repository.loadPathDetail(CommonRequestBody().apply { id = "40001"; userId = UserSession.userId }) } as Result.Success).data

    @Test
    fun routeMapFitsTheTrackAndTheHeartCollectsTheRoute() {
        backend.signIn("13700000071")
        val route = detail()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PathMapActivity.start(host, route)
        // start only fires an intent from the host. That intent is taken from the host's shadow
        // and used to build the screen, so the route reaches the screen the same way the real
        // start path passes it.
        val screen = Robolectric.buildActivity(PathMapActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("西湖环湖骑行", screen.findViewById<TextView>(R.id.tv_title).text.toString())

        // once the track file is loaded the camera is fitted to it, away from the start point it was centred on
        val text = OkHttpClient().newCall(Request.Builder().url(route.detailFileUrl!!).build()).execute().use { it.body!!.string() }
        val track: List<LocationRecord> = Gson().fromJson(text, object : TypeToken<List<LocationRecord>>() {}.type)
        val map = screen.findViewById<MapView>(R.id.map_view).map
        // The expected camera latitude is the middle of the track's latitude span: a track running
        // from 30.2590 to 30.2600 gives 30.2595.
        val middle = (track.maxOf { it.latitude } + track.minOf { it.latitude }) / 2
        // This polls instead of asserting at once, because the camera only moves after the track
        // has loaded. The assertion below repeats the check with the same 1e-6 tolerance so that
        // it reports the values.
        waitUntil { Math.abs(map.cameraPosition.target.latitude - middle) < 1e-6 }
        assertEquals(middle, map.cameraPosition.target.latitude, 1e-6)

        screen.findViewById<View>(R.id.iv_favour).performClick()
        // The tap's effect is read from the server, not from the screen, by reloading the detail
        // until its context says the route is collected.
        waitUntil { detail().context?.collection == true }
        assertEquals(true, detail().context?.collection)
    }

    @Test
    fun aClosedRouteMapTakesNoMoreFixes() {
        backend.signIn("13700003031")
        val intent = Intent(RuntimeEnvironment.getApplication(), PathMapNewActivity::class.java).putExtra("routeId", "40001")
        val screen = Robolectric.buildActivity(PathMapNewActivity::class.java, intent).setup()
        val map = screen.get().aMap
        waitUntil { map.myLocation != null }
        val last = map.myLocation!!.latitude
        screen.pause().stop().destroy()
        moveTo(30.2600, 120.1490)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        System.clearProperty("amap.stub.latitude")
        System.clearProperty("amap.stub.longitude")
        assertEquals(last, map.myLocation!!.latitude, 1e-9)
    }
}
