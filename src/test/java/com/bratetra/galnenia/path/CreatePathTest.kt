/*
 * Publishes a recorded ride as a route, end to end, under Robolectric against the backend that
 * BackendRule serves. The first test builds the ride through PathDetailViewModel and
 * PathRepository: it creates a group, starts and saves a play, and uploads its track. It then goes
 * from the records screen, through its menu, to CreatePathActivity, and checks title validation
 * and the route stored on the server. The second test opens CreatePathActivity in edit mode and
 * checks which form icon is shown as selected. Each test signs in a freshly made phone number, so
 * the routes it lists are only its own.
 */
package com.bratetra.galnenia.path

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import app.util.FileUploader
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.CreatePathActivity
import com.bratetra.galnenia.activity.path.PathMineRecordAcitvity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A ride ended in my records is published as my route through the create screen. */
@RunWith(RobolectricTestRunner::class)
class CreatePathTest {
    @get:Rule
    val backend = BackendRule()

    private val repository = PathRepository()

    /**
     * Unwraps a Success; any other result, null included, fails the test with that result's text.
     */
    private fun <T> ok(result: Result<T>?): T = (result as? Result.Success)?.data ?: throw AssertionError(result.toString())

    /**
     * Lists the signed-in user's created routes on one page; a null item list counts as empty.
     */
    private fun myRoutes() = runBlocking { ok(repository.fetchRouteCreatedPage(CommonRequestBody())).items.orEmpty() }

    @Test
    fun aRideFromMyRecordsIsPublishedOnceItHasAName() {
        // The number is 139 plus an eight-digit value from 10000000 up to 99999998. The user is
        // therefore almost surely new, and myRoutes finds only the route this test publishes.
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val model = PathDetailViewModel()
        model.createRoute("40001")
        // The group id arrives later through statusCooperateLiveData, so the test polls until it
        // is set.
        waitUntil("group") { model.statusCooperateLiveData.value != null }
        val group = model.statusCooperateLiveData.value!!.routeCooperateId
        val track = File(RuntimeEnvironment.getApplication().cacheDir, "ride.json")
        track.writeText("""[{"latitude":30.259,"lontitude":120.1485},{"latitude":30.2615,"lontitude":120.15}]""")
        runBlocking {
            // Starting the play, reading its id from the group's first member, uploading the track
            // and saving the play with 300 m and 120 s leaves a finished ride in the user's
            // records, with a track file URL.
            ok(repository.startCooperateRoutePlay(RouteTrackRecord().apply { routeCooperateId = group }))
            val play = ok(repository.getRouteCooperate(CommonRequestBody().apply { id = group })).memberList!!.first().routePlayId
            val url = FileUploader.uploadFile(track.absolutePath)!!.fileDownloadUrl
            ok(repository.saveRoutePlay(PathNewRoutePlayBean().apply { routePlayId = play; distance = 300.0; duration = 120L; detailFileUrl = url }))
        }

        // my records: the ride's "more", then "生成路线"
        val records = Robolectric.buildActivity(PathMineRecordAcitvity::class.java).setup().get()
        val root = records.window.decorView
        // The decor view is laid out on every poll so the record list binds its rows and cl_more
        // can be found.
        waitUntil("record listed") { root.layout(0, 0, 480, 854); root.findViewById<View>(R.id.cl_more) != null }
        root.findViewById<View>(R.id.cl_more).performClick()
        waitUntil("menu") { root.findViewById<View>(R.id.tv_bottom_button) != null }
        root.findViewById<View>(R.id.tv_bottom_button).performClick()
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity on the
        // next line then takes it to build the create screen.
        waitUntil("create screen") { shadowOf(records).peekNextStartedActivity() != null }
        val create = Robolectric.buildActivity(CreatePathActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        // The test saves only once the screen holds the uploaded track URL and the end point has a
        // name.
        waitUntil("track uploaded, ends named") { !create.pathDetail.detailFileUrl.isNullOrEmpty() && create.endPoint.n != null }

        // An empty title must be refused with a toast, and the screen must stay open.
        create.findViewById<EditText>(R.id.edt_title).setText("")
        create.findViewById<View>(R.id.rl_save).performClick()
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)

        create.findViewById<EditText>(R.id.edt_title).setText("断桥骑行")
        create.findViewById<View>(R.id.rl_save).performClick()
        waitUntil("published") { create.isFinishing }
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast())
        // single() fails if the fresh user has no route or more than one.
        val route = myRoutes().single()
        assertEquals("断桥骑行", route.name)
        // The coordinate is the track's first fix, written longitude first: latitude 30.259 and
        // longitude 120.1485 give 120.1485,30.259.
        assertEquals("120.1485,30.259", route.coordinate)
        // named by the geocoder after the nearest place the backend holds (other tests may add some)
        assertFalse(route.startPoint!!.n.isNullOrBlank())
    }

    @Test
    fun theChosenFormShowsItsSelectedIcon() {
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePathActivity::class.java)
            .putExtra("edit", true).putExtra("detail", PathDetailBean().apply { name = "骑行"; type = 2 })
        // The detail has type 2 and edit is true, and the asserts below expect form position 1
        // (bike) to start selected.
        val create = Robolectric.buildActivity(CreatePathActivity::class.java, intent).setup().get()
        val forms = create.findViewById<RecyclerView>(R.id.recycler_view_form)
        // Measures and lays out the whole window at 480x854 on each call so the form RecyclerView
        // binds its holders. It then returns the resource id the holder's drawable was created
        // from, or null while that holder does not exist yet.
        fun icon(position: Int): Int? {
            create.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY)); layout(0, 0, 480, 854) }
            return forms.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.iv_form)?.drawable?.let { shadowOf(it).createdFromResId }
        }
        waitUntil("forms") { icon(1) != null }
        assertEquals(R.drawable.ic_follow_walk_off, icon(0))
        assertEquals(R.drawable.ic_follow_bike_on, icon(1))

        // Clicking position 0 must move the selection: walk shows its on icon and bike its off
        // icon.
        forms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("walk chosen") { icon(0) == R.drawable.ic_follow_walk_on }
        assertEquals(R.drawable.ic_follow_bike_off, icon(1))
    }
}
