package com.bratetra.galnenia.path

import android.Manifest
import android.content.Intent
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.bean.LocationRecord
import app.cache.RecordStore
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathFollowActivity
import com.bratetra.galnenia.activity.path.PathGroupActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.view.PathExecuteTitleView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Route recording and following through the path screens against the backend stand-in (the group chat: PathFollowEndTest). */
@RunWith(RobolectricTestRunner::class)
class PathRunTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val repository = PathRepository()

    @After
    fun tearDown() {
        System.clearProperty("amap.stub.latitude")
        System.clearProperty("amap.stub.longitude")
    }

    /** A group on the seeded West Lake route whose play the signed-in user has started, as the prepare screen does. */
    private fun startedGroup(): PathRouteCooperateBean {
        val group = (runBlocking { repository.createCooperateGroup(CommonRequestBody().apply { routeId = "40001" }) } as Result.Success).data
        val started = runBlocking { repository.startCooperateRoutePlay(RouteTrackRecord().apply { routeCooperateId = group.routeCooperateId }) }
        assertTrue((started as Result.Success).data)
        return group
    }

    private fun detail(id: String): PathRouteCooperateBean =
        (runBlocking { repository.getRouteCooperate(CommonRequestBody().apply { this.id = id }) } as Result.Success).data

    private fun download(url: String): List<LocationRecord> {
        val text = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        return Gson().fromJson(text, object : TypeToken<List<LocationRecord>>() {}.type)
    }

    @Test
    fun groupRecordingKeepsTheFixesAndUploadsTheTrackWhenStopped() {
        backend.signIn("13700000041")
        val group = startedGroup()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(30.2590, 120.1485)
        val intent = Intent(app, PathGroupActivity::class.java).putExtra("routeCooperateId", group.routeCooperateId)
        val screen = Robolectric.buildActivity(PathGroupActivity::class.java, intent).setup().get()
        waitUntil("route loaded") { screen.routePoints.isNotEmpty() && screen.currentLocation != null }

        screen.findViewById<View>(R.id.rl_record).performClick()
        waitUntil("first fix recorded") { RecordStore.getAllPathRecords()!!.size == 1 }
        moveTo(30.2600, 120.1490)
        waitUntil("second fix recorded") { RecordStore.getAllPathRecords()!!.size == 2 }
        // A fix less than 2 m from the last one is jitter and is not kept.
        moveTo(30.26001, 120.1490)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(2, RecordStore.getAllPathRecords()!!.size)
        assertEquals(30.2600, RecordStore.getAllPathRecords()!![1].latitude, 1e-9)

        // Stop: the track goes up as a file, the own play ends and the file's address is stored with it.
        screen.findViewById<View>(R.id.rl_record).performClick()
        screen.window.decorView.findViewById<View>(R.id.tv_stop_record).performClick()
        waitUntil("screen closed") { screen.isFinishing }
        waitUntil("track stored") { detail(group.routeCooperateId!!).memberList!!.first().routePlay?.detailFileUrl != null }
        val me = detail(group.routeCooperateId!!).memberList!!.first { it.userId == UserSession.userId }
        assertEquals(3L, me.status)
        val track = download(me.routePlay!!.detailFileUrl!!)
        assertEquals(listOf(30.2590, 30.2600), track.map { it.latitude })
        assertTrue(RecordStore.getAllPathRecords()!!.isEmpty())
    }

    @Test
    fun startingARecordingAwayFromTheRouteIsRefused() {
        backend.signIn("13700000042")
        RecordStore.clearPathRecords()
        val group = startedGroup()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(39.9088, 116.3975)
        val intent = Intent(app, PathGroupActivity::class.java).putExtra("routeCooperateId", group.routeCooperateId)
        val screen = Robolectric.buildActivity(PathGroupActivity::class.java, intent).setup().get()
        waitUntil("route loaded") { screen.routePoints.isNotEmpty() && screen.currentLocation != null }
        screen.findViewById<View>(R.id.rl_record).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(RecordStore.getAllPathRecords()!!.isEmpty())
        assertEquals(1L, detail(group.routeCooperateId!!).memberList!!.first().status)
    }

    @Test
    fun followingARouteRecordsEachFixAndReportsIt() {
        backend.signIn("13700000043")
        val group = startedGroup()
        RecordStore.clearPathRecords()
        moveTo(30.2590, 120.1485)
        val intent = Intent(app, PathFollowActivity::class.java).putExtra("cooperate", detail(group.routeCooperateId!!))
        val screen = Robolectric.buildActivity(PathFollowActivity::class.java, intent).setup().get()
        waitUntil("first fix") { RecordStore.getAllPathRecords()!!.size == 1 }
        moveTo(30.2600, 120.1490)
        waitUntil("second fix") { RecordStore.getAllPathRecords()!!.size == 2 }
        // Each fix is reported to the group with the distance walked so far.
        waitUntil("position reported") { detail(group.routeCooperateId!!).memberList!!.first().routePlay?.distance ?: 0.0 > 100.0 }
        assertFalse(screen.isFinishing)
        // Reopened, the screen picks the stored fixes up again instead of starting over.
        val again = Robolectric.buildActivity(PathFollowActivity::class.java, intent).setup().get()
        assertEquals("0.1", again.findViewById<android.widget.TextView>(R.id.tv_total_distance).text.toString())
    }

    @Test
    fun followingARouteKeepsNoFixWithinTwoMetresOfTheLast() {
        backend.signIn("13700000044")
        val group = startedGroup()
        RecordStore.clearPathRecords()
        moveTo(30.2590, 120.1485)
        val intent = Intent(app, PathFollowActivity::class.java).putExtra("cooperate", detail(group.routeCooperateId!!))
        Robolectric.buildActivity(PathFollowActivity::class.java, intent).setup().get()
        waitUntil("first fix") { RecordStore.getAllPathRecords()!!.size == 1 }
        // A fix about 1 m from the last one is jitter and is not kept.
        moveTo(30.25901, 120.1485)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, RecordStore.getAllPathRecords()!!.size)
    }

    @Test
    fun aClosedFollowScreenRecordsNoMoreFixes() {
        backend.signIn("13700003030")
        val group = startedGroup()
        RecordStore.clearPathRecords()
        moveTo(30.2590, 120.1485)
        val intent = Intent(app, PathFollowActivity::class.java).putExtra("cooperate", detail(group.routeCooperateId!!))
        val follow = Robolectric.buildActivity(PathFollowActivity::class.java, intent).setup()
        waitUntil("first fix") { RecordStore.getAllPathRecords()!!.size == 1 }
        follow.pause().stop().destroy()
        // The user walks on after the screen is gone: its map no longer takes fixes.
        moveTo(30.2600, 120.1490)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, RecordStore.getAllPathRecords()!!.size)
    }

    @Test
    fun currentSpeedIsTheLastStepOverTheSecondsSinceTheStepBefore() {
        // 50 m every 10 s is 18 km/h; a fix within the same second leaves it as it is.
        val bar = PathExecuteTitleView(app)
        listOf(10 to 50.0, 20 to 50.0, 30 to 50.0, 30 to 1.0).forEach { (second, metres) ->
            bar.recordTime = second
            bar.setMileage(metres)
        }
        assertEquals("18.0km/h", bar.viewCurrentSpeed.findViewById<android.widget.TextView>(R.id.tv_text_2).text.toString())
    }
}

/** Runs the main looper (and the map stand-in's location ticks) until the condition holds (the path tests' wait). */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}

/** The location the map stand-in reports from now on. */
internal fun moveTo(latitude: Double, longitude: Double) {
    System.setProperty("amap.stub.latitude", latitude.toString())
    System.setProperty("amap.stub.longitude", longitude.toString())
}

/** The user swipes up over the list (a finger drawn from its bottom to its top), as a scroll to its end does. */
internal fun swipeUp(screen: Activity, list: View) {
    val root = screen.window.decorView
    val at = IntArray(2).also { list.getLocationInWindow(it) }
    val (top, bottom) = at[1] + 10f to minOf(at[1] + list.height, root.height) - 10f
    val t = SystemClock.uptimeMillis()
    (0..10).forEach { i ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, list.width / 2f, bottom - (bottom - top) * minOf(i, 9) / 9, 0))
    }
}
