/*
 * Parses a JSON list of end points from the page, measures each one's straight-line distance from
 * the fragment's current location and sends the whole list back to the page through
 * jscript.setDistanceCalculatorResult. Both points go through GpsToAmapConverter before measuring,
 * and each formatted distance is written into its bean in place.
 */
package com.bratetra.galnenia.fragment.main

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.h5.DistanceCalculatorBean
import com.bratetra.galnenia.global.GalneNiaApp
import app.util.GpsToAmapConverter

//批量计算一堆点距离
internal fun EarthFragment.calculateDistances(data: String?) {

    // When Gson yields null, as for null input, the list is empty and the page still gets a
    // callback with an empty array.
    val listData = Gson().fromJson<List<DistanceCalculatorBean>>(
        data,
        object : TypeToken<List<DistanceCalculatorBean>?>() {}.type
    ) ?: emptyList()
    //把当前位置和他们的距离写到list中
    //当做参数传给js
    for (distanceCalculatorBean in listData) {
        // The start point is rebuilt from accessLocation for every entry; with no location, no
        // bean gets a distance.
        val start = if (accessLocation != null) {
            val dPoint = DPoint()
            dPoint.setLongitude(accessLocation!!.longitude)
            dPoint.setLatitude(accessLocation!!.latitude)
            dPoint
        } else {
            null
        }

        val lon = distanceCalculatorBean.endLongitude
        val lat = distanceCalculatorBean.endLatitude
        val end = if (lon != null && lat != null) {
            val dPoint = DPoint()
            dPoint.setLongitude(lon)
            dPoint.setLatitude(lat)
            dPoint
        } else {
            null
        }

        // Entries missing either point keep their distance as parsed.
        if (start != null && end != null) {
            var distance = CoordinateConverter.calculateLineDistance(
                GpsToAmapConverter.INSTANCE.convertToAmap(GalneNiaApp.getContext(), start),
                GpsToAmapConverter.INSTANCE.convertToAmap(GalneNiaApp.getContext(), end)
            )
            // Under 1000 the value is shown as metres with one decimal; otherwise it is divided,
            // so 1534.2 becomes 1.5 in the km string.
            if (distance < 1000) {
                distanceCalculatorBean.distance = String.format(
                    resources.getString(R.string.str_distance_m),
                    String.format("%.1f", distance)
                )
            } else {
                distance /= 1000
                distanceCalculatorBean.distance = String.format(
                    resources.getString(R.string.str_distance_km),
                    String.format("%.1f", distance)
                )
            }
        }
    }
    val js = "javascript:jscript.setDistanceCalculatorResult('" + Gson().toJson(listData) + "')"
    invokeEvaluateJavascript(js)
}
