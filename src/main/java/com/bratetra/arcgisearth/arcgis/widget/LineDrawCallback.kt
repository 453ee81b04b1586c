/*
 * When an exploration succeeds, draws a white route line from the stored origin point to the
 * target and animates between them, handing the end of that animation to FlyToEndListener. A
 * failed exploration does nothing.
 */
package com.bratetra.arcgisearth.arcgis.widget

import app.map.gesture.AnimationEndListener
import app.map.gesture.ExploreListener
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.arcgisearth.R

class LineDrawCallback(
    val longitude: Double,
    val latitude: Double,
    val earthView: EarthView,
    val listener: AnimationEndListener): ExploreListener {
    override fun onExploreFinished(success: Boolean) {
        if (success) {
            val endPoint = Point(longitude,latitude,SpatialReferences.getWgs84())
            // Requires an origin point to be set; the !! throws if none is.
            val startPoint = EarthView.getOriginPointOf(earthView)!!
            val lineRoute = arrayListOf(startPoint,endPoint)
            // Null when there is no scene utility; FlyToEndListener accepts a null graphic.
            val drawGraphic = EarthView.getSceneUtil(earthView)?.addRoutePolyline(lineRoute,
                earthView.context.getColor(R.color.white),2.0f)
            earthView.animateBetween(EarthView.getOriginPointOf(earthView)!!,endPoint,3000.0f,
                FlyToEndListener(drawGraphic,earthView,longitude,latitude,listener))
        }
    }
}
