/*
 * Exercises the route centre screens under Robolectric against the backend rule: route detail with
 * comments and favourites, invites from the invite list and the message box, route choice for a
 * group, the centre's statistics, and settings. Most tests sign in a freshly numbered user, so
 * groups, favourites and records left by other tests do not change the expected counts. Helpers
 * build the state through the repository or view models as the screens would. The tests then drive
 * the screen with clicks and read the result back from the rendered text, toasts, started intents
 * or the server. Where a second user has to act mid-test, the session's token and user id are
 * saved and put back by hand.
 */
package com.bratetra.galnenia.path

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import app.util.DateFormatter
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathChooseRouteActivity
import com.bratetra.galnenia.activity.path.PathDetailActivity
import com.bratetra.galnenia.activity.path.PathGroupActivity
import com.bratetra.galnenia.activity.path.PathInviteListActivity
import com.bratetra.galnenia.activity.path.PathFollowPrepareActivity
import com.bratetra.galnenia.activity.path.PathNewsRouteActivity
import com.bratetra.galnenia.adapter.path.PathInviteRouteAdapter
import com.bratetra.galnenia.activity.path.PathSettingActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.mine.MineTestSupport.text
import com.bratetra.galnenia.mine.MineTestSupport.waitUntil
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.PathCenterViewModel
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Screens of the route centre part: detail and comments, invites, choosing a route, statistics, settings. */
@RunWith(RobolectricTestRunner::class)
class PathScreensTest {
    @get:Rule
    val backend = BackendRule()

    private val repository = PathRepository()

    /**
     * Polls with MineTestSupport's waitUntil until the LiveData holds a value. The elvis still
     * fails clearly if the value turns null between the poll and the read.
     */
    private fun <T> await(data: LiveData<T>): T {
        waitUntil { data.value != null }
        return data.value ?: throw AssertionError("no value posted")
    }

    /**
     * Unwraps a Result.Success. Any other result, including null, fails with that result's text,
     * so the server's answer shows in the failure.
     */
    private fun <T> ok(result: Result<T>?): T = (result as? Result.Success)?.data ?: throw AssertionError(result.toString())

    private fun shown(activity: Activity): String {
        val root = activity.window.decorView
        // The window is measured and laid out at a fixed 480×1600 before its text is read.
        // RecyclerView only creates its rows during layout, so without this step list rows would
        // not be in the tree that text walks.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 1600)
        return text(root)
    }

    /** The signed-in user's new group, made as the prepare screen makes it (route-cooperate/create). */
    private fun newGroup(routeId: String? = null): PathRouteCooperateBean {
        val model = PathDetailViewModel()
        model.createRoute(routeId)
        // A null routeId makes a group with no route set. The group comes back through
        // statusCooperateLiveData, as the prepare screen receives it.
        return await(model.statusCooperateLiveData)!!
    }

    /** A new user's phone each time, so groups and records of other tests do not mix in. */
    private fun newPhone(): String = "139" + (10_000_000 + (Math.random() * 89_999_999).toInt())

    /**
     * Loads a route's detail through the repository; a failed load ends the test in ok.
     */
    private fun route(id: String): PathDetailBean = runBlocking { ok(repository.getRouteDetail(CommonRequestBody().apply { routeId = id })) }

    @Test
    fun routeDetailShowsTheRouteAndPostsAComment() {
        backend.signIn("13800000002")
        val intent = Intent(RuntimeEnvironment.getApplication(), PathDetailActivity::class.java)
            .putExtra("PathDetailBean", route("40002")).putExtra("altList", arrayListOf(10.0, 12.0)).putExtra("canStart", false)
        val detail = Robolectric.buildActivity(PathDetailActivity::class.java, intent).setup().get()
        // Waits until the comment list has loaded and shows its empty text, then checks that the
        // route's name is in the window.
        waitUntil { shown(detail).contains("暂无评论") }
        assertTrue(shown(detail), shown(detail).contains("香山徒步"))

        detail.findViewById<View>(R.id.iv_comment).performClick()
        // The comment input opens in the window's decor view, not in the activity's content, so
        // tv_send and et_content are looked up from the decor.
        waitUntil { detail.window.decorView.findViewById<View>(R.id.tv_send) != null }
        detail.window.decorView.findViewById<EditText>(R.id.et_content).setText("断桥的日落很美")
        detail.window.decorView.findViewById<View>(R.id.tv_send).performClick()
        // After sending, the comment count label reads 1 and the new comment text is shown.
        waitUntil { shown(detail).contains("评论·1") }
        assertTrue(shown(detail), shown(detail).contains("断桥的日落很美"))
    }

    @Test
    fun routeDetailFavouriteSavesTheRouteInMyFavourites() {
        backend.signIn(newPhone())
        val intent = Intent(RuntimeEnvironment.getApplication(), PathDetailActivity::class.java)
            .putExtra("PathDetailBean", route("40002")).putExtra("altList", arrayListOf(10.0, 12.0)).putExtra("canStart", false)
        val detail = Robolectric.buildActivity(PathDetailActivity::class.java, intent).setup().get()
        detail.findViewById<View>(R.id.iv_favour).performClick()
        // Reads route ids from the first page of ten favourites. The user is new, so the list
        // should hold only 40002 once the tap reaches the server.
        val favourites = { runBlocking { ok(repository.getPathDetails(CommonRequestBody().apply { pn = 1; ps = 10 })).items.orEmpty().map { it.routeId } } }
        waitUntil { "40002" in favourites() }
        assertEquals(listOf("40002"), favourites())
    }

    /** The leader (a new user) makes a group on route 40001 and invites a new user; that user is signed in at the end. */
    private fun invitedToAGroup(leader: String = newPhone(), invitee: String = newPhone()): PathRouteCooperateBean {
        // The invitee signs in first only to get a user id. The leader then signs in, makes the
        // group on 40001 and invites that id. Signing the invitee in again leaves UserSession on
        // the invitee for the caller.
        val inviteeId = backend.signIn(invitee).userId!!
        backend.signIn(leader)
        val group = newGroup("40001")
        runBlocking {
            ok(repository.createRouteCooperate(CommonRequestBody().apply { routeCooperateId = group.routeCooperateId; inviteUserIds = listOf(inviteeId) }))
        }
        backend.signIn(invitee)
        return group
    }

    private fun openInvites(): PathInviteListActivity {
        val list = Robolectric.buildActivity(PathInviteListActivity::class.java).setup().get()
        // Waits for the invited route's name, so the invite row exists before any click.
        waitUntil { shown(list).contains("西湖环湖骑行") }
        return list
    }

    private fun tapConfirm(activity: Activity, question: String) {
        // Confirm dialogs are found in the decor view. The question text is checked before the
        // tap, so a different dialog fails the test.
        waitUntil { activity.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        assertTrue(shown(activity), shown(activity).contains(question))
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun inviteListJoinsTheGroupOnceTheRecordingIsGivenUp() {
        val group = invitedToAGroup()
        val list = openInvites()
        list.findViewById<View>(R.id.ll_go).performClick()
        // Joining first asks whether to drop the current recording. Confirming starts
        // PathGroupActivity with the invited group's id.
        tapConfirm(list, "是否取消当前录制并开始协作")
        val next = shadowOf(list).nextStartedActivity
        assertEquals(PathGroupActivity::class.java.name, next.component!!.className)
        assertEquals(group.routeCooperateId, next.getStringExtra("routeCooperateId"))
    }

    @Test
    fun inviteWhileInAnotherGroupAsksBeforeLeavingItAndAnEndedGroupRefuses() {
        val leader = newPhone()
        val group = invitedToAGroup(leader)
        // A group of the invitee's own makes the later join ask about leaving it, instead of about
        // the recording.
        newGroup()
        val list = openInvites()
        // the leader ends the group while the invitee's list is open
        val (token, userId) = UserSession.token to UserSession.userId
        backend.signIn(leader)
        runBlocking { ok(repository.deleteCooperate(CommonRequestBody().apply { routeCooperateId = group.routeCooperateId; leaderCooperateEnd = true })) }
        UserSession.token = token
        UserSession.userId = userId
        list.findViewById<View>(R.id.ll_go).performClick()
        tapConfirm(list, "是否继续加入新协作")
        // The ended group is refused only after the confirm: a toast appears and no activity is
        // started.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("邀请已失效", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    /** The routes message box (tab 邀请通知): an ended group's invite only says so; a live one joins and opens its group. */
    @Test
    fun messageBoxInviteJoinsAndOpensItsGroupAndAnEndedGroupOpensNothing() {
        val (leader, invitee) = newPhone() to newPhone()
        val ended = invitedToAGroup(leader, invitee)
        // Both invites go to the same invitee. The first comes from the saved leader, who can
        // later end it; the second comes from another new leader.
        val group = invitedToAGroup(invitee = invitee)
        fun tap(g: PathRouteCooperateBean, id: Int): PathNewsRouteActivity {
            val news = Robolectric.buildActivity(PathNewsRouteActivity::class.java).setup().get()
            val rv = news.findViewById<RecyclerView>(R.id.recyclerview)
            // Waits until the message box lists at least the two invite rows.
            waitUntil { shown(news).isNotEmpty() && (rv.adapter?.itemCount ?: 0) >= 2 }
            // This compares by identity, so only the first group's tap has its leader end the
            // group while the box is open.
            if (g === ended) { // the leader ends it while the box is open
                val (token, userId) = UserSession.token to UserSession.userId
                backend.signIn(leader)
                runBlocking { ok(repository.deleteCooperate(CommonRequestBody().apply { routeCooperateId = g.routeCooperateId; leaderCooperateEnd = true })) }
                UserSession.token = token
                UserSession.userId = userId
            }
            // The toast record is cleared so that the wait below sees only a toast caused by this
            // tap.
            ShadowToast.reset()
            // The row is located by group id in the adapter's data, not by a fixed position. shown
            // then lays the list out so the row's view holder exists for the click.
            val row = (rv.adapter as PathInviteRouteAdapter).data.indexOfFirst { it.routeCooperateId == g.routeCooperateId }
            shown(news)
            rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
            // A join finishes the screen; a refusal shows a toast.
            waitUntil { news.isFinishing || ShadowToast.getTextOfLatestToast() != null }
            return news
        }
        val refused = tap(ended, R.id.ll_go)
        assertEquals("邀请已失效", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(refused).nextStartedActivity)
        val news = tap(group, R.id.ll_go)
        assertTrue(news.isFinishing)
        val next = shadowOf(news).nextStartedActivity
        assertEquals(PathFollowPrepareActivity::class.java.name, next.component!!.className)
        assertEquals(group.routeCooperateId, (next.getSerializableExtra("pathRouteCooperate") as PathRouteCooperateBean).routeCooperateId)
        // Membership is checked on the server: the invitee must appear in the group's member list
        // after the join.
        val members = runBlocking { ok(repository.getRouteCooperate(CommonRequestBody().apply { id = group.routeCooperateId })) }.memberList!!
        assertTrue(members.any { it.userId == UserSession.userId })
    }

    @Test
    fun chooseRouteListsRoutesNearbyAndSetsTheChosenOneOnTheGroup() {
        backend.signIn(newPhone())
        val group = newGroup()
        // Longitude first, at the same point the tracking tests move to, so the nearby query finds
        // the seeded route.
        UserSession.lastCoordinate = "120.1485,30.2590"
        val intent = Intent(RuntimeEnvironment.getApplication(), PathChooseRouteActivity::class.java).putExtra("routeCooperateId", group.routeCooperateId)
        val choose = Robolectric.buildActivity(PathChooseRouteActivity::class.java, intent).setup().get()
        val rv = choose.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        val routes = (rv.adapter as com.bratetra.galnenia.adapter.path.PathChooseRouteAdapter).data
        assertTrue(routes.any { it.name == "西湖环湖骑行" })
        // the first listed route is selected on the first load, and back sets it on the group
        val first = routes[0].routeId
        choose.onBackPressed()
        waitUntil { choose.isFinishing }
        assertTrue(choose.isFinishing)
        val updated = runBlocking { ok(repository.getRouteCooperate(CommonRequestBody().apply { id = group.routeCooperateId })) }
        assertEquals(first, updated.route?.routeId)
    }

    @Test
    fun leadersFirstRouteTapMakesTheGroupAndOpensRouteChoice() {
        backend.signIn(newPhone())
        val intent = Intent(RuntimeEnvironment.getApplication(), PathFollowPrepareActivity::class.java).putExtra("isLeader", true)
        val prepare = Robolectric.buildActivity(PathFollowPrepareActivity::class.java, intent).setup().get()
        prepare.findViewById<View>(R.id.ll_route).performClick()
        // peekNextStartedActivity is used in the wait so the intent is not consumed before it is
        // read below.
        waitUntil { shadowOf(prepare).peekNextStartedActivity()?.component?.className == PathChooseRouteActivity::class.java.name }
        val next = shadowOf(prepare).nextStartedActivity
        assertEquals(PathChooseRouteActivity::class.java.name, next?.component?.className)
        // A non-empty routeCooperateId shows the tap created the group before opening route
        // choice.
        assertTrue(next.getStringExtra("routeCooperateId").orEmpty().isNotEmpty())
    }

    @Test
    fun chooseRouteForAGroupThatIsGoneSaysSoAndCloses() {
        backend.signIn(newPhone())
        UserSession.lastCoordinate = "120.1485,30.2590"
        val intent = Intent(RuntimeEnvironment.getApplication(), PathChooseRouteActivity::class.java).putExtra("routeCooperateId", "no-such-group")
        val choose = Robolectric.buildActivity(PathChooseRouteActivity::class.java, intent).setup().get()
        // The nearby list still loads for a group id that does not exist. Only back, which tries
        // to set the route on that group, fails and shows the toast.
        waitUntil { (choose.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        choose.onBackPressed()
        waitUntil { choose.isFinishing }
        assertEquals("选择路线失败", ShadowToast.getTextOfLatestToast())
    }

    /** The centre's day, month and year tabs read per-day stats of this month, per-month of this year, and per-year. */
    @Test
    fun centreStatisticsComeByDayMonthAndYear() {
        backend.signIn(newPhone())
        val group = newGroup("40001")
        runBlocking {
            // Starts a play with routeType 2 and saves it at 10200 m over 3600 s. Each stats view
            // should then hold exactly one entry, dated today, this month and this year; single
            // fails if there are more.
            ok(repository.startCooperateRoutePlay(RouteTrackRecord().apply { routeCooperateId = group.routeCooperateId; routeType = 2 }))
            val play = ok(repository.getRouteCooperate(CommonRequestBody().apply { id = group.routeCooperateId })).memberList!!.first().routePlayId
            ok(repository.saveRoutePlay(PathNewRoutePlayBean().apply { routePlayId = play; distance = 10200.0; duration = 3600L }))
        }
        val model = PathCenterViewModel()
        model.loadMonthStats()
        model.loadYearStats()
        model.loadStatsByYear()
        assertEquals(DateFormatter.formatNow("yyyy-MM-dd"), await(model.monthStats).single().date)
        assertEquals(DateFormatter.formatNow("yyyy-MM"), await(model.yearStats).single().date)
        assertEquals(DateFormatter.formatNow("yyyy"), await(model.statsByYear).single().date)
    }

    @Test
    fun routeSettingsShowAndBackCloses() {
        // Opens with no sign-in; the left button finishes the screen at once.
        val settings = Robolectric.buildActivity(PathSettingActivity::class.java).setup().get()
        assertTrue(shown(settings), shown(settings).contains("设置"))
        settings.findViewById<View>(R.id.ll_left).performClick()
        assertTrue(settings.isFinishing)
    }
}
