/*
 * Flags a pending publish, starts location listening if it is not already running, then requests a
 * location with a flag read from the page's JSON.
 */
package com.bratetra.galnenia.fragment.main

import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun EarthFragment.requestLocation(data: String?) {
    setPublishPending(true)
    if (!accessLocationListening) {
        activity?.let {
            invokeStartLocation(it)
        }
    }
    val force = Gson().fromJson<JsonObject>(data, JsonObject::class.java)
    // The flag is true unless "force" is present and false.
    if (force["force"] != null) {
        if (!force["force"].asBoolean) {
            accessLocationManager?.startLocationInternal(null, false)
        } else {
            accessLocationManager?.startLocationInternal(null, true)
        }
    } else {
        accessLocationManager?.startLocationInternal(null, true)
    }
}
