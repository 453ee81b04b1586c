/*
 * Runs a simulated flight on a 3D globe between two airports, from the extras written by launch to
 * a saved and uploaded track. initView obtains the EarthView and must call readIntentExtras before
 * initEarthFlight, because the view setup and the later callbacks dereference the airports, points
 * and plane read there. After that, the EarthView listeners drive the screen: position updates
 * feed the mini map, radar, distance label and POI reloads, camera updates store one
 * AttitudeRecord per call, and zoom updates refresh the speed, altitude and compass gauges. The
 * ViewModels supply route detail, music and nearby POIs through observers. The back key, the exit
 * popup and the finish, boarding-pass and share popups all end in saveFlightData, which zips the
 * stored records, uploads them and finishes.
 */
package com.bratetra.galnenia.activity.fly

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.AttitudeRecord
import app.cache.RecordStore
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.adapter.fly.CompassAdapter
import com.bratetra.galnenia.adapter.fly.FlightAltAdapter
import com.bratetra.galnenia.adapter.fly.FlightSpeedAdapter
import com.bratetra.galnenia.adapter.fly.LoopLayoutManager
import com.bratetra.galnenia.bean.common.FileResponseBean
import com.bratetra.galnenia.bean.fly.FlightAroundPoiBean
import com.bratetra.galnenia.bean.fly.LocationPoint
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityFlightBinding
import com.bratetra.galnenia.fragment.main.ArcgisEarthFragment
import app.flight.bean.AirplaneConfig
import app.flight.bean.Airport as FlightAirportBean
import app.flight.bean.FlightHotRoute
import com.bratetra.galnenia.network.viewmodel.FlightRecordViewModel
import com.bratetra.galnenia.network.viewmodel.FlightViewModel
import com.bratetra.galnenia.network.viewmodel.SelectAirlineViewModel
import com.bratetra.galnenia.pop.AirlineExitPop
import com.bratetra.galnenia.pop.AirlineFinishPop
import com.bratetra.galnenia.pop.AirlinePausePop
import com.bratetra.galnenia.pop.BoardingPassPop
import com.bratetra.galnenia.pop.CommonSharePop
import com.bratetra.galnenia.pop.MusicPlayerPop
import com.bratetra.galnenia.view.FlightTextImagePoiView
import com.bratetra.galnenia.view.FlightVideoPoiView
import com.bratetra.galnenia.view.VerticalSeekBar
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.media.event.FlightHomeEvent
import app.geo.SceneViewUtil
import app.map.gesture.MapGestureAdapter
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import geo.model.GeoPoint
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import app.flight.model.FlightRecordResult
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import app.util.FileUploader
import app.util.ImmersionManager
import statusbar.StatusBarHelper
import app.util.ToastHelper
import com.lxj.xpopup.XPopup
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import app.map.gesture.ScaleListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FlightActivity : BaseVbActivity<ActivityFlightBinding>() {
    private lateinit var earthView: EarthView
    private var sharePop: CommonSharePop? = null
    private var musicPop: MusicPlayerPop? = null
    private var aroundPoiBean: FlightAroundPoiBean? = null
    /**
     * flownDistance value at the last nearby-POI reload; onPositionChanged reloads once
     * flownDistance has grown past it by more than the configured interval.
     */
    private var lastDistanceMark = 0f
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Id of the flight record. When null, camera updates are not stored and saveFlightData just
     * finishes.
     */
    private var recordId: Long? = null
    private var startAirport: FlightAirportBean? = null
    private var endAirport: FlightAirportBean? = null
    /**
     * First route from SelectAirlineViewModel.routes; its routeNo becomes the boarding pass order
     * id.
     */
    private var routeInfo: FlightHotRoute? = null
    /**
     * Pitch argument from the previous onZoomUpdated call, used to turn each change into a compass
     * scroll distance.
     */
    private var lastHeading = 0f
    /**
     * Set after setupLists has applied the initial compass offset; onZoomUpdated scrolls the
     * compass only after that.
     */
    private var compassScrolled = false
    /**
     * Guards the arrival check in onPositionChanged so showManualControlsAsync runs at most once.
     */
    private var finishPopShown = false

    // 状态
    private var earthLoaded = false
    /**
     * True while the move timer is running: rlPause and the speed bar set it when they call
     * startMoveTimer and clear it with stopMoveTimer. onPositionChanged only tracks the passed
     * route and flown distance while it is true.
     */
    private var paused = false
    private var pausedBeforePoi = false
    /**
     * Mirrors the cruise mode passed to earthView.setAutoFly; ivAuto toggles it and
     * showManualControlsAsync resets it to false.
     */
    private var autoFly = false
    private var lastCenter: Point? = null

    /**
     * Cycles through 1, 2, 4 and 8 via ivSpeedX and is passed with the speed bar progress to
     * setFlySpeed; it also scales the arrival threshold and the speed gauge.
     */
    private var speedMultiplier = 1
    /**
     * Index of the next routePoints entry that onDone hands to the EarthView; because it starts at
     * 1, onDone never sends routePoints[0].
     */
    private var routeIndex = 1

    /**
     * Start and end airport locations in WGS84, built in readIntentExtras and dereferenced with !!
     * elsewhere.
     */
    private var startPoint: Point? = null
    private var endPoint: Point? = null
    /**
     * flyRoute extra converted to WGS84 points; its first and last entries become the mini map
     * endpoints.
     */
    private val routePoints = arrayListOf<Point>()

    /**
     * Meters flown, summed from straight-line segments between consecutive passedRoute points;
     * each AttitudeRecord carries it, the boarding pass shows it in km and the upload sends it as
     * distance.
     */
    private var flownDistance = 0f
    private var airplane: AirplaneConfig? = null
    /**
     * Set in initView; the boarding pass duration is measured from it.
     */
    private var startTime: Long = 0
    /**
     * Gauge denominators taken from the plane config, 0.0 when there is no plane or no value.
     */
    private var maxSpeed = 0.0
    private var maxHeight = 0.0



    /**
     * Whether music is playing; MusicToggleListener and the icon click both update it.
     */
    private var musicOn = true
    private val selectAirlineViewModel: SelectAirlineViewModel by viewModels()
    /**
     * Current points collected while the flight runs, drawn on the mini map and used to grow
     * flownDistance.
     */
    private val passedRoute = arrayListOf<Point>()
    private val flightViewModel by viewModels<FlightViewModel>()
    private val flightRecordViewModel by viewModels<FlightRecordViewModel>()
    private val musicList = arrayListOf<MusicListBean>()

    private var startPointValue: Point? = null

    private class PoiImageTarget(
        private val view: View,
        private val bean: PoiBean,
        private val activity: FlightActivity
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val ivAirport = view.findViewById<ImageView>(R.id.iv_airport)
            ivAirport.setImageBitmap(resource)
            val ivLine = view.findViewById<ImageView>(R.id.iv_line)
            ivLine.layoutParams.height = SizeUtils.dp2px(bean.height)
            val bitmap = ImageUtils.view2Bitmap(view)
            val coords = bean.coordinate?.split(",")
            if (coords?.size == 2) {
                val point = Point(coords[0].toDouble(), coords[1].toDouble())
                // bizType 1 and 2 map to the two types openPoiDetail opens; any other value, null
                // included, gives POI_COMMON, whose name openPoiDetail rejects.
                val type = when (bean.bizType) {
                    1 -> ArcgisEarthFragment.PoiDisplayType.POI_IMAGE_TEXT
                    2 -> ArcgisEarthFragment.PoiDisplayType.POI_VIDEO
                    else -> ArcgisEarthFragment.PoiDisplayType.POI_COMMON
                }
                // A POI without an id is added with an empty id string.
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

    /**
     * ScaleListener handed to earthView.queryElevation each time a fling ends. Its callback places
     * the plane model above the start airport, turns the globe and radar to the airport heading
     * when one is set, and sets earthLoaded, which unlocks the flight controls.
     */
    private class ModelLoadCallback(
        private val activity: FlightActivity,
        private val file: File,
        private val scale: Double
    ) : ScaleListener {
        /**
         * Height is flightHeight, or zoom + 500 when it is unset, plus modelHeight (0 when unset).
         * For example, zoom 1000 with modelHeight 20 gives 1520. startPoint, startAirport and
         * airplane must be set before this fires, or the !! calls throw.
         */
        override fun onZoomChanged(zoom: Double) {
            zoom.toString()
            // 未配置飞行高度时用回调值加 500，再加上模型高度
            activity.earthView.addPlaneModel(
                file.absolutePath,
                Point(
                    activity.startPoint!!.x,
                    activity.startPoint!!.y,
                    (activity.startAirport!!.flightHeight ?: (zoom + 500)) + (activity.airplane!!.modelHeight ?: 0),
                    SpatialReferences.getWgs84()
                ),
                scale
            )
            activity.startAirport?.headingAngle?.let {
                activity.earthView.setHeading(it.toFloat())
                activity.getBinding().radarView.setHeading(it.toFloat())
            }
            activity.earthLoaded = true
        }
    }

    /**
     * Keeps musicOn and the music icon in step with play-state changes reported by MusicPlayerPop,
     * so the icon click handler toggles from the right state.
     */
    private class MusicToggleListener(
        private val activity: FlightActivity
    ) : MusicPlayerPop.OnPlayStateListener {
        override fun onPlayingChanged(isPlaying: Boolean) {
            activity.musicOn = isPlaying
            if (isPlaying) activity.getBinding().ivMusicIcon.setImageResource(R.drawable.ic_music_on)
            else activity.getBinding().ivMusicIcon.setImageResource(R.drawable.ic_music_off)
        }
    }

    override fun onLayoutReady() {
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
    }

    /**
     * 根据当前位置重新确定下一个航点
     */
    private fun findNextRoutePoint() {
        val curPoint = earthView.curPoint ?: return
        var lastDistance = earthView.calculateDistance(listOf(curPoint, routePoints[routeIndex]))
        var nextIndex = 0
        for (i in routeIndex + 1 until routePoints.size) {
            val distance = earthView.calculateDistance(listOf(curPoint, routePoints[i]))
            if (!(distance < lastDistance)) {
                nextIndex = if (i != routePoints.size - 1) i + 1 else i
                break
            }
            lastDistance = distance
        }
        routeIndex = nextIndex
        earthView.setNextPoint(routePoints[routeIndex++])
    }

    /**
     * Reads the extras written by launch. startPoint, endPoint and flyRoute are cast without a
     * null check and both airports need a location, so a missing value throws here. It must run
     * after earthView is assigned, because it pushes the plane limits into the view.
     */
    private fun readIntentExtras() {
        startAirport = intent.getSerializableExtra("startPoint") as FlightAirportBean
        endAirport = intent.getSerializableExtra("endPoint") as FlightAirportBean
        val route = intent.getSerializableExtra("flyRoute") as ArrayList<LocationPoint>
        airplane = intent.getSerializableExtra("airplane") as? AirplaneConfig
        startPoint = Point(startAirport!!.location!!.x, startAirport!!.location!!.y, SpatialReferences.getWgs84())
        recordId = intent.getSerializableExtra("recordId") as? Long
        endPoint = Point(endAirport!!.location!!.x, endAirport!!.location!!.y, SpatialReferences.getWgs84())
        // Shows the airport flight height, or 40 when unset, until the first onZoomUpdated
        // overwrites the label.
        binding.tvAlt.text = "${startAirport?.flightHeight ?: 40}m"
        // The speed bar range is the plane max speed truncated to Int, or 2000 without one.
        binding.sbSpeed.max = airplane?.maxSpeed?.toInt() ?: 2000
        maxSpeed = airplane?.maxSpeed ?: 0.0
        maxHeight = airplane?.maxHeight ?: 0.0
        airplane?.pitchAngleMax?.let { earthView.setMaxPitch(it.toDouble()) }
        airplane?.pitchAngleMin?.let { earthView.setMinPitch(it.toDouble()) }
        airplane?.maxHeight?.let { earthView.setMaxAlt(it.toDouble()) }
        airplane?.maxSpeed?.let { earthView.setMaxSpeed(it.toDouble()) }

        routePoints.clear()
        route.forEach {
            routePoints.add(Point(it.x, it.y, SpatialReferences.getWgs84()))
        }

        // AMap's LatLng takes latitude first, so y goes before x; the result is in meters.
        val distance =
            AMapUtils.calculateLineDistance(
                LatLng(endPoint!!.y, endPoint!!.x),
                LatLng(startPoint!!.y, startPoint!!.x)
            )
        // Angle of the end-minus-start difference in degrees, minus 90. A target due north (dx 0,
        // dy positive) gives 90 - 90 = 0; a target due east gives 0 - 90 = -90.
        val northAngle =
            360 * Math.atan2(endPoint!!.y - startPoint!!.y, endPoint!!.x - startPoint!!.x) / (2 * Math.PI) - 90
        binding.radarView.setTarget(northAngle.toFloat(), distance)
        // Meters are shown as km with two decimals, so 12345 m reads 12.35.
        binding.tvDistance.text = String.format("%.02f", distance / 1000)
    }

    /**
     * Arrival handling, run once from onPositionChanged. It stops the move timer, restores the
     * manual controls as ivAuto does when leaving cruise, resets autoFly and paused, and then
     * shows the finish popup. It is launched on Main so the view changes happen on the UI thread,
     * whichever thread reported the position.
     */
    private fun showManualControlsAsync() {
        lifecycleScope.launch(Dispatchers.Main) {
            earthView.stopMoveTimer()

            binding.ivAuto.setImageResource(R.mipmap.ic_start_xunhang)
            binding.sbSpeed.visibility = View.VISIBLE
            binding.ivSpeedX.visibility = View.VISIBLE
            binding.rlPause.visibility = View.VISIBLE

            binding.rocker.visibility = View.VISIBLE
            binding.ivCompass.visibility = View.INVISIBLE
            binding.circleMapview.visibility = View.INVISIBLE
            binding.radarView.visibility = View.VISIBLE

            startRadar()
            autoFly = false
            earthView.setAutoFly(autoFly)

            binding.ivPause.setImageResource(R.drawable.ic_start_white)
            paused = false
            showFinishPop()
        }
    }

    /**
     * Wires the globe for the flight: speed and elevation setup, the mini map start and endpoints,
     * the gesture callback that places the plane model, and the flight listener whose callbacks
     * update the HUD and record data. It ends by targeting endPoint, starting the radar and adding
     * the airport markers.
     */
    private fun initEarthFlight() {
        earthView.showBoundaryLayers()
        // Applies the initial speed bar progress with the current multiplier before any user
        // input.
        earthView.setFlySpeed(binding.sbSpeed.progress.toDouble(), speedMultiplier)
        earthView.addElevationSource()
        earthView.sceneView?.scene?.baseSurface?.getElevationAsync(
            Point(
                startPoint!!.x,
                startPoint!!.y
            )
        )
        lastCenter = startPoint
        binding.circleMapview.updateLocation(startPoint!!, 0f)
        if (routePoints.isNotEmpty()) {
            binding.circleMapview.setEndpoints(routePoints[0], routePoints[routePoints.size - 1])
        }

        earthView.setMotionCallback(object : MapGestureAdapter() {
            // Each fling end queries the elevation at the start airport and lets ModelLoadCallback
            // place the plane. Without a model file or size ratio it returns early, and
            // earthLoaded stays false.
            override fun onFlingEnd() {
                super.onFlingEnd()
                val path = airplane?.modelLocalFile ?: return
                val airplaneSize = airplane?.sizeRatio?.toDouble() ?: return
                val cacheKey = "${path.absolutePath}-$airplaneSize"
                val startP = Point(startPoint!!.x, startPoint!!.y, SpatialReferences.getWgs84())
                earthView.queryElevation(
                    startP,
                    ModelLoadCallback(this@FlightActivity, path, airplaneSize)
                )
            }

        })

        earthView.setFlightListener(this, object : EarthView.EarthStateListener {
            override fun onPositionChanged(lon: Double, lat: Double, heading: Float) {
                binding.circleMapview.updateLocation(Point(lon, lat, SpatialReferences.getWgs84()), heading)
                runOnUiThread {
                    binding.radarView.setHeading(heading)
                }

                // The route and distance are only collected while the move timer runs, meaning
                // paused is true.
                if (paused) {
                    val curPoint = earthView.curPoint
                    if (curPoint != null) {
                        passedRoute.add(curPoint)
                        binding.circleMapview.setPassedRoute(passedRoute)

                        // A segment needs two points, so the first collected point adds no
                        // distance.
                        if (passedRoute.size > 1) {
                            val previousPoint = passedRoute[passedRoute.size - 2]
                            val currentPoint = passedRoute[passedRoute.size - 1]
                            flownDistance += AMapUtils.calculateLineDistance(
                                LatLng(previousPoint.y, previousPoint.x),
                                LatLng(currentPoint.y, currentPoint.x)
                            )
                            // The reload interval comes from a stored preference string in km, and
                            // is 50 when it is absent or not a number. With 50, POIs reload once
                            // flownDistance exceeds lastDistanceMark by more than 50000 m.
                            val config = prefs.PreferenceStore.get("Flight_Poi_ApiGet_Distance") as? String
                            val distanceInterval = config?.toFloatOrNull() ?: 50f
                            if (flownDistance - lastDistanceMark > distanceInterval * 1000) {
                                flightViewModel.loadAroundPoi(curPoint)
                                lastDistanceMark = flownDistance
                            }
                        }
                    }
                }
                // Remaining distance and bearing to endPoint use the same formulas as
                // readIntentExtras, applied to the reported position.
                endPoint?.let {
                    val distance =
                        AMapUtils.calculateLineDistance(
                            LatLng(it.y, it.x),
                            LatLng(lat, lon)
                        )
                    val northAngle =
                        360 * Math.atan2(it.y - lat, it.x - lon) / (2 * Math.PI) - 90
                    runOnUiThread {
                        binding.tvDistance.text = String.format("%.02f", distance / 1000)
                        binding.radarView.setTarget(northAngle.toFloat(), distance)
                    }
                    // The arrival threshold in meters is the plane max speed times the multiplier,
                    // or 1000 without a max speed; for example, max speed 300 at x4 triggers
                    // within 1200 m.
                    val speedThreshold = airplane?.maxSpeed?.let { it * speedMultiplier } ?: 1000.0
                    if (distance < speedThreshold && !finishPopShown) {
                        finishPopShown = true
                        showManualControlsAsync()
                    }
                } ?: run {
                    runOnUiThread {
                        binding.radarView.setTarget(-1f, -1f)
                    }
                }
            }

            // Called when the EarthView reaches its current target. It hands over the next route
            // point, or stops the move timer once routeIndex has passed the last point.
            override fun onDone() {
                if (routeIndex < routePoints.size) {
                    earthView.setNextPoint(routePoints[routeIndex++])
                } else {
                    earthView.stopMoveTimer()
                }
            }

            // Refreshes the speed and altitude labels and the ten-bar gauges, and scrolls the
            // compass by the change in the pitch argument.
            override fun onZoomUpdated(speed: Double, altitude: Double, pitch: Float) {
                binding.tvSpeed.text = "%.1f".format(speed)
                binding.tvAlt.text = altitude.roundToInt().toString()

                val speedLevels = MutableList(10) { false }
                val altitudeLevels = MutableList(10) { false }
                // Bars to light are the speed relative to maxSpeed times the multiplier, in
                // tenths, truncated and capped at 10; speed 150 against max 300 at x1 gives 5.
                // With maxSpeed or maxHeight at 0.0, a positive value divides to infinity and
                // lights all ten bars, while zero or negative results light none.
                val speedIndex = ((speed / maxSpeed / speedMultiplier) * 10).toInt().coerceAtMost(10)
                val altIndex = ((altitude / maxHeight) * 10).toInt().coerceAtMost(10)
                for (i in 1..speedIndex) {
                    speedLevels[i - 1] = true
                }
                // Altitude bars fill from the end of the list, so an index of 6 lights entries 9
                // down to 4.
                for (i in 1..altIndex) {
                    altitudeLevels[10 - i] = true
                }
                (binding.rvSpeed.adapter as? FlightSpeedAdapter)?.setList(speedLevels)
                (binding.rvAlt.adapter as? FlightAltAdapter)?.setList(altitudeLevels)

                if (compassScrolled) {
                    // A pitch change of 90 maps to 540 px of compass scroll, so a change of 10
                    // scrolls 60 px; negative changes scroll the other way.
                    val heading = (pitch - lastHeading) / 90f * 540f
                    binding.rvCompass.scrollBy(heading.roundToInt(), binding.rvCompass.scrollY)
                    lastHeading = pitch
                }
            }

            // Stores one AttitudeRecord per camera update with the current flownDistance, keyed by
            // recordId, and saveFlightData later reads these back for upload. Nothing is stored
            // without a recordId.
            override fun onCameraUpdated(
                roll: Double,
                pitch: Double,
                heading: Double,
                lat: Double,
                lng: Double,
                z: Double,
                speed: Double
            ) {
                val distance = flownDistance.toDouble()
                val recordId = recordId ?: return
                AttitudeRecord(recordId).apply {
                    this.roll = roll
                    this.pitch = pitch
                    this.heading = heading
                    this.coorLat = lat
                    this.coorLng = lng
                    this.distance = distance
                    this.z = z
                    this.speed = speed

                }.also { RecordStore.insertFlightRecord(it) }
            }

        })

        // The first target is endPoint itself; route points follow only through onDone.
        endPoint?.let { earthView.setNextPoint(it) }
        startRadar()
        addAirportMarkers()
    }

    /**
     * Sets up the horizontal ten-bar speed and altitude gauges, both starting from the same
     * all-false list, and the compass strip.
     */
    private fun setupLists() {
        val speedLevels = MutableList(10) { false }
        binding.rvSpeed.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSpeed.adapter = FlightSpeedAdapter().apply { setList(speedLevels) }

        binding.rvAlt.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAlt.adapter = FlightAltAdapter().apply { setList(speedLevels) }

        // Twenty empty items in a looping layout manager form the compass strip; touches on it are
        // consumed, so only code scrolls it.
        val compassList = ArrayList<String>().apply { repeat(20) { add("") } }
        binding.rvCompass.layoutManager = LoopLayoutManager(LinearLayoutManager.HORIZONTAL)
        binding.rvCompass.adapter = CompassAdapter().apply { setList(compassList) }
        binding.rvCompass.setOnTouchListener { _, _ -> true }
        // The initial 355 px offset is applied after layout, and only then does compassScrolled
        // let onZoomUpdated scroll the strip.
        binding.rvCompass.post {
            binding.rvCompass.scrollBy(355, binding.rvCompass.scrollY)
            compassScrolled = true
        }
    }

    /**
     * Calls earthView.refreshMarkers, then starts one Glide load per POI in aroundPoiBean; each
     * marker appears when its PoiImageTarget receives the cover, in whatever order the loads
     * finish.
     */
    private fun addPoiMarkers() {
        earthView.refreshMarkers()
        aroundPoiBean?.poiMarks?.forEach { poi ->
            val markerView = layoutInflater.inflate(R.layout.layout_marker_airport, null)
            markerView.findViewById<TextView>(R.id.tv_name).text = poi.title

            Glide.with(this@FlightActivity).asBitmap().load(poi.thumbsCover).into(
                PoiImageTarget(
                    markerView,
                    poi,
                    this@FlightActivity
                )
            )
        }

    }

    /**
     * Shows the exit popup with the remaining straight-line distance in km, or 0 when there is no
     * current point. Confirming stops the flight and saves, which finishes the activity.
     */
    private fun showExitPop() {
        val distance = earthView.curPoint?.let {
            AMapUtils.calculateLineDistance(
                LatLng(endPoint!!.y, endPoint!!.x),
                LatLng(it.y, it.x)
            ) / 1000f
        } ?: 0f

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(AirlineExitPop(this, distance).apply {
                setOnPopClickListener(object : AirlineExitPop.OnExitListener {
                    override fun onExit() {
                        earthView.stopMoveTimer()
                        saveFlightData()
                    }
                })
            })
            .show()
    }

    /**
     * Arrival popup: finishing leads to the boarding pass, while retry saves the record and
     * finishes.
     */
    private fun showFinishPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(AirlineFinishPop(this, startAirport, endAirport).apply {
                setOnPopClickListener(object : AirlineFinishPop.FinishListener {
                    override fun onFinish() {
                        showBoardingPass()
                    }

                    override fun onRetry() {
                        saveFlightData()
                    }
                })
            }).show()
    }

    private fun showPausePop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(AirlinePausePop(this, flownDistance / 1000f).apply {
                setOnPopClickListener(object : AirlinePausePop.PauseListener {
                    override fun onContinue() {
                        earthView.startMoveTimer()
                    }
                })
            }).show()
    }

    /**
     * Shows the boarding pass with flown km, time elapsed since startTime, route number and plane
     * name. Closing or confirming saves and posts FlightHomeEvent; sharing opens the share panel.
     */
    private fun showBoardingPass() {
        val durationFormat =
            if (System.currentTimeMillis() - startTime >= 3600000) "HH:mm:ss" else "mm:ss"
        val duration =
            SimpleDateFormat(durationFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(System.currentTimeMillis() - startTime))
        val listener = object : BoardingPassPop.BoardingPassListener {
            override fun onClose() {
                saveFlightData()
                org.greenrobot.eventbus.EventBus.getDefault().post(FlightHomeEvent())
            }

            override fun onConfirm() {
                saveFlightData()
                org.greenrobot.eventbus.EventBus.getDefault().post(FlightHomeEvent())
            }

            override fun onShare(bitmap: Bitmap) {
                showSharePop(bitmap)
            }
        }
        // Km are truncated, so 12345.6 m gives 12km.
        val mileage = "${(flownDistance / 1000).toInt()}km"
        // Without route detail, the order id falls back to the current millis.
        val orderId = routeInfo?.routeNo ?: System.currentTimeMillis().toString()
        val planeModel = airplane?.name ?: "未知机型"
        XPopup.Builder(this@FlightActivity).isDestroyOnDismiss(true).isViewMode(true).dismissOnTouchOutside(false)
            .asCustom(
                BoardingPassPop(
                    this@FlightActivity, listener,
                    mileage, duration, "A", orderId, planeModel, false,
                    recordId?.toString()
                )
            )
            .show()
    }

    /**
     * Creates the loading popup once and reuses it, showing it only when it is not already
     * showing, so repeated saves do not stack popups.
     */
    private fun showSavingPopup() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this).isLightNavigationBar(true)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .dismissOnBackPressed(false)
                .asLoading("正在保存回放")
        }
        val popup = loadingPopup!!
        if (!popup.isShow()) {
            popup.show()
        }
    }

    /**
     * 切换音乐面板的显示/隐藏，并更新按钮图标
     */
    private fun toggleMusic() {
        // musicPop exists only after the music list arrives; before that, only a toast is shown.
        val pop = musicPop
        if (pop == null) {
            ToastHelper.show(getString(R.string.str_music_init))
            return
        }
        if (pop.isShow()) {
            binding.ivMusicButton.setImageResource(R.drawable.ic_triangle_black)
            musicPop?.dismiss()
        } else {
            binding.ivMusicButton.setImageResource(R.drawable.ic_triangle_black_off)
            musicPop?.show()
        }
    }

    /**
     * 打开 POI 详情面板（图文或视频），打开前暂停飞行动画
     * @param type POI 类型字符串（如 "POI_IMAGE_TEXT" / "POI_VIDEO"）
     * @param poiId POI 标识，用于从 [aroundPoiBean] 列表中查找对应 Bean
     */
    private fun openPoiDetail(type: String, poiId: String) {
        // Only image-text and video POIs open; the empty strings from a tap without attributes
        // stop here.
        if (type != "POI_IMAGE_TEXT" && type != "POI_VIDEO") return
        hidePoiPanel()
        binding.ivPause.setImageResource(R.drawable.ic_start_white)
        earthView.stopMoveTimer()
        // The running state is saved before stopping so the panel's onClose can restore it.
        // onDetail (onVideoTap) only hides the panel and leaves the flight stopped.
        pausedBeforePoi = paused
        paused = false
        // With duplicate ids, the last matching POI wins. If none matches, the toast shows and the
        // flight stays stopped with paused false.
        val poi: PoiBean? =
            aroundPoiBean
                ?.poiMarks?.lastOrNull { it.poiId == poiId }
        if (poi == null) {
            ToastHelper.show("加载失败，请稍后再试！")
            return
        }
        binding.rocker.visibility = View.GONE
        binding.clContainer.visibility = View.VISIBLE
        if (type == "POI_IMAGE_TEXT") {
            // Each open adds a new panel view to flContainer, and hidePoiPanel removes all of
            // them.
            val poiView = FlightTextImagePoiView(this).also { binding.flContainer.addView(it) }
            poiView.setPoi(poi)
            poiView.setOnTextImageListener(object : FlightTextImagePoiView.TextImageListener {
                override fun onDetail() {
                    hidePoiPanel()
                }

                override fun onClose() {
                    hidePoiPanel()
                    paused = pausedBeforePoi
                    if (pausedBeforePoi) {
                        binding.ivPause.setImageResource(R.drawable.ic_pause_white)
                        earthView.startMoveTimer()
                    } else {
                        binding.ivPause.setImageResource(R.drawable.ic_start_white)
                        earthView.stopMoveTimer()
                    }
                }
            })
        } else if (type == "POI_VIDEO") {
            val poiView = FlightVideoPoiView(this).also { binding.flContainer.addView(it) }
            poiView.setPoi(poi)
            poiView.setOnVideoListener(object : FlightVideoPoiView.VideoListener {
                override fun onVideoTap() {
                    hidePoiPanel()
                }

                override fun onClose() {
                    hidePoiPanel()
                    paused = pausedBeforePoi
                    if (pausedBeforePoi) {
                        binding.ivPause.setImageResource(R.drawable.ic_pause_white)
                        earthView.startMoveTimer()
                    } else {
                        binding.ivPause.setImageResource(R.drawable.ic_start_white)
                        earthView.stopMoveTimer()
                    }
                }
            })
        }
    }

    /**
     * 弹出分享面板，若已有实例则复用
     * @param bitmap 要分享的登机牌截图
     */
    private fun showSharePop(bitmap: Bitmap) {
        if (sharePop == null || sharePop!!.show() == null ) {
            val listener = object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
                // A successful share posts FlightHomeEvent and saves, which finishes the activity;
                // errors and cancels only show a toast.
                override fun onResult(share_media: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_success) )
                    org.greenrobot.eventbus.EventBus.getDefault().post(FlightHomeEvent())
                    saveFlightData()
                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastHelper.show(getString(R.string.str_share_fail) )
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_cancel) )
                }
            }
            sharePop = XPopup.Builder(this).dismissOnTouchOutside(true).isViewMode(true)
                .asCustom(CommonSharePop(this, bitmap, null, null, null, null, listener)) as CommonSharePop
            sharePop!!.show()
        }
    }

    /**
     * 启动雷达扫描动画
     */
    private fun startRadar() {
        binding.radarView.startRotation()
    }

    /**
     * 停止雷达扫描动画
     */
    private fun stopRadar() {
        binding.radarView.stopRotation()
    }


    /**
     * 适配屏幕密度
     */
    override fun getResources(): Resources? {
        // Recomputes the AutoSize density on every resource lookup against the fixed base of 812,
        // with the landscape flag set when the screen is wider than it is high.
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        AutoSizeCompat.autoConvertDensity(super.getResources(), 812f, screenWidth > screenHeight)
        return super.getResources()
    }

    /**
     * 保存飞行轨迹数据为 ZIP 并上传
     */
    private fun saveFlightData() {
        // Without a recordId there is nothing to upload, so the activity just closes. Otherwise
        // finish() happens when the upload fails or an updateResult or loadingLiveData value arrives.
        if (recordId == null) {
            finish(); return
        }
        showSavingPopup()
        lifecycleScope.launch {

            // Reads every stored AttitudeRecord for this record and serializes them to JSON.
            val logs = RecordStore.getFlightRecordsById(recordId!!)
            val json = Gson().toJson(logs)
            // Uses the external cache when external storage is mounted or not removable, and the
            // internal cache otherwise.
            val baseDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
            ) externalCacheDir?.absolutePath.toString() else cacheDir?.absolutePath.toString()
            val dirPath = baseDir + File.separator + "/flightData"
            val targetDirectory = File(dirPath)
            if (!targetDirectory.exists()) targetDirectory.mkdirs()

            // The text and zip files have fixed names, so each save overwrites the previous ones.
            val txtFile = File(dirPath, "flightData.txt")
            val outStream = FileOutputStream(txtFile)
            outStream.bufferedWriter().use { it.write(json) }

            val zipFile = File(dirPath, "flightData.zip")
            val zipStream =
                ZipOutputStream(FileOutputStream(zipFile))
            // The zip holds a single entry, flightData.txt, containing the JSON.
            zipStream.use { zipOut ->
                val entry = ZipEntry("flightData.txt")
                zipOut.putNextEntry(entry)
                FileInputStream(txtFile).use { input -> input.copyTo(zipOut) }
            }
            val responseBean: FileResponseBean? = FileUploader.uploadFile(zipFile.absolutePath)
            // A missing download URL counts as failure: the loading popup closes, a toast shows,
            // and the activity finishes without updating the record.
            if (responseBean?.fileDownloadUrl == null) {
                dismissLoadingPopup()
                ToastHelper.show("保存失败，请稍后再试！")
                finish()
                return@launch
            }
            // Duration is the record count divided by 30, so 900 records give 30; no logs give 0.
            val duration = logs?.size?.div(30) ?: 0
            // The observers on updateResult and loadingLiveData finish the activity once this
            // update reports back.
            flightRecordViewModel.updateRecord(
                FlightRecordResult().apply {
                    this.flightRecordId = this@FlightActivity.recordId
                    logUrl = responseBean?.fileDownloadUrl + "?appKey=YOUR_APP_KEY"
                    playLogUrl = responseBean?.fileDownloadUrl + "?appKey=YOUR_APP_KEY"
                    this.duration = duration
                    distance = flownDistance.toInt()
                    recordStatus = 10
                })
        }
    }

    /**
     * Requests the route detail for the two airports, the music list and the POIs around the start
     * point; results arrive through bindObservers.
     */
    override fun initData() {
        selectAirlineViewModel.loadRouteDetail(
            startAirport?.airportId,
            endAirport?.airportId
        )
        flightViewModel.loadMusicList()
        startPoint?.let { flightViewModel.loadAroundPoi(it) }
    }

    override fun bindObservers() {
        // Only the first route is kept.
        selectAirlineViewModel.routes.observe(this) { routes ->
            if (!routes.isNullOrEmpty()) {
                routeInfo = routes[0]
            }
        }
        flightViewModel.musicList.observe(this) {
            musicList.clear()
            musicList.addAll(it)
            // Each music list emission builds a new MusicPlayerPop anchored at llMusic that starts
            // at track 0, and shows and then dismisses it at once.
            musicPop = XPopup.Builder(this@FlightActivity).dismissOnTouchOutside(true).atView(binding.llMusic)
                .hasShadowBg(false).asCustom(
                    MusicPlayerPop(
                        this@FlightActivity,
                        musicList,
                        0,
                        MusicToggleListener(this@FlightActivity)
                    )
                ) as MusicPlayerPop
            musicPop?.show()
            musicPop?.dismiss()
        }
        // Each POI result replaces aroundPoiBean and redraws all POI markers.
        flightViewModel.aroundPoi.observe(this) { poiList ->
            aroundPoiBean = poiList
            addPoiMarkers()
        }
        // Any value from either LiveData ends the save: the popup is dismissed and the activity
        // finishes.
        flightRecordViewModel.updateResult.observe(this) {
            dismissLoadingPopup()
            finish()
        }
        flightRecordViewModel.loadingLiveData.observe(this) {
            dismissLoadingPopup()
            finish()
        }
    }

    /**
     * Order matters here: earthView is added before readIntentExtras pushes limits into it, and
     * readIntentExtras sets the airports and points that initEarthFlight and addAirportMarkers
     * dereference.
     */
    override fun initView(arguments: Bundle?) {

        binding.flEarth.removeAllViews()

        earthView = ImmersionManager.getInstance(this).obtainEarthView()

        binding.flEarth.addView(earthView)

        ImmersionBar.with(this, false).apply {
            StatusBarHelper.setup(this@FlightActivity)
            init()
        }.init()
        startTime = System.currentTimeMillis()
        readIntentExtras()
        initEarthFlight()
        setupLists()
        bindListeners()
    }

    /**
     * Back does not call super; it saves the flight, and saveFlightData finishes the activity.
     */
    override fun onBackPressed() {
        saveFlightData()
    }

    /**
     * Releases the mini map, rocker and music player and clears any POI panel before the base
     * teardown.
     */
    override fun onDestroy() {
        binding.circleMapview.release()
        binding.rocker.release()
        musicPop?.onDestroy()
        musicPop?.dismiss()
        hidePoiPanel()
        super.onDestroy()
    }

    /**
     * The EarthView is paused and resumed together with the activity lifecycle.
     */
    override fun onPause() {
        earthView.pause()
        super.onPause()
    }

    override fun onResume() {
        earthView.resume()
        super.onResume()
    }

    /**
     * Renders the marker layout with each airport name to a bitmap and adds it at the start and
     * end points as airport markers, then adds a flight marker at the end point.
     */
    private fun addAirportMarkers() {
        val layoutInflater = layoutInflater
        val startMarkerView = layoutInflater.inflate(R.layout.layout_marker_airport, null)
        val textView = startMarkerView.findViewById<TextView>(R.id.tv_name)
        textView.text = startAirport?.name
        val startBitmap = ImageUtils.view2Bitmap(startMarkerView)
        val startDrawable = BitmapDrawable(startBitmap)
        earthView.addImageMarker(
            startDrawable,
            startPoint!!,
            ArcgisEarthFragment.PoiDisplayType.POI_AIRPORT.type
        )
        val endMarkerView = layoutInflater.inflate(R.layout.layout_marker_airport, null)
        val endTextView = endMarkerView.findViewById<TextView>(R.id.tv_name)
        endTextView.text = endAirport?.name
        val endBitmap = ImageUtils.view2Bitmap(endMarkerView)
        val endDrawable = BitmapDrawable(endBitmap)
        earthView.addImageMarker(
            endDrawable,
            endPoint!!,
            ArcgisEarthFragment.PoiDisplayType.POI_AIRPORT.type
        )
        earthView.addMarker(endPoint!!, ArcgisEarthFragment.PoiDisplayType.POI_FLIGHT_COMMON.type)
    }

    /**
     * Restores the rocker and removes all POI panel views; it runs both when a panel closes and
     * before a new one opens.
     */
    private fun hidePoiPanel() {
        binding.rocker.visibility = View.VISIBLE
        binding.flContainer.removeAllViews()
        binding.clContainer.visibility = View.GONE
    }

    /**
     * Dismisses on the main dispatcher, and only when the popup exists and is showing.
     */
    private fun dismissLoadingPopup() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingPopup?.let {
                if (it.isShow()) {
                    it.dismiss()
                }
            }
        }
    }

    private fun pauseFlight() {
        if (!paused) {
            binding.ivPause.setImageResource(R.drawable.ic_pause_white)
            earthView.startMoveTimer()

            paused = true
        }
    }

    /**
     * 绑定所有控件的点击/触摸监听器
     */
    private fun bindListeners() {
        // The empty listener makes the POI panel container consume taps, so they do not reach
        // views beneath it.
        binding.clContainer.setOnClickListener { }
        binding.ivBack.setOnClickListener { showExitPop() }
        // Rocker events of type 1 steer the plane, and angle -1 levels roll and pitch. Otherwise
        // each quadrant splits the deflection, distance / areaRadius, between roll and pitch. Roll
        // peaks at 90 and 270 degrees with at most 80 and is negated from 180 on. Pitch peaks near
        // 0 and 180 degrees and is scaled by pitchAngleMin for 0-89 and 270-359 and by
        // pitchAngleMax for 90-269, with 80 when unset.
        binding.rocker.setListener { type, angle, distance ->
            if (type == 1) {
                if (angle == -1) {
                    earthView.setFlyRoll(0f)
                    earthView.setFlyPitch(0.0)
                } else if (angle in 0..89) {
                    // Example: angle 30 at half the radius gives roll (30/90)*0.5*80 ≈ 13.3 and
                    // pitch (60/90)*0.5*pitchAngleMin, ≈ 26.7 with the default 80.
                    val roll = (angle / 90f) * distance / binding.rocker.areaRadius * 80f
                    earthView.setFlyRoll(roll)
                    val pitch =
                        ((90 - angle) / 90f) * distance / binding.rocker.areaRadius * (airplane?.pitchAngleMin
                            ?: 80).toFloat()
                    earthView.setFlyPitch(pitch.toDouble())
                } else if (angle in 90..179) {
                    val roll = ((180 - angle) / 90f) * distance / binding.rocker.areaRadius * 80f
                    earthView.setFlyRoll(roll)
                    val pitch =
                        ((angle - 90) / 90f) * distance / binding.rocker.areaRadius * (airplane?.pitchAngleMax
                            ?: 80).toFloat()
                    earthView.setFlyPitch(pitch.toDouble())
                } else if (angle in 180..269) {
                    val roll = ((angle - 180) / 90f) * distance / binding.rocker.areaRadius * 80f
                    earthView.setFlyRoll(-roll)
                    val pitch =
                        ((270 - angle) / 90f) * distance / binding.rocker.areaRadius * (airplane?.pitchAngleMax
                            ?: 80).toFloat()
                    earthView.setFlyPitch(pitch.toDouble())
                } else if (angle in 270..359) {
                    val roll = ((360 - angle) / 90f) * distance / binding.rocker.areaRadius * 80f
                    earthView.setFlyRoll(-roll)
                    val pitch =
                        ((angle - 270) / 90f) * distance / binding.rocker.areaRadius * (airplane?.pitchAngleMin
                            ?: 80).toFloat()
                    earthView.setFlyPitch(pitch.toDouble())
                }
            }
        }
        // Toggles the move timer. Starting needs earthLoaded and sets paused true with the pause
        // icon; stopping sets it false.
        binding.rlPause.setOnClickListener {
            if (!paused) {
                if (!earthLoaded) {
                    ToastUtils.showShort("请等待地球加载完成...")
                    return@setOnClickListener
                }
                binding.ivPause.setImageResource(R.drawable.ic_pause_white)
                earthView.startMoveTimer()
                paused = true
            } else {

                binding.ivPause.setImageResource(R.drawable.ic_start_white)
                earthView.stopMoveTimer()
                paused = false
            }
        }
        binding.sbSpeed.setOnSeekBarChangeListener(object : VerticalSeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(verticalSeekBar: VerticalSeekBar?) {}

            // Any progress change also starts the flight when it is not running and the earth is
            // loaded; the new speed is applied either way.
            override fun onProgressChanged(verticalSeekBar: VerticalSeekBar?, progress: Int) {
                if (!paused) {
                    if (!earthLoaded) {
                        ToastUtils.showShort("请等待地球加载完成...")
                    } else {
                        binding.ivPause.setImageResource(R.drawable.ic_pause_white)
                        earthView.startMoveTimer()
                        paused = true
                    }
                }
                earthView.setFlySpeed(progress.toDouble(), speedMultiplier)
            }

            override fun onStartTrackingTouch(verticalSeekBar: VerticalSeekBar?) {}
        })

        earthView.addMarkerTapListener(object :
            SceneViewUtil.OnMarkerTapListener {
            // Tapped graphics are routed by their type and id attributes; missing ones become
            // empty strings, which openPoiDetail rejects.
            override fun onMarkerTap(point: GeoPoint?, graphic: Graphic) {
                val attrs = graphic.attributes
                if (attrs != null) {
                    val type = attrs["type"] as? String
                    val poiId = attrs["id"] as? String
                    openPoiDetail(type ?: "", poiId ?: "")
                }
            }
        })

        binding.ivSpeedX.setOnClickListener {
            // The multiplier cycles 1, 2, 4, 8 and back to 1 with matching icons, and the current
            // bar progress is then reapplied with the new multiplier.
            when (speedMultiplier) {
                1 -> {
                    speedMultiplier = 2
                    binding.ivSpeedX.setImageResource(R.mipmap.ic_speed_x2)
                }

                2 -> {
                    speedMultiplier = 4
                    binding.ivSpeedX.setImageResource(R.mipmap.ic_speed_x4)
                }

                4 -> {
                    speedMultiplier = 8
                    binding.ivSpeedX.setImageResource(R.mipmap.ic_speed_x8)
                }

                8 -> {
                    speedMultiplier = 1
                    binding.ivSpeedX.setImageResource(R.mipmap.ic_speed_x1)
                }
            }
            earthView.setFlySpeed(binding.sbSpeed.progress.toDouble(), speedMultiplier)
        }
        binding.ivAuto.setOnClickListener {
            // Entering cruise hides the manual controls and the radar and shows the compass and
            // mini map; leaving restores the same view state that showManualControlsAsync sets.
            if (!autoFly) {

                binding.ivAuto.setImageResource(R.mipmap.ic_end_xunhang)
                binding.sbSpeed.visibility = View.INVISIBLE
                binding.ivSpeedX.visibility = View.INVISIBLE
                binding.rlPause.visibility = View.INVISIBLE
                binding.rocker.visibility = View.INVISIBLE
                binding.ivCompass.visibility = View.VISIBLE
                binding.circleMapview.visibility = View.VISIBLE
                binding.radarView.visibility = View.INVISIBLE
                stopRadar()

                autoFly = true
            } else {
                binding.ivAuto.setImageResource(R.mipmap.ic_start_xunhang)
                binding.sbSpeed.visibility = View.VISIBLE
                binding.ivSpeedX.visibility = View.VISIBLE
                binding.rlPause.visibility = View.VISIBLE
                binding.rocker.visibility = View.VISIBLE
                binding.ivCompass.visibility = View.INVISIBLE
                binding.circleMapview.visibility = View.INVISIBLE
                binding.radarView.visibility = View.VISIBLE
                startRadar()

                autoFly = false
            }
            earthView.setAutoFly(autoFly)
        }
        binding.ivMusicIcon.setOnClickListener {
            // musicOn flips even when musicPop is not created yet, in which case only the icon
            // changes.
            if (musicOn) {
                binding.ivMusicIcon.setImageResource(R.drawable.ic_music_off)
                musicPop?.pausePlayback()
            } else {
                binding.ivMusicIcon.setImageResource(R.drawable.ic_music_on)
                musicPop?.resumePlayback()
            }
            musicOn = !musicOn
        }
        binding.llMusic.setOnClickListener {
            toggleMusic()
        }
    }

    companion object {
        /**
         * Starts the flight screen with NEW_TASK and CLEAR_TOP. startPoint, endPoint and flyRoute
         * are required by readIntentExtras. Without airplane the gauges and limits fall back to
         * defaults, and without recordId nothing is recorded or uploaded.
         */
        @JvmStatic
        fun launch(
            context: Context,
            startPoint: FlightAirportBean,
            endPoint: FlightAirportBean,
            flyRoute: ArrayList<LocationPoint>,
            airplane: AirplaneConfig? = null,
            recordId: Long? = null
        ) {
            context.startActivity(Intent(context, FlightActivity::class.java).apply {
                putExtra("startPoint", startPoint)
                putExtra("endPoint", endPoint)
                putExtra("flyRoute", flyRoute)
                putExtra("airplane", airplane)
                putExtra("recordId", recordId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }
}
