/*
 * Switches views by the page's "type": "home" shows the bottom tabs and hides the weather view,
 * "weather" hides the tabs and shows it.
 */
package com.bratetra.galnenia.fragment.main

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bratetra.galnenia.activity.common.MainActivity

internal fun EarthFragment.switchTab(data: String?) {
    val jsonObject = Gson().fromJson(data, JsonObject::class.java)
    // Without a "type" key, or with any other value, nothing changes.
    if (jsonObject["type"] == null) return
    val type = jsonObject["type"].asString
    if ("home" == type) {
        (context as MainActivity).setTabBottomVisible(true)
        binding.weatherView.visibility = View.INVISIBLE

    } else if ("weather" == type) {
        (context as MainActivity).setTabBottomVisible(false)
        binding.weatherView.visibility = View.VISIBLE

    }
}
