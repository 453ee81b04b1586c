/*
 * Shows an AMap home map that follows the device location, puts cover-image markers for routes
 * near the camera center, lists recommended routes in a horizontal row, and shows the local place
 * name and weather. onViewCreated binds mapView and aMap, and every later map call depends on
 * them. Location fixes and finished camera moves both go through refreshPointInfo, which
 * reverse-geocodes the point, updates the location label and asks WeatherViewModel for weather
 * when the place name changes. A camera move of more than 20 km from lastCameraCenter queries
 * route details again, and that LiveData drives refreshMarkers. Most taps first request location
 * permission, and the first grant reruns initMyLocation so updates actually start.
 */
package com.bratetra.galnenia.fragment.main

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Point
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseViewPager2LazyVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.earth.EarthTianGongActivity
import com.bratetra.galnenia.activity.huzong.ArcgisExploreActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.path.PathMapNewActivity
import com.bratetra.galnenia.activity.path.PathNewsRouteActivity
import com.bratetra.galnenia.adapter.path.HomePathRecommendAdapter
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathRecommendBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.databinding.FragmentNewHomePathBinding
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.WeatherPop
import com.bratetra.galnenia.util.TianDiTuLocationUtil
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.bratetra.galnenia.viewmodel.WeatherViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.common.UrlConfig
import app.common.UserSession
import app.location.AmapLocator
import app.location.LocationBean
import app.media.event.StarPointMode
import app.util.MipmapResolver
import app.util.PermissionHelper
import app.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import permission.Permissions
import galnenia.chat.ChatSocketManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomePathFragment : BaseViewPager2LazyVMFragment<FragmentNewHomePathBinding>(
    R.layout.fragment_new_home_path
) {
    private val TAG = NewHomePathFragment::class.java.simpleName
    private lateinit var mapView: TextureMapView
    private lateinit var aMap: AMap
    private val pathHomeViewModel: PathHomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var recommendLiveData: MutableLiveData<List<PathRecommendBean>> = MutableLiveData()
    private lateinit var recommendAdapter: HomePathRecommendAdapter
    private val weatherViewModel: WeatherViewModel by viewModels()
    private var weatherDetail: WeatherDetailBean? = null
    /**
     * Comes from viewModels(), so it is scoped to this fragment. Its location LiveData is the
     * fallback address source when the AmapLocator geocoder returns nothing.
     */
    private val locationUtil: TianDiTuLocationUtil by viewModels()
    /**
     * Cached permission state. Permission callbacks or onResume flip it to true once, and each
     * flip reruns initMyLocation so a started locator replaces the idle one.
     */
    private var hasLocationPermission: Boolean = false
    /**
     * Last place name shown, compared with new names so weather is loaded only on a change.
     * refreshPointInfo writes a locality here and the locationUtil observer writes a subAddress.
     */
    private var lastAddress: String? = null
    private var geocoder: AmapLocator? = null  // 定位管理类/逆地理编码
    private var currentLocation: Location? = null
    /**
     * Passed to WeatherPop. Replaced by a geocoder result, or rebuilt as a single Address by the
     * locationUtil observer.
     */
    private var addressList: MutableList<Address> = ArrayList()
    /**
     * x holds longitude and y holds latitude, as every caller builds it. The locationUtil observer
     * reads it to load weather.
     */
    private var currentPoint: Point? = null     // 地图中心点
    /**
     * Gates the one-time setup done on the first non-zero fix.
     */
    private var locationReady: Boolean = false  // 第一次进入
    /**
     * While true, each fix recenters the camera. Any map touch sets it back to false.
     */
    private var locationTracking: Boolean = false  // 位置追踪
    private var locationMarker: Marker? = null
    /**
     * Starts at (0,0), so the first finished camera move anywhere far from that point triggers a
     * route query.
     */
    private var lastCameraCenter: LatLng = LatLng(0.0, 0.0) // 上次地图中心
    private var cooperateId: String? = null
    private var inviteInfo: PathInviteBean? = null

    /**
     * Holds every marker refreshMarkers added, so the next refresh can remove them.
     */
    private var markers: ArrayList<Marker> = arrayListOf()
    /**
     * Incremented on each refresh. Image loads started under an older value discard their result.
     */
    private var markerGeneration: Int = 0


    /**
     * Permission is read before initMyLocation so the new locator starts only when location access
     * is already granted.
     */
    override fun initView() {
        initImmersionBar()
        hasLocationPermission = Permissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        initMyLocation()
        initRecommendList()
        initClickListeners()
        aMap.uiSettings.setLogoMarginRate(2, 0.68f)
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = false
        binding.scaleView.setMapView(aMap)
        // Starts with the normal map's approval number. The layer button switches it to match the
        // chosen layer.
        binding.tvShentuhao.text = "高德软件有限公司 审图号: ${aMap.mapContentApprovalNumber}"
    }

    private fun initImmersionBar() {
        activity?.let {
            ImmersionBar.with(it)
                .titleBar(binding.rlSearch)
                .statusBarDarkFont(true)
                .init()
        }
    }

    private fun initClickListeners() {
        binding.apply {
            // Switches between normal and satellite map types and shows the approval number that
            // belongs to the new type.
            ivLayer.setOnClickListener {
                if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
                    binding.tvShentuhao.text = "高德软件有限公司 审图号: ${aMap.mapContentApprovalNumber}"
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                } else {
                    aMap.mapType = AMap.MAP_TYPE_SATELLITE
                    binding.tvShentuhao.text = "高德软件有限公司 审图号: ${aMap.satelliteImageApprovalNumber}"
                }
            }
            // After permission is granted, centers on the last fix at zoom 17 if one exists, then
            // toggles tracking. Tracking starts false, so the first tap turns it on.
            ivLocation.setOnClickListener {
                PermissionHelper.requestPermissions(requireContext(),
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            if (!hasLocationPermission) {
                                hasLocationPermission = true
                                initMyLocation()
                            }
                            currentLocation?.let {
                                aMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(it.latitude, it.longitude), 17f
                                    )
                                )
                            }
                            if (locationTracking) {
                                disableLocationTracking()
                            } else {
                                enableLocationTracking()
                            }
                        }
                        override fun onDenied() {}
                    }
                )
            }
            llSearch.setOnClickListener {
                // Search opens only when the host is MainActivity. Otherwise the tap does nothing.
                if (context is MainActivity) {
                    (context as MainActivity).showSearchView()
                }
            }
            ivMessage.setOnClickListener {
                inviteList()
            }
            clTemperature.setOnClickListener {
                showWeatherPop()
            }
        }
    }

    /**
     * Can run more than once. Each call stops and destroys the previous locator before creating a
     * new one, so only one listener feeds fixes.
     */
    private fun initMyLocation() {
        aMap.setMyLocationStyle(
            MyLocationStyle()
                .myLocationType(5)
                .myLocationIcon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location)
                )
        )
        aMap.isMyLocationEnabled = true
        geocoder?.stopLocation()
        geocoder?.destroy()
        geocoder = AmapLocator(requireContext()).also {
            // Without permission the locator is created and given its listener but never started.
            // A later grant calls this method again.
            if (hasLocationPermission) {
                it.startLocation()
            }
            it.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // A (0,0) fix counts as no fix, so currentLocation and UserSession keep their
                    // previous values.
                    if (latitude == 0.0 && longitude == 0.0) return
                    if (locationTracking) {
                        aMap.animateCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(location.latitude, location.longitude)
                            )
                        )
                    }
                    currentLocation = location
                    // Stored as "longitude,latitude", the same order used for the coordinate query
                    // strings.
                    UserSession.lastCoordinate = "${currentLocation?.longitude},${currentLocation?.latitude}"
                    // 第一次进入
                    if (!locationReady) {
                        // First fix only, for example a fix at latitude 30.5 and longitude 114.3.
                        // It refreshes the place info, moves the camera there at zoom 10, sets
                        // lastCameraCenter, and queries routes with "114.3,30.5".
                        refreshPointInfo(
                            Point(
                                currentLocation?.longitude ?: 0.0,
                                currentLocation?.latitude ?: 0.0
                            )
                        )
                        aMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 10f)
                        )
                        val coordinate = "$longitude,$latitude"
                        lastCameraCenter = LatLng(latitude, longitude)
                        pathHomeViewModel.updateCoordinate(location)
                        pathHomeViewModel.searchDetailByCoordinate(coordinate)
                        locationReady = true
                    }
                }
            })
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                // 动态旋转指南针
                position?.let {
                    // The bearing is negated so the compass keeps pointing north while the map
                    // rotates.
                    binding.ivCompass.rotation = -it.bearing
                }
                binding.scaleView.updateScale()
            }
            override fun onCameraChangeFinish(position: CameraPosition?) {
                position?.target?.let {
                    // 距离地图中心超过 20 公里则重新加载数据
                    val distance = AMapUtils.calculateLineDistance(it, lastCameraCenter)
                    // Example: moving the center from (30.0, 114.0) to (30.2, 114.0) covers about
                    // 22 km, which is over 20000 m, so routes are queried again and the new center
                    // is saved. Shorter moves keep the current markers.
                    if (distance > 20000) {
                        val coordinate = "${it.longitude},${it.latitude}"
                        pathHomeViewModel.searchDetailByCoordinate(coordinate)
                        lastCameraCenter = it
                    }
                }
                // Runs after every finished move whatever the distance, so the location label
                // follows the map center.
                position?.target?.let {
                    refreshPointInfo(Point(it.longitude, it.latitude))
                }
            }
        })
        // Only markers whose object is a PathDetailBean open a detail after permission. The
        // listener returns true for every marker, including locationMarker, which carries no
        // object.
        aMap.setOnMarkerClickListener {
            val item = it.`object` as? PathDetailBean
            item?.let { it1 ->
                PermissionHelper.requestPermissions(requireContext(),
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            if (!hasLocationPermission) {
                                hasLocationPermission = true
                                initMyLocation()
                            }
                            openPathDetail(it1)
                        }
                        override fun onDenied() {
                            ToastHelper.show("缺少必要权限")
                        }
                    }
                )
            }
            true
        }
        // Touching the map stops tracking, so the next fix does not pull the camera back.
        aMap.setOnMapTouchListener {
            disableLocationTracking()
        }

    }

    private fun initRecommendList() {
        recommendAdapter = HomePathRecommendAdapter()
        binding.recyclerView.adapter = recommendAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Items without a routeId are ignored.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PathRecommendBean
            item.routeId?.let {
                PathMapNewActivity.start(requireContext(), it)
            }
        }
    }

    /**
     * The chat socket connects only when a user is logged in. The isRegistered check keeps
     * EventBus from registering twice if loadData runs again.
     */
    override fun loadData() {
        loadRecommendRoutes() // 加载推荐列表
        if (UserSession.loginBean != null) {
            ChatSocketManager.instance.connect(UrlConfig.getSocketAddress())
        }
        pathHomeViewModel.fetchRecommendList()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * STAR_POINT goes through starPoint. EXPLORE opens ArcgisExploreActivity at the current fix,
     * or at (0,0) before any fix. Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHuZong(event: StarPointMode) {
        if (event.value == StarPointMode.STAR_POINT) {
            starPoint()
        } else if (event.value == StarPointMode.EXPLORE) {
            ArcgisExploreActivity.start(
                requireContext(), LocationBean(
                    currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0
                )
            )
        }
    }

    override fun initData() {
        pathHomeViewModel.apply {
            // Each new route detail list replaces all markers through refreshMarkers.
            detailList.observe(this@NewHomePathFragment) {
                it?.let { list ->
                    refreshMarkers(list)
                }
            }
            // This is the answer to openPathDetail's loadPathDetail, so it dismisses the loading
            // shown there.
            pathDetail.observe(this@NewHomePathFragment) {
                dismissLoading()
                it.routeId?.let { it1 ->
                    PathMapNewActivity.start(requireContext(), it1)
                }
            }
            recommendList.observe(this@NewHomePathFragment) {
                it?.let { list ->
                    val routeList: MutableList<PathRecommendBean> = ArrayList()
                    for (item in list) {
                        routeList.add(item)
                    }
                    recommendAdapter.setList(routeList)
                }
            }
        }
        weatherViewModel.apply {
            // The temperature is truncated by toInt, so 23.7 shows as "23°". The icon is looked up
            // by the name "ic_wc_" plus wc. A null result is stored too, which makes
            // showWeatherPop show its error toast.
            weatherDetail.observe(this@NewHomePathFragment) {
                val nowWea = it?.nowWea
                if (!nowWea.isNullOrEmpty()) {
                    binding.tvTemperature.text = "${nowWea[0].tmp?.toInt()}°"
                    binding.ivTemperature.setImageResource(
                        MipmapResolver.INSTANCE.getMipmapId("ic_wc_${nowWea[0].wc}")
                    )
                }
                this@NewHomePathFragment.weatherDetail = it
            }
            loadFailed.observe(this@NewHomePathFragment) {
                dismissLoading()
            }
        }
        locationUtil.apply {
            // Handles the fallback started in refreshPointInfo. Weather is loaded only when
            // subAddress differs from lastAddress and currentPoint is set, with latitude as y and
            // longitude as x.
            location.observe(this@NewHomePathFragment) {
                binding.tvLocation.text = it.subAddress
                binding.tvLocation.requestLayout()
                // 地址变化才查询
                if (lastAddress != it.subAddress) {
                    currentPoint?.let { point ->
                        weatherViewModel.loadWeather(point.y, point.x)
                    }
                }
                lastAddress = it.subAddress
                // Rebuilt as a single Address so WeatherPop still gets a place name.
                addressList.clear()
                addressList.add(Address(Locale.getDefault()).apply {
                    locality = it.address
                    subLocality = it.subAddress
                })
            }
        }
        userInfoViewModel.apply {
            // This is the answer to starPoint's loadVipInfo. It opens EarthTianGongActivity only
            // when a fix exists; otherwise it just dismisses the loading.
            vipInfo.observe(viewLifecycleOwner) {
                val location = currentLocation
                dismissLoading()
                if (location != null) {
                    EarthTianGongActivity.start(
                        requireContext(), location.longitude.toString(),
                        location.latitude.toString(), it.vipUserInfo
                    )
                }
            }
        }
    }

    @CheckLogin
    private fun inviteList() {
        PathNewsRouteActivity.launcher.start(requireContext())
    }

    /**
     * Returns null until initMyLocation has created the geocoder. The arguments are latitude, then
     * longitude.
     */
    fun reverseGeocode(latitude: Double, longitude: Double): MutableList<Address>? {
        return geocoder?.reverseGeocode(latitude, longitude)
    }

    private fun loadRecommendRoutes() {
        pathHomeViewModel.fetchRecommendList()
    }

    /**
     * Missing coordinates default to 0.0. Only one search marker exists at a time because the
     * previous locationMarker is removed first.
     */
    fun moveToPlace(place: PathAddressSearchBean) {
        val target = LatLng(
            place.latitude ?: 0.0,
            place.lontitude ?: 0.0
        )
        aMap.animateCamera(CameraUpdateFactory.newLatLng(target))
        locationMarker?.remove()
        locationMarker = aMap.addMarker(
            MarkerOptions()
                .position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_blue))
        )
    }

    /**
     * After permission is granted, requests VIP info and shows loading. The vipInfo observer in
     * initData carries on from there.
     */
    @CheckLogin
    private fun starPoint() {
        PermissionHelper.requestPermissions(requireContext(),
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    if (!hasLocationPermission) {
                        hasLocationPermission = true
                        initMyLocation()
                    }
                    userInfoViewModel.loadVipInfo()
                    showLoading()
                }

                override fun onDenied() {}
            }
        )
    }

    private fun showUnfinishedCooperatePop() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCommonPop(requireContext(), "存在未结束的协作组", "是否结束该协作组并加入新的协作组？", "加入",
                    PathCommonPop.defaultTheme, object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            // With no cooperateId stored by updateMessageStatus, confirming does
                            // nothing.
                            cooperateId?.let {
                                showLoading()
                                pathHomeViewModel.fetchRouteCooperate(it)
                            }
                        }

                        override fun onCancel() {}
                    }))
            .show()
    }

    private fun showWeatherPop() {
        // This guard keeps the weatherDetail!! below from throwing.
        if (weatherDetail == null) {
            ToastHelper.show("获取天气详情失败！")
            return
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(WeatherPop(requireContext(), weatherDetail!!, addressList, false)).show()
    }

    /**
     * Example: if the geocoder gives locality "B" and lastAddress is "A", the label shows "B" and
     * weather loads for (point.y, point.x). If lastAddress is already "B", nothing is loaded.
     */
    fun refreshPointInfo(point: Point) {
        var needWeatherDetail = false
        binding.clTemperature.visibility = View.VISIBLE
        currentPoint = point
        // A null result leaves the previous addressList in place, so its first entry is used
        // again.
        reverseGeocode(point.y, point.x)?.let {
            addressList = it
        }
        addressList.getOrNull(0)?.let {
            binding.tvLocation.text = it.locality
            // A null or empty locality always forces a weather reload.
            needWeatherDetail = if (lastAddress == it.locality && !it.locality.isNullOrEmpty()) {
                false
            } else {
                true
            }
            lastAddress = it.locality
        } ?: run {
            needWeatherDetail = false
            locationUtil.reverseGeocode(point.x, point.y)
        }
        if (needWeatherDetail) weatherViewModel.loadWeather(point.y, point.x)
    }

    /**
     * The button icon reflects the tracking state, and the location button's handler reads that
     * state back.
     */
    private fun enableLocationTracking() {
        locationTracking = true
        binding.ivLocation.setImageResource(R.drawable.ic_path_location_on)
    }

    private fun disableLocationTracking() {
        locationTracking = false
        binding.ivLocation.setImageResource(R.drawable.ic_path_location_off)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * On return to the screen, routes are queried around the current camera center. It also picks
     * up a location permission granted while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        aMap.cameraPosition.target.let {
            val cameraCenter = "${it.longitude},${it.latitude}"
            pathHomeViewModel.searchDetailByCoordinate(cameraCenter) // 刷新标点
            lastCameraCenter = it
        }
        if (!hasLocationPermission) {
            if (Permissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                hasLocationPermission = true
                initMyLocation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Stops the locator and unregisters from EventBus, matching the registration in loadData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        geocoder?.stopLocation()
        geocoder?.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The AMap privacy flags are set before the map view is created.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        // aMap and mapView are assigned before the super call. initView and the lifecycle
        // overrides read them as lateinit fields.
        mapView = binding.mapView
        aMap = mapView.map
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        mapView.onCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    fun updateMessageStatus(status: PathStatusBean) {
        cooperateId = status.routeCooperateId
        // The badge shows when either count is positive. cooperateId is kept for
        // showUnfinishedCooperatePop.
        if (status.inviteUnreadNum > 0 || status.routeCommmentNum > 0) {
            binding.ivMessageNew.visibility = View.VISIBLE
        } else {
            binding.ivMessageNew.visibility = View.GONE
        }
    }

    /**
     * Old markers are removed at once. New ones appear one by one as each cover image finishes
     * loading, so their order follows load completion, not list order.
     */
    private fun refreshMarkers(list: List<PathDetailBean>) {
        markers.forEach {
            it.remove()
        }
        markers.clear()
        // The value captured here is checked in each image callback.
        val generation = ++markerGeneration
        CoroutineScope(Dispatchers.Main).launch {
            for (item in list) {
                // The coordinate format is "longitude,latitude", so "114.3,30.5" becomes
                // LatLng(30.5, 114.3). Entries without exactly two parts are skipped.
                val coordinate = item.coordinate?.split(",")
                if (coordinate.isNullOrEmpty() || coordinate.size != 2) continue
                // Items with status 0 get no marker. A null status is kept.
                if (item.status != null && item.status == 0L) {
                    continue
                }
                val latLng =
                    LatLng(
                        coordinate[1].toDouble(), coordinate[0].toDouble()
                    )
                val markerView =
                    (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.view_path_marker, null
                    )
                val coverView = markerView.findViewById<ImageView>(R.id.iv_cover)
                markerView.let {
                    // measure(0, 0) passes spec value 0, which is UNSPECIFIED, so the view takes
                    // its natural size before the image arrives.
                    it.measure(0, 0)
                    it.layout(0, 0, it.measuredWidth, it.measuredHeight)
                }
                Glide.with(requireContext()).asBitmap().load(item.cover)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            // Loads from an earlier refresh stop here, so their markers never join
                            // the current set.
                            if (generation != markerGeneration) return
                            coverView?.setImageBitmap(resource)
                            markerView.let {
                                // The view is measured again after the bitmap is set, because the
                                // image can change its size.
                                it.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        0, View.MeasureSpec.UNSPECIFIED
                                    ), View.MeasureSpec.makeMeasureSpec(
                                        0, View.MeasureSpec.UNSPECIFIED
                                    )
                                )
                                it.layout(0, 0, it.measuredWidth, it.measuredHeight)
                            }
                            // The laid-out view is drawn into an ARGB bitmap that becomes the
                            // marker icon.
                            val bitmap = Bitmap.createBitmap(
                                markerView.measuredWidth, markerView.measuredHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            markerView.draw(canvas)
                            val markerOption = MarkerOptions().position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                            val marker = aMap.addMarker(markerOption)
                            // The attached item is what the marker click listener casts back to
                            // PathDetailBean.
                            marker.setObject(item)
                            markers.add(marker)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }
    private fun openPathDetail(model: PathDetailBean) {
        // Without a routeId nothing happens and no loading is shown.
        model.routeId?.let {
            showLoading()
            pathHomeViewModel.loadPathDetail(it)
        }
    }
}
