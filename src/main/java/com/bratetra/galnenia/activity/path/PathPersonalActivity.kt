/*
 * Records a personal GPS track on an AMap satellite or normal map, and shows stored tracks when
 * opened for an existing route or play record. Location fixes from AmapLocator go through the
 * listener in initMap; while recording is set, fixes more than 2 m from the last recorded point go
 * to recordLocation, which stores them in RecordStore, draws a two-point polyline and updates the
 * execute title bar. Picked photos and videos are uploaded, stored as PathResource entries and
 * shown as clickable markers, with mediaItems, localMedia and mediaMarkers kept in matching order.
 * Finishing serialises recordPoints to a JSON file, uploads it and submits a PathDetailBean
 * through inviteViewModel, whose pathDetail observer closes the screen. UserSession.pathCache and
 * RecordStore hold the unfinished session so that continueRecording can rebuild it when the
 * activity is started with isContinue.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.bean.LocationRecord
import app.bean.PathResource
import app.cache.RecordStore
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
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
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathVideoBean
import com.bratetra.galnenia.databinding.ActivityPathPersonalBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathRecordBottomPop
import com.bratetra.galnenia.service.PathService
import com.bratetra.galnenia.view.PathExecuteTitleView
import app.common.UserSession
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.AmapLocator
import com.lxj.xpopup.XPopup
import app.util.AppLogger
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.ImageFileUtil
import app.util.PermissionHelper
import app.util.ToastHelper
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Holds three modes chosen from the launch extras: live recording, resuming a cached recording,
 * and viewing a play record when routePlayId is present.
 */
class PathPersonalActivity : BaseVMActivity() {
    //个人路径.

    companion object {
        /**
         * Packs the extras that initView reads back; a null routePlayId is stored as a null extra,
         * which initView treats as recording mode.
         */
        fun start(
            context: Context, routeId: String,
            isContinue: Boolean = false,
            routePlayId: String? = null
        ) {
            val intent = Intent(context, PathPersonalActivity::class.java)
            intent.putExtra("routeId", routeId)
            intent.putExtra("isContinue", isContinue)
            intent.putExtra("routePlayId", routePlayId)
            context.startActivity(intent)
        }
    }

    /**
     * The first read of this property calls setContentView, so the read in onCreate is what
     * inflates the layout; the lifecycle owner lets bound LiveData follow the activity.
     */
    private val binding: ActivityPathPersonalBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathPersonalBinding>(
            this,
            R.layout.activity_path_personal
        ).apply {
            lifecycleOwner = this@PathPersonalActivity
        }
    }

    val tag: String = PathPersonalActivity::class.java.simpleName

    private val inviteViewModel by viewModels<PathGroupInviteViewModel>()
    private val detailViewModel by viewModels<PathDetailViewModel>()

    /**
     * Set only by the playLiveData observer.
     */
    private var playBean: PathPlayBean? = null

    //高德地图
    private lateinit var mapView: MapView
    private lateinit var aMap: AMap


    //定位
    private var locationHelper: AmapLocator? = null
    /**
     * Latest fix that was not at (0,0); used for recentring, photo coordinates, media marker
     * positions, the start marker and the closing point in finishRecording.
     */
    private var lastLocation: Location? = null
    /**
     * While true, each fix recentres the camera; map touches and the location button clear it, and
     * the 15 s handler restores it only while recording.
     */
    private var locating = false
    /**
     * Last fix that was actually recorded; the 2 m gate and the per-step mileage are measured from
     * it, and it stays null until the first recorded point.
     */
    private var prevLocation: Location? = null

    /**
     * Its index is the segment counter stamped on each LocationRecord; a gap of more than 30 s
     * between records raises it by one.
     */
    private var cacheBean: PathCacheBean? = null

    //地图线
    private var recording = false
    /**
     * Marker at the first recorded point; recordLocation adds one only when recordPoints is empty
     * and this is still null.
     */
    private var startMarker: Marker? = null
    /**
     * Points of a route loaded for viewing (groupLocal with no member); feeds
     * updateAltitudeColors, and the detail observer only asks for members while it is empty.
     */
    private var points: ArrayList<LocationRecord> = arrayListOf()
    /**
     * Only segments drawn by drawPolyline are kept here, so clearPolylines removes the recorded
     * track but not routes drawn by drawColoredRoute.
     */
    private var polylines = ArrayList<Polyline>()
    /**
     * Points of the current session in recording order; its contents are what saveRecordAction
     * writes and what the lift and the start time are taken from.
     */
    private var recordPoints: ArrayList<LocationRecord> = arrayListOf()
    /**
     * PathResource.index is set to this list's size at insertion, and previewMedia uses that index
     * as a position in localMedia, so both lists must grow together in the same order.
     */
    private var mediaItems: ArrayList<PathResource> = arrayListOf()
    private var localMedia: ArrayList<LocalMedia> = arrayListOf()
    private var mediaMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Time of the last recorded point; recordLocation compares against it to detect a gap of more
     * than 30 s and open a new segment.
     */
    private var lastRecordTime = System.currentTimeMillis()

    private var detailBean: PathDetailBean? = null
    private var routeId: String? = null

    //继续上次
    private var isContinue: Boolean = false

    private var routePlayId: String? = null

    /**
     * True when routePlayId is non-empty; back handling then simply finishes instead of offering
     * to abandon a recording.
     */
    private var playbackMode: Boolean = false
    /**
     * Forwards the activity lifecycle to MapView (here, onResume and onDestroy), as AMap's MapView
     * requires; touching binding first inflates the layout so mapView exists before the map is
     * configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        aMap = mapView.map
        aMap.mapType = AMap.MAP_TYPE_SATELLITE


        // The saved state is passed to the map before the base class runs its own setup.
        mapView.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    /**
     * Stops the background PathService and releases the location client along with the map.
     */
    override fun onDestroy() {
        mapView.onDestroy()
        stopService(Intent(this, PathService::class.java))
        super.onDestroy()
        locationHelper?.stopLocation()
        locationHelper?.destroy()
    }

    override fun initData() {
        loadRouteDetail()
    }

    /**
     * Issues the request only when a routeId extra was present; with none, nothing is loaded.
     */
    private fun loadRouteDetail() {
        routeId?.let {
            detailViewModel.quitCooperate(it)
        }
    }

    /**
     * Reads the launch extras, picks the mode, then sets up the map and listeners; with isContinue
     * the cached session is rebuilt at the end.
     */
    override fun initView() {

        routeId = intent.getStringExtra("routeId")
        isContinue = intent.getBooleanExtra("isContinue", false)
        routePlayId = intent.getStringExtra("routePlayId")

        // The label starts with the satellite approval number because onCreate sets the satellite
        // type; toggleMapType keeps label and type in step.
        binding.tvShentuhao.text = "审图号: ${aMap.satelliteImageApprovalNumber}"
        // An empty string counts as absent here: routePlayId "" gives recording mode, "42" gives
        // playback mode.
        if (routePlayId.isNullOrEmpty()) {
            playbackMode = false
        } else {
            playbackMode = true
        }
        binding.titleBar.llLeft.setOnClickListener { view -> onBackClick(view) }
        if (playbackMode) {
            binding.executeTitleBar.visibility = View.GONE
            // 加载播放记录
            routePlayId?.let {
                showLoading()
                detailViewModel.loadRoutePlay(it)
            }

        }


        // detailBean is normally still null here, so the placeholder name shows until the
        // detailLiveData observer sets the real one.
        binding.titleBar.tvTitle.text = detailBean?.name ?: "未命名路径"
        initMap()
        bindClickListeners()
        // Must run after initMap so that the restored polylines and markers have a configured map
        // to draw on.
        if (isContinue) {
            continueRecording()
        }
    }

    /**
     * 初始化地图
     */
    private fun initMap() {

        // Zoom buttons are hidden; the custom scale view is bound to the map and refreshed from
        // the camera listener.
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true
        binding.scaleView.setMapView(aMap)
        // 设置定位图标

        val myLocationStyle =
            MyLocationStyle().myLocationType(5)
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location))
        // Replaces the default location dot with the app's own location icon.
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true

        // The client is started before the listener is set; fixes are handled only once the
        // listener below is attached.
        locationHelper = AmapLocator(this).also { it.startLocation() }
        locationHelper?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(it: AMapLocation) {
                // A fix at exactly (0,0) is ignored entirely: no camera move, no title-bar update
                // and no recording.
                if (it.latitude == 0.0 && it.longitude == 0.0) {
                    return
                }

                // Follows the user only while tracking is on; a map touch turns it off for 15 s so
                // the user can pan freely.
                if (locating) {
                    val latLng = LatLng(it.latitude, it.longitude)
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                }
                lastLocation = it
                binding.executeTitleBar.setAltitude(it.altitude)
                binding.executeTitleBar.setCoordinate(it.latitude, it.longitude)

                // 记录路径点
                if (recording) {
                    // Distance from the last recorded point; with prevLocation null it is measured
                    // from (0,0), so the first fix passes. Example: a fix 1.5 m away is skipped,
                    // and because prevLocation does not move, a later fix 3 m away is recorded.
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(it.latitude, it.longitude),
                        LatLng(prevLocation?.latitude ?: 0.0, prevLocation?.longitude ?: 0.0)
                    )
                    if (distance > 2f)
                        recordLocation(it)
                }
            }

        })

        // 地图相机变化监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                // 更新指南针角度
                cameraPosition?.run {
                    // Rotates the compass image to the camera bearing so it points the same way as
                    // the map.
                    binding.ivCompass.rotation = bearing
                }
                binding.scaleView.updateScale()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            }
        })

        // 标记点击监听（图片/视频媒体）
        aMap.setOnMarkerClickListener { marker ->
            onMarkerClick(marker)
        }

        // 地图触摸监听（重置定位状态）
        aMap.setOnMapTouchListener { event ->
            onMapTouch(event)
        }
    }

    /**
     * 视图绑定
     */
    private fun bindClickListeners() {
        // 地图图层切换
        binding.ivLayer.setOnClickListener {
            toggleMapType(it)

        }

        // 定位按钮
        binding.ivLocation.setOnClickListener {
            onLocationButtonClick(it)
        }
        // 执行页标题栏菜单点击
        binding.executeTitleBar.setMenuListener(object :
            PathExecuteTitleView.TitleMenuListener {
            // Photos are allowed only when the session cache is of PERSONAL type, which
            // startNewRecording sets; the coordinate is taken from the last fix, or (0,0) when
            // there is none yet.
            override fun onCameraClick() {
                val cacheBean = UserSession.pathCache
                if (cacheBean?.type == PathCacheBean.PERSONAL) {
                    PermissionHelper.requestPermissions(
                        this@PathPersonalActivity,
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                launchPhotoPicker(
                                    LatLng(
                                        lastLocation?.latitude ?: 0.0,
                                        lastLocation?.longitude ?: 0.0
                                    )
                                )
                            }

                            override fun onDenied() {
                            }
                        })

                } else {
                    ToastHelper.show("请开始循迹后再进行拍照功能")
                }


            }

            // The title bar's stop button opens the options sheet (finish, pause, restart, delete)
            // rather than stopping at once.
            override fun onStop() {
                showRecordOptions()
            }

            // Starts a fresh session, dropping any cached one.
            override fun onStart() {
                startNewRecording()
            }
        })
    }


    /**
     * Switches between satellite and normal maps and shows the approval number that belongs to the
     * new type.
     */
    private fun toggleMapType(view: View?) {
        // 切换普通地图/卫星地图
        if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
            binding.tvShentuhao.text = "审图号: ${aMap.mapContentApprovalNumber}"
            aMap.mapType = AMap.MAP_TYPE_NORMAL
        } else {
            binding.tvShentuhao.text = "审图号: ${aMap.satelliteImageApprovalNumber}"
            aMap.mapType = AMap.MAP_TYPE_SATELLITE
        }
    }

    /**
     * After the permission check, recentres at zoom 17 on the last fix, if any. A second press
     * while tracking turns tracking off through scheduleLocationReset, which brings it back after
     * 15 s only while recording.
     */
    private fun onLocationButtonClick(view: View) {
        PermissionHelper.requestPermissions(this, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                lastLocation?.let {
                    aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                it.latitude,
                                it.longitude
                            ), 17f
                        )
                    )
                }
                if (locating) scheduleLocationReset() else enableTracking()
            }

            override fun onDenied() {
            }
        })
    }

    /**
     * Only media markers carry a PathResource as their object, so start and end markers do
     * nothing; returning true consumes the click so the map does not apply its default marker
     * handling.
     */
    private fun onMarkerClick(marker: Marker): Boolean {

        val resource = marker.`object` as? PathResource
        if (resource != null) {
            previewMedia(resource.index)
        }
        return true
    }

    /**
     * Any touch on the map stops camera following and restarts the 15 s resume timer.
     */
    private fun onMapTouch(event: MotionEvent) {

        // 地图触摸时暂停定位
        scheduleLocationReset()
    }


    /**
     * 标记起点终点
     */
    private fun drawEndpointMarkers() {
        // Coordinates are stored as "lng,lat": for "120.1,30.2", strs[1] gives latitude 30.2 and
        // strs[0] longitude 120.1. A string that does not split into two parts draws no marker.
        detailBean?.startPoint?.c?.let {
            val strs = it.split(",")
            if (strs.size == 2) {
                val lng = LatLng(strs[1].toDouble(), strs[0].toDouble())
                val markerOptions = MarkerOptions().position(lng).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start_point))
                aMap.addMarker(markerOptions)
            }
        }

        detailBean?.endPoint?.c?.let {
            val strs = it.split(",")
            if (strs.size == 2) {
                val lng = LatLng(strs[1].toDouble(), strs[0].toDouble())
                val markerOptions = MarkerOptions().position(lng).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end_point))
                aMap.addMarker(markerOptions)
            }
        }
    }

    /**
     * Same rules as the system back button: in playback mode or when not recording it closes;
     * while recording it asks before abandoning the session.
     */
    private fun onBackClick(view: View?) {

        if (playbackMode) {
            finish()
        } else if (recording) {
            confirmExit()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (playbackMode) {
            finish()
        } else if (recording) {
            confirmExit()
        } else {
            finish()
        }
    }


    /**
     * Turns camera following on and switches the button to its tracking icon;
     * scheduleLocationReset switches both back.
     */
    private fun enableTracking() {
        locating = true

        binding.ivLocation.setImageResource(R.drawable.ic_location_track)
    }

    /**
     * Each recorded step is its own two-point polyline, so a single step can be dotted where a
     * segment break (a gap of more than 30 s) occurred; the line is kept in polylines for later
     * removal.
     */
    private fun drawPolyline(startPt: LatLng, endPt: LatLng, isDot: Boolean) {
        val options = PolylineOptions()
            .width(SizeUtils.dp2px(4f).toFloat())
            .color(Color.parseColor("#FFFC6256")).lineCapType(PolylineOptions.LineCapType.LineCapRound)
        if (isDot) {
            options.setDottedLine(true)
        }
        options.add(startPt)
            .add(endPt)
        val polyline = aMap.addPolyline(options)
        polylines.add(polyline)
    }

    /**
     * On confirm, the current session is wiped through restartRecording; cancel leaves everything
     * as it was.
     */
    private fun showRestartDialog() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(PathCommonPop(
                this,
                getString(R.string.str_restart_record),
                getString(R.string.str_if_restart_record),
                getString(R.string.str_restart_record),
                PathCommonPop.TYPE_INFO,
                object : PathCommonPop.ConfirmListener {
                    override fun onConfirm() {
                        restartRecording()
                    }

                    override fun onCancel() {

                    }
                })
            ).show()
    }

    /**
     * The sheet is given the current recording flag so it can show the pause or resume state;
     * delete goes through the same exit confirmation as back.
     */
    private fun showRecordOptions() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(PathRecordBottomPop(this, recording, object : PathRecordBottomPop.RecordListener {
                override fun onFinish() {
                    finishRecording()
                }

                override fun onStop(paused: Boolean) {
                    setRecordingPaused(paused)
                }

                override fun onRestart() {
                    showRestartDialog()
                }

                override fun onDelete() {
                    confirmExit()
                }
            }, true)).show()
    }

    /**
     * clearRecording runs after the flag is set and itself sets recording to false along with
     * wiping the map and caches; afterwards the title bar timer is started again.
     */
    private fun restartRecording() {
        recording = true
        clearRecording()
        binding.executeTitleBar.startRecord()
    }

    /**
     * Stops the service, drops the cached session and stored points and resources, resets the
     * title bar, and removes the start marker, the track segments and the media markers together
     * with their backing lists.
     */
    private fun clearRecording() {
        //删除服务
        val serviceIntent = Intent(this, PathService::class.java)
        stopService(serviceIntent)

        //清空缓存
        UserSession.clearPathCache()
        RecordStore.clearPathRecords()
        RecordStore.clearPathResults()

        //删除界面元素
        recording = false
        binding.executeTitleBar.stopRecording()
        startMarker?.remove()
        // Clear map elements
        for (polyline in polylines) {
            polyline.remove()
        }
        polylines.clear()
        recordPoints.clear()
        mediaItems.clear()
        localMedia.clear()
        // Clear media markers
        for (marker in mediaMarkers) {
            marker.remove()
        }
        mediaMarkers.clear()
    }

    /**
     * Removes only the recorded track segments; markers and coloured routes stay on the map.
     */
    private fun clearPolylines() {
        for (polyline in polylines) {
            polyline.remove()
        }
        polylines.clear()
    }


    /**
     * Opens a picker for one image or one video, with the camera allowed and compression on; each
     * returned item is uploaded on an IO coroutine, tagged with the coordinate captured when the
     * camera button was pressed.
     */
    private fun launchPhotoPicker(latLng: LatLng) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideImageLoader.getInstance())
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .filterMaxFileSize(51200L)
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
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Each non-null item starts its own upload, so with several results their
                // completion order decides their order in mediaItems.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    result?.let {
                        for (media in it) {
                            media?.let { pickedMedia ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    uploadPickedMedia(pickedMedia, latLng)
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Uploads the file, then builds a picture or video bean; if the upload returns no URL, nothing
     * is added. Sizes are stored in KB and durations in seconds: 2,048,000 bytes becomes 2000.0
     * and 15000 ms becomes 15.0.
     */
    private suspend fun uploadPickedMedia(media: LocalMedia, latLng: LatLng) {
        val fileBean = FileUploader.uploadFile(media.realPath)
        AppLogger.getInstance(this)?.log("上传资源文件-url:" + fileBean?.fileDownloadUrl)
        fileBean?.fileDownloadUrl?.let {
            // Builds the "lng,lat" string that continueRecording and drawEndpointMarkers split
            // again, e.g. "120.1,30.2".
            var s = ""
            s += latLng.longitude.toString()
            s += ","
            s += latLng.latitude
            val url =
                it + "?appKey=YOUR_APP_KEY"

            // Any mimeType starting with "image" is type 1; every other type, video included, is
            // type 2.
            val resType = if (media.mimeType.startsWith("image")) {
                1
            } else {
                2
            }
            //保存1到本地
            val image = PathPictureBean()
            val video = PathVideoBean()
            if (resType == 1) {
                image.url = url
                image.size = media.size.toDouble() / 1024.0
                image.w = media.width.toDouble()
                image.h = media.height.toDouble()
                image.coordinate = s
            } else {
                // For videos a cover frame is saved and uploaded as well; if that upload gives no
                // URL, the cover is only the query suffix.
                val videoCoverPath = ImageFileUtil.INSTANCE.saveVideoCover(this, media.realPath)
                val uploadedUrl = FileUploader.uploadFile(videoCoverPath)
                AppLogger.getInstance(this)
                    ?.log("上传资源文件-url:" + uploadedUrl?.fileDownloadUrl)
                val coverUrl =
                    (uploadedUrl?.fileDownloadUrl
                        ?: "") + "?appKey=YOUR_APP_KEY"
                video.cover = coverUrl
                video.url = url
                video.d = media.duration.toDouble() / 1000.0
                video.size = media.size.toDouble() / 1024.0
                video.coordinate = s

            }

            // Both beans are attached, but readers use resType to decide which one holds the data.
            val resource = PathResource()
            resource.resType = resType
            resource.resImage = image
            resource.resVideo = video
            // List and map changes happen on the main thread; the index is taken just before the
            // add, so it equals the resource's position in mediaItems and in localMedia.
            withContext(Dispatchers.Main) {
                resource.index = mediaItems.size
                RecordStore.insertPathResult(resource)
                mediaItems.add(resource)

                localMedia.add(media)

                // The marker is placed at the latest fix at the time the upload finishes, while
                // the stored coordinate string uses the position captured when the picker was
                // opened.
                val markerOptions = MarkerOptions()
                    .position(LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0))
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            if (resType == 1) R.mipmap.ic_path_picture_marker else R.mipmap.ic_path_video_marker
                        )
                    )
                val marker = aMap.addMarker(
                    markerOptions
                )
                marker.`object` = resource
                mediaMarkers.add(marker)
            }
        }
    }

    /**
     * The position is an index into localMedia, which must be in the same order as mediaItems for
     * the marker's resource.index to open the right item.
     */
    private fun previewMedia(position: Int) {
        PictureSelector.create(this@PathPersonalActivity)
            .themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
            .isPreviewVideo(true)
            .openExternalPreview(position, localMedia)
    }

    /**
     * Appends one point to the session: places the start marker if this is the first point, opens
     * a new segment after a gap, stores the record, draws the step and updates mileage, lift and
     * the gap timer.
     */
    private fun recordLocation(it: Location) {

        // The start marker uses lastLocation, not the fix passed in; the two are the same fix when
        // called from the listener.
        if (recordPoints.isEmpty() && startMarker == null) {

            val markerOptions =
                MarkerOptions().position(
                    LatLng(
                        lastLocation?.latitude ?: 0.0,
                        lastLocation?.longitude ?: 0.0
                    )
                ).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_personal_start))

            startMarker?.remove()
            startMarker = aMap.addMarker(markerOptions)


        }

        // 超过30秒未记录则开始新的分段
        if (System.currentTimeMillis() - lastRecordTime > 30 * 1000) {
            // Example: a gap of 31 s raises the index from 0 to 1; an index that is null becomes
            // 0, and with no cacheBean nothing changes and records get index 0.
            cacheBean?.index = cacheBean?.index?.plus(1) ?: 0
        }

        val record = LocationRecord()
        record.createTime = System.currentTimeMillis()
        record.latitude = it.latitude
        record.lontitude = it.longitude
        record.altitude = it.altitude
        record.index = cacheBean?.index ?: 0
        record.second = binding.executeTitleBar.recordTime
        recordPoints.add(record)

        // For the first point there is no previous record, so a zero-length segment is drawn from
        // the point to itself.
        var last = recordPoints.getOrNull(recordPoints.size - 2)
        if (last == null) last = record
        drawPolyline(
            LatLng(last.latitude, last.lontitude),
            LatLng(record.latitude, record.lontitude), last.index != record.index
        )



        RecordStore.insertPathRecord(record)
        // Step length from the last recorded point, or zero when there is none; this value for
        // this step alone is what is passed to the title bar.
        val addMileage = AMapUtils.calculateLineDistance(
            LatLng(prevLocation?.latitude ?: it.latitude, prevLocation?.longitude ?: it.longitude),
            LatLng(it.latitude, it.longitude)
        )

        binding.executeTitleBar.setMileage(addMileage.toDouble())
        // Lift is current altitude minus the first point's altitude: 135 m now against 100 m at
        // the start gives 35.
        binding.executeTitleBar.setLift(
            record.altitude - (recordPoints.getOrNull(
                0
            )?.altitude
                ?: 0.0)
        )
        prevLocation = it
        lastRecordTime = System.currentTimeMillis()
    }

    /**
     * uploadRouteRecord launches on Dispatchers.Main, so its body runs after this method returns;
     * the closing point appended by recordLocation here is therefore part of the uploaded list.
     */
    private fun finishRecording() {
        val serviceIntent = Intent(this, PathService::class.java)
        stopService(serviceIntent) // 停止服务

        uploadRouteRecord()

        //清空缓存
        UserSession.clearPathCache()
        RecordStore.clearPathRecords()
        RecordStore.clearPathResults()
        lastLocation?.let {
            recordLocation(it)
        }
        recording = false
    }

    /**
     * On confirm, the cached session and stored points and resources are dropped and the screen
     * closes; the service is stopped by onDestroy.
     */
    private fun confirmExit() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(PathCommonPop(
                this,
                "有正在进行的路径", "退出当前路径？", "退出路径",
                PathCommonPop.TYPE_INFO,
                object : PathCommonPop.ConfirmListener {
                    override fun onConfirm() {
                        // 清除缓存并退出
                        UserSession.clearPathCache()
                        RecordStore.clearPathRecords()
                        RecordStore.clearPathResults()
                        finish()
                    }

                    override fun onCancel() {}
                })
            ).show()
    }


    /**
     * Draws one gradient polyline per consecutive pair, dotted when the pair crosses a segment
     * boundary, then fits the camera to all points with 100 px padding. Nothing is drawn unless
     * the three lists are non-empty and of equal size.
     */
    private fun drawColoredRoute(
        records: List<LocationRecord>, latLngList: List<LatLng>,
        altitudeColors: List<Int>
    ) {
        if ((latLngList.size == altitudeColors.size) && latLngList.isNotEmpty() && records.size == latLngList.size) {
            // 分段绘制，分段不连续时画虚线
            for (i in 0 until latLngList.size - 1) {

                if (records[i].index == records[i + 1].index) {
                    val polyline = PolylineOptions()
                        .addAll(listOf(latLngList[i], latLngList[i + 1]))
                        .colorValues(listOf(altitudeColors[i], altitudeColors[i + 1]))
                        .useGradient(true)
                    aMap.addPolyline(polyline)
                } else {
                    val polyline = PolylineOptions()
                        .addAll(listOf(latLngList[i], latLngList[i + 1]))
                        .colorValues(listOf(altitudeColors[i], altitudeColors[i + 1]))
                        .useGradient(true)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                        .setDottedLine(true)
                    aMap.addPolyline(polyline)
                }


            }
            // 移动地图视角到轨迹范围
            val builder = LatLngBounds.Builder()
            for (latLng in latLngList) {
                builder.include(latLng)
            }
            val bounds = builder.build()
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }


    /**
     * Finds the altitude range of points and colours each point by its place in that range before
     * drawing; with no points the range stays inverted, but drawColoredRoute then draws nothing.
     */
    private fun updateAltitudeColors() {
        val latLngList = ArrayList<LatLng>()
        val altitudes = ArrayList<Double>()
        var altitudeMax = -Double.MAX_VALUE
        var altitudeMin = Double.MAX_VALUE

        points.forEach { record ->
            latLngList.add(LatLng(record.latitude, record.lontitude))
            altitudes.add(record.altitude)
            if (record.altitude < altitudeMin) altitudeMin = record.altitude
            if (record.altitude > altitudeMax) altitudeMax = record.altitude
        }

        val colors = altitudes.map { altitudeColor(it, altitudeMax, altitudeMin) }
        drawColoredRoute(points, latLngList, colors)
    }


    /**
     * Splits the range into ten equal bands of (max - min) / 10. Example: min 100, max 200 gives
     * bands of 10, so 125 falls below 130 and gets the third colour. When max equals min the band
     * width is 0, no test passes and every point gets the last colour.
     */
    private fun altitudeColor(altitude: Double, max: Double, min: Double): Int {
        val segment = (max - min) / 10
        return when {
            altitude < min + segment * 1 -> Color.parseColor("#FF02E71B")
            altitude < min + segment * 2 -> Color.parseColor("#FF3AE114")
            altitude < min + segment * 3 -> Color.parseColor("#FF93D90B")
            altitude < min + segment * 4 -> Color.parseColor("#FFDED204")
            altitude < min + segment * 5 -> Color.parseColor("#FFF2CF01")
            altitude < min + segment * 6 -> Color.parseColor("#FFFAA600")
            altitude < min + segment * 7 -> Color.parseColor("#FFF78A00")
            altitude < min + segment * 8 -> Color.parseColor("#FFF47100")
            altitude < min + segment * 9 -> Color.parseColor("#FFEC2F00")
            else -> Color.parseColor("#FFDF0000")
        }
    }


    /**
     * Writes recordPoints to temp.json in the external cache, splits the resources into pictures
     * and videos, uploads the file and submits the bean; the pathDetail observer then closes the
     * screen. On a failed upload a toast is shown and the in-memory session is left untouched.
     */
    private fun uploadRouteRecord() {
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            // The same file name is reused on every finish, and FileWriter replaces its previous
            // contents.
            val file = File(externalCacheDir, "temp.json")

            if (!file.exists()) file.createNewFile()
            saveRecordAction(recordPoints, file)
            dismissLoading()
            val images = ArrayList<PathPictureBean>()
            val videos = ArrayList<PathVideoBean>()
            for (resource in mediaItems) {
                if (resource.resType == 1) {
                    resource.resImage?.let {
                        images.add(it)
                    }
                } else {
                    resource.resVideo?.let {
                        videos.add(it)
                    }
                }
            }

            val bean = PathDetailBean()
            bean.userId = UserSession.userId
            bean.routeId = routeId
            // Distance is taken from the title bar's running mileage, and duration from its timer.
            bean.distance = binding.executeTitleBar.mMileage.toString()
            bean.duration = binding.executeTitleBar.recordTime
            // Start time is the first point's creation time, or now if the list is empty.
            bean.startAt =
                recordPoints.firstOrNull()?.createTime ?: System.currentTimeMillis()
            bean.completedAt = System.currentTimeMillis()
            val detailUrl = FileUploader.uploadFile(file.absolutePath)?.fileDownloadUrl
            if (detailUrl == null) {
                ToastHelper.show("上传失败")
                return@launch
            }
            bean.detailFileUrl = detailUrl + "?appKey=YOUR_APP_KEY"


            showLoading()
            // Submission result arrives through inviteViewModel.pathDetail; the lists below are
            // cleared right after the request is issued.
            inviteViewModel.loadPathDetail(bean);


            // 清空记录
            binding.executeTitleBar.stopRecording()

            localMedia.clear()

            recordPoints.clear()
            mediaItems.clear()
            for (marker in mediaMarkers) {
                marker.remove()
            }
            mediaMarkers.clear()
        }
    }

    /**
     * Serialises the whole list with Gson; an IOException is printed and the upload continues with
     * whatever the file holds.
     */
    private fun saveRecordAction(recordPop: java.util.ArrayList<LocationRecord>, file: File) {
        val json = Gson().toJson(recordPop)
        try {
            FileWriter(file).use { writer ->
                writer.write(json)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Main-looper handler so the resume runnable can update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshLocationRunnable = Runnable { resumeLocatingIfRecording() }

    /**
     * Stops following and cancels any pending resume before posting a new one, so repeated touches
     * push the resume back: touches at 0 s and 10 s resume at 25 s.
     */
    private fun scheduleLocationReset() {
        locating = false
        binding.ivLocation.setImageResource(R.drawable.ic_weather_location)
        handler.removeCallbacks(refreshLocationRunnable)
        handler.postDelayed(refreshLocationRunnable, 15_000L)
    }

    /**
     * After the 15 s pause, following comes back only while a recording is running; otherwise the
     * button stays in its idle state.
     */
    private fun resumeLocatingIfRecording() {
        if (recording) {
            enableTracking()
        }
    }

    /**
     * Clears any previous cached session, creates a PERSONAL cache with segment index 0 for this
     * route and publishes it to UserSession before recording starts, since the camera button
     * checks that cache. The current fix, if any, becomes the first point with zero step distance.
     */
    private fun startNewRecording() {
        lastRecordTime = System.currentTimeMillis()
        val serviceIntent = Intent(this, PathService::class.java)
        startService(serviceIntent) // 启动服务
        UserSession.clearPathCache()
        RecordStore.clearPathRecords()
        RecordStore.clearPathResults()
        cacheBean = PathCacheBean()
        cacheBean?.routeId = routeId ?: ""
        cacheBean?.type = PathCacheBean.PERSONAL
        cacheBean?.index = 0
        UserSession.pathCache = cacheBean!!
        recording = true
        clearPolylines()
        lastLocation?.let {
            prevLocation = it
            recordLocation(it)
        }
        enableTracking()
    }

    /**
     * 从本地缓存恢复上次未完成的记录
     */
    private fun continueRecording() {
        // Rebuilds the cached session from RecordStore on the main thread: points and resources
        // are reloaded, the segment index resumes from the last point, the track and media markers
        // are redrawn and the title bar is restored.
        lastRecordTime = System.currentTimeMillis()
        startService(Intent(this, PathService::class.java))
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            recordPoints.clear()
            mediaItems.clear()
            RecordStore.getAllPathRecords()?.forEach { record ->
                recordPoints.add(record)
            }
            RecordStore.getAllPathResults()?.forEach { resource ->
                mediaItems.add(resource)
            }
            recording = true
            cacheBean = UserSession.pathCache
            // New points continue in the last stored segment; with no stored points the index
            // starts at 0.
            cacheBean?.index = recordPoints.lastOrNull()?.index ?: 0
            clearPolylines()
            if (recordPoints.isNotEmpty()) {
                val markerOptions = MarkerOptions()
                    .position(LatLng(recordPoints[0].latitude, recordPoints[0].lontitude))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_personal_start))
                startMarker = aMap.addMarker(markerOptions)
            }
            var mileage = 0.0
            // Mileage is recomputed from the stored points, and the same pairs are redrawn with
            // dotted lines at segment changes.
            for (i in 0 until recordPoints.size - 1) {
                val startPt = LatLng(recordPoints[i].latitude, recordPoints[i].lontitude)
                val endPt = LatLng(recordPoints[i + 1].latitude, recordPoints[i + 1].lontitude)
                val isDot = recordPoints[i].index != recordPoints[i + 1].index
                mileage += AMapUtils.calculateLineDistance(endPt, startPt).toDouble()
                drawPolyline(startPt, endPt, isDot)
            }
            for (resource in mediaItems) {
                val media = LocalMedia()
                // Preview items are rebuilt from the uploaded URLs, in the stored order of
                // mediaItems.
                media.path = if (resource.resType == 1) resource.resImage.url else resource.resVideo.url
                media.mimeType = if (resource.resType == 1) "image/*" else "video/*"
                localMedia.add(media)
                if (resource.resType == 1) {
                    // The stored "lng,lat" string is split back into a position; a malformed
                    // string gets no marker but its preview entry is still added.
                    val strs = resource.resImage.coordinate.split(",")
                    if (strs.size == 2) {
                        val lng = LatLng(strs[1].toDouble(), strs[0].toDouble())
                        val markerOptions = MarkerOptions().position(lng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_picture_marker))
                        val marker = aMap.addMarker(markerOptions)
                        marker.`object` = resource
                        mediaMarkers.add(marker)
                    }
                    continue
                }
                val strs = resource.resVideo.coordinate.split(",")
                if (strs.size == 2) {
                    val lng = LatLng(strs[1].toDouble(), strs[0].toDouble())
                    val markerOptions = MarkerOptions().position(lng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_video_marker))
                    val marker = aMap.addMarker(markerOptions)
                    marker.`object` = resource
                    mediaMarkers.add(marker)
                }
            }
            val lift = (recordPoints.lastOrNull()?.altitude ?: 0.0) -
                    (recordPoints.firstOrNull()?.altitude ?: 0.0)
            // The timer restarts from the elapsed seconds stored on the last point, or 0.
            binding.executeTitleBar.resumeRecording(recordPoints.lastOrNull()?.second ?: 0)
            binding.executeTitleBar.setMileage(mileage)
            binding.executeTitleBar.setLift(lift)
            binding.executeTitleBar.setAltitude(recordPoints.lastOrNull()?.altitude ?: 0.0)
            enableTracking()
            dismissLoading()
        }
    }

    /**
     * While paused, fixes still update the camera and title bar but are not recorded;
     * lastRecordTime does not move, so resuming after more than 30 s starts a new segment.
     */
    private fun setRecordingPaused(paused: Boolean) {
        // 暂停相关逻辑
        recording = !paused
        binding.executeTitleBar.setRecordingPaused(paused)
    }


    private fun startPlayback() {
    }



    /**
     * Wires the view-model results to the screen: loaded route points, submission success, play
     * records and loading states.
     */
    override fun startObserve() {


        // With a member, the points replace the current session and are drawn as an ordinary track
        // with a start marker; without one they go to points and are drawn as an altitude-coloured
        // route with start and end markers. An empty or null list draws nothing.
        inviteViewModel.groupLocal.observe(this) {
            dismissLoading()
            CoroutineScope(Dispatchers.Main).launch {
                showLoading()
                if (!it.pathRecord.isNullOrEmpty()) {
                    if (it.member != null) {
                        recordPoints.clear()
                        recordPoints.addAll(it.pathRecord)
                        val markerOptions = MarkerOptions()
                            .position(
                                LatLng(
                                    recordPoints[0].latitude,
                                    recordPoints[0].lontitude
                                )
                            )
                            .anchor(0.5f, 0.5f)
                            .icon(
                                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_personal_start)
                            )
                        startMarker = aMap.addMarker(markerOptions)

                        for (i in 0 until recordPoints.size - 1) {
                            val startPt =
                                LatLng(
                                    recordPoints[i].latitude,
                                    recordPoints[i].lontitude
                                )
                            val endPt =
                                LatLng(
                                    recordPoints[i + 1].latitude,
                                    recordPoints[i + 1].lontitude
                                )
                            val isDot =
                                recordPoints[i].index != recordPoints[i + 1].index
                            drawPolyline(startPt, endPt, isDot)
                        }
                    } else {
                        points.addAll(it.pathRecord)
                        updateAltitudeColors()
                        // 显示起点终点
                        drawEndpointMarkers()
                    }
                }
                dismissLoading()
            }
        }
        // Reached after uploadRouteRecord submits the bean; a successful submit closes the screen.
        inviteViewModel.pathDetail.observe(this) {
            dismissLoading()
            ToastHelper.show("提交成功！")
            finish()
        }
        inviteViewModel.loadingLiveData.observe(this) {
            dismissLoading()
        }




        // Sets the title and, while no route points are loaded yet, requests them from the detail
        // file URL (an empty string when it is null) and marks the route's start and end.
        detailViewModel.detailLiveData.observe(this) {
            detailBean = it
            binding.titleBar.tvTitle.text = it.name
            if (points.isEmpty()) {
                inviteViewModel.loadMembers(it.detailFileUrl ?: "")
                //标记起点终点
                drawEndpointMarkers()
            }
        }

        // Stores the play record and hands over to startPlayback.
        detailViewModel.playLiveData.observe(this) {
            dismissLoading()
            playBean = it
            startPlayback()
        }

        detailViewModel.loadingLiveData.observe(this) {
            dismissLoading()
        }
    }

}
