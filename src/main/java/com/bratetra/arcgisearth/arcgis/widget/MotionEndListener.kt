/*
 * Finishes a motion animation with the same cleanup as FlyToEndListener: it clears the route
 * graphics, hides the preview and marks the target. It then lets the scene motion move to and
 * locate the target with the wrapped listener, instead of setting a camera itself.
 */
package com.bratetra.arcgisearth.arcgis.widget

import app.map.gesture.AnimationEndListener
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Graphic

class MotionEndListener(
    val graphic: Graphic?,
    val earthView: EarthView,
    val longitude: Double,
    val latitude: Double,
    val listener: AnimationEndListener,
    val point: Point): AnimationEndListener {
    override fun onAnimationEnd() {
        if (graphic != null) {
            EarthView.getSceneUtil(earthView)?.removeFromRouteOverlay(graphic)
        }
        EarthView.getSceneUtil(earthView)?.endGraphic?.run {
            EarthView.getSceneUtil(earthView)?.removeFromRouteOverlay(this)
        }
        EarthView.getSceneUtil(earthView)?.previewGraphic?.run {
            this.isVisible = false
        }
        EarthView.getSceneUtil(earthView)?.addLocationMarker(longitude,latitude)
        EarthView.getSceneMotionOf(earthView).moveToAndLocate(longitude,latitude,listener)
        // The origin becomes the point the caller supplied, not one derived from the target.
        EarthView.setOriginPoint(earthView, point)
    }
}
