/*
 * Simulates tapping push messages that route to MainActivity's earth tab, and checks the script
 * the earth fragment's WebView runs once its page reports a full load. push opens one main screen
 * and passes a JSON message to ProcessJpushMsgUtil. It then builds a second MainActivity from the
 * intent that call started and returns it with its earth fragment. load fires progress 100 through
 * the WebView's chrome client, and lastScript drains the main looper before reading the last
 * evaluated JavaScript. The BackendRule field serves as a JUnit rule and as the way a test signs
 * in.
 */
package com.bratetra.galnenia.earth

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import app.jpush.ProcessJpushMsgUtil
import backend.BackendRule
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.fragment.main.EarthFragment
import com.bratetra.galnenia.mine.MineTestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes that open the main screen on the earth tab ("path" extra) hand their target on to its page once it has loaded. */
@RunWith(RobolectricTestRunner::class)
class EarthPushTargetsTest {
    @get:Rule val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()

    /** With the main screen open, the user taps a push to this page: the main screen it starts, and its earth tab. */
    private fun push(pageCode: String, payload: String = "{}"): Pair<MainActivity, EarthFragment> {
        // A main screen is already open when the push is handled.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The page code and its payload travel in the message, with the payload as a JSON string.
        val message = JsonObject().apply { addProperty("bt", "500500"); addProperty("pageCode", pageCode); addProperty("pagePayload", payload) }
        ProcessJpushMsgUtil.disposeJpushMsg(app, message.toString(), false)
        // The intent the push handling started is taken from the application's queue and builds
        // the main screen the user lands on.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return main to MainActivity.getFragmentsOf(main)[MainActivity.TAB_EARTH] as EarthFragment
    }

    /** The last script the app ran in the earth page. */
    private fun lastScript(earth: EarthFragment): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // The webview wrapper's view is cast to a WebView to read its shadow.
        return shadowOf(earth.binding.webview.view as WebView).lastEvaluatedJavascript
    }

    /** The earth page reports its load complete; returns the last script the app then ran in it. */
    private fun load(earth: EarthFragment): String? {
        earth.binding.webview.webChromeClient.onProgressChanged(earth.binding.webview, 100)
        return lastScript(earth)
    }

    @Test
    fun weatherAndExploreTargetsWaitForThePageThenReachIt() {
        val (_, earth) = push("page.weather")
        val weather = "javascript:jscript.setHomePage('{\"type\":\"weather\"}')"
        // Before the load report the weather script has not run: the target waits for the page.
        assertNotEquals(weather, lastScript(earth))
        assertEquals(weather, load(earth))

        // A second push on a new main screen: the payload's bid "20001" becomes poiId in the
        // script's query.
        val (_, explore) = push("page.poi.detail", """{"bid":"20001","poiStyle":"discovery"}""")
        assertEquals("javascript:jscript.toH5Page('{\"page\":\"explore\",\"query\":{\"poiId\":\"20001\"}}')", load(explore))
    }

    @Test
    fun starpointTargetOpensTheTiangongPageAtTheDeviceLocation() {
        // The location comes from system properties, cleared in finally so later tests do not read
        // them.
        System.setProperty("amap.stub.latitude", "30.25")
        System.setProperty("amap.stub.longitude", "120.15")
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            val (_, earth) = push("page.starpoint")
            load(earth)
            // The bridge's appIsOK call comes after the load; the tiangong script is then polled
            // for.
            earth.JsBridge().appIsOK("")
            MineTestSupport.waitUntil { lastScript(earth)!!.contains("tiangong") }
            val sent = lastScript(earth)!!
            // Takes the JSON argument between "toH5Page('" and "')".
            val page = JsonParser.parseString(sent.substringAfter("toH5Page('").substringBefore("')")).asJsonObject
            assertEquals("tiangong", page["page"].asString)
            // the location as the map reports it (its coordinate system)
            assertEquals(120.15, page["query"].asJsonObject["lon"].asDouble, 0.01)
            // With a tolerance of 0.01, any latitude from 30.24 to 30.26 passes.
            assertEquals(30.25, page["query"].asJsonObject["lat"].asDouble, 0.01)
        } finally {
            System.clearProperty("amap.stub.latitude")
            System.clearProperty("amap.stub.longitude")
        }
    }

    @Test
    fun arModelTargetLoadsTheModelAndOpensItInUnity() {
        // Signs in through the rule before the push.
        backend.signIn("13800000161")
        val (main, earth) = push("page.ar.model.detail", """{"modelId":"97001"}""")
        load(earth)
        // The Unity start is polled with peek, which leaves it queued, and then taken with
        // nextStartedActivity.
        MineTestSupport.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val unity = shadowOf(main).nextStartedActivity
        assertEquals(UnityActivity::class.java.name, unity.component!!.className)
        assertEquals("AR", unity.getStringExtra("unityType"))
        // The payload's modelId reaches Unity inside the "data" extra as JSON.
        assertEquals("97001", JsonParser.parseString(unity.getStringExtra("data")).asJsonObject["modelId"].asString)
    }
}
