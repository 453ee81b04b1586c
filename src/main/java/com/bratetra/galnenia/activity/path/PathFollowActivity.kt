/*
 * Records and displays a user's track while following a shared route with a cooperating group, or
 * replays that track in review mode. Intent extras set the mode and the group, and loadRouteData
 * restores stored points from RecordStore, draws the reference route and the members' tracks, then
 * starts a countdown or resumes the one-second timer. Each location fix more than 2 m from the
 * last accepted one is stored, drawn, folded into distance, speed and altitude totals, and pushed
 * to the view model. LiveData observers react to server results. Ending writes the track to a JSON
 * file, uploads it and submits a route play that also carries any media picked along the way.
 */
package com.bratetra.galnenia.activity.path

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import api.ApiClient
import app.cache.RecordStore
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathVideoBean
import com.bratetra.galnenia.bean.path.PlayInfoBean
import com.bratetra.galnenia.databinding.ActivityPathFollowBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathSharePop
import com.bratetra.galnenia.service.PathService
import com.bratetra.galnenia.view.AMapBaseView
import com.bratetra.galnenia.view.PathFollowTitleView
import com.bratetra.galnenia.view.RoundProgressButtonView
import app.common.GlobalUtil
import app.common.UserSession
import enums.PathType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import app.bean.LocationRecord
import app.bean.PathResource
import app.flight.model.RouteTrackRecord
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.DateFormatter
import app.util.FileUploader
import app.util.GlideImageLoader
import app.util.MediaUtil
import app.util.PermissionHelper
import app.util.ToastHelper
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.listener.OnResultCallbackListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.util.AppLogger
import app.util.ImageFileUtil
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class PathFollowActivity : BaseVMActivity() {

    /**
     * The lazy binding inflates the layout with setContentView on first access, so whichever
     * member touches binding first decides when the content view is set; onCreate touches it
     * before super.onCreate.
     */
    private val binding: ActivityPathFollowBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_path_follow)
    }
    private val viewModel: PathDetailViewModel by viewModels()
    /**
     * Kept so the share result callbacks can dismiss the popup they belong to.
     */
    private var sharePop: PathSharePop? = null

    /**
     * Created once by startTimer and cancelled only in onDestroy; pausing leaves it running and
     * relies on the paused flag instead.
     */
    private var refreshTimer: Timer? = null // 计时器
    /**
     * Group and route data, read from the intent and replaced whenever
     * routeCooperateDetailLiveData delivers fresh detail.
     */
    private var cooperate: PathRouteCooperateBean? = null
    /**
     * The member list entry whose userId matches the current user; needed to draw this user's own
     * points on the map.
     */
    private var groupMember: PathGroupMemberBean? = null

    /**
     * When true, the timer stops counting and location fixes are not recorded, though the GPS
     * indicator still updates.
     */
    private var paused: Boolean = false
    /**
     * Seconds of recording, incremented by the timer thread and reset from the last stored point's
     * seconds in refreshStatistics.
     */
    private var elapsedSeconds = 0L
    /**
     * Last fix accepted as a track point. It is null until the first one, so the first distance
     * check measures from latitude 0, longitude 0 and so passes.
     */
    private var lastLocation: AMapLocation? = null
    /**
     * Track length in metres, summed from straight-line distances between consecutive points.
     */
    private var totalDistance: Double = 0.0
    /**
     * Set when a stored recording is resumed, so that the next recorded point can be tagged.
     */
    private var restartPending: Boolean = false // 点击继续或重新开始
    private var countDownEnabled: Boolean = false
    /**
     * Set by the end long press or the create dialog, and read when the new route play arrives to
     * decide whether CreatePathActivity opens before finishing.
     */
    private var shouldCreatePath = false
    /**
     * Built from the first and last track points during upload and sent with every route play
     * bean.
     */
    private var startPoint: PathPointBean? = null
    private var endPoint: PathPointBean? = null
    /**
     * URL of the uploaded track file, set by saveAndUploadRoute and reused by later route play
     * beans.
     */
    private var detailFileUrl: String? = null
    private var isReview: Boolean = false
    /**
     * This user's own recorded points, loaded from RecordStore and appended on each accepted fix.
     */
    private var trackPoints: ArrayList<LocationRecord> = ArrayList()
    /**
     * Points of the reference route delivered by trackListLiveData. Only its emptiness is checked,
     * to avoid requesting the route again.
     */
    private var pointList: ArrayList<LocationRecord> = ArrayList()
    private var mediaMarkers: ArrayList<PathResource> = ArrayList()

    /**
     * Sentinels that any real altitude replaces, so the difference is only meaningful once at
     * least one point has been seen.
     */
    private var maxAltitude: Int = Int.MIN_VALUE
    private var minAltitude: Int = Int.MAX_VALUE
    /**
     * Defaults to PathType.OTHER when the intent carries no routeType.
     */
    private var routeType: Int = PathType.OTHER.type

    /**
     * Media uploaded during this recording; both lists go into every route play bean.
     */
    private var pictureList: ArrayList<PathPictureBean> = ArrayList()
    private var videoList: ArrayList<PathVideoBean> = ArrayList()
    /**
     * Timer tick in milliseconds, used as both the initial delay and the period.
     */
    private val timerPeriod = 1000L

    /**
     * Reads the intent extras, starts PathService outside review mode, wires the views and
     * listeners, then loads data. cooperate must be read from the intent before loadRouteData and
     * updateTitleBar, because both depend on it.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .init()
        isReview = intent.getBooleanExtra("isReview", false)
        if (!isReview) {
            val intent = Intent(this, PathService::class.java)
            startService(intent)
        }
        binding.titleBar.hideGroupMenu()
        countDownEnabled = intent.getBooleanExtra("countDown", false)
        cooperate = intent.getSerializableExtra("cooperate") as? PathRouteCooperateBean
        routeType = intent.getIntExtra("routeType", PathType.OTHER.type)
        if (!isReview) {
            // checkMsg on the map view is turned on only for live recording.
            binding.mapView.checkMsg = true
        }
        loadRouteData()
        bindListeners()
        setupBottomSheet()
        binding.mapView.setCodeMarginBottom(150)
        binding.mapView.setToolMarginBottom(150)
        // The back arrow is hidden while recording, so the screen is left only through close, end
        // or group events; review mode shows it again.
        binding.titleBar.binding.ivBack.visibility = View.GONE
        if (isReview) {
            binding.titleBar.binding.ivBack.visibility = View.VISIBLE
            binding.titleBar.showShareOnly()
        }
        updateTitleBar()

        binding.titleBar.setListener(object : PathFollowTitleView.PathFollowTitleListener {
            override fun onBack() {
                finish()
            }

            override fun onInvite() {
                // Passes the current position as "longitude,latitude"; a missing location yields
                // "null,null".
                val lineString = "${binding.mapView.myLocation?.longitude}," +
                        "${binding.mapView.myLocation?.latitude}"
                // Invite and info open only when the group has an id.
                cooperate?.routeCooperateId?.let {
                    PathInviteSearchNewActivity.start(this@PathFollowActivity, it, lineString)
                }
            }
            override fun onChat() {
                ChatRoomActivity.start(this@PathFollowActivity, cooperate?.imGroupId)
            }
            override fun onInfo() {
                cooperate?.routeCooperateId?.let {
                    PathGroupInfoNewActivity.start(this@PathFollowActivity, it)
                }
            }
            override fun onClose() {
                showCloseDialog()
            }
            override fun onShare() {
                // Sharing needs the group's route; nothing happens when it is absent.
                cooperate?.route?.let { sharePop(it) }
            }
        })

        if (isReview) {
            // Review mode hides the recording controls, leaving a read-only map.
            binding.statusBoard.ivPause.visibility = View.INVISIBLE
            binding.statusBoard.ivLock.visibility = View.INVISIBLE
            binding.statusBoard.ivSettings.visibility = View.INVISIBLE
        }
    }

    /**
     * Back press finishes only in review mode. While recording it is consumed with no effect,
     * since super is not called.
     */
    override fun onBackPressed() {
        if (isReview) {
            finish()
        }
    }

    /**
     * Touching binding here inflates the layout through the lazy setContentView, and the AMap
     * MapView must get onCreate with the saved state before it is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * The map and the timer are released before super; the service is stopped only in the mode
     * that started it.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        refreshTimer?.cancel()
        super.onDestroy()
        if (!isReview) {
            val intent = Intent(this, PathService::class.java)
            stopService(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the group detail on every resume, so changes made in the invite or info screens
        // show on return.
        cooperate?.routeCooperateId?.let { viewModel.loadRouteCooperate(it) }
    }

    override fun initData() {

    }

    override fun startObserve() {
        // True leads to creating a route play from the current totals; false shows a close-failed
        // toast and clears loading.
        viewModel.cooperateStatusLiveData.observe(this) {
            if (it) {
                val trackPoint = trackPoints.lastOrNull()
                val bean = PathNewRoutePlayBean().apply {
                    routeCooperateId = cooperate?.routeCooperateId
                    routeType = this@PathFollowActivity.routeType
                    this.startPoint = this@PathFollowActivity.startPoint
                    this.endPoint = this@PathFollowActivity.endPoint
                    distance = totalDistance
                    duration = elapsedSeconds
                    // Speed in km/h: metres become kilometres, are divided by seconds and
                    // multiplied by 3600. For 1500 m over 600 s this gives 1.5 / 600 * 3600 = 9.0.
                    speed = if (elapsedSeconds != 0L)
                        totalDistance / 1000.0 / elapsedSeconds * 3600
                    else
                        0.0
                    altitudeDiff = (maxAltitude - minAltitude).toDouble()
                    // Climb is the altitude of the last track point, or null when nothing was
                    // recorded.
                    climb = trackPoint?.altitude
                    this.detailFileUrl = this@PathFollowActivity.detailFileUrl
                    resImageList = pictureList
                    resVideoList = videoList
                }
                viewModel.addRoutePlay(bean)
            } else {
                ToastHelper.show("关闭失败")
                dismissLoading()
            }
        }
        viewModel.trackListLiveData.observe(this) {
            // A new reference route clears the existing markers before it is drawn, and a copy is
            // kept in pointList.
            binding.mapView.clearMarkers()
            binding.mapView.drawPath(it, true)
            pointList.clear()
            pointList.addAll(it)
        }
        viewModel.routeStartLiveData.observe(this) {
        }
        viewModel.resourceLiveData.observe(this) {
            // resType 1 is an image resource and any other value is a video. Coordinates are
            // stored as "longitude,latitude", so index 1 becomes the latitude. No marker is added
            // when the current user has no icon in the map view's icon maps.
            if (it.resType == 1) {
                val icon = binding.mapView.memberImageIconMap[UserSession.userId]
                val coordinate = it.resImage.coordinate.split(",")
                val latLng = LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
                if (icon != null) {
                    binding.mapView.addMarkerIfNeeded(latLng, icon, it)
                }
            } else {
                val icon = binding.mapView.memberVideoIconMap[UserSession.userId]
                val coordinate = it.resVideo.coordinate.split(",")
                val latLng = LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
                if (icon != null) {
                    binding.mapView.addMarkerIfNeeded(latLng, icon, it)
                }
            }
        }
        // Replaces cooperate with the fresh detail, passes the member list to the map, then
        // fetches each member's track file and places a marker at its last point.
        viewModel.routeCooperateDetailLiveData.observe(this) { bean ->
            cooperate = bean
            bean?.memberList?.let { list ->
                binding.mapView.setGroupMembers(list)
            }
            // Requests are enqueued asynchronously, so responses can arrive in any order; each one
            // dismisses the loading indicator.
            CoroutineScope(Dispatchers.Main).launch {
                cooperate?.memberList?.forEach { member ->
                    val response = ApiClient.api.fetchUrlList(
                        MediaUtil.INSTANCE.appendAppKey(member.routePlay?.detailFileUrl ?: ""),
                    )
                    response.enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            dismissLoading()
                            if (response.body() != null) {
                                val list: List<LocationRecord> = Gson().fromJson(
                                    response.body().toString(),
                                    object : TypeToken<List<LocationRecord>>() {}.type
                                )
                                binding.mapView.addPathPoint(member, list.last())
                            }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            dismissLoading()
                        }

                    })
                }
            }
        }
        // Builds the same bean as the cooperateStatusLiveData observer but sends it as an update;
        // false shows a submit-failed toast.
        viewModel.routeEndLiveData.observe(this) {
            if (it) {
                val trackPoint = trackPoints.lastOrNull()
                val bean = PathNewRoutePlayBean().apply {
                    routeCooperateId = cooperate?.routeCooperateId
                    routeType = this@PathFollowActivity.routeType
                    this.startPoint = this@PathFollowActivity.startPoint
                    this.endPoint = this@PathFollowActivity.endPoint
                    distance = totalDistance
                    duration = elapsedSeconds
                    speed = if (elapsedSeconds != 0L)
                        totalDistance / 1000.0 / elapsedSeconds * 3600
                    else
                        0.0
                    altitudeDiff = (maxAltitude - minAltitude).toDouble()
                    climb = trackPoint?.altitude
                    this.detailFileUrl = this@PathFollowActivity.detailFileUrl
                    resImageList = pictureList
                    resVideoList = videoList
                }
                viewModel.updateRoutePlay(bean)
            } else {
                ToastHelper.show("提交失败")
                dismissLoading()
            }
        }
        // Arrives after a route play is created. It opens CreatePathActivity only when
        // shouldCreatePath was set, and finishes in every case.
        viewModel.newRoutePlayLiveData.observe(this) { bean ->
            if (shouldCreatePath) {
                CreatePathActivity.startRoutePlay(this, bean)
            }
            finish()
        }
        // Any loading signal only hides the indicator.
        viewModel.loadingLiveData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * The camera opens the media picker once permissions are granted through MyLocationListener;
     * it is ignored in review mode.
     */
    private fun onCameraClick(view: View) {
        if (isReview) {
            return
        }
        PermissionHelper.requestPermissions(this, MyLocationListener())
    }

    /**
     * Pause swaps the pause button for end and continue, then marks the last point.
     */
    private fun onPauseClick(view: View) {
        binding.statusBoard.ivEnd.visibility = View.VISIBLE
        binding.statusBoard.ivContinue.visibility = View.VISIBLE
        binding.statusBoard.ivPause.visibility = View.INVISIBLE
        pauseRecording()
    }

    /**
     * Continue restores the pause button. startTimer only clears paused here, because the timer
     * already exists.
     */
    private fun onContinueClick(view: View) {
        binding.statusBoard.ivEnd.visibility = View.INVISIBLE
        binding.statusBoard.ivContinue.visibility = View.INVISIBLE
        binding.statusBoard.ivPause.visibility = View.VISIBLE
        startTimer()
    }

    /**
     * Lock hides every control except unlock, so accidental taps do nothing while recording.
     */
    private fun onLockClick(view: View) {
        binding.statusBoard.ivEnd.visibility = View.INVISIBLE
        binding.statusBoard.ivContinue.visibility = View.INVISIBLE
        binding.statusBoard.ivPause.visibility = View.INVISIBLE
        binding.statusBoard.ivLock.visibility = View.INVISIBLE
        binding.statusBoard.ivSettings.visibility = View.INVISIBLE
        binding.statusBoard.ivUnlock.visibility = View.VISIBLE
    }

    /**
     * Unlock restores the controls that fit the current state: end and continue when paused,
     * otherwise pause.
     */
    private fun onUnlockClick(view: View) {
        if (paused) {
            binding.statusBoard.ivEnd.visibility = View.VISIBLE
            binding.statusBoard.ivContinue.visibility = View.VISIBLE
        } else {
            binding.statusBoard.ivPause.visibility = View.VISIBLE
        }
        binding.statusBoard.ivLock.visibility = View.VISIBLE
        binding.statusBoard.ivSettings.visibility = View.VISIBLE
        binding.statusBoard.ivUnlock.visibility = View.INVISIBLE
    }

    private fun onSettingsClick(view: View) {
        ToastHelper.show("敬请期待")
    }

    private fun onCountClick(view: View) {
    }

    /**
     * Accuracy is the fix's error radius in metres, so smaller is better. For example, 25 gives
     * ic_gps_3, 45 gives ic_gps_2 and 80 gives ic_gps_1.
     */
    private fun updateGpsSignal(accuracy: Float) {
        when {
            accuracy <= 30 -> binding.statusBoard.ivGps.setImageResource(R.mipmap.ic_gps_3)
            accuracy <= 50 -> binding.statusBoard.ivGps.setImageResource(R.mipmap.ic_gps_2)
            else -> binding.statusBoard.ivGps.setImageResource(R.mipmap.ic_gps_1)
        }
    }

    /**
     * Collapsed shows the compact summary row, and any other state, including dragging and
     * settling, shows the detailed board. The visibility checks avoid resetting the views on every
     * state change.
     */
    private fun setupBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!binding.statusBoard.llSimple.isVisible) {
                            binding.statusBoard.llSimple.visibility = View.VISIBLE
                            binding.statusBoard.clDetail.visibility = View.INVISIBLE
                        }
                    }
                    else -> {
                        if (binding.statusBoard.llSimple.isVisible) {
                            binding.statusBoard.llSimple.visibility = View.INVISIBLE
                            binding.statusBoard.clDetail.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun bindListeners() {
        binding.rlCount.setOnClickListener { onCountClick(it) }
        binding.statusBoard.ivPause.setOnClickListener { onPauseClick(it) }
        binding.statusBoard.ivContinue.setOnClickListener { onContinueClick(it) }
        // Ending needs a long press on the round progress button.
        binding.statusBoard.ivEnd.setButtonLongPressListener(object : RoundProgressButtonView.OnLongPressListener {
            override fun onLongPress() {
                // A route can be created only by the group owner and only after at least 200 m; a
                // 150 m track ends without opening CreatePathActivity.
                if ((UserSession.userId == cooperate?.userId) && totalDistance >= 200) {
                    shouldCreatePath = true
                }
                saveAndUploadRoute()
            }
        })
        binding.statusBoard.ivLock.setOnClickListener { onLockClick(it) }
        binding.statusBoard.ivUnlock.setOnClickListener { onUnlockClick(it) }
        binding.statusBoard.ivSettings.setOnClickListener { onSettingsClick(it) }
        binding.statusBoard.clCamera.setOnClickListener { onCameraClick(it) }

        binding.mapView.setListener(object : AMapBaseView.MapListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

            }

            override fun onLocationClick() {

            }

            override fun onLayerClick() {

            }

            // Fixes are ignored while paused or in review mode. A fix is recorded only when it
            // lies more than 2 m from the last accepted one, which filters out jitter while
            // standing still.
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                when {
                    paused -> {
                    }
                    else -> {
                        if (isReview) {
                            // This returns from onLocationChanged itself, so the GPS update below
                            // is skipped as well, in line with that update's own review check.
                            return
                        }
                        val distance = AMapUtils.calculateLineDistance(
                            LatLng(aMapLocation.latitude, aMapLocation.longitude),
                            LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
                        )
                        if (distance > 2) {
                            onLocationRecorded(aMapLocation)
                            lastLocation = aMapLocation
                        }
                    }
                }
                if (!isReview) {
                    updateGpsSignal(aMapLocation.accuracy)
                }
            }
        })

        binding.mapView.setWSListener(object : AMapBaseView.WsListener {
            // Play info and group changes from the socket both reload the group detail; the member
            // id and the bean are not used here.
            override fun onPlayInfo(memberId: String, playInfoBean: PlayInfoBean) {
                cooperate?.routeCooperateId?.let { viewModel.loadRouteCooperate(it) }
            }

            override fun onMessage() {

            }

            override fun onRouteUpdate() {

            }

            override fun onRouteChange(routeType: Int) {

            }

            override fun onGroupChange() {
                cooperate?.routeCooperateId?.let { viewModel.loadRouteCooperate(it) }
            }

            // When the group has ended or the user was removed, the screen closes after a toast.
            override fun onStateFinish() {
                ToastHelper.show("当前协作组已结束")
                finish()
            }

            override fun onSelfLeave() {
                ToastHelper.show("您已被踢出该协作组")
                finish()
            }
        })
    }

    @SuppressLint("DefaultLocale")
    private fun loadRouteData() {
        trackPoints.clear()
        RecordStore.getRecordsSince()?.let { trackPoints.addAll(it) }
        cooperate?.let { cooperate ->
            if (pointList.isEmpty()) {
                cooperate.route?.detailFileUrl?.let {
                    viewModel.loadRouteByUrl(it)
                }
            }
            // If several entries match, the last one wins.
            cooperate.memberList?.forEach {
                if (it.userId == UserSession.userId) {
                    groupMember = it
                }
            }
            groupMember?.let {
                binding.mapView.addPathPoints(it, trackPoints)
            }
            loadMemberTracks()
            if (!isReview) {
                // The stored records are read again before refreshStatistics, which then chooses
                // between the countdown and the timer.
                trackPoints.clear()
                val records = RecordStore.getRecordsSince()
                records?.let { trackPoints.addAll(it) }
                refreshStatistics()
            } else {
                // In review the track comes from the user's uploaded detail file instead of local
                // records.
                CoroutineScope(Dispatchers.Main).launch {
                    this@PathFollowActivity.cooperate?.memberList?.forEach {
                        if (it.userId == UserSession.userId) {
                            val response = ApiClient.api.fetchUrlList(
                                MediaUtil.INSTANCE.appendAppKey(it.routePlay?.detailFileUrl ?: ""),
                            )
                            var isTrackFailed = false
                            response.enqueue(object : Callback<String> {
                                override fun onResponse(
                                    call: Call<String>, response: Response<String>
                                ) {
                                    if (response.body() != null) {
                                        val list: List<LocationRecord> = Gson().fromJson(
                                            response.body().toString(),
                                            object : TypeToken<List<LocationRecord>>() {}.type
                                        )
                                        binding.mapView.addPathPoints(it, list)
                                    } else {
                                        isTrackFailed = true
                                    }
                                }

                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    isTrackFailed = true
                                }

                            })
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes trackPoints as JSON into trackFile. With null or no points it writes a single point
     * at UserSession.lastCoordinate, read as "longitude,latitude" and falling back to "0.0,0.0",
     * so the upload is never an empty list.
     */
    private fun writeTrackFile(trackPoints: ArrayList<LocationRecord>?, trackFile: File) {
        val coordinate = UserSession.lastCoordinate ?: "0.0,0.0"
        val strings = coordinate.split(",")
        val longitude = strings[0].toDouble()
        val latitude = strings[1].toDouble()

        val point = LocationRecord().apply {
            this.latitude = latitude
            lontitude = longitude
        }
        val pointList = arrayListOf<LocationRecord>()
        pointList.add(point)

        val builder = Gson()
        val json = if (trackPoints.isNullOrEmpty()) {
            builder.toJson(pointList)
        } else {
            builder.toJson(trackPoints)
        }
        try {
            val writer = FileWriter(trackFile)
            // use closes the writer even when write throws; an IOException is only printed and
            // leaves whatever was already written.
            writer.use {
                it.write(json)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the expanded board and the group menu on the UI thread, because this is also called
     * from the countdown's worker thread. Only the first call creates the timer; later calls just
     * clear paused.
     */
    private fun startTimer() {
        runOnUiThread {
            binding.titleBar.showGroupMenu()
            binding.statusBoard.llSimple.visibility = View.GONE
            binding.statusBoard.clDetail.visibility = View.VISIBLE
            BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        paused = false
        if (refreshTimer == null) {
            var refreshCount = 0
            refreshTimer = Timer()
            refreshTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so view updates are posted with
                    // runOnUiThread.
                    if (!paused) {
                        elapsedSeconds++
                        runOnUiThread {
                            binding.statusBoard.tvTotalTimeSimple.text =
                                DateFormatter.formatDuration(elapsedSeconds.toInt())
                            binding.statusBoard.tvTotalTime.text =
                                DateFormatter.formatDuration(elapsedSeconds.toInt())
                        }
                        refreshCount++
                        if (refreshCount > 90) {
                            refreshCount = 0
                            val records = RecordStore.getAllPathRecords()
                            viewModel.updateTrackIncre(cooperate?.routeCooperateId ?: "", records ?: emptyList())
                        }
                    }
                }
            }, timerPeriod, timerPeriod)
        }
    }

    @CheckLogin
    private fun sharePop(item: PathDetailBean?) {
        val url = "${GlobalUtil.engineUrl}pie/galnenia/share-lujing/index.html#/?id=" + item?.routeId
        val content = UserSession.userName + "邀请您一起" + item?.type?.let { PathType.fromValue(it).name }
        val pop = item?.name?.let { name ->
            item.cover?.let { cover ->
                PathSharePop(this, url, name, content, cover, ShareResultListener())
            }
        } ?: return
        // The popup is kept so ShareResultListener can dismiss it.
        sharePop = XPopup
            .Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(pop)
            .show() as PathSharePop
    }

    private fun showCloseDialog() {
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "确认关闭？",
                    "将会结束所有小组成员的路线录制",
                    "关闭",
                    PathCommonPop.TypeInfo,
                    object : PathCommonPop.ConfirmListener {
                        // Confirming shows loading, asks the view model for the group by id and
                        // uploads the track, all in one step.
                        override fun onConfirm() {
                            showLoading()
                            viewModel.fetchCooperateById(cooperate?.routeCooperateId ?: "")
                            saveAndUploadRoute()
                        }

                        override fun onCancel() {

                        }
                    }
                )
            ).show()
    }

    private fun showCreatePathDialog() {
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "创建为路线？",
                    "创建路线后，您能够随时分享或设置为参考路线",
                    "创建路线",
                    PathCommonPop.TypeInfo,
                    object : PathCommonPop.ConfirmListener {
                        // Both choices push all stored records and upload the track; only confirm
                        // sets shouldCreatePath, so that CreatePathActivity opens afterwards.
                        override fun onConfirm() {
                            val records = RecordStore.getAllPathRecords()
                            viewModel.updateTrackIncre(cooperate?.routeCooperateId ?: "", records ?: emptyList())
                            shouldCreatePath = true
                            saveAndUploadRoute()
                            showLoading()
                        }

                        override fun onCancel() {
                            val records = RecordStore.getAllPathRecords()
                            viewModel.updateTrackIncre(cooperate?.routeCooperateId ?: "", records ?: emptyList())
                            saveAndUploadRoute()
                            showLoading()
                        }
                    }
                )
            ).show()
    }

    private fun pauseRecording() {
        // paused is set first, so the timer and the location handler stop at once. With no points
        // nothing is marked, and the flag alone stops recording.
        paused = true
        // The last recorded point is marked as a pause
        val trackPoint = trackPoints.lastOrNull()
        trackPoint?.let {
            it.hs = -1
            RecordStore.updatePathRecord(it)
        }
    }

    /**
     * Runs on a worker thread started by startCountdown, so the three one-second sleeps do not
     * block the UI. The overlay appears, changes its image twice, hides, and is reset to
     * ic_count_3 so a later countdown starts from 3.
     */
    private fun runCountdown() {
        with(binding) {
            runOnUiThread { rlCount.visibility = View.VISIBLE }
            Thread.sleep(1000)
            runOnUiThread { ivCount.setImageResource(R.drawable.ic_count_2) }
            Thread.sleep(1000)
            runOnUiThread { ivCount.setImageResource(R.drawable.ic_count_1) }
            Thread.sleep(1000)
            runOnUiThread {
                rlCount.visibility = View.INVISIBLE
                ivCount.setImageResource(R.drawable.ic_count_3)
            }
            startTimer()
        }
    }

    //开始倒计时
    private fun startCountdown() {
        Thread { runCountdown() }.start()
    }

    /**
     * Recomputes the totals from all of trackPoints. Distance sums consecutive pairs, and the
     * altitude extremes cover every point: the loop handles all but the last, and the block below
     * handles the last. For points at 100, 120 and 110 m, max is 120 and min is 100, giving a
     * difference of 20.0.
     */
    private fun refreshStatistics() {
        totalDistance = 0.0
        for (index in 0 until (trackPoints.size - 1)) {
            val startLatLng = LatLng(trackPoints[index].latitude, trackPoints[index].lontitude)
            val endLatLng = LatLng(trackPoints[index + 1].latitude, trackPoints[index + 1].lontitude)
            totalDistance += AMapUtils.calculateLineDistance(startLatLng, endLatLng)
            if (trackPoints[index].altitude > maxAltitude) {
                maxAltitude = trackPoints[index].altitude.toInt()
            }
            if (trackPoints[index].altitude < minAltitude) {
                minAltitude = trackPoints[index].altitude.toInt()
            }
        }
        trackPoints.lastOrNull()?.let {
            // "%.01f" shows kilometres to one decimal, so 2345 m displays as 2.3.
            binding.statusBoard.tvTotalDistanceSimple.text = String.format("%.01f", totalDistance / 1000.0)
            binding.statusBoard.tvTotalDistance.text = String.format("%.01f", totalDistance / 1000.0)
            binding.statusBoard.tvTotalTimeSimple.text = DateFormatter.formatDuration(it.second)
            binding.statusBoard.tvTotalTime.text = DateFormatter.formatDuration(it.second)
            binding.statusBoard.tvSpeed.text = if (it.second == 0) {
                "0.0"
            } else {
                String.format("%.01f", totalDistance / 1000.0 / it.second * 3600)
            }
            binding.statusBoard.tvAltitude.text = String.format("%.01f", it.altitude)
            // Elapsed time resumes from the last stored point, so the timer carries on where the
            // stored recording stopped.
            elapsedSeconds = it.second.toLong()
            if (it.altitude > maxAltitude) {
                maxAltitude = it.altitude.toInt()
            }
            if (it.altitude < minAltitude) {
                minAltitude = it.altitude.toInt()
            }
            binding.statusBoard.tvAltitudeDifference.text = String.format("%.01f", (maxAltitude - minAltitude).toDouble())

        }


        // An empty store means a fresh recording, so a countdown runs. Otherwise the timer resumes
        // at once and the next point is tagged as a restart.
        if (!isReview) {
            if (trackPoints.isEmpty()) {
                startCountdown()
            } else {
                startTimer()
                restartPending = true
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun onLocationRecorded(location: AMapLocation) {
        val point = LocationRecord().apply {
            ct = System.currentTimeMillis()
            la = location.latitude
            lo = location.longitude
            al = location.altitude
            s = elapsedSeconds.toInt()
            hs = location.accuracy.toInt()
        }
        // The first point after resuming a stored recording is marked with -2
        if (restartPending) {
            point.hs = -2
            restartPending = false
        }
        trackPoints.add(point)
        // The point is persisted before the totals change, so a restart can rebuild the same track
        // from RecordStore.
        RecordStore.insertPathRecord(point)
        groupMember?.let { binding.mapView.addPathPoint(it, point) }
        // After the add, the previous point is second to last. For the very first point it is the
        // point itself, which adds 0 m.
        val endPoint = trackPoints.getOrNull(trackPoints.size - 2) ?: point
        totalDistance += AMapUtils.calculateLineDistance(
            LatLng(endPoint.latitude, endPoint.lontitude),
            LatLng(point.latitude, point.lontitude)
        )
        binding.statusBoard.tvTotalDistanceSimple.text = String.format("%.01f", totalDistance / 1000.0)
        binding.statusBoard.tvTotalDistance.text = String.format("%.01f", totalDistance / 1000.0)
        binding.statusBoard.tvTotalTimeSimple.text = DateFormatter.formatDuration(point.second)
        binding.statusBoard.tvTotalTime.text = DateFormatter.formatDuration(point.second)
        binding.statusBoard.tvSpeed.text = if (point.second == 0) {
            "0.0"
        } else {
            // Same km/h formula as elsewhere, but using the point's seconds: 3000 m at 1200 s
            // gives 3.0 / 1200 * 3600 = 9.0.
            String.format("%.01f", (totalDistance / 1000.0) / point.second * 3600)
        }
        binding.statusBoard.tvAltitude.text = String.format("%.01f", point.altitude)
        if (point.altitude > maxAltitude) {
            maxAltitude = point.altitude.toInt()
        }
        if (point.altitude < minAltitude) {
            minAltitude = point.altitude.toInt()
        }
        binding.statusBoard.tvAltitudeDifference.text = String.format("%.01f", (maxAltitude - minAltitude).toDouble())

        val recordBean = RouteTrackRecord().apply {
            routeCooperateId = cooperate?.routeCooperateId
            distance = totalDistance.toFloat()
            duration = point.second
            speed = if (point.second == 0) {
                0.0f
            } else {
                ((totalDistance / 1000.0) / point.second * 3600).toFloat()
            }
            altitudeDiff = (maxAltitude - minAltitude).toFloat()
            // Coordinates go out as "longitude,latitude", the same order the resource observers
            // parse.
            coordinate = "${location.longitude},${location.latitude}"
            hs = point.hs
            playStatus = 3
        }
        viewModel.updateRouteCooperate(recordBean)
    }

    /**
     * Uploads the whole track and creates a route play from it. The file in the external cache is
     * rewritten each time, and on upload failure a toast shows and nothing is submitted. Start and
     * end are reverse-geocoded to their locality names; with no track points the bean is not built
     * and no route play is sent.
     */
    private fun saveAndUploadRoute() {
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            val trackFile = File(externalCacheDir, "temp.json")
            if (!trackFile.exists()) {
                trackFile.createNewFile()
            }
            writeTrackFile(trackPoints, trackFile)
            val uploadedUrl = FileUploader.uploadFile(trackFile.absolutePath)?.fileDownloadUrl
            if (uploadedUrl == null) {
                ToastHelper.show("提交失败")
                dismissLoading()
                return@launch
            }
            detailFileUrl = "$uploadedUrl?appKey=YOUR_APP_KEY"
            val startPoint = this@PathFollowActivity.trackPoints.firstOrNull()
            val endPoint = this@PathFollowActivity.trackPoints.lastOrNull()
            if (startPoint != null && endPoint != null) {
                this@PathFollowActivity.startPoint = PathPointBean().apply {
                    c = "${startPoint.lontitude},${startPoint.latitude}"
                    n = binding.mapView.geocode(
                        startPoint.latitude, startPoint.lontitude
                    )?.firstOrNull()?.locality
                    // Times come from each point's createTime, converted to Float.
                    t = startPoint.createTime.toFloat()
                }
                this@PathFollowActivity.endPoint = PathPointBean().apply {
                    c = "${endPoint.lontitude},${endPoint.latitude}"
                    n = binding.mapView.geocode(
                        endPoint.latitude, endPoint.lontitude
                    )?.firstOrNull()?.locality
                    t = endPoint.createTime.toFloat()
                }
                val bean = PathNewRoutePlayBean().apply {
                    routeCooperateId = this@PathFollowActivity.cooperate?.routeCooperateId
                    routeType = this@PathFollowActivity.routeType
                    this.startPoint = this@PathFollowActivity.startPoint
                    this.endPoint = this@PathFollowActivity.endPoint
                    distance = this@PathFollowActivity.totalDistance
                    duration = this@PathFollowActivity.elapsedSeconds
                    speed = if (this@PathFollowActivity.elapsedSeconds != 0L) {
                        (totalDistance / 1000.0) / this@PathFollowActivity.elapsedSeconds * 3600
                    } else {
                        0.0
                    }
                    altitudeDiff = (maxAltitude - minAltitude).toDouble()
                    climb = endPoint.altitude
                    this.detailFileUrl = this@PathFollowActivity.detailFileUrl
                    resImageList = this@PathFollowActivity.pictureList
                    resVideoList = this@PathFollowActivity.videoList
                }
                viewModel.addRoutePlay(bean)
            }
        }
    }

    private fun updateTitleBar() {
        // The close action is enabled only when the current user's id equals the group's userId.
        val isOwner = cooperate?.userId == UserSession.userId
        binding.titleBar.setCloseEnabled(isOwner)
    }

    /**
     * Draws every member's track on the map. With includeUser false the current user is skipped,
     * since loadRouteData draws that user's points from local records; RoutePlayCallback passes
     * true after replacing trackPoints.
     */
    private fun loadMemberTracks(includeUser: Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            cooperate?.memberList?.forEach {
                if ((it.userId == UserSession.userId) && !includeUser) {
                    return@forEach
                }
                val response = ApiClient.api.fetchUrlList(
                    MediaUtil.INSTANCE.appendAppKey(it.routePlay?.detailFileUrl ?: ""),
                )
                var isTrackFailed = false
                // Each file is fetched asynchronously, and each response draws the parsed list for
                // its own member.
                response.enqueue(object : Callback<String> {
                    override fun onResponse(
                        call: Call<String>, response: Response<String>
                    ) {
                        dismissLoading()
                        if (response.body() != null) {
                            val bounds = response.body().toString()
                            val list: List<LocationRecord> = Gson().fromJson(
                                bounds, object : TypeToken<List<LocationRecord>>() {}.type
                            )
                            binding.mapView.addPathPoints(it, list)
                        } else {
                            isTrackFailed = true
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        dismissLoading()
                        isTrackFailed = true
                    }

                })
                // Draws the track string stored with the member's route play as well
                if (!isTrackFailed) {
                    it.routePlay?.detailFileString?.let { detailFileString ->
                        val result: Any? = Gson().fromJson(
                            detailFileString, object : TypeToken<List<LocationRecord>>() {}.type
                        )
                        @Suppress("UNCHECKED_CAST")
                        (result as? List<LocationRecord>)?.let { bounds ->
                            binding.mapView.addPathPoints(it, bounds)
                        }
                    }
                }
            }
        }
    }

    // Opens the media picker; every picked item is uploaded for the given position
    private fun pickMedia(position: LatLng) {
        // Allows one image or one video, with the picker's built-in camera and compression. Each
        // picked item is uploaded in its own coroutine, and items whose upload gives no URL are
        // dropped.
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
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(list: MutableList<LocalMedia?>?) {
                    list?.forEach { localMedia ->
                        localMedia?.let { media ->
                            CoroutineScope(Dispatchers.Main).launch {
                                val url = FileUploader.uploadFile(media.realPath)?.fileDownloadUrl
                                    ?: return@launch
                                val coordinate = "${position.longitude},${position.latitude}"
                                // A MIME type starting with "video" goes to videoList; anything
                                // else, including a null type, goes to pictureList.
                                if (media.mimeType?.startsWith("video") == true) {
                                    videoList.add(PathVideoBean().apply {
                                        this.url = url
                                        this.coordinate = coordinate
                                    })
                                } else {
                                    pictureList.add(PathPictureBean().apply {
                                        this.url = url
                                        this.coordinate = coordinate
                                    })
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }


    /**
     * 调用资源选择器
     * @param latLng 位置
     */
    private fun callPickMedia(latLng: LatLng) {
        // Allows up to nine images and one video, with no other picker options changed here.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideImageLoader.getInstance())
            .selectionMode(2)
            .maxSelectNum(9)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // 结果回调
                    result?.filterNotNull()?.forEach {
                        // lifecycleScope cancels pending uploads when the activity is destroyed,
                        // and Dispatchers.IO keeps file work off the UI thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            uploadMediaSuspend(it, latLng)
                        }
                    }
                }

                override fun onCancel() {
                    // 取消
                }

            })
    }

    /**
     * 上传媒体资源文件
     * @param media SDK的媒体实体
     * @param latLng 媒体对应的经纬度
     */
    private suspend fun uploadMediaSuspend(media: LocalMedia, latLng: LatLng) {
        // Uploads one picked file and builds the matching image or video bean. It adds the bean to
        // the running lists on the main thread, stores a PathResource locally and sends a request
        // carrying only this item; an upload without a URL stops here.
        val result = FileUploader.upload(media.realPath)
        AppLogger.getInstance(this)?.log("上传资源文件-url:${result?.fileDownloadUrl}")
        result?.fileDownloadUrl?.let { fileUrl ->
            val coordinate = "${latLng.longitude},${latLng.latitude}"
            val url = "$fileUrl?appKey=YOUR_APP_KEY"
            // Any MIME type containing "image" is resType 1; everything else is type 2 and handled
            // as video.
            val resType = if (media.mimeType.contains("image")) 1 else 2
            val image = PathPictureBean()
            val video = PathVideoBean()
            when (resType) {
                1 -> {
                    image.url = url
                    // Size divided by 1024, so 204800 gives 200.0.
                    image.size = media.size / 1024.0
                    image.w = media.width.toDouble()
                    image.h = media.height.toDouble()
                    image.coordinate = coordinate
                }

                else -> {
                    // A video needs a cover frame saved to a file and uploaded on its own; if that
                    // upload fails, the cover holds no download URL.
                    val coverPath = ImageFileUtil.INSTANCE.saveVideoCover(this, media.realPath)
                    val coverResult = FileUploader.upload(coverPath)
                    AppLogger.getInstance(this)?.log("上传资源文件-url:${coverResult?.fileDownloadUrl}")
                    val cover = "${coverResult?.fileDownloadUrl ?: ""}?appKey=YOUR_APP_KEY"
                    video.url = url
                    video.cover = cover
                    // Duration divided by 1000, so 15000 gives 15.0.
                    video.d = media.duration / 1000.0
                    video.size = media.size / 1024.0
                    video.coordinate = coordinate
                }
            }

            // These local lists hold only the new item, so the request adds one resource instead
            // of resending all of them.
            val imageList = mutableListOf<PathPictureBean>()
            val videoList = mutableListOf<PathVideoBean>()
            // The activity's lists are changed only on the main thread, where the route play beans
            // read them.
            withContext(Dispatchers.Main) {
                when (resType) {
                    1 -> {
                        pictureList.add(image)
                        imageList.add(image)
                    }

                    else -> {
                        this@PathFollowActivity.videoList.add(video)
                        videoList.add(video)
                    }
                }
            }
            val requestBody = PathResRequestBody()
            requestBody.routeCooperateId = cooperate?.routeCooperateId
            requestBody.resImageList = imageList
            requestBody.resVideoList = videoList

            // Both beans are set, and resType tells readers which one is filled.
            val resource = PathResource()
            resource.resType = resType
            resource.resImage = image
            resource.resVideo = video
            // The index is the current size of mediaMarkers.
            resource.index = mediaMarkers.size
            RecordStore.insertPathResult(resource)
            viewModel.uploadResource(requestBody, resource)
        }
    }


    /**
     * Places a marker at each member's last end point, waits one second, then adds each member's
     * image and video resource markers using that member's icon. End points that do not split into
     * exactly two parts are skipped, and a missing color or avatar falls back to black or an empty
     * string.
     */
    private suspend fun refreshMemberMarkersSuspend() {
        // Step 1: 添加成员标记
        cooperate?.memberList?.forEach { member ->
            member.routePlay?.endPoint?.c?.split(",")?.takeIf { it.size == 2 }?.let {
                binding.mapView.updateMemberMarker(LatLng(it[1].toDouble(), it[0].toDouble()), member.userId ?: "",
                    member.color?.color ?: "#000000", member.user?.avatar ?: "")
            }
        }

        // Step 2: 延时1秒
        delay(1000)

        // Step 3: 添加资源标记
        cooperate?.memberList?.forEach { member ->
            member.routePlay?.resList?.forEach { res ->
                val icon = if (res.resType == 1)
                    binding.mapView.memberImageIconMap[member.userId]
                else
                    binding.mapView.memberVideoIconMap[member.userId]

                val coordinate = if (res.resType == 1)
                    res.resImage.coordinate.split(",")
                else
                    res.resVideo.coordinate.split(",")

                // Again "longitude,latitude", so index 1 is the latitude; a resource whose member
                // has no icon gets no marker.
                val latLng = LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
                icon?.let {
                    binding.mapView.addMarkerIfNeeded(latLng, it, res)
                }
            }
        }
    }

    /**
     * Supplies the activity's default ViewModel factory as a function object.
     */
    private inner class ViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return defaultViewModelProviderFactory
        }
    }

    /**
     * Supplies the activity's ViewModelStore as a function object.
     */
    private inner class ViewModelStoreProvider : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return viewModelStore
        }
    }

    /**
     * Sets the given layout as the content and makes the activity the binding's lifecycle owner,
     * so LiveData bound in the layout updates.
     */
    private inner class ContentBindingProvider(private val resId: Int) : Function0<ActivityPathFollowBinding> {
        override fun invoke(): ActivityPathFollowBinding {
            val binding = DataBindingUtil.setContentView<ActivityPathFollowBinding>(
                this@PathFollowActivity, resId
            )
            binding.lifecycleOwner = this@PathFollowActivity

            return binding
        }
    }

    /**
     * Named subclasses capture List<LocationRecord> as a Gson type, which the generic argument
     * alone would lose to erasure.
     */
    class MemberListTypeToken : TypeToken<List<LocationRecord>>()
    class FailureListTypeToken : TypeToken<List<LocationRecord>>()
    class ResponseListTypeToken : TypeToken<List<LocationRecord>>()
    /**
     * Every outcome except start shows a toast and dismisses the share popup.
     */
    inner class ShareResultListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            // 开始分享
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            // 分享成功
            ToastHelper.show(getString(R.string.str_share_success))
            sharePop?.dismiss()
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            ToastHelper.show(getString(R.string.str_share_fail))
            // 分享失败
            sharePop?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            ToastHelper.show(getString(R.string.str_share_cancel))
            // 分享取消
            sharePop?.dismiss()
        }
    }

    /**
     * Draws a member's track from a successful response body and records in the shared BooleanRef
     * that a file was found; failures are ignored.
     */
    inner class MemberMapCallback(
        private val bean: PathGroupMemberBean,
        private val hasFile: Ref.BooleanRef,
    ) : Callback<Any?> {
        override fun onResponse(
            call: Call<Any?>,
            response: Response<Any?>
        ) {
            if (response.isSuccessful) {
                runOnUiThread {
                    updateMembersOnMap(response)
                }
            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            // nothing
        }

        private fun updateMembersOnMap(response: Response<*>) {
            (response.body() as List<LocationRecord>?)?.let {
                binding.mapView.addPathPoints(bean, it)
                hasFile.element = true
            }
        }
    }

    /**
     * Opens the picker at the map's current position once permissions are granted. With no known
     * position nothing opens, and denial does nothing.
     */
    inner class MyLocationListener : PermissionHelper.PermissionCallback {
        override fun onGranted() {
            binding.mapView.myLocation?.let {
                callPickMedia(LatLng(it.latitude, it.longitude))
            }
        }

        override fun onDenied() {
        }
    }

    /**
     * Replaces this user's track with a member's stored route play. A successful body is used
     * directly; on an error response or a failure, and only while no file has been loaded, the
     * member's detailFileString is parsed instead. Each path recomputes the totals and redraws all
     * tracks, the user's included.
     */
    inner class RoutePlayCallback(
        private val hasFile: Ref.BooleanRef,
        private val member: PathGroupMemberBean,
    ) : Callback<Any?> {
        override fun onResponse(
            call: Call<Any?>,
            response: Response<Any?>
        ) {
            if (response.isSuccessful) {
                runOnUiThread {
                    applyRouteResponse(response)
                }
            } else {
                if (!hasFile.element) {
                    val detailFile = member.routePlay?.detailFileString
                    detailFile?.let {
                        val list = Gson().fromJson<Any>(
                            detailFile,
                            ResponseListTypeToken().type
                        ) as? List<LocationRecord>
                        list?.let {
                            trackPoints.clear()
                            trackPoints.addAll(it)
                            // refreshStatistics also starts the countdown or the timer outside
                            // review mode.
                            refreshStatistics()
                            loadMemberTracks(true)
                        }
                    }
                }

            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            if (!hasFile.element) {
                val detailFile = member.routePlay?.detailFileString
                detailFile?.let {
                    val list = Gson().fromJson<Any>(
                        detailFile,
                        FailureListTypeToken().type
                    ) as? List<LocationRecord>
                    list?.let {
                        trackPoints.clear()
                        trackPoints.addAll(it)
                        refreshStatistics()
                        loadMemberTracks(true)
                    }
                }
            }
        }

        private fun applyRouteResponse(response: Response<*>) {
            (response.body() as List<LocationRecord>?)?.let {
                trackPoints.clear()
                trackPoints.addAll(it)
                refreshStatistics()
                loadMemberTracks(true)
                hasFile.element = true
            }
        }

    }

    /**
     * Clears the path cache whatever value is passed.
     */
    object PermissionGrantedHandler : Function1<Boolean?, Unit> {
        override fun invoke(granted: Boolean?) {
            UserSession.clearPathCache()
        }
    }

    companion object {
        /**
         * Launches recording. countDown and routeType default to the same values initView uses
         * when those extras are missing.
         */
        fun start(
            context: Context,
            cooperate: PathRouteCooperateBean,
            countDown: Boolean = false,
            routeType: Int = PathType.OTHER.type
        ) {
            val intent = Intent(context, PathFollowActivity::class.java)
            intent.putExtra("cooperate", cooperate)
            intent.putExtra("countDown", countDown)
            intent.putExtra("routeType", routeType)
            context.startActivity(intent)
        }

        /**
         * Launches read-only review: no service is started and the recording controls are hidden.
         */
        fun startReview(context: Context, cooperate: PathRouteCooperateBean) {
            val intent = Intent(context, PathFollowActivity::class.java)
            intent.putExtra("isReview", true)
            intent.putExtra("cooperate", cooperate)
            context.startActivity(intent)
        }
    }

}
