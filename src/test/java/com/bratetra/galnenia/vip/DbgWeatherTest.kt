package com.bratetra.galnenia.vip

import android.content.Intent
import com.bratetra.galnenia.activity.weather.WeatherActivity
import com.bratetra.galnenia.mine.MineTestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DbgWeatherTest {
    @Test
    fun dbg() {
        MineTestSupport.signIn("13800000048")
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java)
            .putExtra("lon", 116.39).putExtra("lat", 39.9).putExtra("township", "东华门街道").putExtra("district", "东城区")
        val activity = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
        MineTestSupport.waitUntil { false }
        println(("DBG1 " + MineTestSupport.text(activity.window.decorView) + " toast=" + ShadowToast.getTextOfLatestToast()).replace("\n", " "))
    }
}
