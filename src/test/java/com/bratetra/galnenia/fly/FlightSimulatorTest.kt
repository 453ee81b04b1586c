/*
 * Walks the flight simulator screens under Robolectric against the test backend. The flow runs
 * from choosing a plane, to picking start and end airports, to flying until attitudes are stored.
 * It then lists, replays and deletes records, and also covers an unpaid plane purchase and the
 * video panel for a place. Screens are chained by taking the intent each one starts from the
 * application shadow and building the next activity from it. The helpers planes, airline and
 * flyFrom run in that order, each needing the previous screen's result. createRecord seeds records
 * directly through the API instead of flying.
 */
package com.bratetra.galnenia.fly

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bean.AttitudeRecord
import app.cache.RecordStore
import app.common.UserSession
import app.flight.bean.Airport
import app.flight.bean.AirplaneConfig
import app.flight.model.FlightSegmentRequest
import app.path.GalneNiaApi
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.fly.FlightActivity
import com.bratetra.galnenia.activity.fly.FlightHomeActivity
import com.bratetra.galnenia.activity.fly.FlightRecordActivity
import com.bratetra.galnenia.activity.fly.FlightVideoActivity
import com.bratetra.galnenia.activity.fly.SelectAirlineActivity
import com.bratetra.galnenia.activity.fly.SelectPlaneActivity
import com.bratetra.galnenia.adapter.fly.AirportAdapter
import com.bratetra.galnenia.adapter.fly.SelectPlaneAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiVideoBean
import com.bratetra.galnenia.view.FlightVideoPoiView
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.flightsimulator.ui.adapter.FlightRecordAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Flight home → plane → airline → flight → record → listed, and buying a plane stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class FlightSimulatorTest {

    /**
     * The application's shadow collects starts from every screen, so nextStarted and flyFrom read
     * intents there rather than from one activity.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Consumes the oldest queued start and returns null when none is queued.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Signs in and taps the simulated-flight card on the home screen, then checks that the plane
     * picker was started. It builds the picker from that same intent and waits until its planes
     * load.
     */
    private fun planes(): SelectPlaneActivity {
        MineTestSupport.signIn("13800000088")
        val home = Robolectric.buildActivity(FlightHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.cv_sim_flight).performClick()
        val intent = nextStarted()
        assertEquals(SelectPlaneActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SelectPlaneActivity::class.java, intent).setup().get()
        MineTestSupport.waitUntil { adapterOf<SelectPlaneAdapter>(activity, R.id.recyclerView).data.isNotEmpty() }
        return activity
    }

    /**
     * Unchecked cast to the adapter type the caller names; a wrong type fails with a
     * ClassCastException at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> adapterOf(activity: android.app.Activity, id: Int): A =
        activity.findViewById<RecyclerView>(id).adapter as A

    @Test
    fun homeListsThePlanesOfTheBackend() {
        val activity = planes()
        val names = adapterOf<SelectPlaneAdapter>(activity, R.id.recyclerView).data.map { it.name }
        assertEquals(listOf("小型螺旋桨飞机", "大型客机", "金色公务机"), names)
        // the first plane is shown, and it is free: the next step is the airline choice
        assertEquals("小型螺旋桨飞机", activity.findViewById<TextView>(R.id.tv_detail_name).text.toString())
        assertEquals(activity.getString(R.string.str_choose_airline), activity.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    /**
     * The chosen plane travels as the airplane extra; the wait holds until the airport list has
     * exactly five entries.
     */
    private fun airline(plane: AirplaneConfig): SelectAirlineActivity {
        val intent = Intent(app, SelectAirlineActivity::class.java).putExtra("airplane", plane)
        val activity = Robolectric.buildActivity(SelectAirlineActivity::class.java, intent).setup().get()
        MineTestSupport.waitUntil { adapterOf<AirportAdapter>(activity, R.id.rv_airport).data.size == 5 }
        return activity
    }

    /**
     * Grants location and storage permissions before tapping take-off, then polls until a started
     * screen is queued and returns its intent.
     */
    private fun flyFrom(activity: SelectAirlineActivity): Intent {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        activity.findViewById<View>(R.id.iv_take_off).performClick()
        var started: Intent? = null
        // The lambda assigns the captured var, so each poll consumes one queued start and the last
        // one found is kept.
        MineTestSupport.waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun planeAndAirlineOpenTheFlightWithThem() {
        val plane = adapterOf<SelectPlaneAdapter>(planes(), R.id.recyclerView).data[0]
        val activity = airline(plane)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_airport)
        // start: the first airport; end: the third
        rv.findViewHolderForAdapterPosition(0)
        // Airports are picked through the adapter's item-click listener, position 0 for the start
        // and later 2 for the end, so no row view has to be clicked.
        adapterOf<AirportAdapter>(activity, R.id.rv_airport).getOnItemClickListener()!!
            .onItemClick(adapterOf(activity, R.id.rv_airport), rv, 0)
        // Tapping the end field makes the next airport pick the end point, as the third airport
        // arrives as endPoint.
        activity.findViewById<View>(R.id.cl_end).performClick()
        adapterOf<AirportAdapter>(activity, R.id.rv_airport).getOnItemClickListener()!!
            .onItemClick(adapterOf(activity, R.id.rv_airport), rv, 2)

        val flight = flyFrom(activity)
        assertEquals(FlightActivity::class.java.name, flight.component?.className)
        assertEquals("北京首都国际机场", (flight.getSerializableExtra("startPoint") as Airport).name)
        assertEquals("广州白云国际机场", (flight.getSerializableExtra("endPoint") as Airport).name)
        assertEquals("60001", (flight.getSerializableExtra("airplane") as AirplaneConfig).planeId)
        // A positive recordId must be passed to the flight screen along with the two airports and
        // the plane.
        assertTrue((flight.getSerializableExtra("recordId") as Long) > 0)
    }

    @Test
    fun sameStartAndEndIsRefused() {
        val plane = adapterOf<SelectPlaneAdapter>(planes(), R.id.recyclerView).data[0]
        val activity = airline(plane)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_airport)
        val adapter = adapterOf<AirportAdapter>(activity, R.id.rv_airport)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 1)
        activity.findViewById<View>(R.id.cl_end).performClick()
        // Position 1 is picked for both start and end.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 1)
        activity.findViewById<View>(R.id.iv_take_off).performClick()
        // Runs pending main-looper work so that any start the take-off tap queued would be present
        // before the null check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFlownRecordIsSavedAndListed() {
        val plane = adapterOf<SelectPlaneAdapter>(planes(), R.id.recyclerView).data[0]
        val activity = airline(plane)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_airport)
        val adapter = adapterOf<AirportAdapter>(activity, R.id.rv_airport)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 0)
        activity.findViewById<View>(R.id.cl_end).performClick()
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 1)
        val intent = flyFrom(activity)
        // the model file the plane screen attaches once downloaded
        intent.putExtra("airplane", (intent.getSerializableExtra("airplane") as AirplaneConfig).apply {
            // An empty temporary .glb file is set as the plane's local model, so the flight screen
            // loads a model file without downloading one.
            modelLocalFile = File.createTempFile("plane", ".glb")
        })
        val recordId = intent.getSerializableExtra("recordId") as Long

        // the flight's music panel plays the backend's tracks: Robolectric's MediaPlayer needs each source known
        val base = backend.BackendServer.start()
        for (track in listOf("music-1.mp3", "music-2.mp3")) {
            // Each track is registered with a 180000 ms duration so the shadow MediaPlayer can
            // prepare it instead of failing on an unknown source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${base}media/$track"), ShadowMediaPlayer.MediaInfo(180_000, 0))
        }
        val flight = Robolectric.buildActivity(FlightActivity::class.java, intent).setup().get()
        val earth = flight.findViewById<android.widget.FrameLayout>(R.id.fl_earth).getChildAt(0) as EarthView
        // the airplane is placed once the earth has settled
        MineTestSupport.waitUntil { earth.curPoint != null }
        flight.findViewById<View>(R.id.rl_pause).performClick()
        // At least 30 attitude rows must be stored in RecordStore under this record id before
        // leaving; the replay later plays these.
        MineTestSupport.waitUntil { (RecordStore.getFlightRecordsById(recordId)?.size ?: 0) >= 30 }
        // The back press must end the flight screen; the wait lets exit work queued on the looper
        // run first.
        flight.onBackPressed()
        MineTestSupport.waitUntil { flight.isFinishing }
        assertTrue(flight.isFinishing)

        val records = Robolectric.buildActivity(FlightRecordActivity::class.java).setup().get()
        MineTestSupport.waitUntil { adapterOf<FlightRecordAdapter>(records, R.id.recyclerView).data.any { it.id == recordId } }
        val saved = adapterOf<FlightRecordAdapter>(records, R.id.recyclerView).data.first { it.id == recordId }
        // The listed record must carry status 10 and a non-null play-log URL.
        assertEquals(10, saved.recordStatus)
        assertNotEquals(null, saved.playLogUrl)

        // replay plays the attitudes stored during the flight
        shadowOf(app).clearNextStartedActivities()
        val row = records.findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(adapterOf<FlightRecordAdapter>(records, R.id.recyclerView).data.indexOf(saved))!!.itemView
        // replay needs the plane's model downloaded (the plane screen started that) and listed as such
        val model = api.ModelDownloader(records).localFile(saved.airplane!!.modelUrl!!)
        MineTestSupport.waitUntil { model.exists() && UserSession.downloadedModels?.contains(model.name) == true }
        row.findViewById<View>(R.id.iv_replay).performClick()
        val replay = shadowOf(app).nextStartedActivity
        // If replay started nothing, the assertion message is the latest toast, which shows why.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), replay)
        assertEquals("com.bratetra.galnenia.activity.fly.FlightVideoActivity", replay.component?.className)
        assertEquals(recordId, (replay.getSerializableExtra("recordInfo") as app.flight.bean.FlightRecord).id)
    }

    @Test
    fun everyRecordOfOnePlaneReplaysOnceItsModelIsDownloaded() {
        MineTestSupport.signIn("13800000086")
        // four records of one plane, with their attitudes: the list downloads the model once per record, side by side
        val ids = listOf("XIY", "CTU", "CAN", "PVG").map { to -> createRecord(to).also { RecordStore.insertFlightRecord(AttitudeRecord(it)) } }
        // Clearing the downloaded list leaves no model marked as downloaded, so the record list
        // downloads it again, once per record.
        UserSession.downloadedModels = null
        val activity = Robolectric.buildActivity(FlightRecordActivity::class.java).setup().get()
        val adapter = adapterOf<FlightRecordAdapter>(activity, R.id.recyclerView)
        MineTestSupport.waitUntil { adapter.data.size == ids.size }
        val model = api.ModelDownloader(activity).localFile(adapter.data[0].airplane!!.modelUrl!!)
        // Waits until the model name is listed once per record, four times for four records,
        // meaning every download reported back.
        MineTestSupport.waitUntil { (UserSession.downloadedModels?.count { it == model.name } ?: 0) >= ids.size }
        assertTrue("model file after every download reported success", model.isFile)
        // Downloads running side by side must leave one complete file whose text equals the
        // backend's body for the model.
        assertEquals("placeholder media/plane-prop.glb", model.readText())
        shadowOf(app).clearNextStartedActivities()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        for (i in ids.indices) {
            // Scrolls and idles so row i is laid out before its view holder is looked up.
            rv.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_replay).performClick()
            // Every record, not only the first, must start the replay screen.
            assertEquals(FlightVideoActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun buyingAPlaneEndsUnpaid() {
        val activity = planes()
        val adapter = adapterOf<SelectPlaneAdapter>(activity, R.id.recyclerView)
        // the seeded plane sold as a commodity
        val paid = adapter.data.indexOfFirst { it.commodity != null }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.findViewById(R.id.recyclerView), paid)
        // Selecting the sold plane turns the confirm text into its unlock price instead of the
        // airline choice.
        assertEquals("解锁 ¥ 25.00", activity.findViewById<TextView>(R.id.tv_confirm).text.toString())
        activity.findViewById<View>(R.id.ll_confirm).performClick()
        activity.window.decorView.findViewById<View>(R.id.cl_alipay).performClick()

        val status = activity.findViewById<View>(R.id.cl_pay_status)
        // The status panel stays hidden until the payment result comes back; it then shows, and
        // its text fills asynchronously, hence the two waits.
        assertEquals(View.GONE, status.visibility)
        MineTestSupport.waitUntil { status.visibility == View.VISIBLE }
        MineTestSupport.waitUntil { status.findViewById<TextView>(R.id.tv_status).text.isNotEmpty() }
        assertEquals("付款失败", status.findViewById<TextView>(R.id.tv_status).text.toString())
        // the plane is still locked
        assertNotEquals(activity.getString(R.string.str_choose_airline), activity.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    @Test
    fun deletingARecordAsksFirstAndDropsItFromTheList() {
        MineTestSupport.signIn("13800000087")
        val kept = createRecord("XIY")
        val gone = createRecord("CTU")
        val activity = Robolectric.buildActivity(FlightRecordActivity::class.java).setup().get()
        val adapter = adapterOf<FlightRecordAdapter>(activity, R.id.recyclerView)
        MineTestSupport.waitUntil { adapter.data.size == 2 }
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val position = adapter.data.indexOfFirst { it.id == gone }
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.iv_delete).performClick()
        // nothing is deleted before the warning is confirmed
        assertEquals(2, adapter.data.size)
        // The delete happens only after the warning's confirm button; the list shrinks once it
        // completes, so a wait follows.
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        MineTestSupport.waitUntil { adapter.data.size == 1 }
        // Only the other record remains, proving the delete used the tapped row's id.
        assertEquals(listOf(kept), adapter.data.map { it.id })
    }

    @Test
    fun aVideoPlaceWithoutVideosOrTitleStartsNoPlayer() {
        // the flight's video panel, for a place whose video list is empty, and one without a title
        for (poi in listOf(PoiBean(title = "无视频地点", videos = emptyList()), PoiBean(videos = listOf(PoiVideoBean("v.mp4"))))) {
            // The view is built with the application context alone, and setPoi must leave the
            // player in its idle state for both places.
            val view = FlightVideoPoiView(app)
            view.setPoi(poi)
            assertEquals(cn.jzvd.Jzvd.STATE_IDLE, view.binding.poiVideo.state)
        }
    }

    /**
     * Creates a record on the backend for plane 60001 from PEK to the given airport code and
     * returns its id. runBlocking makes the call synchronous, and the cast and !! fail the test if
     * it did not succeed.
     */
    private fun createRecord(to: String): Long = runBlocking {
        val result = GalneNiaApi().createFlightRecord(FlightSegmentRequest().apply {
            airplaneId = "60001"; fromPlaceId = "PEK"; fromPlaceType = 1; toPlaceId = to; toPlaceType = 1
        })
        (result as Result.Success).data.id!!
    }
}
