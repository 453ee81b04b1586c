/*
 * Checks that RetrofitClient.toBackend sends every request to the base address named by a system
 * property, keeping path and query. It also checks that a token header is added only while
 * UserSession holds a token.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.common.UserSession;

import com.blankj.utilcode.util.Utils;

import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every request, full addresses included, goes to the configured backend with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    /**
     * UserSession is a shared singleton and system properties are process-wide, so both are reset
     * to keep one test's values from reaching another.
     */
    @After
    public void tearDown() {
        UserSession.INSTANCE.setToken(null);
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
    }

    @Test
    public void requestsAreSentToTheConfiguredBaseAddress() {
        Utils.init(RuntimeEnvironment.getApplication());
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:9911/");
        UserSession.INSTANCE.setToken("t-1");

        // A foreign host is rewritten too: the forecast address keeps its path and query but takes
        // the scheme, host and port 9911 of the property.
        Request weather = RetrofitClient.toBackend(new Request.Builder()
                .url("https://forecast.example/gfs-weather/weatherData/wd/?lon=1").build());
        assertEquals("http://127.0.0.1:9911/gfs-weather/weatherData/wd/?lon=1", weather.url().toString());
        assertEquals("t-1", weather.header("token"));

        UserSession.INSTANCE.setToken(null);
        Request poi = RetrofitClient.toBackend(new Request.Builder()
                .url(RetrofitClient.DEFAULT_BASE_URL + "poi/detail").build());
        assertEquals("http://127.0.0.1:9911/poi/detail", poi.url().toString());
        assertNull(poi.header("token"));
    }
}
