/*
 * Runs the routes feature's non-screen work: recommendations, recording and uploading a track,
 * group invites, totals and reverse geocoding. View models are triggered and their LiveData is
 * read through await, which pumps the main looper until a value is posted. The recommend adapter
 * is bound in a RecyclerView that is measured and laid out by hand. Signing in through the backend
 * rule changes the session user, so the invite test signs in three times to act as both the
 * inviter and the guest.
 */
package com.bratetra.galnenia.path

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.LocationRecord
import app.cache.RecordStore
import app.common.UserSession
import app.util.FileUploader
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.HomePathRecommendAdapter
import app.path.PathRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.PathCenterViewModel
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The routes part's jobs through the app's own view models, adapters and helpers against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoutesJobsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Read on each access rather than stored, so it returns the application Robolectric provides
     * at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the view model posts a value (its requests run on the IO pool). */
    private fun <T> await(data: LiveData<T>): T {
        // Gives up after 15 seconds; a value already present returns at once without pumping.
        val end = System.currentTimeMillis() + 15_000
        while (data.value == null && System.currentTimeMillis() < end) {
            // Idling the main looper delivers values the view model posted from its background
            // work; the 20 ms sleep gives that work time between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Any non-null value counts, even one left from an earlier call, so callers that reuse
        // LiveData must clear it first.
        return data.value ?: throw AssertionError("no value posted")
    }

    @Test
    fun routesTabListsTheRecommendedRoutes() {
        val viewModel = PathHomeViewModel()
        viewModel.fetchRecommendList()
        val routes = await(viewModel.recommendList)
        assertTrue(routes.isNotEmpty())

        // The tab's horizontal list shows each route's name and its length in kilometres.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false) }
        val adapter = HomePathRecommendAdapter()
        list.adapter = adapter
        // The list is bound to the routes the view model returned, so row 0 is the first
        // recommended route.
        adapter.setList(routes)
        FrameLayout(app).addView(list, 1080, 800)
        // Measuring and laying out with exact sizes is what creates and binds the visible rows, so
        // position 0 has a view holder on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(routes[0].route?.name, first.findViewById<TextView>(R.id.tv_title).text.toString())
        // the seeded West Lake ride is 10.2 km long (held in metres, as the app reads it)
        assertEquals("10.2", first.findViewById<TextView>(R.id.tv_distance).text.toString())
    }

    @Test
    fun recordingKeepsItsPointsAndUploadsTheTrack() {
        backend.signIn("13700000011")
        // Clearing first makes the store hold only the two points inserted here, which the size
        // check of 2 depends on.
        RecordStore.clearPathRecords()
        val points = listOf(point(1_000L, 30.2590, 120.1485), point(2_000L, 30.2600, 120.1490))
        points.forEach { RecordStore.insertPathRecord(it) }
        assertEquals(2, RecordStore.getAllPathRecords()!!.size)

        // As the follow screen does on finishing: the track goes up as a JSON file, then the play.
        val track = File(app.cacheDir, "temp.json").apply { writeText(Gson().toJson(RecordStore.getAllPathRecords())) }
        // The safe call turns a null upload result into a null URL, which the next assertion
        // reports.
        val url = runBlocking { FileUploader.uploadFile(track.absolutePath) }?.fileDownloadUrl
        assertNotNull(url)
        // The served body must equal the written JSON, so the track makes the round trip byte for
        // byte.
        val served = OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().use { it.body!!.string() }
        assertEquals(track.readText(), served)
    }

    @Test
    fun uploaderSendsSameContentOnceAndGivesNothingForAMissingFile() {
        backend.signIn("13700000012")
        // 2048 bytes with the repeating pattern 0 to 250 give fixed content, so both uploads send
        // identical bytes.
        val file = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(2048) { (it % 251).toByte() }) }
        val first = runBlocking { FileUploader.upload(file.absolutePath) }!!
        val second = runBlocking { FileUploader.upload(file.absolutePath) }!!
        // The second upload of the same bytes reports secondPass 1 and returns the first upload's
        // download URL.
        assertEquals(1, second.secondPass)
        assertEquals(first.fileDownloadUrl, second.fileDownloadUrl)
        // A path with no file gives a null result rather than an exception.
        assertNull(runBlocking { FileUploader.upload(File(app.cacheDir, "gone.png").absolutePath) })
    }

    @Test
    fun inviteToAGroupIsCreatedAndAnswered() {
        backend.signIn("13700000021")
        // The guest's id is read before the next sign-in, because UserSession then follows the
        // inviter.
        val guestId = UserSession.userId!!
        backend.signIn("13700000022")
        // The group itself comes straight from the repository (the view models only read groups).
        val group = (runBlocking { PathRepository().createCooperateGroup(CommonRequestBody().apply { routeId = "40001" }) }
            as Result.Success).data
        val invites = PathGroupInviteViewModel()
        // The coordinate is passed as "longitude,latitude".
        invites.inviteMembers(group.routeCooperateId!!, listOf(guestId), "120.1485,30.2590")
        assertTrue(await(invites.inviteSuccess))

        // Signing back in as the guest makes the route list load that user's invites.
        backend.signIn("13700000021")
        val home = PathHomeViewModel()
        home.loadRouteList(true)
        // first throws if no listed item belongs to the new group, which fails the test.
        val invite = await(home.listLiveData).first { it.routeCooperateId == group.routeCooperateId }
        home.endInvite(invite.id!!)
        assertTrue(await(home.inviteFlag))
    }

    @Test
    fun myRoutesCentreLoadsTheTotals() {
        backend.signIn("13700000031")
        val viewModel = PathCenterViewModel()
        viewModel.loadStatTotal()
        // Only checks that some totals object is posted, not its figures.
        assertNotNull(await(viewModel.statTotal))
    }

    @Test
    fun tianDiTuFallbackNamesTheRoadAndAnswersEmptyWhenTheServiceFails() {
        // A local geocoder answering as the TianDiTu service does; it echoes the longitude it got.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // The handler decodes the postStr query value, so the test can react to the longitude the
        // util sends.
        server.createContext("/geocoder") { ex ->
            val post = java.net.URLDecoder.decode(ex.requestURI.rawQuery.substringAfter("postStr=").substringBefore("&"), "UTF-8")
            // Only a longitude starting 120.1 gets a road name; any other request gets an empty
            // road, so the util must fall back to the county.
            val road = if (post.contains("'lon':120.1")) "北山街" else ""
            val body = """{"result":{"formatted_address":"浙江省杭州市西湖区$road","addressComponent":{"road":"$road","poi":"","county":"西湖区"}}}"""
                .toByteArray()
            // The body length is sent explicitly before the bytes are written.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The server was bound to port 0, so the system picked a free port; it is read back
            // here and handed to the util through the tianditu.url property.
            System.setProperty("tianditu.url", "http://127.0.0.1:${server.address.port}")
            val util = com.bratetra.galnenia.util.TianDiTuLocationUtil()
            util.reverseGeocode(120.1, 30.25, "start")
            // With road 北山街 in the answer, subAddress is the road, and the tag passed in comes
            // back unchanged.
            val onRoad = await(util.location)
            assertEquals("北山街", onRoad.subAddress)
            assertEquals("start", onRoad.tag)

            // Cleared so await waits for the next lookup instead of returning this value at once.
            util.location.value = null
            util.reverseGeocode(121.0, 31.0, "end")
            // Longitude 121.0 gets an empty road, so subAddress falls back to the county 西湖区.
            assertEquals("西湖区", await(util.location).subAddress)

            util.location.value = null
            // With the server stopped the request fails, yet the util still posts a value, with a
            // null address and the tag kept.
            server.stop(0)
            util.reverseGeocode(120.1, 30.25, "end")
            val failed = await(util.location)
            assertNull(failed.address)
            assertEquals("end", failed.tag)
        } finally {
            // Runs even when an assertion fails, so the server is stopped and the property cleared
            // before later tests build a util.
            server.stop(0)
            System.clearProperty("tianditu.url")
        }
    }

    /**
     * Builds a LocationRecord with a time and a position; the longitude goes into the field named
     * lontitude.
     */
    private fun point(time: Long, lat: Double, lng: Double) = LocationRecord().apply {
        createTime = time
        latitude = lat
        lontitude = lng
    }
}
