package com.bratetra.galnenia.activity.fly

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.b1_2
import com.blankj.utilcode.util.e0_2
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityFlightBinding
import com.bratetra.galnenia.fragment.main.ArcgisEarthFragment
import com.bratetra.galnenia.pop.MusicPlayerPop
import app.map.gesture.ScaleListener
import app.flight.bean.AirplaneConfig
import app.flight.bean.Airport
import p3.e_2
import q3.f_2
import java.io.File

/**
 * 飞行主页面
 */
class FlightActivity : BaseVbActivity<ActivityFlightBinding>() {

    private lateinit var earthView: EarthView

    private var startAirport: Airport? = null

    private var airplane: AirplaneConfig? = null

    private var earthLoaded = false

    private var musicOn = false

    private var startPointValue: Point? = null

    /**
     * Fills the POI view with the loaded bitmap, snapshots it and adds the snapshot to the earth
     * view as a marker. It does nothing if the POI has no usable coordinate.
     */
    private class PoiImageTarget(
        private val view: View,
        private val bean: PoiBean,
        private val activity: FlightActivity
    ) : e_2<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: f_2<in Bitmap>?
        ) {
            val ivAirport = view.findViewById<ImageView>(R.id.iv_airport)
            ivAirport.setImageBitmap(resource)
            val ivLine = view.findViewById<ImageView>(R.id.iv_line)
            ivLine.layoutParams.height = b1_2.b(bean.height)
            // The snapshot is taken after the image is set and the line height is changed, so the
            // marker icon shows both.
            val bitmap = e0_2.i1(view)
            val coords = bean.coordinate?.split(",")
            if (coords?.size == 2) {
                val point = Point(coords[0].toDouble(), coords[1].toDouble())
                // Any bizType other than 1 or 2, including null, shows as a common POI.
                val type = when (bean.bizType) {
                    1 -> ArcgisEarthFragment.PoiDisplayType.POI_IMAGE_TEXT
                    2 -> ArcgisEarthFragment.PoiDisplayType.POI_VIDEO
                    else -> ArcgisEarthFragment.PoiDisplayType.POI_COMMON
                }
                // A null poiId is passed as an empty string.
                activity.earthView.addIconMarker(
                    icon = BitmapDrawable(bitmap),
                    position = point,
                    poiTypeName = type.name,
                    poiHeight = bean.height,
                    poiFlightLevel = bean.showFlightLevel,
                    poiId = bean.poiId ?: ""
                )
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    private class ModelLoadCallback(
        private val activity: FlightActivity,
        private val file: File,
        private val scale: Double
    ) : ScaleListener {
        /**
         * Height is flightHeight, or zoom + 500 when it is unset, plus modelHeight (0 when unset).
         * For example, zoom 1000 with modelHeight 20 gives 1520. startPointValue, startAirport and
         * airplane must be set before this fires, or the !! calls throw.
         */
        override fun onZoomChanged(zoom: Double) {
            zoom.toString()
            // 未配置飞行高度时用回调值加 500，再加上模型高度
            activity.earthView.addPlaneModel(
                file.absolutePath,
                Point(
                    activity.startPointValue!!.x,
                    activity.startPointValue!!.y,
                    (activity.startAirport!!.flightHeight ?: (zoom + 500)) + (activity.airplane!!.modelHeight ?: 0),
                    SpatialReferences.getWgs84()
                ),
                scale
            )
            // The heading goes to both the earth view and the radar, and only when the airport
            // defines it.
            activity.startAirport?.headingAngle?.let {
                activity.earthView.setHeading(it.toFloat())
                activity.getBinding().radarView.setHeading(it.toFloat())
            }
            // Set only after the model and heading are applied.
            activity.earthLoaded = true
        }
    }

    private class MusicToggleListener(
        private val activity: FlightActivity
    ) : MusicPlayerPop.OnPlayStateListener {
        override fun onPlayingChanged(isPlaying: Boolean) {
            // musicOn and the icon always follow the player's reported state.
            activity.musicOn = isPlaying
            if (isPlaying) activity.getBinding().ivMusicIcon.setImageResource(R.drawable.ic_music_on)
            else activity.getBinding().ivMusicIcon.setImageResource(R.drawable.ic_music_off)
        }
    }

    override fun onLayoutReady() {
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
