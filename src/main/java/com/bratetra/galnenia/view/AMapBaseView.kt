/*
 * Wraps an AMap MapView in a ConstraintLayout that draws recorded tracks, follows the device
 * location and shows live positions of group members. Whole tracks go through drawPath or
 * drawPathWithScreenshot, which color each segment by altitude band. Live tracks are built point
 * by point through addPathPoint, which keeps per-user lists in pathMap and joins each new
 * acceptable point to the last acceptable stored one. Overlays are kept in the markers, polylines,
 * polygons and gradientPolylines lists so clearMarkers can remove them. Chat messages arrive over
 * EventBus at onNewMsg, which forwards them to the WsListener or turns position updates into
 * member markers and path points.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bean.LocationRecord
import app.bean.PathResource
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.MessageStatus
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import com.bratetra.galnenia.bean.path.PlayInfoBean
import com.bratetra.galnenia.databinding.ViewAmapBaseBinding
import app.common.UserSession
import enums.PathType
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.location.AmapLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import app.util.DensityUtil
import app.util.GlideImageLoader
import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inflates its layout and sets up the map in the constructor through initView, so binding,
 * mapView, aMap and toolView are ready before any public method runs. The MapView still needs
 * onCreate forwarded from the host before it draws.
 */
class AMapBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewAmapBaseBinding
    lateinit var mapView: MapView
    lateinit var aMap: AMap
    /**
     * Created in setupLocation from the view's context. It supplies location fixes and reverse
     * geocoding, and onDestroy destroys it.
     */
    private var locator: AmapLocator? = null
    /**
     * Set by the first fix that is not 0,0, which zooms the camera once, or by disableMyLocation,
     * which suppresses that zoom.
     */
    private var locationInitialized = false
    /**
     * Last fix that was not 0,0. startFollowing centers on it when it is set.
     */
    var myLocation: Location? = null
    /**
     * While true, each fix pans the camera. The tool's location button toggles it and any map
     * touch clears it.
     */
    private var following = false
    lateinit var toolView: AMapPathToolView
    private var appContext: Context? = null

    /**
     * Gate for onNewMsg: while false, every EventBus chat message is dropped.
     */
    var checkMsg: Boolean = false
    private var wsListener: WsListener? = null
    /**
     * Copy of the list from setGroupMembers. handlePlayInfo looks members up here by userId to
     * pick the marker color, avatar and path owner.
     */
    private val groupMembers = arrayListOf<PathGroupMemberBean>()
    /**
     * Points added through addPathPoint, keyed by userId. An entry's existence means the start
     * marker was already requested. clearMarkers leaves this map in place.
     */
    private val pathMap: HashMap<String, MutableList<LocationRecord>> =
        hashMapOf<String, MutableList<LocationRecord>>()
    /**
     * One marker per member id. These markers are also in markers, so clearMarkers removes them
     * from the map.
     */
    private val memberMarkers = hashMapOf<String, Marker>()
    private val markers: ArrayList<Marker> = arrayListOf<Marker>()
    private val polylines: ArrayList<Polyline> = arrayListOf<Polyline>()
    private val polygons: ArrayList<Polygon> = arrayListOf<Polygon>()
    /**
     * Segments from drawGradientPath, kept apart so clearGradientLines can remove them without
     * touching the start and end markers.
     */
    private val gradientPolylines: ArrayList<Polyline> = arrayListOf<Polyline>()
    private var mapListener: MapListener? = null
    /**
     * Threshold compared against each point's hs, and points above it are left out of lines.
     * initView overwrites it from preferences.
     */
    private var positionAccuracy: Float = 50f
    /**
     * Filled asynchronously by loadMemberIcons and keyed by userId, as is memberVideoIconMap
     * below.
     */
    var memberImageIconMap = hashMapOf<String, Bitmap>()
    var memberVideoIconMap = hashMapOf<String, Bitmap>()

    init {
        initView()
    }

    /**
     * @param showMarker 是否显示起点重点
     */
    fun drawPath(path: List<LocationRecord>, showMarker: Boolean = false) {
        // Start and end markers are added first. The colors are built inside a main-thread
        // coroutine, so the gradient lines are added after this call returns. colors gets exactly
        // one entry per point, which meets drawGradientPath's size check.
        var colors = arrayListOf<Int>()
        if (path.isEmpty()) {
            return
        }
        if (showMarker) {
            val start = LatLng(path.first().latitude, path.first().lontitude)
            val end = LatLng(path.last().latitude, path.last().lontitude)
            // Each drawable is rasterized at its intrinsic size because createMarker takes a
            // Bitmap.
            val dw = context.getDrawable(R.drawable.ic_path_start_point)!!
            val bitmap: Bitmap = Bitmap.createBitmap(
                dw.intrinsicWidth,
                dw.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            dw.setBounds(0, 0, canvas.width, canvas.height)
            dw.draw(canvas)
            createMarker(start, bitmap)
            val dw1 = context.getDrawable(R.drawable.ic_path_end_point)!!
            val bitmap1 = Bitmap.createBitmap(
                dw1.intrinsicWidth, dw1.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas1 = Canvas(bitmap1)
            dw1.setBounds(0, 0, canvas1.width, canvas1.height)
            dw1.draw(canvas1)
            createMarker(end, bitmap1)
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Starting from the opposite extremes lets the first point set both bounds, and a
            // one-point path ends with max equal to min.
            var maxAltitude = -Double.MAX_VALUE
            var minAltitude = Double.MAX_VALUE
            val altitudeSeq = arrayListOf<Double>()
            for (point in path) {
                altitudeSeq.add(point.altitude)
                if (point.altitude < minAltitude) {
                    minAltitude = point.altitude
                }
                if (point.altitude > maxAltitude) {
                    maxAltitude = point.altitude
                }
            }
            for (altitude in altitudeSeq) {
                colors.add(altitudeColor(altitude, maxAltitude, minAltitude))
            }
            drawGradientPath(path, colors)
        }
    }

    fun drawPathWithScreenshot(path: List<LocationRecord>, listener: ScreenShotListener) {
        var colors = arrayListOf<Int>()
        if (path.isEmpty()) {
            return
        }
        // Does the same as drawPath with showMarker true, then captures the map.
        val start = LatLng(path.first().latitude, path.first().lontitude)
        val end = LatLng(path.last().latitude, path.last().lontitude)
        val dw = context.getDrawable(R.drawable.ic_path_start_point)!!
        val bitmap: Bitmap = Bitmap.createBitmap(
            dw.intrinsicWidth,
            dw.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        dw.setBounds(0, 0, canvas.width, canvas.height)
        dw.draw(canvas)
        createMarker(start, bitmap)
        val dw1 = context.getDrawable(R.drawable.ic_path_end_point)!!
        val bitmap1 = Bitmap.createBitmap(
            dw1.intrinsicWidth, dw1.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas1 = Canvas(bitmap1)
        dw1.setBounds(0, 0, canvas1.width, canvas1.height)
        dw1.draw(canvas1)
        createMarker(end, bitmap1)
        CoroutineScope(Dispatchers.Main).launch {
            var maxAltitude = -Double.MAX_VALUE
            var minAltitude = Double.MAX_VALUE
            val altitudeSeq = arrayListOf<Double>()
            for (point in path) {
                altitudeSeq.add(point.altitude)
                if (point.altitude < minAltitude) {
                    minAltitude = point.altitude
                }
                if (point.altitude > maxAltitude) {
                    maxAltitude = point.altitude
                }
            }
            for (altitude in altitudeSeq) {
                colors.add(altitudeColor(altitude, maxAltitude, minAltitude))
            }
            drawGradientPath(path, colors)
            // The one-second wait gives the map time to render the new lines before the capture.
            // Only the one-argument callback forwards the bitmap to the listener; the status
            // overload does nothing.
            delay(1000L)
            aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?) {
                    listener.onScreenShot(bitmap)
                }

                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {

                }
            })
        }

    }

    private fun altitudeColor(value: Double, max: Double, min: Double): Int {
        // Splits the altitude range into ten equal bands from low to high. Example: min 100 and
        // max 200 give a step of 10, and a value of 135 is below 140 but not 130, so it gets the
        // fourth color. A value equal to max falls through to the last color. When max equals min,
        // the step is 0 and every point gets the last color.
        val step = (max - min) / 10
        if (value < min + 1 * step) {//0-10%
            return Color.parseColor("#FF02E71B")
        } else if (value < min + 2 * step) {//10-20%
            return Color.parseColor("#FF3AE114")
        } else if (value < min + 3 * step) {//20-30%
            return Color.parseColor("#FF93D90B")
        } else if (value < min + 4 * step) {//30-40%
            return Color.parseColor("#FFDED204")
        } else if (value < min + 5 * step) {//40-50%
            return Color.parseColor("#FFF2CF01")
        } else if (value < min + 6 * step) {//50-60%
            return Color.parseColor("#FFFAA600")
        } else if (value < min + 7 * step) {//60-70%
            return Color.parseColor("#FFF78A00")
        } else if (value < min + 8 * step) {//70-80%
            return Color.parseColor("#FFF47100")
        } else if (value < min + 9 * step) {//80-90%
            return Color.parseColor("#FFEC2F00")
        } else {//90-100%
            return Color.parseColor("#FFDF0000")
        }
    }

    fun drawGradientPath(path: List<LocationRecord>, colors: List<Int>) {
        // Colors pair one-to-one with points, and a size mismatch draws nothing. The path must be
        // non-empty because path[0] is read next; both callers here return earlier on empty input.
        if (path.size != colors.size) {
            return
        }
        // start holds the last point accepted as a line origin. It begins at the first point even
        // when that point fails the accuracy check.
        var start = LatLng(path[0].latitude, path[0].lontitude)
        var end: LatLng

        // Set when the next point is skipped, so the next segment that is drawn is dotted to mark
        // the gap.
        var isLastDelete = false

        // Walks each consecutive pair. A one-point path skips the loop and only moves the camera.
        for (i in 0..path.size - 2) {
            // A point becomes the new origin only when its hs is not -2 and is strictly below
            // positionAccuracy; otherwise segments keep starting from the previous accepted point.
            // A point with hs -1 passes this test.
            if (path[i].hs != -2 && path[i].hs < positionAccuracy) {
                start = LatLng(path[i].latitude, path[i].lontitude)
            }
            end = LatLng(path[i + 1].latitude, path[i + 1].lontitude)
            //移动过程 或排除
            if (path[i].hs == -1) {
                // A point with hs -1 is joined to the next point by a dotted type-1 line, whatever
                // the next point's accuracy. isLastDelete is left unchanged here.
                val line = aMap.addPolyline(
                    PolylineOptions().addAll(arrayListOf(start, end))
                        .colorValues(arrayListOf(colors[i], colors[i + 1])).useGradient(true)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound).setDottedLine(true)
                        .width(DensityUtil.dp2px(context, 5).toFloat())
                        .setDottedLineType(1)
                )
                gradientPolylines.add(line)
                continue
            }
            //采集点超过精度范围
            if (path[i + 1].hs == -2 || path[i + 1].hs > positionAccuracy) {
                // No line is drawn to the next point, and start stays put, so the following
                // accepted point is joined back to it. Example with positionAccuracy 50: points A,
                // B and C with hs 10, 80 and 10 give no A–B line and a dotted A–C line.
                isLastDelete = true
                continue
            }
            // The colors come from indices i and i+1 even when start is an earlier point.
            if (isLastDelete) {
                val line = aMap.addPolyline(
                    PolylineOptions().addAll(arrayListOf(start, end))
                        .colorValues(arrayListOf(colors[i], colors[i + 1])).useGradient(true)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound).setDottedLine(true)
                        .width(DensityUtil.dp2px(context, 5).toFloat())
                )
                gradientPolylines.add(line)
            } else {
                val line = aMap.addPolyline(
                    PolylineOptions().addAll(arrayListOf(start, end))
                        .colorValues(arrayListOf(colors[i], colors[i + 1])).useGradient(true)
                        .width(DensityUtil.dp2px(context, 5).toFloat())
                )
                gradientPolylines.add(line)
            }
            isLastDelete = false
        }

        //路径居中
        val build = LatLngBounds.Builder()
        // The bounds include every point, skipped ones too. The value 100 is the padding passed to
        // newLatLngBounds.
        path.forEach {
            build.include(LatLng(it.latitude, it.lontitude))
        }
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(build.build(), 100)
        )

    }

    fun initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        binding = ViewAmapBaseBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_amap_base, this, true)
        )
        mapView = binding.mapView
        aMap = mapView.map
        aMap.setMapType(AMap.MAP_TYPE_NORMAL)
        // setupLocation runs before the tool listener is set and before positionAccuracy is read.
        setupLocation()
        binding.tvShentuhao.text =
            "高德软件有限公司 审图号: ${aMap.getMapContentApprovalNumber()}"

        binding.scaleView.let {
            it.setMapView(aMap)
        }
        toolView = binding.vTool
        toolView.setListener(object : AMapPathToolView.OnPathToolListener {
            override fun onLocationClick() {
                // The location button toggles following, and the host listener is told after the
                // toggle.
                if (following) stopFollowing() else startFollowing()
                mapListener?.onLocationClick()
            }

            override fun onLayerClick() {
                // Switches between the normal and satellite map and shows the approval number for
                // the type now displayed.
                if (aMap.mapType == AMap.MAP_TYPE_NORMAL) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE)
                    binding.tvShentuhao.text =
                        "高德软件有限公司 审图号: ${aMap.getSatelliteImageApprovalNumber()}"
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL)
                    binding.tvShentuhao.text =
                        "高德软件有限公司 审图号: ${aMap.getMapContentApprovalNumber()}"
                }
                mapListener?.onLayerClick()
            }
        })
        // The value is read as a string and parsed with toFloat, so a stored non-numeric value
        // throws NumberFormatException during construction.
        positionAccuracy = PreferenceStore.getString("Position_Accuracy", positionAccuracy.toString())!!.toFloat()
    }


    fun setupLocation() {
        val myLocationStyle = MyLocationStyle().myLocationType(5)
            .myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location)
            )
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setMyLocationEnabled(true)
        aMap.uiSettings.isZoomControlsEnabled = false
        locator = context?.let { AmapLocator(it) }
        locator?.startLocation()
        locator?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                // A fix at exactly 0,0 is ignored entirely, so myLocation is not updated and the
                // host listener is not called.
                if (location.latitude == 0.0 && location.longitude == 0.0) {
                    return
                }
                if (following) {
                    aMap.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(location.latitude, location.longitude)
                        )
                    )
                }
                myLocation = location
                mapListener?.onLocationChanged(location)
                if (!locationInitialized) {//首次定位缩放到一定级别
                    // Only the first accepted fix zooms to level 10. Later fixes only pan, and
                    // only while following.
                    aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude, location.longitude
                            ), 10f
                        )
                    )
                    locationInitialized = true
                }

            }
        })
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                // On every camera move, not only at the end, the compass icon is rotated by the
                // negative camera bearing and the scale bar is refreshed.
                position?.let { binding.vTool.setCompassRotate(-it.bearing) }
                binding.scaleView.updateScale()
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                mapListener?.onCameraChangeFinish(position)
            }
        })
        aMap.setOnMapTouchListener {
            // Any touch on the map ends following, so the next fix does not pull the camera back.
            stopFollowing()
        }
        aMap.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                (marker?.`object` as? PathResource)?.run {
                    previewResource(this)
                }
                return true
            }

        })
    }

    /**
     * Host callbacks. onLocationChanged receives only fixes that are not 0,0.
     */
    interface MapListener {
        fun onLocationClick()
        fun onLayerClick()
        fun onCameraChangeFinish(position: CameraPosition?)
        fun onLocationChanged(location: AMapLocation)
    }

    fun setListener(listener: MapListener) {
        mapListener = listener
    }

    fun setWSListener(listener: WsListener) {
        wsListener = listener
    }

    fun setOverlayVisible(visible: Boolean) {
        // Hides or shows the tool bar, the approval text and the scale bar together.
        binding.vTool.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvShentuhao.visibility = if (visible) View.VISIBLE else View.GONE
        binding.scaleView.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * The host must forward its lifecycle calls. The MapView does not draw without onCreate, and
     * onDestroy ends the EventBus subscription and the location updates.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        // The check lets onCreate run more than once without a second registration, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun onDestroy() {
        mapView.onDestroy()
        locator?.destroy()
        EventBus.getDefault().unregister(this)
    }


    fun addLocationMarker(latLon: LatLng) {
        // Turns off the my-location layer so only this static marker shows the position. The
        // marker goes into markers, so clearMarkers removes it.
        aMap.isMyLocationEnabled = false
        val markerOptions = MarkerOptions().position(
            latLon
        ).anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location))
        val marker = aMap.addMarker(markerOptions)
        markers.add(marker)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLon, 16f))
    }

    private fun startFollowing() {
        following = true
        myLocation?.let {
            aMap.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(it.latitude, it.longitude)
                )
            )
        }
        binding.vTool.setLocationStatus(true)
    }

    private fun stopFollowing() {
        following = false
        binding.vTool.setLocationStatus(false)
    }

    fun setToolVisible(visible: Boolean) {
        binding.vTool.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the stored members; markers already drawn keep their colors and avatars.
     */
    fun setGroupMembers(list: List<PathGroupMemberBean>) {
        groupMembers.clear()
        groupMembers.addAll(list)
    }

    /**
     * Removes every tracked overlay from the map and empties the lists. pathMap and the icon
     * caches are kept, so a user already in pathMap gets no new start marker on the next
     * addPathPoint.
     */
    fun clearMarkers() {
        markers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        polygons.forEach { it.remove() }
        gradientPolylines.forEach { it.remove() }
        markers.clear()
        memberMarkers.clear()
        polylines.clear()
        polygons.clear()
        gradientPolylines.clear()

    }

    /**
     * 清除分段渐变线,但不清理起始点
     */
    fun clearGradientLines() {
        // The entries stay in gradientPolylines; clearMarkers empties the list later.
        gradientPolylines.forEach { it.remove() }
    }

    /**
     * Returns null when there is no locator.
     */
    fun geocode(lat: Double, lon: Double): List<Address>? = locator?.reverseGeocode(lat, lon)

    /**
     * Draws one live segment from pre to cur, as used by addPathPoint.
     */
    fun drawSegment(
        pre: LocationRecord, cur: LocationRecord, color: Int, dottedLine: Boolean = false
    ) {
        //断开采集
        if (pre.hs == -1) {
            // When pre has hs -1, the dotted type-1 line is drawn without checking cur's hs.
            val line = aMap.addPolyline(
                PolylineOptions().addAll(
                    arrayListOf(
                        LatLng(pre.latitude, pre.lontitude), LatLng(cur.latitude, cur.lontitude)
                    )
                ).color(color).lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .setDottedLine(true)
                    .setDottedLineType(1)
            )
            polylines.add(line)
            return
        }
        //排除轨迹点
        if (cur.hs == -2) {
            return
        }
        //低于位置精度
        if (cur.hs > positionAccuracy) {
            // An hs equal to positionAccuracy still draws; only values above it are dropped.
            return
        }
        // dottedLine marks a link drawn across skipped points.
        val line = if (dottedLine) {
            aMap.addPolyline(
                PolylineOptions().addAll(
                    arrayListOf(
                        LatLng(pre.latitude, pre.lontitude), LatLng(cur.latitude, cur.lontitude)
                    )
                ).color(color).lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .setDottedLine(true)
            )
        } else {
            aMap.addPolyline(
                PolylineOptions().addAll(
                    arrayListOf(
                        LatLng(pre.latitude, pre.lontitude), LatLng(cur.latitude, cur.lontitude)
                    )
                ).color(color)
            )
        }
        polylines.add(
            line
        )
    }

    /**
     * Returns null for a user with no points yet.
     */
    fun pathOf(userId: String) = pathMap[userId]

    /**
     * Every marker made here is tracked in markers for clearMarkers.
     */
    fun createMarker(latLing: LatLng, bitmap: Bitmap): Marker {
        val marker = aMap.addMarker(
            MarkerOptions().position(latLing).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
        markers.add(marker)
        return marker
    }

    fun putMemberMarker(latLing: LatLng, bitmap: Bitmap, memberId: String) {
        // An existing member marker is only moved. The new bitmap is ignored, so its icon stays as
        // first drawn.
        if (memberMarkers.keys.contains(memberId)) {
            val marker = memberMarkers[memberId]
            marker?.position = latLing
        } else {
            val marker = createMarker(latLing, bitmap)
            memberMarkers[memberId] = marker
        }
    }

    fun addMarkerIfNeeded(latLing: LatLng, bitmap: Bitmap, info: Any): Marker? {
        // Returns null if any tracked marker has the same resId. When info is not a PathResource,
        // or its resId is null, the right side is null, and any marker without a PathResource
        // object, such as a start or end marker, counts as a match.
        markers.forEach {
            if ((it.`object` as? PathResource)?.resId == ((info as? PathResource)?.resId)) {
                return null
            }
        }
        val marker = aMap.addMarker(
            MarkerOptions().position(latLing).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
        // The object tag is what the marker click listener reads to open a preview.
        marker.`object` = info
        markers.add(marker)
        return marker
    }

    fun previewResource(res: PathResource) {
        val selection = ArrayList<LocalMedia>()
        // A resType of 1 previews an image URL and 2 a video URL. Any other value opens the
        // preview with an empty list.
        when (res.resType) {
            1 -> {
                selection.add(LocalMedia().apply {
                    path = res.resImage?.url
                    mimeType = "image/*"
                })
            }
            2 -> {
                selection.add(LocalMedia().apply {
                    path = res.resVideo?.url
                    mimeType = "video/*"
                })
            }
        }
        // The preview opens on the activity at the top of the stack, starting at index 0.
        PictureSelector.create(ActivityUtils.getTopActivity()).themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1).isNotPreviewDownload(true).imageEngine(GlideImageLoader.getInstance()).isPreviewVideo(true)
            .openExternalPreview(0, selection)
    }

    /**
     * Although declared suspend, it starts up to two Glide loads and returns at once; the maps are
     * filled when the bitmaps arrive. A missing icon URL loads an empty string. Both the check and
     * the store key on userId, so a null userId starts loads whose results are never stored.
     */
    suspend fun loadMemberIcons(bean: PathGroupMemberBean) {
        if (!memberImageIconMap.keys.contains(bean.userId)) {
            Glide.with(context).asBitmap().load(
                bean.color?.imageIcon ?: ""
            ).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bean.userId?.apply {
                        memberImageIconMap[this] = resource
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
        if (!memberVideoIconMap.keys.contains(bean.userId)) {
            Glide.with(context).asBitmap().load(
                bean.color?.videoIcon ?: ""
            ).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bean.userId?.apply {
                        memberVideoIconMap[this] = resource
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
    }

    /**
     * 处理推送的群组消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(msg: ChatDataBean) {
        // Runs on the main thread. Types not listed fall through with no action, and each plain
        // type and its New variant are handled alike.
        if (!checkMsg) return
        when (msg.type) {
            MessageStatus.MessageText.value -> {
                wsListener?.onMessage()
            }
            MessageStatus.MessagePicture.value -> {
                wsListener?.onMessage()
            }
            MessageStatus.MessageFile.value -> {
                wsListener?.onMessage()
            }
            MessageStatus.MessageVoice.value -> {
                wsListener?.onMessage()
            }
            MessageStatus.MessageVideo.value -> {
                wsListener?.onMessage()
            }
            MessageStatus.MessageGroupInvite.value -> {
                //邀请消息不处理
            }
            MessageStatus.MessageGroupAdd.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupKickOut.value -> {
                //自己被踢出，告诉外层处理
                if (msg.contentDetail?.memberId == UserSession.userId) {
                    wsListener?.onSelfLeave()
                }
            }
            MessageStatus.MessageGroupMemberStart.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupStateSave.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupStateMessage.value -> {
                handlePlayInfo(msg)
            }
            MessageStatus.MessageGroupStateEnd.value -> {
                wsListener?.onGroupChange()
                ToastHelper.show("已有用户结束记录")
            }
            MessageStatus.MessageGroupStateFinish.value -> {
                wsListener?.onStateFinish()
            }
            MessageStatus.MessageGroupInviteNew.value -> {
                //邀请消息不处理
            }
            MessageStatus.MessageGroupAddNew.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupKickOutNew.value -> {
                //自己被踢出，告诉外层处理
                if (msg.contentDetail?.memberId == UserSession.userId) {
                    wsListener?.onSelfLeave()
                }
            }
            MessageStatus.MessageGroupMemberStartNew.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupStateSaveNew.value -> {
                wsListener?.onGroupChange()
            }
            MessageStatus.MessageGroupStateMessageNew.value -> {
                handlePlayInfo(msg)
            }
            MessageStatus.MessageGroupStateEndNew.value -> {
                wsListener?.onGroupChange()
                ToastHelper.show("已有用户结束记录")
            }
            MessageStatus.MessageGroupStateFinishNew.value -> {
                wsListener?.onStateFinish()
            }
            MessageStatus.MessageGroupRouteUpdate.value -> {
                wsListener?.onRouteUpdate()
            }
            MessageStatus.MessageGroupTypeSave.value -> {
                // A missing routeType falls back to PathType.OTHER.type.
                val routeType = msg.contentDetail?.routeType
                    ?: PathType.OTHER.type
                wsListener?.onRouteChange(routeType)
            }
        }
    }

    fun handlePlayInfo(bean: ChatDataBean) {
        // Nothing happens without a member id and a coordinate string, and updates about the
        // current user are ignored.
        bean.contentDetail?.memberId ?: return
        bean.contentDetail?.playInfo?.coordinate ?: return
        val memberId = bean.contentDetail?.memberId!!
        if (memberId == UserSession.userId) {
            return
        }
        //存入成员状态信息
        wsListener?.onPlayInfo(memberId, bean.contentDetail!!.playInfo!!)
        // The listener has already received the play info at this point, even if parsing the
        // coordinate below fails.
        val playInfo = bean.contentDetail!!.playInfo!!
        val coordinate = playInfo.coordinate!!
        val coordinateList = coordinate.split(",")
        if (coordinateList.size == 2) {
            // The second part becomes the latitude and the first the longitude: "120.1,30.2" gives
            // LatLng(30.2, 120.1).
            val lng = coordinateList[1].toDouble()
            val lat = coordinateList[0].toDouble()
            val latLon = LatLng(lng, lat)
            var memberInfo: PathGroupMemberBean? = null
            // The last matching member wins. With no match, the marker uses black and an empty
            // avatar URL, and no path point is stored.
            groupMembers.forEach {
                if (memberId == it.userId) {
                    memberInfo = it
                }
            }
            updateMemberMarker(
                latLon, memberId, memberInfo?.color?.color ?: "#000000",
                memberInfo?.user?.avatar ?: ""
            )
            // A missing playStatus counts as 0, and only values above 1 record a path point.
            val playStatus = playInfo.playStatus ?: 0
            if (playStatus > 1) {
                // The point gets the current device time, not a time from the message. Climb,
                // duration and hs default to 0 when absent.
                val p = LocationRecord()
                p.ct = System.currentTimeMillis()
                p.la = latLon.latitude
                p.lo = latLon.longitude
                p.al = playInfo.climb ?: 0.0
                p.s = playInfo.duration?.toInt() ?: 0
                p.hs = playInfo.hs ?: 0
                if (pathOf(memberId) == null && memberInfo == null) {//第一个点添加marker
                    CoroutineScope(Dispatchers.Default).launch {
                        Glide.with(context).asBitmap().load(memberInfo?.color?.startIcon)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    createMarker(latLon, resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                    }

                }
                // The point is added only when the member is known from setGroupMembers.
                memberInfo?.run {
                    addPathPoint(this, p)
                }
            }

        }
    }

    fun updateMemberMarker(
        latLing: LatLng, memberId: String, color: String, url: String
    ) {
        // A known member's marker is only moved. Otherwise a marker view is built and drawn into a
        // bitmap once the circle-cropped avatar loads, so the marker appears only after that load
        // succeeds.
        if (memberMarkers.keys.contains(memberId)) {
            val marker = memberMarkers[memberId]
            marker?.position = latLing
        } else {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerView =
                inflater.inflate(R.layout.view_path_group_marker, null)
            // measure(0, 0) measures with unspecified size, giving the layout its natural size
            // before the avatar is set.
            markerView.measure(0, 0)
            markerView.layout(
                0, 0, markerView.measuredWidth, markerView.measuredHeight
            )
            markerView.findViewById<RelativeLayout>(R.id.rl_background)?.run {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                this.setBackgroundColor(Color.parseColor(color))
            }
            val ivAvatar = markerView.findViewById<ImageView>(R.id.iv_avatar)
            Glide.with(this).asBitmap().load(url).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        ivAvatar?.setImageBitmap(resource)
                        // The view is measured and laid out again after the avatar is set, so the
                        // bitmap matches its final size.
                        markerView.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        markerView.layout(
                            0, 0, markerView.measuredWidth, markerView.measuredHeight
                        )
                        val bitmap: Bitmap = Bitmap.createBitmap(
                            markerView.measuredWidth,
                            markerView.measuredHeight, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        markerView.draw(canvas)
                        // putMemberMarker moves an existing marker instead, which covers the case
                        // where an earlier load for the same member finished first.
                        putMemberMarker(latLing, bitmap, memberId)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        }
    }

    /**
     * Feeds the list through addPathPoint in order, so the same skip and dotted-line rules apply.
     */
    fun addPathPoints(user: PathGroupMemberBean, pathList: List<LocationRecord>) {
        pathList.forEach { point ->
            addPathPoint(user, point)
        }
    }

    fun addPathPoint(user: PathGroupMemberBean, path: LocationRecord) {
        val userId = user.userId
        //第一次添加点，需要设置起始点
        if (!pathMap.keys.contains(userId) && userId != null) {
            // The first point of a user creates the list and requests a circle-cropped start
            // marker at that point; the marker appears when the icon loads. A null userId stores
            // nothing and draws nothing.
            pathMap[userId] = mutableListOf()
            val latLing = LatLng(path.latitude, path.lontitude)
            Glide.with(this).asBitmap().load(user.color?.startIcon ?: "").apply(
                RequestOptions.bitmapTransform(CircleCrop())
            ).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createMarker(latLing, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
        //绘制折线
        var prePoint = pathMap[userId]?.firstOrNull()
        // prePoint starts as the first stored point and ends as the last stored point whose hs is
        // not -2 and is at most positionAccuracy.
        val points = pathMap[userId]
        if (points != null) {
            //取精度范围内的最后一个点作为前一个点
            for (point in points) {
                if (point.hs != -2 && point.hs <= positionAccuracy) {
                    prePoint = point
                }
            }
        }
        // dottedLine is true when the newest stored point is not prePoint, meaning points were
        // skipped since the last accepted one. Example with positionAccuracy 50: stored A (hs 10)
        // and B (hs 80), then new C (hs 10), give prePoint A and a dotted A–C segment. The first
        // point has no prePoint and draws nothing.
        val dottedLine = pathMap[userId]?.lastOrNull() != prePoint
        // The new point is stored even when it fails the accuracy check, so it can make a later
        // segment dotted.
        pathMap[userId]?.add(path)
        if (path.hs != -2 && path.hs <= positionAccuracy && pathMap[userId] != null && prePoint != null) {
            // A missing member color falls back to opaque white.
            drawSegment(prePoint, path, Color.parseColor(user.color?.color ?: "#FFFFFFFF"), dottedLine)
        }
    }

    fun disableMyLocation() {
        // Marks location as initialized so a later first fix does not zoom the camera.
        locationInitialized = true
        aMap.setMyLocationEnabled(false)
    }

    fun disableGestures() {
        // Locks the camera against user gestures and hides the built-in compass, location button
        // and zoom controls.
        aMap.uiSettings.run {
            this.isScrollGesturesEnabled = false
            this.isZoomGesturesEnabled = false
            this.isTiltGesturesEnabled = false
            this.isRotateGesturesEnabled = false
            this.isCompassEnabled = false
            this.isMyLocationButtonEnabled = false
            this.isZoomControlsEnabled = false
        }
    }

    /**
     * The margin is given in dp and converted with DensityUtil before being written into the
     * existing layout params.
     */
    fun setCodeMarginBottom(margin: Int) {
        (binding.tvShentuhao.layoutParams as LayoutParams).bottomMargin =
            DensityUtil.dp2px(context, margin)

    }

    fun setToolMarginBottom(margin: Int) {
        (binding.vTool.layoutParams as LayoutParams).bottomMargin =
            DensityUtil.dp2px(context, margin)
    }

    /**
     * Receives the capture from drawPathWithScreenshot; the bitmap parameter is nullable.
     */
    interface ScreenShotListener {
        fun onScreenShot(bitmap: Bitmap?)
    }

    /**
     * Callbacks for onNewMsg and handlePlayInfo. onSelfLeave fires only when a kick-out names the
     * current user.
     */
    interface WsListener {
        fun onMessage()
        fun onPlayInfo(memberId: String, playInfoBean: PlayInfoBean)
        fun onRouteUpdate()
        fun onGroupChange()
        fun onRouteChange(routeType: Int)
        fun onStateFinish()
        fun onSelfLeave()
    }

}
