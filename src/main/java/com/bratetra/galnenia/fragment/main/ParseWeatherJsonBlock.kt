/*
 * Reads coordinates and place names from a JSON string and passes them to the fragment. The
 * weather view first shows its loading state, then weather is requested through the fragment's
 * view model, and the district and township names fill in the location.
 */
package com.bratetra.galnenia.fragment.main

import com.google.gson.Gson
import com.google.gson.JsonObject

class ParseWeatherJsonBlock(
    private val data: String,
    private val fragment: EarthFragment
) {

    // Loads the weather for the given coordinates and shows the place name
    suspend fun load() {
        val json = Gson().fromJson<JsonObject>(data, JsonObject::class.java)
        // Both coordinates must be present and non-null; if either one fails this check, nothing
        // is shown or loaded.
        if (json.get("lon") != null && !json.get("lon").isJsonNull &&
            json.get("lat") != null && !json.get("lat").isJsonNull
        ) {
            fragment.binding.weatherView.showLoading()
            // A numeric string such as "121.5" parses the same way as a number, while non-numeric
            // text throws.
            val lon = json.get("lon").asString.toDouble()
            val lat = json.get("lat").asString.toDouble()
            fragment.accessWeatherViewModel.loadWeather(lat, lon)
            // A missing or non-primitive name becomes an empty string instead of failing.
            val township = if (json.get("township") != null && json.get("township").isJsonPrimitive) {
                json.get("township").asString
            } else {
                ""
            }
            val district = if (json.get("district") != null && json.get("district").isJsonPrimitive) {
                json.get("district").asString
            } else {
                ""
            }
            fragment.binding.weatherView.setLocation(district, township)
        }
    }
}
