package com.bratetra.galnenia.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reverse geocoding through the TianDiTu geocoder, the fallback when AMap finds no address.
 * Takes longitude first. The service address and key come from the system properties
 * tianditu.url and tianditu.key. A result is posted to [location] with the caller's tag; a failure
 * posts an empty address, so the caller's fallback text shows.
 */
class TianDiTuLocationUtil : ViewModel() {

    class TianDiTuLocation(val address: String?, val subAddress: String?, val tag: String?)

    val location = MutableLiveData<TianDiTuLocation>()

    fun reverseGeocode(longitude: Double, latitude: Double, tag: String? = null) {
        viewModelScope.launch {
            location.value = withContext(Dispatchers.IO) {
                try {
                    query(longitude, latitude, tag)
                } catch (e: Exception) {
                    TianDiTuLocation(null, null, tag)
                }
            }
        }
    }

    private fun query(longitude: Double, latitude: Double, tag: String?): TianDiTuLocation {
        val url = (System.getProperty("tianditu.url", "https://api.tianditu.gov.cn") + "/geocoder").toHttpUrl()
            .newBuilder()
            .addQueryParameter("postStr", "{'lon':$longitude,'lat':$latitude,'ver':1}")
            .addQueryParameter("type", "geocode")
            .addQueryParameter("tk", System.getProperty("tianditu.key", ""))
            .build()
        val body = client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() }
        val result = JsonParser.parseString(body ?: "{}").asJsonObject.getAsJsonObject("result")
            ?: return TianDiTuLocation(null, null, tag)
        val address = result.get("formatted_address")?.asString
        val component = result.getAsJsonObject("addressComponent")
        // The sub address is the nearest road or POI, else the county.
        val sub = listOf("road", "poi", "county").firstNotNullOfOrNull { key ->
            component?.get(key)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
        } ?: address
        return TianDiTuLocation(address, sub, tag)
    }

    companion object {
        private val client = OkHttpClient()
    }
}
