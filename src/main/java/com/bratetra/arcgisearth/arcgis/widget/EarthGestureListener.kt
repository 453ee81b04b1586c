/*
 * Turns touches and gestures on the scene view into globe camera behaviour and notifications for
 * the owning EarthView, and reaches that view's state only through EarthView's static accessors. A
 * touch-down locks the camera and puts the shared scene motion into TOUCH, unless a fly-to is
 * running. The matching touch-up unlocks the camera and, if the view has stopped changing, reports
 * a newly reached position once. Two-finger vertical drags become pitch changes, while scale
 * gestures and double taps notify the camera listener.
 */
package com.bratetra.arcgisearth.arcgis.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.map.gesture.BaseGestureListener
import state.EarthState
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.SceneView
import kotlin.math.sign

@SuppressLint("ClickableViewAccessibility")
class EarthGestureListener(private val sceneView: SceneView, private val earthView: EarthView) : BaseGestureListener(sceneView) {
    /**
     * Last Y of pointers 0 and 1 during a two-finger drag; 0 means there is no earlier sample, so
     * the first move after a touch-up only records positions.
     */
    private var lastY0 = 0f
    private var lastY1 = 0f
    /**
     * Tells the camera listener the camera is idle before the base class handles the double tap.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        EarthView.getCameraListener(earthView)?.onCameraIdle()
        return super.onDoubleTap(e)
    }

    /**
     * Only ACTION_DOWN returns early; UP and MOVE do their bookkeeping and then end in the base
     * handler. Actions are compared whole rather than masked, so pointer-indexed actions such as a
     * second finger going down match none of the branches.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let { me ->
            if (me.action == MotionEvent.ACTION_DOWN) {
                if (EarthView.getEarthState(earthView) != EarthState.FLYTO) {
                    EarthView.getTag(earthView)
                    StringBuilder().append("earthState = ").append(EarthView.getEarthState(earthView))
                    // The camera stays locked until the next ACTION_UP clears it, and the scene
                    // motion is reset to globe mode before the base listener sees the touch.
                    EarthView.setCameraLocked(earthView, true)
                    EarthView.getSceneMotionOf(earthView).state = EarthState.TOUCH
                    EarthView.getSceneMotionOf(earthView).resetToGlobe()
                    return super.onTouch(v, me)
                }
                // Touches are consumed while a fly-to animation runs
                return true
            } else if (me.action == MotionEvent.ACTION_UP) {
                // Unlocked on every lift, including lifts whose touch began during a fly-to.
                EarthView.setCameraLocked(earthView, false)
                EarthView.getTag(earthView)
                StringBuilder().append("onTouch isSceneMoving = ").append(EarthView.getSceneMotionOf(earthView).isViewChanged)
                // The touch counts as settled only when the scene is no longer changing; then the
                // center icon is hidden and the position is compared.
                if (!EarthView.getSceneMotionOf(earthView).isViewChanged) {
                    EarthView.getCenterIcon(earthView)?.setVisibility(View.GONE)
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch curLatitude = ").append(EarthView.getCurLatitude(earthView))
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch curLongitude = ").append(EarthView.getCurLongitude(earthView))
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch curAltitude = ").append(EarthView.getAltitude(earthView))
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch mSceneViewMotion.mLatitude = ").append(EarthView.getSceneMotionOf(earthView).latitude)
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch mSceneViewMotion.mLongitude = ").append(EarthView.getSceneMotionOf(earthView).longitude)
                    EarthView.getTag(earthView)
                    StringBuilder().append("onTouch mSceneViewMotion.mAltitude = ").append(EarthView.getSceneMotionOf(earthView).altitudeValue)
                    // Report the new position only when the camera actually moved
                    if (!(EarthView.getCurLatitude(earthView) == EarthView.getSceneMotionOf(earthView).latitude
                        &&EarthView.getCurLongitude(earthView) == EarthView.getSceneMotionOf(earthView).longitude
                        &&EarthView.getAltitude(earthView) == EarthView.getSceneMotionOf(earthView).altitudeValue)
                    ) {
                        // Point takes x before y, so longitude comes first. The stored current
                        // values are then updated so the same position is not reported twice.
                        EarthView.getMotionCallback(earthView)?.onPointSelected(Point(EarthView.getSceneMotionOf(earthView).longitude,EarthView.getSceneMotionOf(earthView).latitude, EarthView.getSceneMotionOf(earthView).altitudeValue, SpatialReferences.getWgs84()))
                        EarthView.setCurLatitude(earthView, EarthView.getSceneMotionOf(earthView).latitude)
                        EarthView.setCurLongitude(earthView, EarthView.getSceneMotionOf(earthView).longitude)
                        EarthView.setAltitude(earthView, EarthView.getSceneMotionOf(earthView).altitudeValue)
                    }
                }
                // Cleared so the next two-finger drag starts without a stale sample.
                lastY0 = 0f
                lastY1 = 0f
            } else if (me.action == MotionEvent.ACTION_MOVE) {
                if (earthView.showCenterPoint) {
                    EarthView.getCenterIcon(earthView)?.setVisibility(View.VISIBLE)
                }
                // Example: finger 0 moves from y 400 to 360 and finger 1 from 410 to 372; both
                // deltas have the same sign, so pitch changes by (360 - 400) / -8 = +5 degrees.
                // Opposite signs, as in a pinch, give no pitch.
                if (me.pointerCount == 2) {
                    if (lastY0 != 0.0f) {
                        val y00 = lastY0 - me.getY(0)
                        val y11 = lastY1 - me.getY(1)
                        // Both fingers moving in the same vertical direction tilt the camera
                        if (sign(y00.toDouble()) == sign(y11.toDouble())) {
                            EarthView.getTag(earthView)
                            // Calls the base implementation directly, so the clamping override
                            // below is not used on this path.
                            super.onTwoPointerPitch(me, ((me.getY(0)-lastY0) / (-8.0)).toDouble())
                        }
                    }
                    lastY0 = me.getY(0)
                    lastY1 = me.getY(1)
                }
            }
        }

        return super.onTouch(v, event)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val camera = sceneView.currentViewpointCamera
        val altitude = camera.location.z
        // Above 500 altitude units the scale goes ahead normally after the idle notification.
        if (altitude > 500) {
            EarthView.getCameraListener(earthView)?.onCameraIdle()
        } else {
             // Zooming in at low altitude over either of the two named base layers is consumed
             // here: the listener is notified and base scale handling is skipped.
             if (detector.scaleFactor > 1) {
                EarthView.getSceneUtil(earthView)?.run {
                    if (this.currentBaseLayer == "TIANDITU_IMAGE_MERCATOR" ||
                        this.currentBaseLayer == "AMAP_IMAGE") {
                        EarthView.getCameraListener(earthView)?.onCameraIdle()
                        return true
                    }
                }
            }
             // Any other low-altitude scale, zooming out included, notifies the listener and then
             // scales normally.
             EarthView.getCameraListener(earthView)?.onCameraIdle()
        }
        return super.onScale(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        EarthView.getTag(earthView)
        super.onScaleEnd(detector)
    }

    /**
     * The motion callback receives every confirmed tap, even a null one; the scene tap lookup runs
     * only with a real event.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        EarthView.getTag(earthView)
        EarthView.getMotionCallback(earthView)?.onSingleTapConfirmed(e)
        e?.let {
            EarthView.getTag(earthView)
            EarthView.getSceneUtil(earthView)?.onSceneTap(it, EarthView.getMotionCallback(earthView))
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onLongPress(e: MotionEvent?) {
        EarthView.getMotionCallback(earthView)?.onLongPress(e)
        super.onLongPress(e)
    }

    override fun onTwoPointerPitch(me: MotionEvent?, yDistance: Double): Boolean {
        val sceneView = EarthView.getSceneViewOf(earthView) ?: return super.onTwoPointerPitch(me, yDistance)
        val camera = sceneView.currentViewpointCamera
        var currentPitch = camera.pitch + yDistance
        // Pitch is clamped to 0..90 degrees, so 88 plus 5 becomes 90; location, heading and roll
        // are kept.
        if (currentPitch < 0) {
            currentPitch = 0.0
        } else if (currentPitch > 90) {
            currentPitch = 90.0
        }
        EarthView.getTag(earthView)
        StringBuilder().append("onTwoPointerPitch currentPitch =").append(currentPitch)
        sceneView.setViewpointCamera(
            Camera(
                camera.location,
                camera.heading,
                currentPitch,
                camera.roll
            )
        )
        return true
    }
}
