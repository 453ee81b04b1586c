/*
 * Runs the map screen for a group route cooperation. It loads the cooperation through
 * PathGroupInviteViewModel and colours the route in routePoints by altitude. It tracks this
 * device's location, and once recording starts it turns fixes into LocationRecord points that are
 * drawn, stored in RecordStore and sent with submitTrack. Other members' routes and live positions
 * come from view-model results and from EventBus ChatDataBean messages, and each member is kept in
 * a PathGroupLocalBean. Shared flags tie the flows together: started switches the location
 * listener into recording, finished skips the exit dialogs, and continueMode makes the first
 * cooperation response call restoreRecording. cacheBean.index numbers the recording sections.
 */
package com.bratetra.galnenia.activity.path

import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cache.RecordStore
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.MessageStatus
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathGroupLocalBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathMemberListBean
import com.bratetra.galnenia.databinding.ActivityPathGroupBinding
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathStopCoopPop
import com.bratetra.galnenia.service.PathService
import com.bratetra.galnenia.view.PathExecuteTitleView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.luck.picture.lib.config.PictureMimeType
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.AmapLocator
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import app.common.UserSession
import app.bean.LocationRecord
import app.bean.PathResource
import app.util.AppLogger
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.PermissionHelper
import app.util.ToastHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * The map must exist before any drawing or listener setup: mapView and aMap are lateinit and are
 * only assigned in onCreate. mode decides which dialogs and actions apply, and it is fixed from
 * the first cooperation response by comparing its owner userId with the signed-in user.
 */
class PathGroupActivity : BaseVMActivity() {

    val simpleTag: String =
        PathGroupActivity::class.java.simpleName
    private val binding: ActivityPathGroupBinding by inflateBinding(R.layout.activity_path_group)

    /**
     * Turns the route in routePoints into coloured segments. It collects each point's LatLng and
     * altitude and tracks the lowest and highest altitude in one pass. Then it maps every altitude
     * to a colour band with speedToColor, using the altitude range in place of a speed range. The
     * points, colours and the records themselves go to drawGradientPolylines, because it needs
     * each record's index to decide solid versus dotted segments.
     */
    internal fun drawAltitudeRoute() {
        val points = arrayListOf<LatLng>()
        val altitudes = arrayListOf<Double>()
        // The start values sit at opposite extremes so the first point replaces both. With a
        // single point, min and max end up equal.
        var maxAlt = -Double.MAX_VALUE
        var minAlt = Double.MAX_VALUE
        routePoints.forEach {
            points.add(LatLng(it.latitude, it.lontitude))
            altitudes.add(it.altitude)
            if (it.altitude < minAlt) {
                minAlt = it.altitude
            }
            if (it.altitude > maxAlt) {
                maxAlt = it.altitude
            }
        }

        val rates = arrayListOf<Int>()
        altitudes.forEach {
            rates.add(speedToColor(it, maxAlt, minAlt))
        }
        drawGradientPolylines(routePoints, points, rates)
    }

    /**
     * Draws one two-point polyline per adjacent pair of points, fading from the first point's
     * colour to the second's. This gives n-1 polylines for n points. Pairs whose records carry
     * different index values belong to different recording sections and get the dotted style from
     * the comment below. Afterwards the camera is fitted to all points with 100 pixels of padding.
     */
    private fun drawGradientPolylines(
        data: MutableList<LocationRecord>,
        points: List<LatLng>,
        rates: List<Int>
    ) {
        // All three lists must be parallel, one colour and one record per LatLng. Any mismatch, or
        // an empty list, draws nothing and leaves the camera alone. A single point draws no
        // segment but still moves the camera onto that point.
        if (points.size != rates.size || points.isEmpty() || data.size != points.size) {
            return
        }
        val itemSize = points.size - 1
        for (i in 0 until itemSize) {
            if (data[i].index == data[i + 1].index) {
                val options = PolylineOptions()
                    .addAll(mutableListOf(points[i], points[i + 1]))
                    .colorValues(mutableListOf(rates[i], rates[i + 1]))
                    .useGradient(true)
                aMap.addPolyline(options)
            } else {
                // segments from different record sections are drawn dotted
                val options = PolylineOptions()
                    .addAll(mutableListOf(points[i], points[i + 1]))
                    .colorValues(mutableListOf(rates[i], rates[i + 1]))
                    .useGradient(true)
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .setDottedLine(true)
                aMap.addPolyline(options)
            }

        }
        // The bounds are built from the same points that were drawn, so the whole route fits on
        // screen after loading.
        val bounds = LatLngBounds.Builder()
        points.forEach {
            bounds.include(it)
        }
        val mapBounds = bounds.build()
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                mapBounds,
                100
            )
        )
    }

    /**
     * The mode constants are private. The two getters hand the raw values to other classes, which
     * can then compare them with the mode value this activity passes on, such as the one given to
     * PathStopCoopPop.
     */
    companion object {
        private const val MODE_OWNER: Int = 0
        private const val MODE_MEMBER: Int = 1
        /**
         * The extras are read back by initView under the same two keys. Passing isContinue as true
         * makes initView reload the stored points and resources, and makes the first cooperation
         * response resume recording instead of waiting for the start button.
         */
        fun start(context: Context, routeCooperateId: String, isContinue: Boolean = false) {
            val intent = Intent(context, PathGroupActivity::class.java)
            intent.putExtra("routeCooperateId", routeCooperateId)
            intent.putExtra("isContinue", isContinue)
            context.startActivity(intent)
        }

        fun getMemberMode(): Int {
            return MODE_MEMBER;
        }

        fun getOwnerMode(): Int {
            return MODE_OWNER;
        }

    }

    // maps the value into one of ten color bands between min and max
    private fun speedToColor(currentSpeed: Double, maxSpeed: Double, minSpeed: Double): Int {
        // rate is the width of one band, a tenth of the range. The when branches are tested in
        // ascending order, so the first upper bound the value stays below picks the colour.
        // Anything at or above min plus nine bands falls to the last colour. Example: min 100 and
        // max 200 give rate 10. A value of 135 fails the bound of 130 and passes the bound of 140,
        // so it gets the fourth colour.
        val rate = (maxSpeed - minSpeed) / 10
        when {
            currentSpeed < minSpeed + rate -> {
                return Color.parseColor("#FF02E71B")
            }

            currentSpeed < minSpeed + rate * 2 -> {
                return Color.parseColor("#FF3AE114")
            }

            currentSpeed < minSpeed + rate * 3 -> {
                return Color.parseColor("#FF93D90B")
            }

            currentSpeed < minSpeed + rate * 4 -> {
                return Color.parseColor("#FFDED204")
            }

            currentSpeed < minSpeed + rate * 5 -> {
                return Color.parseColor("#FFF2CF01")
            }

            currentSpeed < minSpeed + rate * 6 -> {
                return Color.parseColor("#FFFAA600")
            }

            currentSpeed < minSpeed + rate * 7 -> {
                return Color.parseColor("#FFF78A00")
            }

            currentSpeed < minSpeed + rate * 8 -> {
                return Color.parseColor("#FFF47100")
            }

            currentSpeed < minSpeed + rate * 9 -> {
                return Color.parseColor("#FFEC2F00")
            }

            else -> {
                return Color.parseColor("#FFDF0000")
            }
        }
    }

    /**
     * This is the last fix accepted into the recording. The location listener measures the 2 m
     * movement filter from it, and onLocationRecorded measures the per-step mileage from it.
     */
    private var previousLocation: Location? = null
    /**
     * Holds this user's own points for the current recording. In continue mode it is refilled from
     * RecordStore, and each accepted fix appends to it. On a finish message it is written to
     * temp.json for upload, and its last entry goes with the final submitTrack.
     */
    internal val recordedPoints: ArrayList<LocationRecord> = arrayListOf()
    /**
     * Holds uploaded photo and video results. Each new one is also inserted into RecordStore, so
     * continue mode can reload them.
     */
    internal val resources: ArrayList<PathResource> = arrayListOf()
    /**
     * Counts chat messages received since the chat room was last opened. onChatroomClick resets it
     * to zero and hides the badge.
     */
    private var unreadCount: Int = 0
    /**
     * Once true, back and the left title button clear stored state and close the screen without a
     * dialog. It is set when the first response shows the cooperation is not running, or when this
     * user is removed from the group.
     */
    private var finished: Boolean = false
    private var continueMode: Boolean = false
    /**
     * Created by startRecording with index 0. Its index is the current section number that every
     * new LocationRecord copies, and a gap of more than 30 s between fixes advances it.
     */
    private var cacheBean: PathCacheBean? = null
    /**
     * memberIds prevents duplicates when the cooperation is reloaded. Each member gets only one
     * PathGroupLocalBean in localMembers and only one drawMemberRoute call. Later responses just
     * refresh the existing bean's member data.
     */
    private val memberIds: ArrayList<String> = arrayListOf()
    private val localMembers: ArrayList<PathGroupLocalBean> = arrayListOf()
    internal var following: Boolean = false
    internal var fileDownloadUrl: String? = null
    private var locationClient: AmapLocator? = null
    /**
     * Time of the last accepted fix. startRecording, restoreRecording and every recorded point
     * reset it, and onLocationRecorded compares against it to detect a gap longer than 30 s.
     */
    private var lastLocationTime: Long = System.currentTimeMillis()
    /**
     * While true, each location fix moves the camera. A map touch turns it off, and
     * resumeLocationTask turns it back on later.
     */
    internal var followLocation: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper 15 s after the last map touch. It only restores camera following
     * while a recording is running, so before the start button the camera stays where the user
     * left it.
     */
    private val resumeLocationTask: Runnable = Runnable {
        if (started) {
            enableLocationFollow()
        }
    }
    internal val viewModel: PathGroupInviteViewModel by viewModels()
    /**
     * Holds only the segments drawn for the signed-in user, so clearRoutePolylines can wipe this
     * user's trail without touching other members' lines or the route.
     */
    private val routePolylines: ArrayList<Polyline> = arrayListOf()
    private val resourceMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Holds markers for other members' live positions. They are found again by the
     * PathMemberListBean stored in each marker's object field, for moving on a position message or
     * removing on a kick-out or end message.
     */
    internal val memberMarkers: ArrayList<Marker> = arrayListOf()
    internal val members: ArrayList<PathMemberListBean> = arrayListOf()
    /**
     * refreshMemberMarkers removes and clears these at the start of each run, before member icons
     * are reloaded.
     */
    internal val tempMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Passed to loadInviteRouteCooperate, and it limits the mode and visibility setup in the
     * cooperation observer to the first response. The observer sets it to false afterwards.
     */
    private var initialLoad: Boolean = true
    private var mode: Int = MODE_OWNER
    private var imGroupId: String? = null
    internal var cooperateInfo: PathInviteRouteCooperateBean? = null
    /**
     * Both maps are keyed by userId. refreshMemberMarkers only loads icons for members whose
     * userId is not yet a key. resUploadResult takes the signed-in user's entry as the marker icon
     * for a new photo or video.
     */
    internal val avatarBitmaps: HashMap<String, Bitmap> = hashMapOf()
    internal val videoIconBitmaps: HashMap<String, Bitmap> = hashMapOf()
    private var routeDetail: PathDetailBean? = null
    internal var currentLocation: Location? = null
    internal val routePoints: ArrayList<LocationRecord> = arrayListOf()
    /**
     * The signed-in user's entry from the cooperation's memberList. Its colour is used for this
     * user's segments, and its startIcon for the start marker.
     */
    internal var selfMember: PathMemberListBean? = null
    /**
     * Becomes true in startRecording or restoreRecording. From then on the location listener
     * records points instead of only submitting the current position, and back or the left button
     * opens the stop dialog instead of the dissolve dialog.
     */
    private var started: Boolean = false
    /**
     * Holds this user's start marker once the icon has loaded. While it is non-null,
     * onLocationRecorded does not request another start marker.
     */
    private var selectedMarker: Marker? = null
    internal var routeCooperateId: String? = null
    private lateinit var mapView: MapView
    internal lateinit var aMap: AMap

    /**
     * Does nothing until routeCooperateId has been read from the intent. The result of the reload
     * arrives in the inviteRouteCooperate observer.
     */
    private fun refreshData() {
        routeCooperateId?.let {
            viewModel.loadInviteRouteCooperate(it, initialLoad)
        }
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Reads the launch extras first, because the click handlers and the continue-mode restore
     * depend on routeCooperateId and isContinue. routeDetail is only set by the cooperation
     * observer, so the fallback title shows here until that observer writes the cooperation name.
     */
    override fun initView() {
        continueMode = intent.getBooleanExtra("isContinue", false)
        routeCooperateId = intent.getStringExtra("routeCooperateId")
        // onCreate switches the map to satellite before this runs, so the label starts with the
        // satellite approval number. onLayerClick swaps the label whenever the map type changes.
        binding.tvShentuhao.text = "审图号: ${aMap.satelliteImageApprovalNumber}"
        binding.titleBar.llLeft.setOnClickListener {
            onLeftClick(it)
        }
        binding.titleBar.imageRightExtraOne.setImageResource(R.mipmap.ic_add)
        binding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        binding.titleBar.llRightExtraOne.setOnClickListener {
            onAddClick(it)
        }
        binding.titleBar.tvTitle.text = routeDetail?.name ?: "未命名路径"

        initMap()
        initListeners()

        // Continue mode reloads the points and resources saved by an earlier session into memory.
        // restoreRecording later redraws these points, once the first cooperation response has set
        // selfMember.
        if (continueMode) {
            recordedPoints.clear()
            resources.clear()

            RecordStore.getAllPathRecords()?.let {
                recordedPoints.addAll(it)
            }
            RecordStore.getAllPathResults()?.let {
                resources.addAll(it)
            }
        }
    }


    private fun initListeners() {
        binding.ivLayer.setOnClickListener {
            onLayerClick(it)
        }
        binding.llInvite.setOnClickListener {
            onInviteClick(it)
        }

        binding.ivLocation.setOnClickListener {
            onLocateClick(it)
        }

        binding.clChatroom.setOnClickListener {
            onChatroomClick(it)
        }

        binding.clGroupInfo.setOnClickListener {
            onGroupInfoClick(it)
        }

        // The camera action is only allowed after startRecording has stored a cache of type COOP
        // in UserSession. Before that the user only sees a toast.
        binding.executeTitleBar.setMenuListener(object : PathExecuteTitleView.TitleMenuListener {
            override fun onCameraClick() {
                if (UserSession.pathCache?.type == PathCacheBean.COOP) {
                    PermissionHelper.requestPermissions(
                        this@PathGroupActivity,
                        LocationFallbackCallback(this@PathGroupActivity)
                    )
                } else {
                    ToastHelper.show("请开始协作后再进行拍照功能")
                }
            }

            override fun onStop() {
                showStopDialog()
            }

            override fun onStart() {
                startRecording()
            }
        })

    }

    /**
     * Starts a fresh recording, in this order. It checks that the route is loaded and that the
     * user is near it. It starts PathService and calls dismissCooperate. It wipes the previous
     * session's cache, records and resources and stores a new cache with section index 0. It marks
     * the screen as started, clears this user's old trail, records the current fix as the first
     * point and turns camera following on. Each early return also resets the title bar's recording
     * state.
     */
    private fun startRecording() {
        if (routePoints.isEmpty()) {
            ToastHelper.show("路径未初始化完毕")
            binding.executeTitleBar.stopRecording()
            return
        }
        startService(Intent(this, PathService::class.java))
        // Without a fix yet, the position becomes 0,0, and the distance check below measures from
        // there.
        val currentLatLng = LatLng(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0)
        val lineStart = LatLng(routePoints.first().latitude, routePoints.first().lontitude)
        val lineEnd = LatLng(routePoints.last().latitude, routePoints.last().lontitude)

        val startDistance = AMapUtils.calculateLineDistance(lineStart, currentLatLng)
        val endDistance = AMapUtils.calculateLineDistance(lineEnd, currentLatLng)
        // Recording is refused only when the user is more than 30 km from both ends of the route.
        // Example: 12 km from the start and 40 km from the end passes, because the start is close
        // enough.
        if (startDistance > 30000 && endDistance > 30000) {
            ToastHelper.show("当前定位距离路线超过30公里，无法循迹！")
            binding.executeTitleBar.stopRecording()
            return
        }
        // Resetting the clock keeps the first recorded point from counting as a gap of more than
        // 30 s.
        lastLocationTime = System.currentTimeMillis()
        viewModel.dismissCooperate(routeCooperateId ?: "")

        UserSession.clearPathCache()
        RecordStore.clearPathRecords()
        RecordStore.clearPathResults()

        cacheBean = PathCacheBean().apply {
            routeId = routeCooperateId ?: ""
            type = PathCacheBean.COOP
            index = 0
        }
        UserSession.pathCache = cacheBean!!

        started = true
        clearRoutePolylines()
        // previousLocation is set before the first point is recorded. That makes the first mileage
        // step zero, and the 2 m filter then measures from this spot.
        currentLocation?.let {
            previousLocation = it
            onLocationRecorded(it)
        }
        enableLocationFollow()
    }

    /**
     * Rebuilds an interrupted recording from recordedPoints, which initView reloaded from
     * RecordStore. It runs once, from the cooperation observer, after selfMember is known. It
     * redraws each stored pair as a segment, dotted where the section index changes. It adds up
     * the straight-line distances and puts the timer, mileage, lift and altitude back on the title
     * bar.
     */
    private fun restoreRecording() {
        lastLocationTime = System.currentTimeMillis()
        startService(Intent(this, PathService::class.java))
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            started = true
            clearRoutePolylines()

            // The start icon is scaled to 30 pixels wide with its aspect ratio kept. Example: a 90
            // by 120 bitmap gives a ratio of about 0.333, so the result is 30 by 40. It is placed
            // flat and centred on the first stored point.
            selfMember?.color?.startIcon?.let { icon ->
                if (recordedPoints.isNotEmpty()) {
                    Glide.with(this@PathGroupActivity)
                        .asBitmap()
                        .load(icon)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val newWidth = 30f
                                val ratio = newWidth / resource.width
                                val matrix = Matrix().apply { postScale(ratio, ratio) }
                                val resizedBitmap = Bitmap.createBitmap(
                                    resource,
                                    0,
                                    0,
                                    resource.width,
                                    resource.height,
                                    matrix,
                                    true
                                )
                                val options = MarkerOptions()
                                    .setFlat(true)
                                    .anchor(0.5f, 0.5f)
                                    .position(
                                        LatLng(
                                            recordedPoints[0].latitude,
                                            recordedPoints[0].lontitude
                                        )
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            resizedBitmap
                                        )
                                    )
                                aMap.addMarker(options)
                            }
                        })
                }
            }

            var distance = 0.0
            // Runs once per adjacent pair, so a list with zero or one point draws nothing and
            // leaves the distance at 0.
            for (i in 0 until recordedPoints.size - 1) {
                val startPoint = LatLng(recordedPoints[i].latitude, recordedPoints[i].lontitude)
                val endPoint =
                    LatLng(recordedPoints[i + 1].latitude, recordedPoints[i + 1].lontitude)
                val deviatedByIndex =
                    recordedPoints[i].index != recordedPoints[i + 1].index
                distance += AMapUtils.calculateLineDistance(endPoint, startPoint).toDouble()
                drawSegment(startPoint, endPoint, deviatedByIndex, selfMember)
            }

            // Lift is last altitude minus first. An empty list gives 0, and the title bar timer
            // resumes at 0 seconds.
            val altitudeDiff =
                (recordedPoints.lastOrNull()?.altitude ?: 0.0) - (recordedPoints.firstOrNull()?.altitude
                    ?: 0.0)
            binding.executeTitleBar.resumeRecording(recordedPoints.lastOrNull()?.second ?: 0)
            binding.executeTitleBar.setMileage(distance)
            binding.executeTitleBar.setLift(altitudeDiff)
            binding.executeTitleBar.setAltitude(recordedPoints.lastOrNull()?.altitude ?: 0.0)

            enableLocationFollow()
            dismissLoading()
        }
    }

    /**
     * Also switches the locate button to its tracking icon, so the button shows whether the camera
     * follows the fix.
     */
    internal fun enableLocationFollow() {
        followLocation = true
        binding.ivLocation.setImageResource(R.drawable.ic_location_track)
    }

    /**
     * Any earlier pending resume is removed before the new one is posted. Only one resume is ever
     * queued, and it fires 15 s after the most recent touch.
     */
    internal fun disableLocationFollow() {
        followLocation = false
        binding.ivLocation.setImageResource(R.drawable.ic_weather_location)
        handler.removeCallbacks(resumeLocationTask)
        handler.postDelayed(resumeLocationTask, 15_000)
    }

    /**
     * Configures the map, then starts AmapLocator. Its listener drops fixes at exactly 0,0,
     * updates the camera when following, and shows altitude and coordinates. Before recording it
     * only submits the current position. While recording it hands a fix to onLocationRecorded only
     * when the fix has moved more than 2 m from previousLocation.
     */
    private fun initMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true
        binding.scaleView.setMapView(aMap)
        aMap.setMyLocationStyle(MyLocationStyle()
            .myLocationType(5)
            .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location)))

        aMap.isMyLocationEnabled = true

        locationClient = AmapLocator(this)
        locationClient!!.startLocation()
        locationClient?.setLocationListener {
            if (it.latitude == 0.0 && it.longitude == 0.0) return@setLocationListener

            if (followLocation) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
            currentLocation = it
            binding.executeTitleBar.setAltitude(it.altitude)
            binding.executeTitleBar.setCoordinate(it.latitude, it.longitude)
            if (started) {
                // If previousLocation is still null, the distance is measured from 0,0. That is
                // almost always more than 2 m, so the fix gets recorded.
                val startPoint = previousLocation
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(it.latitude, it.longitude),
                    LatLng(startPoint?.latitude ?: 0.0, startPoint?.longitude ?: 0.0)
                )
                if (distance > 2) {
                    onLocationRecorded(it)
                }
            } else {
                viewModel.submitTrack(
                    routeCooperateId ?: "",
                    "${currentLocation?.longitude ?: 0.0},${currentLocation?.latitude ?: 0.0}"
                )
            }
        }
        // The compass view is rotated to the camera bearing on every camera change, and the scale
        // bar is redrawn at the same time.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(position: CameraPosition?) {
            }

            override fun onCameraChange(position: CameraPosition?) {
                if (position != null) {
                    binding.ivCompass.rotation = position.bearing
                }
                binding.scaleView.updateScale()
            }
        })
        aMap.setOnMapTouchListener {
            onMapTouch(it)
        }
        addEndpointMarkers()
        aMap.setOnMarkerClickListener { marker ->
            onMarkerClick(marker)
        }

    }

    internal fun addEndpointMarkers() {
        routeDetail?.startPoint?.c?.split(",")?.let { parts ->
            if (parts.size == 2) {
                val position = LatLng(parts[1].toDouble(), parts[0].toDouble())
                val markerOptions = MarkerOptions()
                    .position(position).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start_point))
                aMap.addMarker(markerOptions)
            }
        }
        routeDetail?.endPoint?.c?.split(",")?.let { parts ->
            if (parts.size == 2) {
                val position = LatLng(parts[1].toDouble(), parts[0].toDouble())
                val markerOptions = MarkerOptions()
                    .position(position).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end_point))
                aMap.addMarker(markerOptions)
            }
        }
    }

    /**
     * Turns one accepted fix into a LocationRecord. The first point of a session may first request
     * a start marker. The record is appended, drawn from the previous point, stored in RecordStore
     * and sent with submitTrack. The title bar's mileage and lift are updated along the way. The
     * start marker comes from an asynchronous Glide load, so it can appear after later segments.
     */
    private fun onLocationRecorded(location: Location) {
        if (recordedPoints.isEmpty() && selectedMarker == null && selfMember != null) {
            selfMember?.color?.startIcon?.let { icon ->
                Glide.with(this)
                    .asBitmap()
                    .load(icon)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val newWidth = 30f
                            val ratio = newWidth / resource.width
                            val matrix = Matrix()
                            matrix.postScale(ratio, ratio)
                            val resizedBitmap = Bitmap.createBitmap(
                                resource,
                                0,
                                0,
                                resource.width,
                                resource.height,
                                matrix,
                                true
                            )
                            val markerOptions =
                                MarkerOptions()
                                    .setFlat(true)
                                    .anchor(0.5f, 0.5f)
                                    .position(LatLng(location.latitude, location.longitude))
                                    .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))
                            selectedMarker = aMap.addMarker(markerOptions)
                        }
                    })
            }
        }
        // A gap of more than 30 s since the last accepted fix starts a new section. Example: the
        // last point at 0 s and the next at 45 s move index from 0 to 1, so the joining segment is
        // drawn dotted. When cacheBean is null, as after restoreRecording, index stays at 0.
        if (System.currentTimeMillis() - lastLocationTime > 30000) {
            cacheBean?.let {
                it.index++
            }
        }
        val newRecord = LocationRecord()
        newRecord.createTime = System.currentTimeMillis()
        newRecord.latitude = location.latitude
        newRecord.lontitude = location.longitude
        newRecord.altitude = location.altitude
        newRecord.index = cacheBean?.index ?: 0
        newRecord.second = binding.executeTitleBar.getRecordTime()

        recordedPoints.add(newRecord)

        // The previous record is the second-to-last entry. For the very first point there is none,
        // so the new record is used for both ends and the segment has zero length.
        val previousPoint: LocationRecord = recordedPoints.getOrNull(recordedPoints.size - 2) ?: newRecord
        val startPoint = LatLng(previousPoint.latitude, previousPoint.lontitude)
        val endPoint = LatLng(newRecord.latitude, newRecord.lontitude)
        val useLineCap = previousPoint.index != newRecord.index
        drawSegment(startPoint, endPoint, useLineCap, selfMember)
        // Each point is stored as soon as it is recorded, so a later launch in continue mode can
        // restore the trail.
        RecordStore.insertPathRecord(newRecord)
        // This is only the step from previousLocation to this fix. When previousLocation is null
        // both ends are the same fix, so the step is 0.
        val deltaDistance = AMapUtils.calculateLineDistance(
            LatLng(
                previousLocation?.latitude ?: location.latitude,
                previousLocation?.longitude ?: location.longitude
            ),
            LatLng(location.latitude, location.longitude)
        )
        binding.executeTitleBar.setMileage(deltaDistance.toDouble())
        // Lift is measured against the first recorded point of the session, not against the
        // previous point.
        binding.executeTitleBar.setLift(newRecord.altitude - (recordedPoints.getOrNull(0)?.altitude ?: 0.0))
        viewModel.submitTrack(
            routeCooperateId ?: "",
            "${location.longitude},${location.latitude}",
            binding.executeTitleBar.mMileage,
            binding.executeTitleBar.getRecordTime(),
            newRecord
        )

        // These two are updated last, because the step distance and the 30 s gap check above still
        // need the old values.
        previousLocation = location
        lastLocationTime = System.currentTimeMillis()
    }


    /**
     * Draws one 4 dp segment with round caps, in the member's colour or a fixed default when no
     * colour is given. A section change makes it dotted. Only segments whose bean belongs to the
     * signed-in user are kept in routePolylines, so a null bean's segment is drawn but never
     * cleared.
     */
    private fun drawSegment(
        startPoint: LatLng,
        endPoint: LatLng,
        useLineCap: Boolean,
        bean: PathMemberListBean? = null
    ) {
        val polylineOptions = PolylineOptions()
            .width(SizeUtils.dp2px(4f).toFloat())
            .color(Color.parseColor(bean?.color?.color ?: "#FFFC6256"))
            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
        if (useLineCap) {
            polylineOptions.setDottedLine(true)
        }
        polylineOptions.add(startPoint)
        polylineOptions.add(endPoint)
        val polyline = aMap.addPolyline(polylineOptions)
        if (bean?.userId == UserSession.userId) {
            routePolylines.add(polyline)
        }
    }

    /**
     * Removes this user's trail from the map and empties the list, so the list never holds
     * polylines that are no longer on the map.
     */
    private fun clearRoutePolylines() {
        routePolylines.forEach {
            it.remove()
        }
        routePolylines.clear()
    }

    /**
     * The signed-in user is skipped. If the userId is found in members, the member's existing
     * marker, if there is one, is moved to the new position. Otherwise a marker view is inflated,
     * tinted with the member's colour from localMembers, and handed with the circle-cropped avatar
     * to MemberMarkerTarget. A member missing from localMembers gets a black background and a null
     * avatar.
     */
    private fun updateMemberMarker(userId: String, latLng: LatLng) {
        if (userId == UserSession.userId) return
        var contained = false
        members.forEach {
            if (it.userId == userId) {
                contained = true
            }
        }
        //判断成员中有没有该人，有就更新位置，没有就添加marker
        val marker = memberMarkers.findLast {
            (it.`object` as? PathMemberListBean)?.userId == userId
        }
        if (!contained) {
            var bean: PathMemberListBean? = null
            localMembers.forEach {
                if (userId == it.member?.userId) {
                    bean = it.member
                }
            }
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.view_path_group_marker, null)
            // Measuring with 0 for both specs lets the detached view take its natural size. The
            // layout call then gives it real bounds, because it is never attached to a window.
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val markerLayout: RelativeLayout = view.findViewById(R.id.rl_background)!!
            markerLayout.setBackgroundColor(Color.parseColor(bean?.color?.color ?: "#000000"))
            val imageView: ImageView = view.findViewById(R.id.iv_avatar)!!
            Glide.with(this)
                .asBitmap()
                .load(bean?.user?.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(
                    MemberMarkerTarget(imageView, view, latLng, this, Ref.ObjectRef<PathMemberListBean>().apply { element = bean })
                )
        } else {
            marker?.position = latLng
        }
    }

    /**
     * The stop dialog offers two actions. Finishing the cooperation calls cancelCooperate, and the
     * cancelSuccess observer then sends the final track and closes the screen. Stopping the record
     * runs uploadTempJson in a main-thread coroutine.
     */
    private fun showStopDialog() {
        XPopup.Builder(this)
            .autoDismiss(true)
            .asCustom(PathStopCoopPop(this, this.mode,
                object : PathStopCoopPop.StopCoopListener {
                    override fun onFinishCoop() {
                        routeCooperateId?.let {
                            viewModel.cancelCooperate(it)
                            showLoading()
                        }
                    }
                    override fun stopRecord() {
                        CoroutineScope(Dispatchers.Main).launch(
                            block = { uploadTempJson() }
                        )
                    }

                }))
            .show()
    }

    /**
     * Only the owner gets the confirm dialog, and confirming calls cancelCooperate, handled by the
     * cancelSuccess observer. A member who has not started recording simply leaves the screen.
     */
    private fun showDissolveDialog() {
        if (mode == MODE_OWNER) {
            XPopup.Builder(this)
                .autoDismiss(true)
                .asCustom(
                    PathCommonPop(this, "是否解散协作组", "解散小组将停止记录您的数据，并且无法重新开启记录！", "解散",
                        PathCommonPop.warnType(), object : PathCommonPop.ConfirmListener {
                            override fun onConfirm() {
                                routeCooperateId?.let {
                                    viewModel.cancelCooperate(it)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                )
                .show()
        } else {
            finish()
        }
    }

    /**
     * The signed-in user's own route is skipped while the cooperation's playStatus is below 5. A
     * missing cooperation or status counts as 7, so nothing is skipped then. Example: status 3
     * skips, status 6 draws. A detail file URL is loaded through the view model and arrives in the
     * groupLocal observer. Otherwise the inline JSON string is parsed and drawn directly.
     */
    private fun drawMemberRoute(it: PathMemberListBean) {
        if (it.userId == UserSession.userId && (cooperateInfo?.playStatus ?: 7) < 5) return
        it.routePlay?.detailFileUrl?.let { url ->
            viewModel.loadMembers(url, it)
        } ?: run {
            it.routePlay?.detailFileString?.let { detailStr ->
                val data: List<LocationRecord> =
                    Gson().fromJson(detailStr, PathRecordListTypeToken().type)
                val points = ArrayList<LatLng>()
                data.forEach { record ->
                    points.add(LatLng(record.latitude, record.lontitude))
                }
                val polylineOptions = PolylineOptions().color(
                    Color.parseColor(it.color?.color ?: "#FF000000")
                ).addAll(points)
                // The parsed records and the new polyline replace the matching local member's
                // data. The start marker is only requested when a matching PathGroupLocalBean
                // exists, and PathPointStartMarkerTarget receives that bean.
                var bean: PathGroupLocalBean? = null
                localMembers.forEach { member ->
                    if (member.member?.userId == it.userId) {
                        member.pathRecord.clear()
                        member.pathRecord.addAll(data)
                        member.setPathPolyline(aMap.addPolyline(polylineOptions))
                        bean = member
                    }
                }
                bean?.let { b ->
                    Glide.with(this)
                        .asBitmap()
                        .load(b.member?.color?.startIcon)
                        .into(
                            PathPointStartMarkerTarget(b, this)
                        )
                }
            }
        }
    }


    /**
     * Has the same three-way logic as onBackPressed. A finished session clears stored state and
     * closes. Before recording the dissolve dialog opens, and during recording the stop dialog.
     */
    private fun onLeftClick(view: View?) {
        if (finished) {
            UserSession.clearPathCache()
            RecordStore.clearPathRecords()
            RecordStore.clearPathResults()
            finish()
        } else if (!started) {
            showDissolveDialog()
        } else {
            showStopDialog()
        }
    }

    /**
     * Opens the invite search with the current position as longitude,latitude, or 0.0,0.0 without
     * a fix. Nothing happens before routeCooperateId is known.
     */
    private fun onAddClick(view: View?) {
        routeCooperateId?.let {
            PathInviteSearchNewActivity.start(
                this,
                it,
                "${currentLocation?.longitude ?: 0.0},${currentLocation?.latitude ?: 0.0}"
            )
        }

    }

    /**
     * The approval-number label always matches the active map type, so it is set together with
     * each switch between satellite and normal.
     */
    private fun onLayerClick(view: View?) {
        if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
            binding.tvShentuhao.text = "审图号: ${aMap.mapContentApprovalNumber}"
            aMap.mapType = AMap.MAP_TYPE_NORMAL
        } else {
            binding.tvShentuhao.text = "审图号: ${aMap.satelliteImageApprovalNumber}"
            aMap.mapType = AMap.MAP_TYPE_SATELLITE
        }

    }

    private fun onInviteClick(view: View?) {
        routeCooperateId?.let {
            PathInviteSearchNewActivity.start(
                this,
                it,
                "${currentLocation?.longitude ?: 0.0},${currentLocation?.latitude ?: 0.0}"
            )
        }
    }

    private fun onLocateClick(view: View?) {
        PermissionHelper.requestPermissions(this, LocationPermissionCallback(this))
    }

    /**
     * Opening the chat counts as reading all messages, so the counter is reset and the badge
     * hidden before the chat screen starts.
     */
    private fun onChatroomClick(view: View?) {
        unreadCount = 0
        binding.tvChatroomNum.visibility = View.GONE
        ChatRoomActivity.start(this, imGroupId, cooperateInfo)
    }

    private fun onGroupInfoClick(view: View?) {
    }

    /**
     * Any touch on the map stops camera following. The 15 s resume task brings it back later.
     */
    private fun onMapTouch(event: MotionEvent?) {
        disableLocationFollow()
    }

    /**
     * Returns true for every marker, which consumes the click. Only markers carrying a
     * PathResource open a preview; other markers do nothing.
     */
    private fun onMarkerClick(marker: Marker?): Boolean {
        (marker?.`object` as? PathResource)?.let {
            previewResource(it)
        }
        return true
    }

    /**
     * resType 1 previews the image URL and resType 2 the video URL. Any other type leaves the list
     * empty, but the preview is still opened at position 0.
     */
    private fun previewResource(resource: PathResource) {
        val resources = arrayListOf<LocalMedia>()
        when (resource.resType) {
            1 -> {
                resources.add(LocalMedia().apply {
                    path = resource.resImage?.url
                    mimeType = "image/*"
                })
            }

            2 -> {
                resources.add(LocalMedia().apply {
                    path = resource.resVideo?.url
                    mimeType = "video/*"
                })
            }
        }
        PictureSelector.create(this@PathGroupActivity)
            .themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
            .isPreviewVideo(true)
            .openExternalPreview(
                0,
                resources
            )
    }


    /**
     * Wires every view-model result to the screen. The cooperation response drives title, members,
     * modes and restore. groupLocal delivers parsed route and member tracks. exitSuccess and
     * cancelSuccess end the session, and resUploadResult places uploaded media on the map.
     */
    override fun startObserve() {
        viewModel.inviteRouteCooperate.observe(this) {
            dismissLoading()
            binding.titleBar.tvTitle.text = it.name
            imGroupId = it.imGroupId
            cooperateInfo = it
            routeDetail = it.route
            // New members get a local bean and have their route drawn once. Known members only
            // have their data refreshed, so a reload does not draw a route twice.
            it.memberList?.forEach { member ->
                if (!memberIds.contains(member.userId)) {
                    val groupBean = PathGroupLocalBean()
                    groupBean.setMember(member)
                    memberIds.add(member.userId)
                    localMembers.add(groupBean)
                    drawMemberRoute(member)
                } else {
                    localMembers.forEach { bean ->
                        if (bean.member?.userId == member.userId) {
                            bean.setMember(member)
                        }
                    }
                }
            }

            // The route file is requested only while no route points are loaded. A missing URL is
            // passed on as an empty string.
            if (routePoints.isEmpty()) {
                viewModel.loadMembers(it.route?.detailFileUrl ?: "")
                showLoading()
            }
            refreshMemberMarkers()


            // Mode and control visibility are decided only on the first response. Later reloads
            // keep them, even if the owner or status changes.
            if (initialLoad) {
                if (UserSession.userId == it.userId) {
                    mode = MODE_OWNER
                } else {
                    mode = MODE_MEMBER
                }
                // Any cooperation status other than 1 or 3 marks the session finished and hides
                // the recording bar, the add button and the invite button.
                if (it.playStatus != 1 && it.playStatus != 3) {
                    finished = true
                    binding.executeTitleBar.visibility = View.GONE
                    binding.titleBar.llRightExtraOne.visibility = View.GONE
                    binding.llInvite.visibility = View.GONE
                }
                // The signed-in user's own entry can also hide the same controls, when its status
                // is not 1 or its route playStatus is above 3. Unlike the check above, this does
                // not mark the session finished.
                it.memberList?.forEach {
                    if (it.userId == UserSession.userId && (it.status != 1 || (it.routePlay?.playStatus
                            ?: 0) > 3)
                    ) {
                        binding.executeTitleBar.visibility = View.GONE
                        binding.titleBar.llRightExtraOne.visibility = View.GONE
                        binding.llInvite.visibility = View.GONE
                    }
                }
                initialLoad = false
            }


            // selfMember is set before the restore below runs, so restoreRecording can use this
            // user's colour and start icon.
            it.memberList?.forEach {
                if (it.userId == UserSession.userId) {
                    selfMember = it
                }
            }

            // The flag is cleared first, so later reloads do not restore the recording again.
            if (continueMode) {
                continueMode = false
                restoreRecording()
            }
        }
        // An emitted bean with no member userId carries route data and goes to loadPathRecords. A
        // bean with a userId carries a member's track. That track is drawn in the member's colour
        // and copied onto the matching local bean, and a start marker is then requested.
        viewModel.groupLocal.observe(this) {
            dismissLoading()
            if (!it.pathRecord.isNullOrEmpty()) {
                if (it.member?.userId.isNullOrEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch(
                        block = { loadPathRecords(it) }
                    )
                } else {
                    val points = ArrayList<LatLng>()
                    it.pathRecord.forEach { record ->
                        points.add(LatLng(record.latitude, record.lontitude))

                    }
                    val options = PolylineOptions().color(
                        Color.parseColor(
                            it.member?.color?.color ?: "#FF000000"
                        )
                    ).addAll(points)
                    var bean: PathGroupLocalBean? = null
                    localMembers.forEach { groupLocal ->
                        if (it.member?.userId == groupLocal.member?.userId) {
                            groupLocal.pathRecord.clear()
                            groupLocal.pathRecord.addAll(it.pathRecord)
                            groupLocal.setPathPolyline(aMap.addPolyline(options))
                            bean = it
                        }
                    }
                    bean?.let { b ->
                        Glide.with(this@PathGroupActivity).asBitmap().load(b.member?.color?.startIcon)
                            .into(
                                PathRecordMarkerTarget(b, this@PathGroupActivity)
                            )
                    }
                }
            }
        }
        viewModel.loadingLiveData.observe(this) {
            dismissLoading()
        }
        viewModel.dismissSuccess.observe(this) {
            if (it) {
                simpleTag
            } else {
                ToastHelper.show("协作开始失败！")
            }
        }
        // Runs after exitCooperate, which the finish message triggers. It sends one last track
        // update with the final point and the uploaded file URL. Then it clears the stored cache,
        // records and resources and closes the screen.
        viewModel.exitSuccess.observe(this) {
            viewModel.submitTrack(
                routeCooperateId ?: "",
                "${currentLocation?.longitude ?: 0.0},${currentLocation?.latitude ?: 0.0}",
                binding.executeTitleBar.mMileage,
                binding.executeTitleBar.getRecordTime(),
                recordedPoints.lastOrNull(),
                fileDownloadUrl
            )
            UserSession.clearPathCache()
            RecordStore.clearPathRecords()
            RecordStore.clearPathResults()
            finish()
            dismissLoading()
        }
        // Runs after cancelCooperate from either dialog. It hides the recording bar and sends the
        // same final update as exitSuccess, then clears stored state and closes.
        viewModel.cancelSuccess.observe(this) {
            binding.executeTitleBar.visibility = View.GONE
            viewModel.submitTrack(
                routeCooperateId ?: "",
                "${currentLocation?.longitude ?: 0.0},${currentLocation?.latitude ?: 0.0}",
                binding.executeTitleBar.mMileage,
                binding.executeTitleBar.getRecordTime(),
                recordedPoints.lastOrNull(),
                fileDownloadUrl
            )
            UserSession.clearPathCache()
            RecordStore.clearPathRecords()
            RecordStore.clearPathResults()
            finish()
            dismissLoading()
        }
        // A null result is ignored. The coordinate string is read as longitude,latitude. Images
        // use the signed-in user's avatar bitmap and videos the video icon bitmap. The result is
        // stored as the marker's object, so a click on the marker can preview it. Finally it is
        // saved to RecordStore and added to resources.
        viewModel.resUploadResult.observe(this) {
            it ?: return@observe
            if (it.resType == 1) {
                val bitmap = avatarBitmaps[UserSession.userId]
                val coordinate = it.resImage.coordinate.split(",")
                val resPosition = LatLng(
                    coordinate[1].toDouble(),
                    coordinate[0].toDouble()
                )
                val markerOptions =
                    MarkerOptions().position(resPosition).icon(
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    )
                val marker = aMap.addMarker(markerOptions)
                marker.`object` = it
                resourceMarkers.add(marker)
            } else {
                val bitmap = videoIconBitmaps[UserSession.userId]
                val coordinate = it.resVideo.coordinate.split(",")
                val resPosition =
                    LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
                val markerOptions =
                    MarkerOptions().position(resPosition).icon(
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    )
                val marker = aMap.addMarker(markerOptions)
                marker.`object` = it
                resourceMarkers.add(marker)
            }
            RecordStore.insertPathResult(it)
            resources.add(it)
            dismissLoading()
        }
    }

    /**
     * Runs in lifecycleScope, so it stops with the activity. It first removes the temporary
     * markers, then loads the avatar icon and the video icon once per member userId. Entries
     * already present in avatarBitmaps or videoIconBitmaps are not loaded again, and an empty
     * userId is skipped.
     */
    private fun refreshMemberMarkers() {
        lifecycleScope.launch {
            tempMarkers.forEach { marker -> marker.remove() }
            tempMarkers.clear()
            cooperateInfo?.memberList?.forEach {
                if (it.userId.isNotEmpty() && !avatarBitmaps.keys.contains(it.userId)) {
                    Glide.with(this@PathGroupActivity).asBitmap().load(it.color?.imageIcon ?: "")
                        .into(
                            AvatarTarget(this@PathGroupActivity, it)
                        )
                }
                if (it.userId.isNotEmpty() && !videoIconBitmaps.keys.contains(it.userId)) {
                    Glide.with(this@PathGroupActivity).asBitmap().load(it.color?.videoIcon ?: "")
                        .into(
                            VideoIconTarget(this@PathGroupActivity, it)
                        )
                }
            }
        }
    }

    /**
     * Lets the user take or pick exactly one photo or video. Each returned item is uploaded on the
     * Default dispatcher with the map point it belongs to. A cancel does nothing.
     */
    internal fun pickMedia(point: LatLng) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(50 * 1024L)
            .isReturnEmpty(true)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(false)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .isOpenClickSound(false)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .videoQuality(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(resultList: MutableList<LocalMedia>?) {
                    resultList?.forEach {
                        it?.let { item ->
                            CoroutineScope(Dispatchers.Default).launch(
                                block = { uploadPathMedia(item, this@PathGroupActivity, point) }
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Serializes the list with Gson and overwrites the file. An IOException is only printed, so
     * the caller still goes on to upload whatever the file holds.
     */
    internal fun writeJsonToFile(data: ArrayList<LocationRecord>, file: File) {
        val jsonString = Gson().toJson(data)
        try {
            FileWriter(file).use { writer ->
                writer.write(jsonString)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Receives group events on the main thread, so views can be changed directly. Membership and
     * state changes reload the cooperation. A kick-out or end removes that member's live marker.
     * Position messages move markers and extend tracks. A finish message uploads this user's
     * points and exits, and chat messages raise the unread badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventBus(msg: ChatDataBean) {
        if (msg.type == MessageStatus.MessageGroupAdd.value) {
            refreshData()
        } else if (msg.type == MessageStatus.MessageGroupKickOut.value) {
            // Only the signed-in user's own removal stops the timer and marks the session
            // finished. Every removal reloads the member list and drops that member's marker.
            if (msg.contentDetail?.memberId == UserSession.userId) {
                ToastHelper.show("您已被移出该协作！")
                finished = true
                binding.executeTitleBar.stopTimer()
                binding.executeTitleBar.visibility = View.GONE
            }
            refreshData()
            val marker = memberMarkers.findLast { memberMarker ->
                (memberMarker.`object` as? PathMemberListBean)?.userId == msg.contentDetail?.memberId
            }
            marker?.remove()
            marker?.let {
                memberMarkers.remove(it)
            }
        } else if (msg.type == MessageStatus.MessageGroupStateStart.value) {
            refreshData()
        } else if (msg.type == MessageStatus.MessageGroupMemberStart.value) {
            refreshData()
        } else if (msg.type == MessageStatus.MessageGroupStateSave.value) {
            refreshData()
        } else if (msg.type == MessageStatus.MessageGroupStateMessage.value) {
            // The coordinate is read as longitude,latitude and is only used when it has exactly
            // two parts.
            msg.contentDetail?.memberId?.let { id ->
                msg.contentDetail?.playInfo?.coordinate?.split(",")
                    ?.takeIf { it.size == 2 }
                    ?.let { parts ->
                        val latLng = LatLng(parts[1].toDouble(), parts[0].toDouble())
                        updateMemberMarker(id, latLng)
                        localMembers.forEach { bean ->
                            if (bean.member?.userId == msg.contentDetail?.memberId) {
                                // This return leaves onNewEventBus itself, not just the forEach
                                // lambda, so the signed-in user's own position never gets appended
                                // to a local track.
                                if (msg.contentDetail?.memberId == UserSession.userId) {
                                    return
                                }
                                val newRecord = LocationRecord()
                                newRecord.latitude = latLng.latitude
                                newRecord.lontitude = latLng.longitude
                                bean.pathRecord.add(newRecord)
                                // Only a member whose route playStatus is 3 has the track
                                // extended. An existing polyline is rebuilt from its own options
                                // plus the new point. Without one, a polyline is started with the
                                // same point twice, and a start marker is requested if the member
                                // has none.
                                if (bean.member?.routePlay?.playStatus == 3) {
                                    if (bean.pathPolyline != null) {
                                        val options = bean.pathPolyline?.options ?: PolylineOptions()
                                        options.add(latLng)
                                        bean.pathPolyline?.remove()
                                        bean.setPathPolyline(aMap.addPolyline(options))
                                    } else {
                                        val options = PolylineOptions().add(latLng)
                                            .add(latLng)
                                            .color(
                                                Color.parseColor(
                                                    bean.member?.color?.color ?: "#FF000000"
                                                )
                                            )
                                        bean.setPathPolyline(aMap.addPolyline(options))
                                        if (bean.startMarker == null) {
                                            bean.member?.color?.startIcon?.let { icon ->
                                                Glide.with(this)
                                                    .asBitmap()
                                                    .load(icon)
                                                    .into(PlainStartMarkerTarget(bean, this))
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
            }

        } else if (msg.type == MessageStatus.MessageGroupStateEnd.value) {
            refreshData()
            val marker = memberMarkers.findLast { memberMarker ->
                (memberMarker.`object` as? PathMemberListBean)?.userId == msg.contentDetail?.memberId
            }
            marker?.remove()
            marker?.let {
                memberMarkers.remove(it)
            }
            if (msg.contentDetail?.memberId != UserSession.userId) {
                ToastHelper.show("已有用户结束记录")
            }
        } else if (msg.type == MessageStatus.MessageGroupStateFinish.value) {
            // Writes this user's points to temp.json in the external cache and uploads the file.
            // Only then does it call exitCooperate, so the exitSuccess observer can include the
            // file URL in the final track.
            CoroutineScope(Dispatchers.Main).launch {
                showLoading()
                ToastHelper.show("当前协作已完成")
                val file = File(externalCacheDir, "temp.json")
                if (!file.exists()) {
                    file.createNewFile()
                }
                writeJsonToFile(recordedPoints, file)
                val fileResponseBean = FileUploader.upload(file.absolutePath)
                // The URL is kept with the appKey query. exitSuccess and cancelSuccess send it
                // with the final track. If the upload gave no response, it is null.
                fileDownloadUrl = fileResponseBean?.fileDownloadUrl?.let { "$it?appKey=YOUR_APP_KEY" }
                AppLogger.getInstance(this@PathGroupActivity)
                    ?.log("上传资源文件-url:${fileResponseBean?.fileDownloadUrl}")
                routeCooperateId?.let {
                    viewModel.exitCooperate(it)
                    showLoading()
                }
            }
        } else if (msg.type == MessageStatus.MessageText.value || msg.type == MessageStatus.MessagePicture.value || msg.type == MessageStatus.MessageFile.value || msg.type == MessageStatus.MessageVoice.value || msg.type == MessageStatus.MessageVideo.value) {
            // The badge shows the exact count up to 99 and "99+" above that.
            unreadCount++
            if (unreadCount > 0) {
                binding.tvChatroomNum.visibility = View.VISIBLE
                if (unreadCount > 99) {
                    binding.tvChatroomNum.text = "99+"
                } else {
                    binding.tvChatroomNum.text = unreadCount.toString()
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and stops PathService. Then it releases the map view and, after
     * the base cleanup, stops and destroys the location client.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        stopService(Intent(this, PathService::class.java))
        mapView.onDestroy()
        super.onDestroy()
        locationClient?.stopLocation()
        locationClient?.destroy()
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    /**
     * The map view and aMap are assigned, and the map is switched to satellite, before
     * super.onCreate, so everything that runs afterwards finds them set. The isRegistered check
     * avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        aMap = mapView.map
        aMap.mapType = AMap.MAP_TYPE_SATELLITE
        mapView.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * super is not called, so the system back action never closes the screen on its own. Only the
     * finished branch or the dialogs end the session.
     */
    override fun onBackPressed() {
        if (finished) {
            UserSession.clearPathCache()
            RecordStore.clearPathRecords()
            RecordStore.clearPathResults()
            finish()
        } else if (!started) {
            showDissolveDialog()
        } else {
            showStopDialog()
        }
    }


}
