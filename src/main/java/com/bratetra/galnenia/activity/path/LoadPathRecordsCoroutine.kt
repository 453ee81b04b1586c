package com.bratetra.galnenia.activity.path

import com.bratetra.galnenia.bean.path.PathGroupLocalBean

/**
 * 载入路径记录并绘制
 */
suspend fun PathGroupActivity.loadPathRecords(bean: PathGroupLocalBean): Unit {
    showLoading()
    // Appends to trackPoints, keeping existing points, before the route and markers are drawn.
    recordedPoints.addAll(bean.pathRecord)
    drawAltitudeRoute()
    addEndpointMarkers()
    dismissLoading()
}
