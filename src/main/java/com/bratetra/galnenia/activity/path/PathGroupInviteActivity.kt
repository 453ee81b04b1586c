/*
 * Shows a shared route and its group members on a satellite AMap, and reports this device's own
 * track to the group. The start helper passes the cooperation id, route detail and recorded points
 * as extras. initView reads them, and setupMap draws the recorded route and its start and end
 * markers, then begins location updates that call vm.submitTrack. The view model's
 * inviteRouteCooperate result fills groupMembers, the title and the chat group id. EventBus
 * ChatDataBean messages drive member markers, group reloads and the unread chat badge, with each
 * member marker found through the PathMemberListBean stored in its object field.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy

import app.bean.LocationRecord
import app.common.UserSession

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.MessageStatus
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathMemberListBean
import com.bratetra.galnenia.databinding.ActivityPathGroupInviteBinding
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel
import com.bratetra.galnenia.pop.PathCommonPop

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.lxj.xpopup.XPopup
class PathGroupInviteActivity: BaseVMActivity() {

    companion object {
        /**
         * initView reads these extras back under the same keys. pathDetail and path travel as
         * Serializable, so their types must stay serializable.
         */
        fun start(context: Context, routeCooperateId: String, pathDetail: PathDetailBean?, path: ArrayList<LocationRecord>) {
            context.startActivity(Intent(context, PathGroupInviteActivity::class.java).apply {
                putExtra("routeCooperateId", routeCooperateId)
                putExtra("pathDetail", pathDetail)
                putExtra("path", path)
            })
        }
    }

    /**
     * The first access calls setContentView, so touching the binding in onCreate also sets the
     * layout.
     */
    private val binding: ActivityPathGroupInviteBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathGroupInviteBinding>(this, R.layout.activity_path_group_invite).apply {
            lifecycleOwner = this@PathGroupInviteActivity
        }
    }

    private val vm: PathGroupInviteViewModel by ViewModelLazy(
        PathGroupInviteViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private lateinit var mapView: MapView
    private lateinit var aMap: AMap
    private var currentLocation: Location? = null
    /**
     * Set on the first fix and again on every submitted fix, so it always holds the last position
     * sent to vm.submitTrack.
     */
    private var lastLocation: Location? = null   // 上一次采点的位置（用于距离判断）


    private var pathDetail: PathDetailBean? = null
    /**
     * Recorded route points from the extras. drawTrack reads them once, during setupMap.
     */
    val pathPoints = arrayListOf<LocationRecord>()
    private var imGroupId: String? = null
    private var routeCooperateId: String? = null
    private var routeCooperate: PathInviteRouteCooperateBean? = null

    /**
     * Counts chat messages since the chat room was last opened; the badge shows "99+" once it
     * passes 99.
     */
    private var chatroomUnreadCount = 0

    override fun initView() {
        pathDetail = intent?.getSerializableExtra("pathDetail") as? PathDetailBean
        (intent?.getSerializableExtra("path") as? ArrayList<LocationRecord>)?.let { src ->
            pathPoints.addAll(src)
        }

        intent?.getStringExtra("routeCooperateId")?.let { src ->
            routeCooperateId = src
        }

        binding.titleBar.llLeft.setOnClickListener {
            finish()
        }

        binding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        binding.titleBar.imageRightExtraOne.setImageResource(R.mipmap.ic_add)
        binding.titleBar.llRightExtraOne.setOnClickListener {
            // The search screen gets the current position as "longitude,latitude". Nothing happens
            // until routeCooperateId is set.
            routeCooperateId?.let { routeCooperateId ->
                PathInviteSearchNewActivity.start(activity, routeCooperateId,  "${currentLocation?.longitude ?: 000.0},${currentLocation?.latitude ?: 000.0}")
            }
        }

        binding.llGo.setOnClickListener {
            routeCooperateId?.let { routeCooperateId ->
                val currentLng = currentLocation?.longitude
                val currentLat = currentLocation?.latitude

                // This screen closes before PathGroupActivity starts for the same cooperation id.
                finish()

                PathGroupActivity.start(activity, routeCooperateId)
            }
        }

        binding.clChatroom.setOnClickListener {
            // Opening the chat room resets the count and hides the badge; onNewEventBus starts
            // counting again from zero.
            chatroomUnreadCount = 0
            binding.tvChatroomNum.visibility = View.GONE
            ChatRoomActivity.start(this, imGroupId, routeCooperate)
        }

        // 群资料入口，暂无操作
        binding.clGroupInfo.setOnClickListener {
        }

        setupMap()
    }

    /**
     * Replaced by each inviteRouteCooperate result. updateMemberMarker reads nickname, avatar and
     * color from here, so a member missing from this list gets the default label and color.
     */
    private val groupMembers = arrayListOf<PathMemberListBean>()

    // 成员标记（每个人仅维护一个 Marker，便于动态更新位置）
    private val memberMarkers = mutableListOf<Marker?>()

    // Newest position per member whose marker is still being built.
    private val pendingMemberPositions = mutableMapOf<String, LatLng>()

    /**
     * mapView and aMap are assigned before super.onCreate, so these lateinit fields exist before
     * anything it starts. MapView.onCreate must run before the map is used, and onResume and
     * onDestroy forward the matching lifecycle calls to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        aMap = mapView.map

        // 设置卫星地图
        aMap.mapType = AMap.MAP_TYPE_SATELLITE
        mapView.onCreate(savedInstanceState)
        // The check keeps the activity from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
        // Unregistering here stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Loading needs the routeCooperateId read in initView. Without it nothing is requested and
     * groupMembers stays empty.
     */
    override fun initData() {
        routeCooperateId?.let { routeCooperateId ->
            vm.loadInviteRouteCooperate(routeCooperateId)
        }
    }

    override fun startObserve() {
        // Each result replaces the member list rather than merging into it. Markers already on the
        // map are not rebuilt, so their labels keep the data they were built with.
        vm.inviteRouteCooperate.observe(this) {
            this.routeCooperate = it
            imGroupId = it.imGroupId

            dismissLoading()
            binding.titleBar.tvTitle.text = it.name
            groupMembers.clear()
            it.memberList?.let { members ->
                groupMembers.addAll(members)
            }
        }

        // After a kick succeeds, the group is reloaded to refresh groupMembers and the title.
        vm.memberRemoved.observe(this) {
            dismissLoading()

            routeCooperateId?.let { routeCooperateId ->
                vm.loadInviteRouteCooperate(routeCooperateId)
            }
        }

        vm.loadingLiveData.observe(this) {
            dismissLoading()
        }

        vm.routeSubmitted.observe(this) {

        }
    }

    private fun setupMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true

        // 启用并设置定位样式，高德会持续回调“我的位置”
        val locationStyle = MyLocationStyle()
            .interval(2_000L)
            .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location))
        aMap.myLocationStyle = locationStyle
        // Fixes arrive about every 2 seconds and show the rotating icon without moving the camera.
        // Each fix goes to the listener below.
        aMap.isMyLocationEnabled = true

        aMap.setOnMyLocationChangeListener { location: Location ->
            currentLocation = location

            // The first fix is always submitted and becomes lastLocation. The distance check below
            // then measures 0 m for that same fix, so it is not sent twice.
            if (lastLocation == null) {
                routeCooperateId?.let { routeCooperateId ->
                    vm.submitTrack(routeCooperateId, "${currentLocation?.longitude ?: 000.0},${currentLocation?.latitude ?: 000.0}")
                }
                lastLocation = currentLocation
            }

            val curLatLng = LatLng(location.latitude, location.longitude)
            // calculateLineDistance returns meters, and a fix is submitted only when it is more
            // than 2 m from the last submitted one. For example, fixes 1.5 m and then 2.5 m away:
            // only the second is sent, and it becomes the new reference.
            val distance = AMapUtils.calculateLineDistance(curLatLng, LatLng(lastLocation?.latitude ?: 000.0, lastLocation?.longitude ?: 000.0))
            if (distance > 2f) {

                routeCooperateId?.let { routeCooperateId ->
                    vm.submitTrack(routeCooperateId, "${currentLocation?.longitude ?: 000.0},${currentLocation?.latitude ?: 000.0}")
                }
                lastLocation = currentLocation
            }
        }

        // 先画原始路线
        drawTrack()

        // 起点/终点
        pathDetail?.startPoint?.c?.split(delimiters = arrayOf(","))?.let {
            // c holds "longitude,latitude", so index 1 is the latitude. Any other number of parts
            // skips the marker, and a non-numeric part throws NumberFormatException.
            if (it.size == 2) {
                aMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(it[1].toDouble(), it[0].toDouble()))
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start_point))
                )
            }
        }

        // The end point uses the same "longitude,latitude" format and the same checks as the start
        // point.
        pathDetail?.endPoint?.c?.split(delimiters = arrayOf(","))?.let {
            if (it.size == 2) {
                aMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(it[1].toDouble(), it[0].toDouble()))
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end_point))
                )
            }
        }

        // Only member markers carry a PathMemberListBean, so clicking the start or end marker
        // opens no dialog. Returning false keeps the map's default marker click handling.
        aMap.setOnMarkerClickListener {
            val member = it.`object` as? PathMemberListBean
            member?.let {
                showRemoveMemberDialog(member)
            }

            return@setOnMarkerClickListener false
        }
    }

    /**
     * Splits [minV, maxV] into ten equal bands and returns the palette entry for the band holding
     * valueKmh, the first entry for the lowest band. Example: minV 0 and maxV 100 give a step of
     * 10. A value of 25 fails <10 and <20 but passes <30, so it gets the third entry. Values at or
     * above minV plus nine steps, maxV included, get the last entry. If all values are equal, the
     * step is 0 and every point gets the last entry.
     */
    private fun speedColor(valueKmh: Double, minV: Double, maxV: Double): Int {
        val newStep = (maxV - minV) / (10.0 - 0.0)

        if (valueKmh < minV + newStep * (0 + 1)) {
            return Color.parseColor("#FF02E71B")
        } else if (valueKmh < minV + newStep * (1 + 1)) {
            return Color.parseColor("#FF3AE114")
        } else if (valueKmh < minV + newStep * (2 + 1)) {
            return Color.parseColor("#FF93D90B")
        } else if (valueKmh < minV + newStep * (3 + 1)) {
            return Color.parseColor("#FFDED204")
        } else if (valueKmh < minV + newStep * (4 + 1)) {
            return Color.parseColor("#FFF2CF01")
        } else if (valueKmh < minV + newStep * (5 + 1)) {
            return Color.parseColor("#FFFAA600")
        } else if (valueKmh < minV + newStep * (6 + 1)) {
            return Color.parseColor("#FFF78A00")
        } else if (valueKmh < minV + newStep * (7 + 1)) {
            return Color.parseColor("#FFF47100")
        } else if (valueKmh < minV + newStep * (8 + 1)) {
            return Color.parseColor("#FFEC2F00")
        } else {
            return Color.parseColor("#FFDF0000")
        }
    }


    /**
     * Each point's altitude is the value passed to speedColor. minV and maxV are taken over all
     * points first, so the colors span this route's own range. pts and colors are filled together,
     * one entry per point.
     */
    private fun drawTrack() {
        val pts = arrayListOf<LatLng>()
        val speeds = arrayListOf<Double>()

        var maxV = -Double.MAX_VALUE
        var minV = Double.MAX_VALUE

        pathPoints.forEach { pt ->
            pts.add(LatLng(pt.latitude, pt.lontitude))
            speeds.add(pt.altitude)

            if (pt.altitude < minV) {
                minV = pt.altitude
            }

            if (pt.altitude > maxV) {
                maxV = pt.altitude
            }
        }

        val colors = arrayListOf<Int>()
        speeds.forEach { speed ->
            colors.add(speedColor(speed, minV, maxV))
        }

        drawGradientRoute(pts, colors)
    }

    private fun drawGradientRoute(points: List<LatLng>, colors: List<Int>) {
        // An empty route, or lists of different lengths, draws nothing and leaves the camera where
        // it is.
        if (points.size != colors.size || points.isEmpty()) return

        aMap.addPolyline(
            PolylineOptions()
                .addAll(points)
                .colorValues(colors)
                .useGradient(true)
        )

        val builder = LatLngBounds.Builder()
        for (pt in points) {
            builder.include(pt)
        }

        val bounds = builder.build()
        // The camera fits all route points with 100 pixels of padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    /**
     * Creates a marker the first time a member's position arrives and only moves it after that.
     * Building the marker waits for the avatar load, so pendingMemberPositions holds the member's
     * latest position until the marker is added. Example: positions A, B and C arrive before the
     * avatar loads. A starts the build, B and C overwrite the pending entry, and the marker
     * appears at C.
     */
    private fun updateMemberMarker(userId: String, position: LatLng) {
        // 自己已通过蓝点展示，避免重复
        if (userId == UserSession.userId) return

        // If a member somehow has more than one marker, lastOrNull picks the most recently added
        // one.
        var existing = memberMarkers.lastOrNull { (it?.`object` as? PathMemberListBean)?.userId == userId }

        if (existing == null) {
            // A marker for this member is already being built; keep only the newest position.
            if (pendingMemberPositions.containsKey(userId)) {
                pendingMemberPositions[userId] = position
                return
            }
            pendingMemberPositions[userId] = position
            // 颜色根据成员维度生成
            val member = groupMembers.lastOrNull { userId == it.userId }

            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.view_path_invite_marker, null)
            // The view is measured and laid out here, and again once the avatar is set, because
            // the image can change its size before the view is drawn to a bitmap.
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val textView = view.findViewById<TextView>(R.id.tv_nick_name)
            textView.text = member?.user?.nickname ?: "未知用户"
            val bgView = view.findViewById<RelativeLayout>(R.id.rl_background)
            // Black is used when the member or its color is missing. A malformed color string
            // makes Color.parseColor throw IllegalArgumentException.
            bgView.setBackgroundColor(Color.parseColor(member?.color?.color ?: "#000000"))

            val imageView = view.findViewById<ImageView>(R.id.iv_avatar)
            // The avatar is circle-cropped. Both success and failure add the marker, so a missing
            // or broken avatar still gives a marker with the layout's own image.
            Glide.with(this).asBitmap().load(member?.user?.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                    addMemberMarker()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    addMemberMarker()
                }

                private fun addMemberMarker() {

                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    // The view is drawn into a bitmap of its measured size, and that bitmap
                    // becomes the icon, so later changes to the view do not show on the map.
                    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))

                    // The marker is added only when the avatar load completes or fails. Until
                    // then, this member has no entry in memberMarkers.
                    val marker = aMap.addMarker(
                        MarkerOptions()
                            .position(pendingMemberPositions.remove(userId) ?: position)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .anchor(0.5f, 0.5f)
                    )
                    // Storing the member here lets the click listener, updateMemberMarker and the
                    // kick-out handler find this marker by userId.
                    marker.`object` = member
                    memberMarkers.add(marker)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        } else {
            // An existing marker only moves; its label and color stay as first built.
            existing?.position = position
        }
    }

    /**
     * Confirming sends the removal and shows loading. The memberRemoved observer then hides the
     * loading and reloads the group. Cancel does nothing.
     */
    private fun showRemoveMemberDialog(member: PathMemberListBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "是否踢出该名成员？",
                    "该成员将被移除此协作组",
                    "确认",
                    PathCommonPop.confirmType(),
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            vm.removeMember(member.routeCooperateId, member.userId)
                            showLoading()
                        }

                        override fun onCancel() {

                        }
                    })
            ).show()
    }

    /**
     * Runs on the main thread, so map and view changes are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventBus(msg: ChatDataBean) {
        when (msg.type) {
            MessageStatus.MessageGroupAdd.value -> {
                routeCooperateId?.let { routeCooperateId ->
                    vm.loadInviteRouteCooperate(routeCooperateId)
                }
            }
            // Reloads the group, then removes the kicked member's marker from both the map and
            // memberMarkers. Any later position message for that user builds a new marker.
            MessageStatus.MessageGroupKickOut.value -> {
                routeCooperateId?.let { routeCooperateId ->
                    vm.loadInviteRouteCooperate(routeCooperateId)
                }

                val existing = memberMarkers.lastOrNull { (it?.`object` as? PathMemberListBean)?.userId == msg.contentDetail?.memberId }
                if (existing != null) {
                    existing?.remove()
                    memberMarkers.remove(existing)
                }
            }
            MessageStatus.MessageGroupStateStart.value -> {
            }
            MessageStatus.MessageGroupStateSave.value -> {
            }
            MessageStatus.MessageGroupStateMessage.value -> {
                // The coordinate is "longitude,latitude". Any other number of parts is ignored,
                // and a non-numeric part throws NumberFormatException.
                msg.contentDetail?.memberId?.let { userId ->
                    msg.contentDetail?.playInfo?.coordinate?.split(",")?.let {
                        if (it?.size == 2) {
                            updateMemberMarker(userId, LatLng(it[1].toDouble(), it[0].toDouble()))
                        }
                    }
                }
            }
            MessageStatus.MessageGroupStateEnd.value -> {
            }
            MessageStatus.MessageGroupStateFinish.value -> {
            }
            MessageStatus.MessageText.value, MessageStatus.MessagePicture.value, MessageStatus.MessageFile.value, MessageStatus.MessageVoice.value, MessageStatus.MessageVideo.value -> {
                // Text, picture, file, voice and video messages each add one to the count, and the
                // badge shows the new value.
                chatroomUnreadCount += 1
                if (chatroomUnreadCount > 0) {
                    binding.tvChatroomNum.visibility = View.VISIBLE
                    if (chatroomUnreadCount > 99) {
                        binding.tvChatroomNum.text = "99+"
                    } else {
                        binding.tvChatroomNum.text = chatroomUnreadCount.toString()
                    }
                }
            }
        }
    }

}
