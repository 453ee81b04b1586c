/*
 * Checks the weather screen and the earth tab's weather panel under Robolectric. open signs in and
 * starts WeatherActivity with fixed Beijing coordinates and the given township and district names.
 * The first test waits for the current temperature to end in a degree sign, then checks its
 * format, the location label and the sizes of the hour and day lists. The second starts with empty
 * names and expects a dash and a hidden warning row. The third drives EarthFragment's JsBridge
 * with JSON and follows a warning tap into WeatherAlarmActivity.
 */
package com.bratetra.galnenia.weather

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.weather.WeatherActivity
import com.bratetra.galnenia.activity.weather.WeatherAlarmActivity
import com.bratetra.galnenia.fragment.main.EarthFragment
import com.bratetra.galnenia.mine.MineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather screen asks the weather service for the place and shows now, 24 hours and 7 days. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    private fun open(township: String, district: String): WeatherActivity {
        MineTestSupport.signIn("13800000049")
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java)
            .putExtra("lon", 116.39).putExtra("lat", 39.9).putExtra("township", township).putExtra("district", district)
        return Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheForecastOfThePlace() {
        val activity = open("东华门街道", "东城区")
        val temp = activity.findViewById<TextView>(R.id.tv_current_temp)
        MineTestSupport.waitUntil { temp.text.endsWith("°") }
        // Whole degrees with an optional minus: "-3°" and "25°" pass, "25.5°" fails; the shown
        // text doubles as the failure message.
        assertTrue(temp.text.toString(), temp.text.matches(Regex("-?\\d+°")))
        // District first, then township, joined by a dash.
        assertEquals("东城区-东华门街道", activity.findViewById<TextView>(R.id.tv_location).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_highest_temp).text.endsWith("°"))
        val hours = activity.findViewById<RecyclerView>(R.id.rv_24_hour_weather).adapter!!
        val days = activity.findViewById<RecyclerView>(R.id.rv_7_day_weather).adapter!!
        // At least 24, so a list that carries more rows than the 24 hours still passes.
        assertTrue("hours " + hours.itemCount, hours.itemCount >= 24)
        assertEquals(7, days.itemCount)
    }

    @Test
    fun aPlaceWithoutNamesShowsADash() {
        val activity = open("", "")
        // Checked straight after setup, without waiting for the weather answer.
        assertEquals("-", activity.findViewById<TextView>(R.id.tv_location).text.toString())
        // no warnings for the place: the warning strip stays hidden once the answer is in
        MineTestSupport.waitUntil { activity.findViewById<TextView>(R.id.tv_current_temp).text.endsWith("°") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_alarm).visibility)
    }

    @Test
    fun earthWeatherShowsTheWarningOfThePlaceAndItsTapOpensIt() {
        MineTestSupport.signIn("13800000164")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast fails if the fragment tagged tab0 is not an EarthFragment.
        val earth = main.supportFragmentManager.findFragmentByTag("tab0") as EarthFragment
        // The bridge methods are called directly instead of through the web page.
        val bridge = earth.JsBridge()
        val weather = earth.requireView().findViewById<View>(R.id.weather_view)
        // The weather type is what makes the weather panel visible.
        bridge.switchTab("""{"type":"weather"}""")
        MineTestSupport.waitUntil { weather.visibility == View.VISIBLE }

        // Hangzhou lies in the seeded warning's area: the warning row shows, its tap opens the warning
        bridge.weatherLocation("""{"lon":"120.13","lat":"30.25","district":"西湖区","township":"西湖街道"}""")
        val alarm = weather.findViewById<View>(R.id.ll_alarm)
        val temp = weather.findViewById<TextView>(R.id.tv_current_temp)
        MineTestSupport.waitUntil { temp.text.endsWith("°") }
        assertEquals(View.VISIBLE, alarm.visibility)
        alarm.performClick()
        // The intent the tap started is reused to build the detail screen, so its extras reach it.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WeatherAlarmActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(WeatherAlarmActivity::class.java, opened).setup().get()
        assertEquals("杭州市气象台发布大风黄色预警信号", detail.findViewById<TextView>(R.id.tv_warn_title).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.iv_level_yellow).visibility)

        // Beijing has none: the row goes
        bridge.weatherLocation("""{"lon":"116.39","lat":"39.9","district":"东城区","township":"东华门街道"}""")
        // The panel refreshes in place for a new place, so the earlier place's warning row must
        // hide.
        MineTestSupport.waitUntil { alarm.visibility == View.GONE }
        assertEquals(View.GONE, alarm.visibility)
    }
}
