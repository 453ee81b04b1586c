/*
 * Drives the two web-page screens under Robolectric with a signed-in session and checks what
 * reaches their web view. goldShop builds the shopping screen with a type extra and reads back the
 * URL its web view holds, so the first test can compare two such URLs. The second test opens the
 * rules screen on a page served by the local backend. It then calls the bridge object that the
 * screen registered under a JavaScript name, and waits for the script the screen evaluates in
 * reply.
 */
package com.bratetra.galnenia.h5

import android.content.Intent
import app.common.UserSession
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.h5_webview.H5ActivitiesRuleActivity
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import com.bratetra.galnenia.jsbridge.BridgeWebView
import com.bratetra.galnenia.mine.MineTestSupport
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The H5 pages load the engine's page with the signed-in user's token (X5 falls back to the system WebView here). */
@RunWith(RobolectricTestRunner::class)
class H5PagesTest {

    /**
     * Returns the URL the web view holds once setup() has run create, start and resume, so the
     * screen has already chosen its page from the type extra.
     */
    private fun goldShop(type: String): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5GoldShoppingActivity::class.java).putExtra("type", type)
        val activity = Robolectric.buildActivity(H5GoldShoppingActivity::class.java, intent).setup().get()
        return activity.findViewById<BridgeWebView>(R.id.webview).url
    }

    @Test
    fun goldShopOpensWithTheTokenAndRecordOpensItsRoute() {
        MineTestSupport.signIn("13800000050")
        val shop = goldShop("shop")
        // The shop type loads the mall page with the session's token and user id in the query, and
        // only the record type adds the record route as the fragment.
        assertTrue(shop, shop.contains("pie/galnenia/goldCoinMall/index.html?type=android"))
        assertTrue(shop, shop.contains("token=${UserSession.token}&userId=${UserSession.userId}"))
        assertFalse(shop, shop.endsWith("#/record"))
        assertTrue(goldShop("record").endsWith("#/record"))
    }

    @Test
    fun activityRuleAnswersATokenRequestWithoutForce() {
        MineTestSupport.signIn("13800000158")
        val intent = Intent(RuntimeEnvironment.getApplication(), H5ActivitiesRuleActivity::class.java)
            .putExtra("url", backend.BackendServer.start() + "pages/spring-rule.html")
        val activity = Robolectric.buildActivity(H5ActivitiesRuleActivity::class.java, intent).setup().get()
        val web = activity.findViewById<BridgeWebView>(R.id.webview).view as android.webkit.WebView
        // The bridge object is taken from the interfaces registered on the shadowed web view, so
        // the call below reaches the activity by the same path page JavaScript would.
        val bridge = shadowOf(web).getJavascriptInterface("injectedObject") as H5ActivitiesRuleActivity.JsBridge
        // An empty argument is passed. The reply does not come back from this call: it arrives
        // later as evaluated script, so the test polls until that script names setToken before
        // checking that it carries the token.
        bridge.getToken("")
        MineTestSupport.waitUntil { shadowOf(web).lastEvaluatedJavascript?.contains("setToken") == true }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains(UserSession.token!!))
    }
}
