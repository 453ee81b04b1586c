package com.bratetra.galnenia.activity.path

import com.bratetra.galnenia.bean.path.PathGroupLocalBean

/**
 * 载入路径记录并绘制
 */
suspend fun PathGroupActivity.loadPathRecords(bean: PathGroupLocalBean): Unit {
    showLoading()
    // Appends the route's points, keeping existing points, before the route and markers are drawn.
    routePoints.addAll(bean.pathRecord)
    drawAltitudeRoute()
    addEndpointMarkers()
    dismissLoading()
}
