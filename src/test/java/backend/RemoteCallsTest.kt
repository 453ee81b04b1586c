/*
 * Drives the app's own repositories and services against the HTTP server that BackendRule starts,
 * with one test per job: start-up configuration, phone-code sign-in, POI likes and members-only
 * POIs, routes, flight records, following, VIP orders, and the weather and live lists. Most tests
 * first sign in through backend.signIn, which stores the login in UserSession, so the later calls
 * run as that user. The rule clears the session after each test, and each test uses its own phone
 * number, so likes, records and fans from one test do not show up in another. Every call returns a
 * Result, which ok unwraps.
 */
package backend

import app.common.UserSession
import app.flight.model.FlightRecordPageQuery
import app.flight.model.FlightSegmentRequest
import app.path.GalneNiaApi
import app.path.PathRepository
import app.poi.ActivityPoiService
import app.poi.AppRemoteService
import app.poi.LiveRepository
import app.poi.MessageRepository
import app.poi.OrderRepository
import app.poi.PoiRepository
import app.poi.WeatherApi
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.bean.order.CommodityItemBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.weather.WeatherRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each job's remote calls through the app's own repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteCallsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The cast is the assertion: an Error, or a null result, throws here and fails the test.
     */
    private fun <T> ok(result: Result<T>?): T = (result as Result.Success<T>).data

    @Test
    fun startReadsTheRemoteConfigAndActivities() = runBlocking {
        // The configuration comes as id/value pairs, and associate turns them into a map; if an id
        // repeats, its last value wins.
        val configs = ok(AppRemoteService().listIdValuePairs()).associate { it.id to it.value }
        assertTrue(configs.getValue("APP_MENUTAB")!!.contains("page.tab.live"))
        // The privacy-policy entry must be an address on the server the rule started.
        assertTrue(configs.getValue("POLICY_PRIVACY")!!.startsWith(backend.baseUrl))
        assertEquals("30001", ok(ActivityPoiService().getActivityList(CommonRequestBody()))[0].activityId)
    }

    @Test
    fun signInByPhoneCodeAndWrongCodeReachesTheErrorPath() = runBlocking {
        val service = AppRemoteService()
        // A code is requested for the number first, so a wrong captcha afterwards takes the error
        // path: the result is Result.Error, and its message is the server's text.
        service.registerAccount(LoginRequestBody().apply { telOrMail = "13700000001" })
        val wrong = service.authenticateUser(LoginRequestBody().apply { telOrMail = "13700000001"; captcha = "not-it" })
        assertEquals("验证码错误", (wrong as Result.Error).exception.message)

        // signIn requests a code again, answers it with the code the server issued and saves the
        // login, so getUserDetail below runs as this user.
        val login = backend.signIn("13700000001")
        assertNotNull(login.tokenInfo?.accessToken)
        assertEquals("13700000001", ok(service.getUserDetail(CommonRequestBody())).mobile)
    }

    @Test
    fun poiPageShowsTheUsersLikeAndGuardsMembersOnlyPois() = runBlocking {
        backend.signIn("13700000002")
        val repository = PoiRepository()
        val query = CommonRequestBody().apply { poiId = "20005" }
        val before = ok(repository.getPoiDetail(query))
        assertEquals("漓江山水", before.title)
        // The user has just signed in, so POI 20005 starts out not liked by them.
        assertFalse(before.action!!.liked!!)

        // The assertions that follow show what this call does: with poiSource 1 it records a like,
        // so liked turns true and numLiked grows by exactly one.
        ok(repository.validateCommonRequest(CommonRequestBody().apply { poiId = "20005"; poiSource = 1 }))
        val after = ok(repository.getPoiDetail(query))
        assertTrue(after.action!!.liked!!)
        assertEquals(before.statistics!!.numLiked!! + 1, after.statistics!!.numLiked)
        // a members-only POI answers the code on which the app offers VIP
        val vipOnly = repository.getPoiDetail(CommonRequestBody().apply { poiId = "20003" })
        // For a members-only POI, getPoiDetail returns no detail. It returns Result.Error, and the
        // code is carried as the exception's message.
        assertEquals("111001", (vipOnly as Result.Error).exception.message)
    }

    @Test
    fun createdRouteIsReadBack() = runBlocking {
        val user = backend.signIn("13700000003")
        val repository = PathRepository()
        val saved = ok(repository.requestSavePathDetail(PathDetailBean().apply {
            name = "钱塘江夜跑"
            startPoint = PathPointBean().apply { c = "120.2100,30.2300"; n = "起点" }
        }))
        // The routeId returned by the save reads the route back, and its owner must be the
        // signed-in user.
        val read = ok(repository.getRouteDetail(CommonRequestBody().apply { id = saved.routeId }))
        assertEquals("钱塘江夜跑", read.name)
        assertEquals(user.userId, read.user?.userId)
    }

    @Test
    fun flightRecordAppearsInTheUsersPage() = runBlocking {
        backend.signIn("13700000004")
        val api = GalneNiaApi()
        val record = ok(api.createFlightRecord(FlightSegmentRequest().apply {
            airplaneId = "60001"; fromPlaceId = "PEK"; fromPlaceType = 1; toPlaceId = "XIY"; toPlaceType = 1
        }))
        // The returned record already resolves the destination place id into an airport, and that
        // airport's name is checked.
        assertEquals("西安咸阳国际机场", record.toAirport?.name)
        val page = ok(api.getFlightRecordPage(FlightRecordPageQuery().apply { pn = 1; ps = 10 }))
        // The user is new, so their first page holds exactly the one record just created.
        assertEquals(listOf(record.id), page.items!!.map { it.id })
    }

    @Test
    fun followMakesAFanAndAnUnreadMessage() = runBlocking {
        val star = backend.signIn("13700000005")
        backend.signIn("13700000006")
        // The second signIn left user 0006 in the session, so this call, given star's id, is made
        // by 0006. The checks below show that it makes 0006 a fan of star.
        ok(AppRemoteService().deleteRecord(CommonRequestBody().apply { targetUserId = star.userId }))

        // Restoring star's login means the fan list and the message counts are read as the
        // followed user.
        UserSession.saveLoginInfo(star)
        val fans = ok(AppRemoteService().listUsers(CommonRequestBody().apply { targetUserId = star.userId; pn = 1; ps = 20 }))
        assertEquals(listOf("用户0006"), fans.items!!.map { it.relationUser?.account?.nickname })
        // The one new follower shows as exactly one new fan in the message statistics.
        assertEquals(1, ok(MessageRepository().fetchStatics()).numAddFans)
    }

    @Test
    fun vipOrderStaysUnpaid() = runBlocking {
        backend.signIn("13700000007")
        val repository = OrderRepository()
        val order = ok(repository.fetchOrderDetails(CommonRequestBody().apply {
            commoditys = listOf(CommodityItemBean().apply { commodityId = "96002"; commodityNum = 1 })
        }))
        // One unit of commodity 96002 gives an order to pay of 168.0.
        assertEquals(168.0, order.payAmount!!, 0.001)
        val flow = ok(repository.fetchTradeFlow(CommonRequestBody().apply { orderId = order.orderId; channelCode = "2" }))
        ok(repository.fetchPrePayOrder(CommonRequestBody().apply { tradeFlowId = flow.tradeFlowId; channelCode = "2" }))
        // A trade flow and a prepay order are made, but nothing confirms a payment, so the order's
        // status is still 0.
        assertEquals(0, ok(repository.fetchOrderDetailsAlt(CommonRequestBody().apply { orderId = order.orderId })).orderStatus)
    }

    @Test
    fun weatherAndLiveListsComeFromTheirFullAddresses() = runBlocking {
        // No sign-in happens before these calls. The hourly forecast holds 24 entries, and the
        // first entry's temperature equals the current one.
        val weather = ok(WeatherApi().loadWeatherDetail(WeatherRequestBody().apply { lat = 30.25; lon = 120.15 }))!!
        assertEquals(24, weather.hourly!!.size)
        assertEquals(weather.hourly!![0].tmp, weather.nowWea!![0].tmp)
        val lives = ok(LiveRepository().fetchPilotVideos(CommonRequestBody().apply { pn = 1; ps = 1 }))
        assertEquals(1, lives.items!!.size)
        // With page size 1, the page holds one item and lastPage is false, so the server has more
        // than one live video.
        assertEquals(false, lives.lastPage)
    }
}
