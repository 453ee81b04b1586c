/*
 * Finishes a route fly-to by clearing the route graphics, hiding the preview, marking the target
 * and then animating the camera to a fixed view near the target. The shared scene motion enters
 * INERTIA and the wrapped listener is notified only after that one-second camera move completes.
 * Callers are therefore told about the end of the whole sequence.
 */
package com.bratetra.arcgisearth.arcgis.widget

import app.map.gesture.AnimationEndListener
import state.EarthState
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.Graphic

class FlyToEndListener(
    val graphic: Graphic?,
    val earthView: EarthView,
    val longitude: Double,
    val latitude: Double,
    val listener: AnimationEndListener): AnimationEndListener {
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
        // Camera sits slightly south of the target so it looks at it under a 65° pitch
        val point = Point(longitude,latitude - 0.2,10000.0, SpatialReferences.getWgs84())
        val camera = Camera(point, 0.0, 65.0, 0.0)
        EarthView.getSceneViewOf(earthView)?.setViewpointCameraAsync(camera, 1f)?.addDoneListener {
            EarthView.getSceneMotionOf(earthView).state = EarthState.INERTIA
            listener.onAnimationEnd()
        }
        // Set at once, before the camera animation finishes.
        EarthView.setOriginPoint(earthView, point)
    }
}
