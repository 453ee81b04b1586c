/*
 * Follows a route from the prepare screen through the follow screen to its end, and checks the
 * group chat, against the backend that BackendRule serves. Screens open in order from the intents
 * they start: PathFollowPrepareActivity, then PathFollowActivity, and ChatRoomActivity from its
 * menu. Meanwhile the test moves the position with moveTo, grants location permissions, and checks
 * the server's state of the group and play through detail. A plain OkHttpClient makes calls as a
 * given token through post and downloads the uploaded track, so a second user can act without
 * changing UserSession.
 */
package com.bratetra.galnenia.path

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.bean.LocationRecord
import app.cache.RecordStore
import app.common.UrlConfig
import app.common.UserSession
import app.path.PathRepository
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.ChatRoomActivity
import com.bratetra.galnenia.activity.path.PathFollowActivity
import com.bratetra.galnenia.activity.path.PathFollowPrepareActivity
import com.bratetra.galnenia.adapter.path.ChatMessageAdapter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import galnenia.chat.ChatSocketManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Following a route from the prepare screen to its end, and the group chat, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PathFollowEndTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Read anew on each use, so each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository = PathRepository()
    private val http = OkHttpClient()

    @After
    fun tearDown() {
        // System properties last for the whole JVM, so the two coordinate properties are cleared
        // after each test so they do not leak into the next one.
        System.clearProperty("amap.stub.latitude")
        System.clearProperty("amap.stub.longitude")
    }

    /**
     * The number is 137 plus an eight-digit value, so each call makes a user that is almost surely
     * new.
     */
    private fun newPhone() = "137" + (10_000_000 + (Math.random() * 89_999_999).toInt())

    /**
     * Fetches the group's server state; the cast fails the test if the call did not succeed.
     */
    private fun detail(id: String): PathRouteCooperateBean =
        (runBlocking { repository.getRouteCooperate(CommonRequestBody().apply { this.id = id }) } as Result.Success).data

    /** A call to the stand-in as the user of this token. */
    private fun post(token: String, path: String, body: String): JsonObject {
        // The token header is set per request and not taken from UserSession, so the test can act
        // as either user.
        val request = Request.Builder().url(backend.baseUrl + path).header("token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response after its body is read; the body is parsed as a JSON object, and
        // a missing body throws.
        return JsonParser.parseString(http.newCall(request).execute().use { it.body!!.string() }).asJsonObject
    }

    @Test
    fun goRecordsTheRideAndEndStoresItAsEnded() {
        backend.signIn(newPhone())
        // Local records are cleared so the counts of 1 and 2 below count only this ride's fixes.
        RecordStore.clearPathRecords()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(30.2590, 120.1485)
        // The follow flow starts from this position.
        UserSession.lastCoordinate = "120.1485,30.259" // as the routes tab keeps it
        ChatSocketManager.instance.connect(UrlConfig.getSocketAddress())
        val prepareIntent = Intent(app, PathFollowPrepareActivity::class.java).putExtra("routeId", "40001").putExtra("isLeader", true)
        val prepare = Robolectric.buildActivity(PathFollowPrepareActivity::class.java, prepareIntent).setup().get()
        // go: the group starts with a start point the platform geocoder (empty here) cannot name
        prepare.findViewById<View>(R.id.iv_go).performClick()
        waitUntil("follow screen opened") { shadowOf(prepare).peekNextStartedActivity() != null }
        val next = shadowOf(prepare).nextStartedActivity
        assertEquals(PathFollowActivity::class.java.name, next.component!!.className)
        val follow = Robolectric.buildActivity(PathFollowActivity::class.java, next).setup().get()
        // The group id comes from the cooperate extra that the prepare screen put in the intent.
        val groupId = (next.getSerializableExtra("cooperate") as PathRouteCooperateBean).routeCooperateId!!
        // With no geocoder result, the start point is named 未知地点.
        assertEquals("未知地点", detail(groupId).memberList!!.single().routePlay!!.startPoint!!.n)

        // Each fix adds one record, so counts of 1 and then 2 show that both positions were
        // recorded.
        waitUntil("first fix") { RecordStore.getAllPathRecords()!!.size == 1 }
        moveTo(30.2600, 120.1490)
        waitUntil("second fix") { RecordStore.getAllPathRecords()!!.size == 2 }
        // The camera click starts an activity for a result; the test answers it with a 40x30 PNG
        // file, as if a photo had been taken.
        follow.findViewById<View>(R.id.cl_camera).performClick()
        val png = File.createTempFile("ride", ".png", app.cacheDir)
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(follow).receiveResult(shadowOf(follow).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitUntil("photo stored") { detail(groupId).memberList!!.single().routePlay!!.resImageList?.size == 1 }

        // pause, then hold end until its ring is full
        follow.findViewById<View>(R.id.iv_pause).performClick()
        val end = follow.findViewById<View>(R.id.iv_end)
        // DOWN, then 2.5 s of virtual main-looper time, then UP, so the press lasts long enough
        // for the end ring to fill.
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // the only member's play ends, so the group does; its end event closes the screen
        waitUntil("group ended") { detail(groupId).playStatus == 7 }
        waitUntil("screen closed") { follow.isFinishing }
        val group = detail(groupId)
        assertEquals(7, group.playStatus)
        val play = group.memberList!!.single().routePlay!!
        assertEquals(3, play.playStatus)
        // From 30.2590,120.1485 to 30.2600,120.1490 is about 111 m north and 48 m east, about 121
        // m in all, so the test accepts 124 within 5 m.
        assertEquals(124.0, play.distance!!, 5.0)
        // The end point is the last fix, longitude first and without trailing zeros.
        assertEquals("120.149,30.26", play.endPoint!!.c)
        val track = http.newCall(Request.Builder().url(play.detailFileUrl!!).build()).execute().use { it.body!!.string() }
        // The uploaded track is downloaded and parsed as LocationRecord items; its latitudes must
        // be the two fixes, in order.
        assertEquals(listOf(30.2590, 30.2600), Gson().fromJson<List<LocationRecord>>(track, object : TypeToken<List<LocationRecord>>() {}.type).map { it.latitude })
        assertEquals(1, play.resImageList!!.size)
    }

    /** The group menu's chat row holds its icon and word, so a touch at its shown place opens the chat. */
    @Test
    fun touchOnTheMenusChatRowOpensTheChat() {
        backend.signIn(newPhone())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(30.2590, 120.1485)
        UserSession.lastCoordinate = "120.1485,30.259"
        val prepareIntent = Intent(app, PathFollowPrepareActivity::class.java).putExtra("routeId", "40001").putExtra("isLeader", true)
        val prepare = Robolectric.buildActivity(PathFollowPrepareActivity::class.java, prepareIntent).setup().get()
        prepare.findViewById<View>(R.id.iv_go).performClick()
        waitUntil("follow screen opened") { shadowOf(prepare).peekNextStartedActivity() != null }
        val follow = Robolectric.buildActivity(PathFollowActivity::class.java, shadowOf(prepare).nextStartedActivity).setup().get()
        val chat = follow.findViewById<View>(R.id.ll_chat)
        waitUntil("menu shown") { chat.isShown }
        val root = follow.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 854)
        // Drains every activity started so far, so the one read after the touch is the one the
        // touch opened.
        while (shadowOf(follow).nextStartedActivity != null) Unit
        // The touch goes to the middle of the chat row, at its place in the window, and is sent
        // through the root as a real tap would be.
        val at = IntArray(2).also { chat.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + chat.width / 2f, at[1] + chat.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatRoomActivity::class.java.name, shadowOf(follow).nextStartedActivity?.component?.className)
    }

    @Test
    fun groupChatShowsEachMessageOnce() {
        val guest = newPhone()
        // signIn returns the user, whose id goes into the invite; the guest's token is saved
        // before the second sign-in replaces it.
        val guestId = backend.signIn(guest).userId!!
        val guestToken = UserSession.token!!
        backend.signIn(newPhone())
        val me = UserSession.token!!
        val group = (runBlocking { repository.createCooperateGroup(CommonRequestBody().apply { routeId = "40001" }) } as Result.Success).data
        // The leader invites the guest, and the guest reads the first invite and accepts it, so
        // the group has two members.
        post(me, "route-invite/create", """{"routeCooperateId":"${group.routeCooperateId}","inviteUserIds":["$guestId"]}""")
        val invite = post(guestToken, "invite/page", "{}").getAsJsonObject("data").getAsJsonArray("items")[0].asJsonObject
        post(guestToken, "route-invite/answer", """{"inviteId":"${invite.get("id").asString}","inviteStatus":1}""")

        ChatSocketManager.instance.connect(UrlConfig.getSocketAddress())
        val intent = Intent(app, ChatRoomActivity::class.java).putExtra("groupId", group.imGroupId)
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val adapter = room.findViewById<RecyclerView>(R.id.recyclerView).adapter as ChatMessageAdapter
        val input = room.findViewById<EditText>(R.id.edt_input)
        input.setText("到断桥了")
        // The send action on the input sends the typed text to the group.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Polls the server's chat-group list until it holds more than one entry after the send.
        waitUntil("sent") { post(me, "chat-group/list", """{"groupId":"${group.imGroupId}"}""").getAsJsonArray("data").size() > 1 }
        // The guest sends through HTTP, so the message reaches the room only through the socket
        // push.
        post(guestToken, "group-message/send", """{"groupId":"${group.imGroupId}","type":0,"contentText":{"text":"马上到"}}""")
        waitUntil("guest's message shown") { adapter.data.any { it.content == "马上到" } }
        // the room's loads of older messages and the pushes settle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A real sleep lets network and socket threads deliver late pushes; the main looper is
        // idled before and after to run their callbacks.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Each message must appear once, in the order sent, after all loads and pushes.
        assertEquals(listOf("到断桥了", "马上到"), adapter.data.map { it.content })
    }
}
