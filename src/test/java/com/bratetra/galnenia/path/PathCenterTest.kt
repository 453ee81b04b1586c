/*
 * Covers the route centre and the screens it opens, plus the route message box, against the
 * backend that BackendRule serves. Tests build their data through PathDetailViewModel and
 * PathRepository, open activities with Robolectric, and read screens through shown, which lays out
 * the window and collects its text. The opened helper follows the intent a click started into the
 * next activity. Most tests sign in a random number, so totals, lists and unread counts hold only
 * that user's data.
 */
package com.bratetra.galnenia.path

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathCenterActivity
import com.bratetra.galnenia.activity.path.PathMineRecordAcitvity
import com.bratetra.galnenia.activity.path.PathMineRouteActivity
import com.bratetra.galnenia.activity.path.PathNewsRouteActivity
import com.bratetra.galnenia.adapter.path.PathMineRouteAdapter
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.mine.MineTestSupport.text
import com.bratetra.galnenia.mine.MineTestSupport.waitUntil
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The route centre shows the user's totals and opens their routes and records; the route message box. */
@RunWith(RobolectricTestRunner::class)
class PathCenterTest {
    @get:Rule
    val backend = BackendRule()

    private val repository = PathRepository()

    /**
     * Unwraps a Success; any other result, null included, fails the test with that result's text.
     */
    private fun <T> ok(result: Result<T>?): T = (result as? Result.Success)?.data ?: throw AssertionError(result.toString())

    /**
     * Lays the window out at 480x1600 so list rows get bound, then returns the text of the whole
     * view tree; the tall height lets more rows fit on screen.
     */
    private fun shown(activity: Activity): String {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        return text(root)
    }

    /**
     * Consumes the next started intent, checks that it targets cls, and builds that activity from
     * the same intent so it gets every extra.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun centreShowsMyTotalsAndListsMyRoutesAndRecords() {
        // The number is 139 plus an eight-digit value, so the user is almost surely new; its last
        // four digits appear later on the records screen.
        val phone = "139" + (10_000_000 + (Math.random() * 89_999_999).toInt())
        backend.signIn(phone)
        // a group on route 40001, ridden 10.2 km in an hour (the prepare and follow screens' calls)
        val model = PathDetailViewModel()
        model.createRoute("40001")
        waitUntil { model.statusCooperateLiveData.value != null }
        val group = model.statusCooperateLiveData.value!!
        runBlocking {
            ok(repository.startCooperateRoutePlay(RouteTrackRecord().apply { routeCooperateId = group.routeCooperateId; routeType = 2 }))
            val play = ok(repository.getRouteCooperate(CommonRequestBody().apply { id = group.routeCooperateId })).memberList!!.first().routePlayId
            // 10200 m and 3600 s are expected to appear on the centre as 10.2 and 1.0.
            ok(repository.saveRoutePlay(PathNewRoutePlayBean().apply { routePlayId = play; distance = 10200.0; duration = 3600L }))
            // A route of the user's own, so the routes screen has 我的西湖 to show.
            ok(repository.fetchPathUpdate(PathDetailBean().apply { name = "我的西湖"; cover = "c.png"; coordinate = "120.15,30.25" }))
        }

        val centre = Robolectric.buildActivity(PathCenterActivity::class.java).setup().get()
        waitUntil { shown(centre).let { it.contains("10.2") && it.contains("1.0") } }
        assertTrue(shown(centre), shown(centre).contains("1.0"))

        centre.findViewById<View>(R.id.cl_route).performClick()
        val routes = opened(centre, PathMineRouteActivity::class.java)
        waitUntil { shown(routes).contains("我的西湖") }
        assertTrue(shown(routes), shown(routes).contains("我的西湖"))

        // The centre activity is still live after opening the routes screen, so its record row can
        // be clicked directly.
        centre.findViewById<View>(R.id.cl_record).performClick()
        val records = opened(centre, PathMineRecordAcitvity::class.java)
        // the group's only play has ended, so the group is listed as done
        waitUntil { shown(records).contains("已完成") }
        // Records show the user as 用户 plus the phone's last four digits; for example, 13912345678
        // would show 用户5678.
        assertTrue(shown(records), shown(records).contains("用户" + phone.takeLast(4)))
    }

    @Test
    fun myRoutesLoadTheirSecondPageWhenScrolledToTheEnd() {
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        // Twelve routes named 线0 to 线11: two more than the first page's ten rows, so a second page
        // is needed.
        runBlocking { repeat(12) { ok(repository.fetchPathUpdate(PathDetailBean().apply { name = "线$it"; cover = "c.png"; coordinate = "120.15,30.25" })) } }
        val routes = Robolectric.buildActivity(PathMineRouteActivity::class.java).setup().get()
        val list = routes.findViewById<RecyclerView>(R.id.recyclerview)
        // Reads the adapter's size on every call, so each poll sees rows loaded since the last
        // one.
        val rows = { (list.adapter as PathMineRouteAdapter).data.size }
        waitUntil("first page") { rows() == 10 }
        // the user swipes up over the list: it scrolls to its end, then its refresh layout loads the next page
        waitUntil("second page") {
            // The swipe is repeated on every poll, because one swipe may not reach the end or
            // start the load.
            swipeUp(routes, list)
            rows() == 12
        }
    }

    @Test
    fun deletingAPlayedRouteRemovesItsPlayFromMyPlayedRoutes() {
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val model = PathDetailViewModel()
        model.createRoute("40001")
        waitUntil { model.statusCooperateLiveData.value != null }
        // the leader starts riding: the play that the played-routes tab lists
        val group = model.statusCooperateLiveData.value!!
        runBlocking { ok(repository.startCooperateRoutePlay(RouteTrackRecord().apply { routeCooperateId = group.routeCooperateId; routeType = 2 })) }
        val routes = Robolectric.buildActivity(PathMineRouteActivity::class.java).setup().get()
        // The played-routes tab is at pager index 2; the played route's name appears there once it
        // loads.
        routes.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2).currentItem = 2
        waitUntil { shown(routes).contains("西湖环湖骑行") }
        routes.findViewById<View>(R.id.cl_more).performClick()
        waitUntil { routes.window.decorView.findViewById<View>(R.id.tv_top_button) != null }
        // The menu's top button deletes the played route; its row must then leave the screen.
        routes.window.decorView.findViewById<View>(R.id.tv_top_button).performClick()
        waitUntil { !shown(routes).contains("西湖环湖骑行") }
        // The server's history, page 1 of size 10, must hold no play after the delete.
        assertEquals(0, runBlocking { ok(repository.getPathHistory(CommonRequestBody().apply { pn = 1; ps = 10 })).items!!.size })
    }

    @Test
    fun messageBoxListsCommentsOnMyRouteAndClearsThem() {
        val owner = "139" + (10_000_000 + (Math.random() * 89_999_999).toInt())
        backend.signIn(owner)
        val mine = runBlocking { ok(repository.fetchPathUpdate(PathDetailBean().apply { name = "我的香山"; cover = "c.png"; coordinate = "116.19,40.0" })) }
        // A second user comments on the owner's route, so the owner should have exactly one unread
        // comment.
        backend.signIn("13800000002")
        runBlocking { ok(repository.submitPathComment(PathCommentBean().apply { routeId = mine.routeId; content = "路线不错" })) }
        // The owner signs back in, so getPathStatus reports the owner's unread count.
        backend.signIn(owner)
        // The lambda queries the server anew on each call, so the polls see the count change.
        val unread = { runBlocking { ok(repository.getPathStatus(CommonRequestBody())).routeCommmentNum } }
        assertEquals(1, unread())

        val news = Robolectric.buildActivity(PathNewsRouteActivity::class.java).setup().get()
        // The comment list is at pager index 1.
        news.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2).currentItem = 1
        waitUntil { shown(news).contains("路线不错") }
        assertTrue(shown(news), shown(news).contains("路线不错"))
        // The clear button must bring the unread count down to 0 on the server.
        news.findViewById<View>(R.id.image_right_extra_one).performClick()
        waitUntil { unread() == 0 }
        assertEquals(0, unread())
    }

    @Test
    fun messageBoxClearThatFailsShowsNoSuccess() {
        backend.signIn("139" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val news = Robolectric.buildActivity(PathNewsRouteActivity::class.java).setup().get()
        val model = ViewModelProvider(news).get(PathHomeViewModel::class.java)
        UserSession.token = "ended" // the session has ended at the server meanwhile
        // Toasts are reset first, so no earlier toast can be the latest one checked.
        ShadowToast.reset()
        news.findViewById<View>(R.id.image_right_extra_one).performClick()
        // loadingLiveData stays null until the clear starts; after the failed clear it must read
        // true, and no 清理成功 toast may be shown.
        waitUntil { model.loadingLiveData.value != null }
        assertEquals(true, model.loadingLiveData.value)
        assertNotEquals("清理成功", ShadowToast.getTextOfLatestToast())
    }
}
