/*
 * The whole view is built in code as a scene view under a bottom card, with no layout file.
 * initView parses the coordinate and sets the marker and camera. initData asks the view model for
 * the POI's detail, and when it arrives the observer stores it and puts its title on the card. The
 * card's click reads that stored POI, so taps made before the detail arrives open nothing.
 */
package com.bratetra.galnenia.activity.earth

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.SceneView
import com.esri.arcgisruntime.symbology.SceneSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol

/**
 * One POI on the 3D earth: the camera looks down on the POI's coordinate ("lon,lat") where a
 * marker stands. With showCard the POI's title is shown in a card below, and tapping the card
 * opens the POI's detail page (image-text or video); pages opened from a detail page pass false.
 */
class ArcgisMapPoiActivity : BaseVMActivity() {

    private val viewModel: PoiViewModel by viewModels()
    private lateinit var sceneView: SceneView
    private lateinit var card: TextView
    /**
     * Null until poiDetail first emits.
     */
    private var poi: PoiBean? = null

    override fun initView() {
        sceneView = SceneView(this)
        card = TextView(this).apply {
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.BLACK)
            setPadding(40, 40, 40, 40)
            // Without the extra, the card stays hidden.
            visibility = if (intent.getBooleanExtra("showCard", false)) TextView.VISIBLE else TextView.GONE
            setOnClickListener { poi?.let { openDetail(it) } }
        }
        setContentView(FrameLayout(this).apply {
            addView(sceneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        })
        // A missing or malformed coordinate leaves the scene with no marker and no camera set.
        parsePoint(intent.getStringExtra("coordinate"))?.let { point ->
            val overlay = GraphicsOverlay()
            // A red sphere of size 400 on each axis, anchored at its bottom so it stands on the
            // point rather than sinking into the surface.
            overlay.graphics.add(Graphic(point, SimpleMarkerSceneSymbol(SimpleMarkerSceneSymbol.Style.SPHERE, Color.RED, 400.0, 400.0, 400.0, SceneSymbol.AnchorPosition.BOTTOM)))
            sceneView.graphicsOverlays.add(overlay)
            // Camera takes latitude, longitude, altitude, heading, pitch and roll; y is the
            // latitude, and pitch 0 looks straight down from 20000 above the point.
            sceneView.setViewpointCamera(Camera(point.y, point.x, 20000.0, 0.0, 0.0, 0.0))
        }
    }

    override fun initData() {
        intent.getStringExtra("poiId")?.let { viewModel.fetchPoiDetail(it) }
    }

    override fun startObserve() {
        viewModel.poiDetail.observe(this) {
            poi = it
            card.text = it.title
        }
    }

    private fun openDetail(poi: PoiBean) {
        val poiId = poi.poiId ?: return
        // Type 1 opens the image-text page and type 2 the video page; other types open nothing.
        // Passing true as isFromMap makes the detail's map button finish back here.
        when (poi.bizType) {
            1 -> PoiImageTextDetailActivity.start(this, poiId, true)
            2 -> PoiVideoDetailActivity.start(this, poiId, true)
        }
    }

    companion object {
        /** coordinate: "lon,lat" (WGS84); showCard: show the POI's card over the map. */
        @JvmStatic
        fun start(context: Context, poiId: String, coordinate: String, showCard: Boolean) {
            context.startActivity(
                Intent(context, ArcgisMapPoiActivity::class.java)
                    .putExtra("poiId", poiId)
                    .putExtra("coordinate", coordinate)
                    .putExtra("showCard", showCard)
            )
        }

        /** "lon,lat" as a WGS84 point; null when it is not two numbers. */
        fun parsePoint(coordinate: String?): Point? {
            // For "116.39, 39.9" the split gives "116.39" and " 39.9"; after trim that is lon
            // 116.39 and lat 39.9. Parts after the second are ignored, and "abc,1" gives null.
            val parts = coordinate?.split(",") ?: return null
            val lon = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
            val lat = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
            return Point(lon, lat, SpatialReferences.getWgs84())
        }
    }
}
