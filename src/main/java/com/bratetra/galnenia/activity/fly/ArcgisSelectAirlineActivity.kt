package com.bratetra.galnenia.activity.fly

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.flight.bean.Airport
import com.bratetra.galnenia.bean.fly.LocationPoint
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.DefaultSceneViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.SceneView
import org.greenrobot.eventbus.EventBus

/**
 * Picks a free start or end point for a flight on the earth: a tap on the scene becomes an
 * Airport without airportId (name = coordinates), posted to the airline screen, which then
 * closes this one.
 */
class ArcgisSelectAirlineActivity : AppCompatActivity() {

    /** Receives the marker image of a picked point. */
    interface AirlineCallback

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sceneView = SceneView(this)
        setContentView(sceneView)
        sceneView.setOnTouchListener(object : DefaultSceneViewOnTouchListener(sceneView) {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                val future = sceneView.screenToLocationAsync(android.graphics.Point(event.x.toInt(), event.y.toInt()))
                future.addDoneListener { future.get()?.let { AirlineMapClickListener(this@ArcgisSelectAirlineActivity).onPointSelected(it) } }
                return true
            }
        })
    }

    fun selectPoint(point: Point) {
        val wgs = GeometryEngine.project(point, SpatialReferences.getWgs84()) as Point
        EventBus.getDefault().post(Airport().apply {
            name = String.format("%.4f,%.4f", wgs.x, wgs.y)
            location = LocationPoint(wgs.x, wgs.y)
        })
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        fun launch(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, ArcgisSelectAirlineActivity::class.java))
        }
    }
}
