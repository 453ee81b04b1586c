/*
 * Drives the earth tab of MainActivity under Robolectric and calls its JsBridge methods directly,
 * as the page would, then checks what the fragment does in response. Each test starts with
 * bridge(). It signs a user in, builds and sets up the activity, and keeps the controller, the
 * activity and the tab-0 fragment in fields that next() and lastScript() read, so bridge() must
 * run first. Replies to the page are read as the last script evaluated on the system WebView
 * inside the fragment's view. Navigation is read as the next activity started from the main
 * activity. Both helpers idle the main looper first, so that posted work has run.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity;
import com.bratetra.galnenia.fragment.main.EarthFragment;

import app.common.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The earth home tab and the calls its H5 page makes through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class EarthTest {

    /**
     * Kept so that a test can pause and resume the same activity after bridge() has set it up.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private EarthFragment earth;

    /**
     * Each call signs the same number in and builds a new MainActivity. The fragment is found by
     * the tag "tab0". JsBridge is an inner class, so it is created on that fragment instance and
     * acts on it.
     */
    private EarthFragment.JsBridge bridge() {
        signIn("13800000021");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        earth = (EarthFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        return earth.new JsBridge();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so this gives null when nothing has
     * started since the last call. Idling first lets work posted by the bridge start its activity.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The last script the fragment ran in its page (the system WebView under the X5 one). */
    private String lastScript() {
        // Idle first so that a script posted to the main looper has been evaluated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(systemWebView(earth.getView())).getLastEvaluatedJavascript();
    }

    /**
     * A depth-first search that returns the view itself if it is an android.webkit.WebView,
     * otherwise the first one found among its descendants, or null if the tree has none.
     */
    private static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void earthTabShowsTheWeatherThePageAsksFor() {
        EarthFragment.JsBridge bridge = bridge();
        // The earth fragment must be the one placed in the main content frame, which means the
        // first tab is the one shown after setup.
        assertSame(earth, main.getSupportFragmentManager().findFragmentById(R.id.fl_content));
        assertTrue(earth.isVisible());

        // The location arrives as a JSON string. District and township are expected in
        // tv_location, joined by a hyphen. The temperature is fetched afterwards, so the test
        // waits for the degree sign.
        bridge.weatherLocation("{\"lon\":\"116.39\",\"lat\":\"39.9\",\"district\":\"东城区\",\"township\":\"东华门街道\"}");
        TextView temp = earth.getView().findViewById(R.id.tv_current_temp);
        waitUntil(() -> temp.getText().toString().endsWith("°"));
        // The pattern is an optional minus sign, then digits, then the degree sign, so "21°" and
        // "-3°" both pass.
        assertTrue(temp.getText().toString(), temp.getText().toString().matches("-?\\d+°"));
        assertEquals("东城区-东华门街道", ((TextView) earth.getView().findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void pagePoiDetailOpensTheImageTextScreen() {
        EarthFragment.JsBridge bridge = bridge();
        // bizType 1 is expected to open the image-text screen, with poiId passed on as a string
        // extra.
        bridge.poiDetail("{\"poiId\":\"20001\",\"bizType\":1}");
        Intent started = next();
        assertEquals(PoiImageTextDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20001", started.getStringExtra("poiId"));
    }

    @Test
    public void toPageOpensTheDetailScreenOfTheBizType() {
        EarthFragment.JsBridge bridge = bridge();
        // Here the id comes as "bid" and the type as the string "2" inside params. The video
        // screen is expected, with the id moved to the "poiId" extra.
        bridge.toPage("{\"pageName\":\"page.poi.detail\",\"params\":{\"bid\":\"20002\",\"poiBizType\":\"2\",\"coordinate\":\"121.4903,31.2400\"}}");
        Intent started = next();
        assertEquals(PoiVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20002", started.getStringExtra("poiId"));

        // bizType 5 has no detail screen: nothing opens.
        bridge.toPage("{\"pageName\":\"page.poi.detail\",\"params\":{\"bid\":\"20004\",\"poiBizType\":\"5\",\"coordinate\":\"1,2\"}}");
        // next() gives null because the video screen's intent was already consumed and nothing new
        // started.
        assertNull(next());
    }

    @Test
    public void distancesFromTheDeviceLocationAreSentInMetresOrKilometres() {
        // Set before the activity is built so that the stubbed location is used. The finally block
        // clears both properties so that later tests in the same JVM don't inherit this position.
        System.setProperty("amap.stub.latitude", "30.2590");
        System.setProperty("amap.stub.longitude", "120.1485");
        try {
            EarthFragment.JsBridge bridge = bridge();
            // Location permissions are granted after setup and before locate is asked.
            shadowOf(main.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            // Idling after locate lets the location answer be handled before any distance is asked
            // for.
            bridge.locate("");
            shadowOf(Looper.getMainLooper()).idle();

            // Three entries: one 0.004 degrees north of the device, one in a distant city, and one
            // with no end coordinates.
            bridge.distanceCalculator("[{\"endLongitude\":120.1485,\"endLatitude\":30.2630,\"poiId\":\"near\"},"
                    + "{\"endLongitude\":121.4903,\"endLatitude\":31.2400,\"poiId\":\"far\"},{\"poiId\":\"unplaced\"}]");
            String sent = lastScript();
            assertTrue(sent, sent.startsWith("javascript:jscript.setDistanceCalculatorResult('"));
            // The JSON array is the text between the first and the last single quote of the call,
            // so "setDistanceCalculatorResult('[...]')" yields "[...]".
            JsonArray list = JsonParser.parseString(sent.substring(sent.indexOf('\'') + 1, sent.lastIndexOf('\''))).getAsJsonArray();
            // 0.004 degrees north is about 445 m; Shanghai is about 165 km away; no end point, no distance
            assertTrue(list.toString(), list.get(0).getAsJsonObject().get("distance").getAsString().matches("Distance m 4\\d\\d\\.\\d"));
            // Each distance is expected as "Distance", then the unit, then a value with one
            // decimal. The near point comes out in metres and the far one between 100 and 199.9
            // km.
            assertTrue(list.toString(), list.get(1).getAsJsonObject().get("distance").getAsString().matches("Distance km 1\\d\\d\\.\\d"));
            // The entry without coordinates is still answered, at the same index, just without a
            // distance field.
            assertNull(list.get(2).getAsJsonObject().get("distance"));
        } finally {
            System.clearProperty("amap.stub.latitude");
            System.clearProperty("amap.stub.longitude");
        }
    }

    @Test
    public void anEmptyDistanceRequestIsAnsweredWithAnEmptyList() {
        EarthFragment.JsBridge bridge = bridge();
        bridge.distanceCalculator("");
        // An empty request still produces a call, carrying an empty JSON array.
        assertEquals("javascript:jscript.setDistanceCalculatorResult('[]')", lastScript());
    }

    @Test
    public void tokenGoesToThePageOnceAfterItAsks() {
        EarthFragment.JsBridge bridge = bridge();
        // paused (the page's audio stops) and resumed without the page asking: no token is sent
        controller.pause().resume();
        // The pause sends stopAudioPlay, and because resume sends nothing it remains the last
        // script.
        assertEquals("javascript:jscript.stopAudioPlay()", lastScript());

        // After the page asks, the setToken call must be the last script.
        bridge.getToken("");
        String sent = lastScript();
        assertTrue(sent, sent.startsWith("javascript:jscript.setToken("));
        // The script must carry the signed-in session's current token.
        assertTrue(sent, sent.contains(UserSession.INSTANCE.getToken()));

        // the request was one-shot: the next resume sends nothing
        controller.pause().resume();
        // If the request had stayed pending, this resume would have sent setToken again and it
        // would be the last script here.
        assertEquals("javascript:jscript.stopAudioPlay()", lastScript());
    }
}
