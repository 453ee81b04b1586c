package com.bratetra.galnenia.fragment.main

import android.location.Location
import com.esri.arcgisruntime.geometry.Point
import app.media.event.SearchDataEvent
import app.log.DebugLog
import yf.Dispatchers
import yf.withContext

/**
 * Computes the geodesic distance in meters from the search result at data.lat/lon to centerPoint.
 * It then redraws the earth view path from centerPoint to pointMap with that distance on the main
 * dispatcher.
 */
internal suspend fun pointTapDistanceCoroutine(
    data: SearchDataEvent,
    centerPoint: Point,
    fragment: ArcgisEarthFragment,
    pointMap: Point
) {
    val results = FloatArray(1)
    // distanceBetween writes meters into results[0]; y is passed as latitude and x as longitude.
    Location.distanceBetween(data.lat, data.lon, centerPoint.y, centerPoint.x, results)
    val distance = results[0]
    DebugLog.e("distance = $distance")
    withContext(Dispatchers.Main){
        fragment.binding.earthView.updatePath(centerPoint, pointMap, distance)
    }
}
