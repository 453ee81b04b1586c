/*
 * Handles only confirmed single taps: each goes to the motion callback and, when the event is
 * non-null, to the scene tap lookup, while all other gestures are left to BaseGestureListener.
 */
package com.bratetra.arcgisearth.arcgis.widget

import android.view.MotionEvent
import app.map.gesture.BaseGestureListener
import com.esri.arcgisruntime.mapping.view.SceneView

class SingleTapDelegate(view: SceneView, private val earthView: EarthView) : BaseGestureListener(view) {
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        EarthView.getTag(earthView)
        EarthView.getMotionCallback(earthView)?.onSingleTapConfirmed(e)
        e?.let {
            EarthView.getTag(earthView)
            EarthView.getSceneUtil(earthView)?.onSceneTap(it, EarthView.getMotionCallback(earthView))
        }
        return super.onSingleTapConfirmed(e)
    }
}
