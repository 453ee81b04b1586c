/*
 * Runs the screen where a group leader sets up a shared route-following session and a member waits
 * for it to start, with a map view underneath. Nearly every click handler and LiveData observer
 * reads or replaces one PathRouteCooperateBean. When that group is still null, leader actions
 * first ask the view model to create one, and the observer that receives the new group carries on
 * with the action: invite search, route chooser or travel type. Socket callbacks and onResume
 * reload the group detail, whose observer redraws the map members, title buttons, route card,
 * track and member strip. The travel-type carousel sets travelType, and pressing go leads to
 * startRoute and then to PathFollowActivity.
 */
package com.bratetra.galnenia.activity.path

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bean.LocationRecord
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.util.DensityUtil
import app.util.ImageLoadUtils
import app.util.ToastHelper
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathFollowMemberAdapter
import com.bratetra.galnenia.adapter.path.PathTypeChooseAdapter
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.bean.path.PlayInfoBean
import com.bratetra.galnenia.databinding.ActivityPathFollowPrepareBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.view.AMapBaseView
import com.bratetra.galnenia.view.PathFollowTitleView
import enums.PathType

class PathFollowPrepareActivity : BaseVMActivity() {

    /**
     * The first access inflates and sets the layout. onCreate touches binding.mapView before
     * super.onCreate, so the content view exists from then on. The lifecycle owner lets LiveData
     * bound in the layout update the views.
     */
    private val binding: ActivityPathFollowPrepareBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathFollowPrepareBinding>(this, R.layout.activity_path_follow_prepare).apply {
            setLifecycleOwner(this@PathFollowPrepareActivity)
        }
    }
    private val viewModel: PathDetailViewModel by viewModels()
    /**
     * Only startWithRouteId supplies this; the other launchers leave it null.
     */
    private var routeId: String? = null
    private var routeOwnerId: String? = null
    /**
     * The current group, or null until one is passed in or created. Observers overwrite it with
     * each response, so handlers must re-read it rather than keep a copy.
     */
    private var pathRouteCooperate: PathRouteCooperateBean? = null
    /**
     * Defaults to true when the extra is absent. startWithCooperate passes false unless told
     * otherwise.
     */
    private var isLeader = false
    private lateinit var typeAdapter: PathTypeChooseAdapter
    private lateinit var memberAdapter: PathFollowMemberAdapter
    /**
     * Starts as WALK, which matches the leader's initial highlight of carousel index 0.
     */
    private var travelType = PathType.WALK
    /**
     * The last fix that was actually uploaded, not the last one received.
     */
    private var lastLocation: AMapLocation? = null

    override fun initData() {}

    /**
     * Reads the launch extras before any view setup, because the click handlers and the list setup
     * branch on isLeader.
     */
    override fun initView() {
        pathRouteCooperate = intent.getSerializableExtra("pathRouteCooperate") as? PathRouteCooperateBean
        isLeader = intent.getBooleanExtra("isLeader", true)
        routeId = intent.getStringExtra("routeId")
        // When launched with a route id, quitCooperate is called with that id before the screen is
        // built.
        routeId?.run {
            viewModel.quitCooperate(this)
        }

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.titleBar).init()
        bindClickListeners()
        setupLists()

        // A leader has no group yet, so chat, info and close stay off until refreshDetails enables
        // them. A member arrives with a group, so invite, chat and info are on from the start.
        if (isLeader) {
            binding.titleBar.setChatEnabled(false)
            binding.titleBar.setInfoEnabled(false)
            binding.titleBar.setCloseEnabled(false)
        } else {
            binding.titleBar.setInviteEnabled(true)
            binding.titleBar.setChatEnabled(true)
            binding.titleBar.setInfoEnabled(true)
            binding.titleBar.setCloseEnabled(false)
        }
        binding.titleBar.hideGroupMenu()
        binding.mapView.setCodeMarginBottom(200)
        binding.mapView.setToolMarginBottom(200)
    }

    private fun bindClickListeners() {
        // Has three paths. A leader without a group creates one and notifies. A leader with a
        // group sends the selected travelType. A member builds a start point and calls startRoute.
        binding.ivGo.setOnClickListener {
            if (isLeader) {
                if (pathRouteCooperate == null) {
                    viewModel.createRouteAndNotify(routeId, routeOwnerId)
                    showLoading()
                } else {
                    viewModel.changeRouteType(pathRouteCooperate?.routeCooperateId ?: "", travelType.type)
                    showLoading()
                }
            } else {
                // 坐标格式为 "经度,纬度"
                val coordinates = UserSession.lastCoordinate?.split(",")
                // The stored string is "longitude,latitude", so index 1 is the latitude. For
                // example, "116.4,39.9" gives LatLng(39.9, 116.4). If there is no coordinate, or
                // it does not split into exactly two parts, the tap does nothing and no loading is
                // shown.
                if (coordinates != null && coordinates.size == 2) {
                    val latLng = LatLng(
                        coordinates[1].toDouble(),
                        coordinates[0].toDouble()
                    )
                    val startPoint = PathPointBean().apply {
                        c = UserSession.lastCoordinate ?: "0.0,0.0"
                        // The name is the locality of the first reverse-geocode result. A null
                        // list, an empty list or a missing locality all fall back to the
                        // placeholder.
                        n =
                            binding.mapView.geocode(latLng.latitude, latLng.longitude)?.firstOrNull()?.locality
                                ?: "未知地点"
                        // The start time is epoch milliseconds stored in a Float field.
                        t = System.currentTimeMillis().toFloat()
                    }
                    viewModel.startRoute(pathRouteCooperate?.routeCooperateId ?: "", startPoint)
                    showLoading()
                }
            }
        }
        
        // Only the leader can reopen the route chooser from the selected-route card.
        binding.llRouteSelected.setOnClickListener {
            if (isLeader) {
                PathChooseRouteActivity.launch(this, pathRouteCooperate?.routeCooperateId ?: "")
            }
        }
        // Without a group, a group is created first. The coverCooperateLiveData observer then
        // opens the route chooser with the new id.
        binding.llRoute.setOnClickListener {
            if (isLeader) {
                if (pathRouteCooperate == null){
                    viewModel.createRouteFromCover()
                    showLoading()
                } else{
                    PathChooseRouteActivity.launch(this, pathRouteCooperate!!.routeCooperateId?:"")
                }
            }
        }
        // The member row, the selected-member strip, the vMember view and the title bar invite all
        // behave the same way. Without a group, one is created with a cover. Otherwise the invite
        // search opens for the existing group.
        binding.llMember.setOnClickListener {
            if (isLeader) {
                if (pathRouteCooperate == null) {
                    viewModel.createRouteWithCover(routeId, routeOwnerId)
                    showLoading()
                } else {
                    openInviteSearch(pathRouteCooperate?.routeCooperateId ?: "")
                }
            }
        }
        binding.llMemberSelected.setOnClickListener {
            if (isLeader) {
                if (pathRouteCooperate == null) {
                    viewModel.createRouteWithCover(routeId, routeOwnerId)
                    showLoading()
                } else {
                    openInviteSearch(pathRouteCooperate?.routeCooperateId ?: "")
                }
            }
        }
        binding.vMember.setOnClickListener {
            if (isLeader) {
                if (pathRouteCooperate == null) {
                    viewModel.createRouteWithCover(routeId, routeOwnerId)
                    showLoading()
                } else {
                    openInviteSearch(pathRouteCooperate?.routeCooperateId ?: "")
                }
            }
        }


        // Callbacks use pathRouteCooperate as it stands at tap time, so a chat or info tap before
        // a group exists passes a null or empty id.
        binding.titleBar.setListener(object : PathFollowTitleView.PathFollowTitleListener{
            override fun onBack() {
                finish()
            }

            override fun onInvite() {
                if (isLeader) {
                    if (pathRouteCooperate == null) {
                        viewModel.createRouteWithCover(routeId, routeOwnerId)
                        showLoading()
                    } else {
                        openInviteSearch(pathRouteCooperate?.routeCooperateId ?: "")
                    }
                }
            }

            override fun onChat() {
                // 跳转到聊天室
                ChatRoomActivity.start(this@PathFollowPrepareActivity,pathRouteCooperate?.imGroupId)
            }

            override fun onInfo() {
                PathGroupInfoNewActivity.start(
                    this@PathFollowPrepareActivity,
                    pathRouteCooperate?.routeCooperateId ?: "")
            }

            // Closing goes through fetchCooperateById. The cooperateStatusLiveData observer then
            // toasts the outcome and finishes the screen either way.
            override fun onClose() {
                // 关闭小组
                if (isLeader) {
                    showLoading()
                    viewModel.fetchCooperateById(pathRouteCooperate?.routeCooperateId ?: "")
                }
            }

            override fun onShare() {
            }
        })

        // Group socket events never touch the UI directly. They reload the group detail, and that
        // observer redraws everything.
        binding.mapView.setWSListener(object : AMapBaseView.WsListener {
            override fun onMessage() {
            }

            override fun onRouteUpdate() {
            }

            // Play info reloads with the extra flag set to true, while a group change reloads
            // without it.
            override fun onPlayInfo(memberId: String, playInfoBean: PlayInfoBean) {
                pathRouteCooperate?.let {
                    it.routeCooperateId?.let { cooperateId ->
                        viewModel.loadRouteCooperate(cooperateId, true)
                    }
                }
            }

            override fun onGroupChange() {
                pathRouteCooperate?.let {
                    it.routeCooperateId?.let { cooperateId ->
                        viewModel.loadRouteCooperate(cooperateId)
                    }
                }
            }

            // Members mirror the leader's travel-type change. The leader ignores the echo of its
            // own change.
            override fun onRouteChange(routeType: Int) {
                if (!isLeader) {
                    selectTravelType(routeType)
                }
            }

            override fun onStateFinish() {
                ToastHelper.show("当前协作组已结束")
                finish()
            }

            override fun onSelfLeave() {
                ToastHelper.show("您已被踢出该协作组")
                finish()
            }

        })

        binding.mapView.setListener(object : AMapBaseView.MapListener {
            override fun onLocationClick() {
            }

            override fun onLayerClick() {
            }

            // Compares against the last uploaded fix. Before any upload, the comparison point is
            // (0,0), so the first fix is far from it and gets sent. A move of 1.5 m is not sent
            // and lastLocation stays put, so small steps add up until the device is more than 2 m
            // from the last reported point.
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                val currentLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                val lastLatLng = LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
                val distance = AMapUtils.calculateLineDistance(currentLatLng, lastLatLng)
                // 位置变化超过2米才上报
                if (distance > 2.0f) {
                    uploadLocation(aMapLocation)
                    lastLocation = aMapLocation
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            }

        })
    }

    /**
     * Each observer stores the group it receives, so the latest response always replaces
     * pathRouteCooperate.
     */
    override fun startObserve() {
        // A newly created leader group immediately receives the currently highlighted travel type.
        // Loading stays visible here and is dismissed by a later observer.
        viewModel.leaderCooperateLiveData.observe(this) { data ->
            pathRouteCooperate = data
            viewModel.changeRouteType(pathRouteCooperate?.routeCooperateId?:"", travelType.type)
        }

        // Opens the invite search with the received id before storing the group. An empty id is
        // passed if the data is null.
        viewModel.memberCooperateLiveData.observe(this) { data ->
            openInviteSearch(data?.routeCooperateId?: "")
            pathRouteCooperate = data
            dismissLoading()
        }
        viewModel.coverCooperateLiveData.observe(this) {
            PathChooseRouteActivity.launch(this, it?.routeCooperateId?:"")
            pathRouteCooperate = it
            dismissLoading()
        }
        // After a status change, the full detail is reloaded to refresh the screen.
        viewModel.statusCooperateLiveData.observe(this) { data ->
            pathRouteCooperate = data
            pathRouteCooperate?.let {
                it.routeCooperateId?.let { cooperateId ->
                    viewModel.loadRouteCooperate(cooperateId)
                }
            }
        }

        // Hands the member list to the map before refreshDetails redraws the panel, then dismisses
        // the loading set by onResume or the click handlers.
        viewModel.routeCooperateDetailLiveData.observe(this) { data ->
            pathRouteCooperate = data
            data?.memberList?.let {
                binding.mapView.setGroupMembers(it)
            }
            refreshDetails()
            dismissLoading()
        }

        // After a removal, this refreshes the map members and the member strip only, without the
        // title bar or route card.
        viewModel.routeCooperateRemoveLiveData.observe(this) { data ->
            pathRouteCooperate = data
            data?.memberList?.let {
                binding.mapView.setGroupMembers(it)
            }
            val memberData : ArrayList<PathGroupMemberBean> = arrayListOf()
            pathRouteCooperate?.memberList?.let {
                memberData.addAll(it)
            }
            // The strip shows only when there are at least two members. The current user is
            // dropped from the list, so [A, B, C] seen by A shows [B, C].
            if (memberData.isNotEmpty() && memberData.size > 1) {
                binding.llMemberSelected.visibility = View.VISIBLE
                var leaderIndex = -1
                for ((index, item) in memberData.withIndex()) {
                    if (item.userId == UserSession.userId) {
                        leaderIndex = index
                    }
                }
                memberData.removeAt(leaderIndex) // 移除当前用户
                memberAdapter.setList(memberData)
            } else {
                binding.llMemberSelected.visibility = View.GONE
            }
        }

        // The screen finishes on both success and failure, so a failed close still leaves it.
        viewModel.cooperateStatusLiveData.observe(this) {
            if (it) {
                ToastHelper.show("小组已关闭")
            } else {
                ToastHelper.show("关闭失败")
            }
            dismissLoading()
            finish()
        }

        // Old markers are cleared before the route track loaded from detailFileUrl is drawn.
        viewModel.trackListLiveData.observe(this) { data ->
            dismissLoading()
            binding.mapView.clearMarkers()
            binding.mapView.drawPath(data as MutableList<LocationRecord>, true)
        }


        // Opens the follow screen with the stored group and closes this one. With no group it only
        // closes.
        viewModel.routeJoinLiveData.observe(this) {
            // 进入路书跟随页
            pathRouteCooperate?.let { cooperate ->
                PathFollowActivity.start(this, cooperate)
            }
            dismissLoading()
            finish()
        }

        // Repeats the member start-point building from the go button and calls startRoute, but
        // does not show loading.
        viewModel.routeStatusLiveData.observe(this) {
            val coordinates = UserSession.lastCoordinate?.split(",")
            if (coordinates != null && coordinates.size == 2) {
                val latLng = LatLng(
                    coordinates[1].toDouble(),
                    coordinates[0].toDouble()
                )
                val startPoint = PathPointBean().apply {
                    c = UserSession.lastCoordinate ?: "0.0,0.0"
                    n =
                        binding.mapView.geocode(latLng.latitude, latLng.longitude)?.firstOrNull()?.locality
                            ?: "未知地点"
                    t = System.currentTimeMillis().toFloat()
                }
                viewModel.startRoute(pathRouteCooperate?.routeCooperateId ?: "", startPoint)
            }
        }

        // Any emission here is treated as a failed operation: it shows a failure toast and
        // dismisses loading.
        viewModel.loadingLiveData.observe(this) {
            ToastHelper.show("操作失败")
            dismissLoading()
        }
    }

    /**
     * Passes the map's own location as "longitude,latitude". With no location yet, both parts
     * become the text "null".
     */
    private fun openInviteSearch(id: String) {
        val ll = "${binding.mapView.myLocation?.longitude},${binding.mapView.myLocation?.latitude}"
        PathInviteSearchNewActivity.start(this, id,ll)
    }

    /**
     * Nothing is sent until a group exists. Only the coordinate and the accuracy carry real data;
     * distance, duration, speed and altitude difference are zero, and playStatus is fixed at 1.
     */
    @SuppressLint("DefaultLocale")
    private fun uploadLocation(aMapLocation: AMapLocation) {
        if (pathRouteCooperate == null) return
        val putBean = RouteTrackRecord()
        putBean.routeCooperateId = pathRouteCooperate?.routeCooperateId
        putBean.distance = 0.0f
        putBean.duration = 0
        putBean.speed = 0.0f
        putBean.altitudeDiff = 0.0f
        putBean.coordinate = "${aMapLocation.longitude},${aMapLocation.latitude}"
        // Accuracy in metres is truncated to an Int, so 7.8 becomes 7.
        putBean.hs = aMapLocation.accuracy.toInt()
        putBean.playStatus = 1
        viewModel.updateRouteCooperate(putBean)
    }

    private fun setupLists() {
        typeAdapter = PathTypeChooseAdapter()
        binding.recyclerView.adapter = typeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val snap = LinearSnapHelper()
        snap.attachToRecyclerView(binding.recyclerView)
        // The order of this list is the index order that highlightTravelType and selectTravelType
        // rely on, so reordering it means changing both.
        val types = listOf(
            PathType.WALK,
            PathType.RUN,
            PathType.BIKE,
            PathType.CLIMB,
            PathType.DRIVE,
            PathType.OTHER
        )
        typeAdapter.setList(types)
        // Only a leader's tap selects a type. It scrolls the tapped item near the centre and
        // highlights it directly.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            if (isLeader) {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // Places the tapped item's start at half of ScreenUtils.getScreenWidth() minus 35 dp.
                val offset =  ScreenUtils.getScreenWidth()/2 - DensityUtil.dp2px(this, 35)
                // On a 1080 px screen where 35 dp is 105 px, the item's start lands 435 px from
                // the left.
                layoutManager.scrollToPositionWithOffset(position, offset)
                highlightTravelType(position)
            }
        }
        // Once a fling or drag settles, the item the snap helper centred becomes the selection.
        // Members can scroll the list, but the selection does not change.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isLeader) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val centerView = snap.findSnapView(binding.recyclerView.layoutManager)
                        val pos = centerView?.let { recyclerView.getChildAdapterPosition(it) }
                        pos?.let { highlightTravelType(it) }
                    }
                }
            }
        })
        // Only the leader gets an initial highlight, matching the WALK default of travelType.
        if (isLeader) {
            highlightTravelType(0)
        }

        memberAdapter = PathFollowMemberAdapter()
        binding.rvMember.adapter = memberAdapter
        binding.rvMember.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Rebuilds the panel from pathRouteCooperate. The title buttons need a group, and close also
     * needs the leader role. The route card shows only when the route has a name.
     */
    private fun refreshDetails() {
        binding.titleBar.setInfoEnabled(pathRouteCooperate != null)
        binding.titleBar.setChatEnabled(pathRouteCooperate != null)
        binding.titleBar.setInviteEnabled(pathRouteCooperate != null)
        binding.titleBar.setCloseEnabled((pathRouteCooperate != null) && isLeader)
        pathRouteCooperate?.route?.name?.let {
            binding.llRouteSelected.visibility = View.VISIBLE
            binding.tvRouteSelected.text = it
        } ?: run {
            binding.llRouteSelected.visibility = View.GONE
        }
        pathRouteCooperate?.route?.cover?.let {
            ImageLoadUtils.INSTANCE.loadRoundedUrl(binding.ivRouteSelected, it, 13)
        }

        // A route detail file triggers a track load, which the trackListLiveData observer draws.
        pathRouteCooperate?.route?.detailFileUrl?.let {
            showLoading()
            viewModel.loadRouteByUrl(it)
        }

        val memberData : ArrayList<PathGroupMemberBean> = arrayListOf()
        pathRouteCooperate?.memberList?.let {
            memberData.addAll(it)
        }
        if (memberData.isNotEmpty() && memberData.size > 1) {
            binding.llMemberSelected.visibility = View.VISIBLE
            var leaderIndex = -1
            for ((index, item) in memberData.withIndex()) {
                if (item.userId == UserSession.userId) {
                    leaderIndex = index
                }
            }
            memberData.removeAt(leaderIndex) // 移除当前用户
            memberAdapter.setList(memberData)
        } else {
            binding.llMemberSelected.visibility = View.GONE
        }

    }

    /**
     * getViewByPosition finds no view for items that are not laid out. The safe cast turns that
     * into a no-op, so off-screen tabs keep their old look.
     */
    private fun setTabIcon(index: Int, @DrawableRes resId: Int) {
        (typeAdapter.getViewByPosition(index, R.id.iv_icon) as? ImageView)?.setImageResource(resId)
    }

    private fun setTabTextColor(index: Int, color: Int) {
        (typeAdapter.getViewByPosition(index, R.id.tv_content) as? TextView)?.setTextColor(color)
    }

    /**
     * Greys out all six tabs, then lights only the chosen one and updates travelType. An index
     * outside 0..5 leaves every tab grey and travelType unchanged. Every call also vibrates for 50
     * ms.
     */
    private fun highlightTravelType(index: Int) {
        // 重置所有选项
        setTabIcon(0, R.drawable.ic_follow_walk_off)
        setTabTextColor(0, Color.parseColor("#99939393"))
        setTabIcon(1, R.drawable.ic_follow_run_off)
        setTabTextColor(1, Color.parseColor("#99939393"))
        setTabIcon(2, R.drawable.ic_follow_bike_off)
        setTabTextColor(2, Color.parseColor("#99939393"))
        setTabIcon(3, R.drawable.ic_follow_climb_off)
        setTabTextColor(3, Color.parseColor("#99939393"))
        setTabIcon(4, R.drawable.ic_follow_drive_off)
        setTabTextColor(4, Color.parseColor("#99939393"))
        setTabIcon(5, R.drawable.ic_follow_other_off)
        setTabTextColor(5, Color.parseColor("#99939393"))

        // 高亮选中
        when (index) {
            0 -> {
                setTabIcon(index, R.drawable.ic_follow_walk_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.WALK
            }
            1 -> {
                setTabIcon(index, R.drawable.ic_follow_run_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.RUN
            }
            2 -> {
                setTabIcon(index, R.drawable.ic_follow_bike_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.BIKE
            }
            3 -> {
                setTabIcon(index, R.drawable.ic_follow_climb_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.CLIMB
            }
            4 -> {
                setTabIcon(index, R.drawable.ic_follow_drive_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.DRIVE
            }
            5 -> {
                setTabIcon(index, R.drawable.ic_follow_other_on)
                setTabTextColor(index, Color.WHITE)
                travelType = PathType.OTHER
            }
        }
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above uses VibrationEffect; older versions use the deprecated millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }

    /**
     * Touching binding here inflates the layout and hands the saved state to the map view before
     * super.onCreate runs. checkMsg is also set on the map before then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.checkMsg = true
        super.onCreate(savedInstanceState)
    }

    /**
     * The map is torn down before the base class finishes destroying the activity.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Whenever a group is known, it is reloaded on each return to the screen, for example after
     * coming back from the route chooser or the invite search.
     */
    override fun onResume() {
        super.onResume()
        pathRouteCooperate?.let {
            showLoading()
            it.routeCooperateId?.let { cooperateId ->
                viewModel.loadRouteCooperate(cooperateId)
            }
        }
    }

    /**
     * Maps a server travel-type code to its carousel index. An unknown code is ignored, so the
     * current highlight stays.
     */
    private fun selectTravelType(travelType: Int) {
        if (travelType == PathType.WALK.type) {
            highlightTravelType(0)
        } else if (travelType == PathType.RUN.type) {
            highlightTravelType(1)
        } else if (travelType == PathType.BIKE.type) {
            highlightTravelType(2)
        } else if (travelType == PathType.CLIMB.type) {
            highlightTravelType(3)
        } else if (travelType == PathType.DRIVE.type) {
            highlightTravelType(4)
        } else if (travelType == PathType.OTHER.type) {
            highlightTravelType(5)
        }
    }

    companion object {
        /**
         * Opens the screen for an existing group, as a member by default.
         */
        fun startWithCooperate(
            context: Context,
            pathRouteCooperate: PathRouteCooperateBean,
            isLeader: Boolean = false
        ) {
            val intent = Intent(context, PathFollowPrepareActivity::class.java)
            intent.putExtra("pathRouteCooperate", pathRouteCooperate)
            intent.putExtra("isLeader", isLeader)
            context.startActivity(intent)
        }
        
        /**
         * Opens the screen from a route id, as a leader by default and with no group yet.
         */
        fun startWithRouteId(
            context: Context,
            routeId: String,
            isLeader: Boolean = true
        ) {
            val intent = Intent(context, PathFollowPrepareActivity::class.java)
            intent.putExtra("routeId", routeId)
            intent.putExtra("isLeader", isLeader)
            context.startActivity(intent)
        }
        
        /**
         * Opens the screen with neither a group nor a route, as a leader by default.
         */
        fun startBlank(context: Context, isLeader: Boolean = true) {
            val intent = Intent(context, PathFollowPrepareActivity::class.java)
            intent.putExtra("isLeader", isLeader)
            context.startActivity(intent)
        }
    }
}
