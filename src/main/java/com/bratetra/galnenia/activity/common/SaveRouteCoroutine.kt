/*
 * Builds a summary of a recorded route and saves it through the activity's path home model. The
 * first and last records become the start and end points, each with "longitude,latitude"
 * coordinates, a place name and a time. Consecutive records give the total distance and the
 * altitude range. The full record list is written to a cache file and uploaded, and the stored
 * pictures and videos are attached before saving.
 */
package com.bratetra.galnenia.activity.common

import app.bean.LocationRecord
import app.cache.RecordStore
import app.util.FileUploader
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.path.PathVideoBean
import com.bratetra.galnenia.fragment.main.NewHomePathFragment
import java.io.File

suspend fun saveRouteCoroutine(
    path: List<LocationRecord>,
    activity: MainActivity,
    cacheRoute: PathCacheBean){

    // An empty path gives "0.0,0.0" coordinates and the current time as the point time.
    val startLonti = path.firstOrNull()?.lontitude?.toString() ?: "0.0"
    val startLati = path.firstOrNull()?.latitude?.toString() ?: "0.0"

    val startPoint = PathPointBean()
    startPoint.c = "$startLonti,$startLati"
    // Uses the locality of the first geocode result; it stays null when the fragment at index 1 is
    // not a NewHomePathFragment or the lookup returns null.
    startPoint.n = (MainActivity.getFragmentsOf(activity)[1] as? NewHomePathFragment)?.reverseGeocode(
        path.firstOrNull()?.latitude ?: 0.0,
        path.firstOrNull()?.lontitude ?: 0.0
    )?.get(0)?.locality
    startPoint.t = path.firstOrNull()?.createTime ?: System.currentTimeMillis()

    val endLonti = path.lastOrNull()?.lontitude?.toString() ?: "0.0"
    val endLati = path.lastOrNull()?.latitude?.toString() ?: "0.0"

    val endPoint = PathPointBean()
    endPoint.c = "$endLonti,$endLati"
    endPoint.n = (MainActivity.getFragmentsOf(activity)[1] as? NewHomePathFragment)?.reverseGeocode(
        path.lastOrNull()?.latitude ?: 0.0,
        path.lastOrNull()?.lontitude ?: 0.0
    )?.get(0)?.locality
    endPoint.t = path.lastOrNull()?.createTime ?: System.currentTimeMillis()

    var distance = 0.0

    // Starting at the opposite extremes means the first altitude compared replaces both.
    var maxAltitude = Int.MIN_VALUE
    var minAltitude = Int.MAX_VALUE
    // The loop runs size - 1 times, so 3 records give 2 segments, and a single record or an empty
    // path adds no distance.
    for (i in 0 until path.size - 1) {
        val start:LatLng = LatLng(path[i].latitude, path[i].lontitude)
        val end:LatLng = LatLng(path[i+1].latitude, path[i+1].lontitude)
        distance += AMapUtils.calculateLineDistance(start, end)

        if (path[i].altitude > maxAltitude) maxAltitude = path[i].altitude.toInt()
        if (path[i].altitude < minAltitude) minAltitude = path[i].altitude.toInt()
    }
    // the loop stops before the last point, so its altitude is checked here
    val lastRecord = path.lastOrNull()
    if (lastRecord != null) {
        if (lastRecord.altitude > maxAltitude) maxAltitude = lastRecord.altitude.toInt()
        if (lastRecord.altitude < minAltitude) minAltitude = lastRecord.altitude.toInt()
    }
    // An empty path leaves both extremes unchanged, so 0 is used instead of subtracting them.
    val altitudeDiff = if (path.isEmpty()) 0 else maxAltitude - minAltitude
    // Climb is the last record's altitude, or null for an empty path.
    val climb = path.lastOrNull()?.altitude

    // The same temp.json file in the external cache dir is reused on every call to hold the
    // serialized path for upload.
    val cacheFile= File(activity.externalCacheDir, "temp.json")
    if (!cacheFile.exists()) {
        cacheFile.createNewFile()
    }
    MainActivity.saveRouteListOf(activity,ArrayList(path), cacheFile)
    val fileResponseBean = FileUploader.upload(cacheFile.absolutePath)
    // A null upload response leaves detailFileUrl null.
    val detailFileUrl =  fileResponseBean?.fileDownloadUrl?.let { it + "?appKey=YOUR_APP_KEY" }

    val pictureList = mutableListOf<PathPictureBean>()
    val videoList = mutableListOf<PathVideoBean>()
    RecordStore.getAllPathResults()?.forEach {
        // resType 1 is treated as a picture, and every other type goes to the video list.
        if (it.resType == 1) {
            pictureList.add(it.resImage)
        } else {
            videoList.add(it.resVideo)
        }
    }

    // Duration is the last record's time minus the first record's time, in seconds; for example,
    // 1,000,000 ms to 1,600,000 ms gives 600.
    val startTimee = path.lastOrNull()?.createTime ?: 0L
    val endTimee = path.firstOrNull()?.createTime ?: 0L
    val duration = (startTimee - endTimee) / 1000

    val pathNewRoutePlayBean = PathNewRoutePlayBean()
    pathNewRoutePlayBean.routeCooperateId = cacheRoute.routeId
    pathNewRoutePlayBean.startPoint = startPoint
    pathNewRoutePlayBean.endPoint = endPoint
    pathNewRoutePlayBean.distance = distance
    pathNewRoutePlayBean.duration = duration
    // Metres / 1000 gives km, divided by seconds and times 3600 gives km/h; for example, 5000 m
    // over 1800 s gives 10.0. A zero duration gives 0 instead of an infinite speed.
    if (duration != 0L) {
        pathNewRoutePlayBean.speed = distance / 1000 / duration * 3600.0
    } else {
        pathNewRoutePlayBean.speed = 0.0
    }
    pathNewRoutePlayBean.altitudeDiff = altitudeDiff.toDouble()
    pathNewRoutePlayBean.climb = climb
    pathNewRoutePlayBean.detailFileUrl = detailFileUrl
    pathNewRoutePlayBean.resImageList = pictureList
    pathNewRoutePlayBean.resVideoList = videoList

    MainActivity.getPathHomeModelOf(activity).saveRoute(pathNewRoutePlayBean)
}
