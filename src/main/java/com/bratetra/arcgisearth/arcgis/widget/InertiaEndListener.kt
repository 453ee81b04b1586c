/*
 * Ends an animation by putting the shared scene motion into INERTIA, notifying the wrapped
 * listener, and only then removing the given route graphic if there is one.
 */
package com.bratetra.arcgisearth.arcgis.widget

import app.map.gesture.AnimationEndListener
import state.EarthState
import com.esri.arcgisruntime.mapping.view.Graphic

class InertiaEndListener(
    val earthView: EarthView,
    val listener: AnimationEndListener,
    val graphic: Graphic?): AnimationEndListener {
    override fun onAnimationEnd() {
        EarthView.getSceneMotionOf(earthView).state = EarthState.INERTIA
        listener.onAnimationEnd()
        graphic?.run {
            EarthView.getSceneUtil(earthView)?.removeFromRouteOverlay(this)
        }
    }
}
