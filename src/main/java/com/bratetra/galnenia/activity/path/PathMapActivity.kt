/*
 * Shows one route on an AMap satellite map from the PathDetailBean passed in the intent, and leads
 * from it to the detail, comment, favourite, cooperation and tracking flows. initView reads the
 * bean, centres the map, places the start, end and resource markers, and asks PathMapViewModel for
 * the track file. The track points come back through the LiveData observers set in startObserve,
 * where they are coloured by altitude and drawn as one polyline per segment. The my-location layer
 * keeps updating `location`, which feeds the locate button and the 30 km closeness check used for
 * tracking and for the detail page. Cooperation and tracking start from confirm popups that clear
 * the cached recording, open the next activity, post PathChangedEvent and finish this page.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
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
import com.amap.api.maps.model.PolylineOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathGroupResBean
import com.bratetra.galnenia.databinding.ActivityPathMapBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.network.viewmodel.PathMapViewModel
import com.bratetra.galnenia.network.viewmodel.PathViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathExecutePop
import com.bratetra.galnenia.pop.PathSubmitCommentPop
import app.bean.LocationRecord
import app.bean.PathResource
import app.cache.RecordStore
import app.common.UserSession
import com.lxj.xpopup.XPopup
import app.util.GlideImageLoader
import app.util.LatLngFormatter
import app.util.PermissionHelper
import app.util.ToastHelper
import event.PathChangedEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * 路线地图页。
 *
 * 功能：
 * - 高德 MapView，展示路线经纬度集合及海拔渐变色
 * - 从 Intent 接收 [PathDetailBean]
 * - 标题栏展示路线名称
 * - 收藏、评论功能（需登录）
 * - 协作 / 循迹 菜单（需登录）
 * - 去详情按钮（需登录）
 */
class PathMapActivity : BaseVMActivity() {

    /**
     * Stores the bean under the key "PathDetailBean", the same key loadDetailFromIntent reads back
     * with getSerializableExtra.
     */
    companion object {
        fun start(context: Context, detail: PathDetailBean) {
            val intent = Intent(context, PathMapActivity::class.java)
            intent.putExtra("PathDetailBean", detail)
            context.startActivity(intent)
        }
    }

    /**
     * The first read inflates activity_path_map and makes it the content view. That first read
     * happens in onCreate when mapView is taken from it, and later reads return the same binding.
     */
    private val binding: ActivityPathMapBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathMapBinding>(
            this, R.layout.activity_path_map
        ).also { it.lifecycleOwner = this }
    }

    private val pathViewModel: PathViewModel by viewModels()
    private val pathDetailViewModel: PathDetailViewModel by viewModels()
    private val pathMapViewModel: PathMapViewModel by viewModels()

    /**
     * mapView and aMap are lateinit and assigned in onCreate. Every method that touches the map
     * depends on that having run first.
     */
    private lateinit var mapView: MapView
    private lateinit var aMap: AMap
    /**
     * Last fix reported by the my-location layer. It is null until the first update, and callers
     * then fall back to latitude and longitude 0.0.
     */
    private var location: Location? = null
    private var pathDetail: PathDetailBean? = null
    private lateinit var commentPop: BasePopupView

    /**
     * Track points from the route file. handlePointsLoaded fills this with addAll, so a second
     * delivery appends to the list rather than replacing it.
     */
    private val points = ArrayList<LocationRecord>()
    /**
     * Altitudes in the same order as points. cacheAltitudes rebuilds the list, and openPathDetail
     * hands it to the detail page.
     */
    private var altitudes = ArrayList<Double>()
    private val markers = ArrayList<Marker>()
    /**
     * Markers for resource groups. Each one carries its PathGroupResBean as the marker object,
     * which the click listener uses to choose the preview.
     */
    private val resMarkers = ArrayList<Marker>()
    /**
     * List that previewResMedia opens for markers whose object is a PathResource, starting at that
     * resource's index.
     */
    private val mediaList = ArrayList<LocalMedia>()

    /**
     * Order matters here. pathDetail is read first because every later step reads it, and setupMap
     * runs before any marker or camera call. setupListeners runs last, after the markers it
     * dispatches on exist.
     */
    override fun initView() {
        loadDetailFromIntent()
        setupMap()

        // 初始化审图号
        binding.tvShentuhao.text = "审图号: ${aMap.getSatelliteImageApprovalNumber()}"

        // 查询收藏状态
        pathDetail?.routeId?.let { pathMapViewModel.loadPathDetail(it) }
        // With no bean the title is left empty.
        binding.titleBar.tvTitle.text = pathDetail?.name ?: ""

        binding.titleBar.llLeft.setOnClickListener { onBackClick(it) }
        binding.ivList.setOnClickListener { onListClick(it) }

        // 路线信息
        binding.tvPathLength.text = "${String.format("%.1f", pathDetail?.distance?.toFloat()?.div(1000.0))}km"
        // The length line above divides metres by 1000, so a distance of 12345 shows as "12.3km".
        // The altitude difference is shown as it is, with one decimal and an "m" suffix.
        binding.tvAltitudeDifference.text = "${String.format("%.1f", pathDetail?.altitudeDiff)}m"
        binding.ivGo.setOnClickListener { onGoClick(it) }
        // The score bar is set only when the bean has a score.
        pathDetail?.score?.let { binding.psvScore.setScore(it.toFloat()) }

        // 居中地图到路线坐标
        pathDetail?.coordinate?.let { coord ->
            val parts = coord.split(",")
            if (parts.size == 2) {
                val center = LatLng(parts[1].toDouble(), parts[0].toDouble())
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15f))
            }
        }

        // 加载轨迹数据
        pathDetail?.detailFileUrl?.let { url ->
            showLoading()
            // The loading dialog opened here is closed by handlePointsLoaded or
            // handleLoadingFinished, whichever fires.
            pathMapViewModel.loadPathList(url)
        }

        // 路线类型图标
        pathDetail?.type?.let { type ->
            when (type.toInt()) {
                // Type codes 1 to 5 pick the walk, bike, drive, run and climb icons. Any other
                // code shows the generic icon.
                1 -> binding.ivType.setImageResource(R.drawable.ic_path_walk)
                2 -> binding.ivType.setImageResource(R.drawable.ic_path_bike)
                3 -> binding.ivType.setImageResource(R.drawable.ic_path_drive)
                4 -> binding.ivType.setImageResource(R.drawable.ic_path_run)
                5 -> binding.ivType.setImageResource(R.drawable.ic_path_climb)
                else -> binding.ivType.setImageResource(R.drawable.ic_path_other)
            }
        }

        // 路线坐标经纬度
        pathDetail?.coordinate?.let { coord ->
            val parts = coord.split(",")
            if (parts.size == 2) {
                val latLng = LatLng(parts[1].toDouble(), parts[0].toDouble())
                // The same "longitude,latitude" string is parsed again, this time for the
                // coordinate label.
                binding.tvLatlon.text = LatLngFormatter.INSTANCE.formatLatLng(latLng)
            }
        }

        // 评论弹窗
        val builder = XPopup.Builder(this).hasShadowBg(false)
        // The popup is built once here and reused by every onComment. Submitting shows loading and
        // sends a PathCommentBean, and onCommentSubmitted later closes both the popup and the
        // loading dialog.
        commentPop = builder.asCustom(
            pathDetail?.routeId?.let { routeId ->
                PathSubmitCommentPop(this, routeId,
                    object : PathSubmitCommentPop.CommentListener {
                        override fun onSubmit(content: String, score: Float) {
                            showLoading()
                            val bean = PathCommentBean().apply {
                                // Keeps the bean's own default routeId when pathDetail has none.
                                this.routeId = pathDetail?.routeId ?: this.routeId
                                this.content = content
                                this.score = score
                            }
                            pathMapViewModel.submitComment(bean)
                        }
                    })
            }
        )

        binding.ivComment.setOnClickListener { onCommentClick(it) }

        // 起点/终点标记
        pathDetail?.startPoint?.c?.let { coord ->
            val parts = coord.split(",")
            // The start and end markers parse their coordinates the same way as above. Anchor
            // (0.5, 0.5) centres the icon on the point rather than on its bottom edge.
            if (parts.size == 2) {
                val latLng = LatLng(parts[1].toDouble(), parts[0].toDouble())
                aMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start_point))
                )
            }
        }
        pathDetail?.endPoint?.c?.let { coord ->
            val parts = coord.split(",")
            if (parts.size == 2) {
                val latLng = LatLng(parts[1].toDouble(), parts[0].toDouble())
                aMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end_point))
                )
            }
        }

        // 资源标记
        pathDetail?.resGroupList?.let { resGroups ->
            for (resGroup in resGroups) {
                // A group whose geoCoordinate is missing or does not split into two parts is
                // skipped entirely. It gets no marker, and its media are not collected either.
                val latLng: LatLng?
                val markerOptions = MarkerOptions()
                val coord = resGroup.geoCoordinate?.split(",")
                if (coord != null && coord.size == 2) {
                    latLng = LatLng(coord[1].toDouble(), coord[0].toDouble())
                    markerOptions.position(latLng)
                    // resType 1 uses the picture icon, 2 the video icon, and 10 a rendered count
                    // bubble. Any other value sets no icon, so the map's default marker is used.
                    when (resGroup.resType) {
                        1 -> { // 图片组
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_picture_marker)
                            )
                        }
                        2 -> { // 视频组
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_video_marker)
                            )
                        }
                        10 -> { // 聚合资源
                            // The aggregate marker is rendered offscreen. The layout is inflated,
                            // the count is written, the view is measured UNSPECIFIED so it takes
                            // its wrap size, laid out at that size, and drawn into a bitmap.
                            // Without measure and layout the size would be zero, and createBitmap
                            // rejects zero dimensions. A group with 7 resources shows "7".
                            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val markView = inflater.inflate(R.layout.view_path_juhe_marker, null)
                            markView.findViewById<TextView>(R.id.tv_num).text =
                                (resGroup.resList?.size ?: 0).toString()
                            markView.findViewById<TextView>(R.id.tv_num).requestLayout()
                            markView.findViewById<TextView>(R.id.tv_num).invalidate()
                            markView.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            markView.layout(
                                0, 0, markView.measuredWidth, markView.measuredHeight
                            )
                            val bitmap = Bitmap.createBitmap(
                                markView.measuredWidth,
                                markView.measuredHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            markView.draw(canvas)
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        }
                    }
                    // 收集媒体列表用于预览
                    resGroup.resList?.forEach { res ->
                        when (res.resType) {
                            1 -> { // 图片
                                val media = LocalMedia().apply {
                                    path = res.resImage.url
                                    mimeType = "image/jpeg"
                                }
                                resGroup.mediaList.add(media)
                            }
                            2 -> { // 视频
                                val media = LocalMedia().apply {
                                    path = res.resVideo.url
                                    mimeType = "video/mp4"
                                }
                                resGroup.mediaList.add(media)
                            }
                        }
                    }
                    // The group is attached as the marker object so the marker click listener can
                    // open its media.
                    val marker = aMap.addMarker(markerOptions)
                    marker.setObject(resGroup)
                    resMarkers.add(marker)
                }
            }
        }

        setupListeners()
    }

    /**
     * If the extra is absent, pathDetail stays null and every optional chain in initView skips its
     * step. An extra of another type makes the cast throw.
     */
    private fun loadDetailFromIntent() {
        val serializable = intent.getSerializableExtra("PathDetailBean")
        if (serializable != null) {
            pathDetail = serializable as PathDetailBean
        }
    }

    @CheckLogin
    private fun onComment() {
        commentPop.show()
    }

    @CheckLogin
    private fun goDetail() {
        openPathDetail()
    }

    @CheckLogin
    private fun goPath() {
        showExecutePop()
    }

    private fun setupListeners() {
        // Returning true consumes the click, so the map's default marker handling does not run.
        // The start and end markers carry no object and match neither branch.
        aMap.setOnMarkerClickListener { marker ->
            val bnd = marker.getObject()
            when (bnd) {
                is PathResource -> previewResMedia(bnd.index)
                is PathGroupResBean -> previewGroupMedia(bnd)
            }
            true
        }

        binding.ivLayer.setOnClickListener { onLayerClick(it) }
        binding.ivLocation.setOnClickListener { onLocationClick(it) }
        binding.ivFavour.setOnClickListener { onFavourClick(it) }

        // Sets the initial favourite icon from the intent bean. onPathDetailLoaded later replaces
        // it with the fetched state.
        if (pathDetail?.context?.collection == true) {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
        } else {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
        }
    }

    private fun setupMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true
        binding.scaleView.setMapView(aMap)

        val myLocationStyle = MyLocationStyle()
        // Requests a location update every 2000 ms. Each update goes to onLocationUpdate.
        myLocationStyle.interval(2000)
            .myLocationType(5)
            .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_location))
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener { loc -> onLocationUpdate(loc) }

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // The compass image follows the camera bearing, and the scale view is recalculated on
            // every camera move, not only when a move finishes.
            override fun onCameraChange(position: CameraPosition?) {
                position?.let {
                    binding.ivCompass.rotation = it.bearing
                }
                binding.scaleView.updateScale()
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {}
        })
    }

    override fun initData() {
    }

    /**
     * The map is fetched and set to satellite before super.onCreate, which matches the satellite
     * approval number that initView writes first. mapView.onCreate receives the saved state so the
     * MapView can restore itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        aMap = mapView.getMap()
        aMap.mapType = AMap.MAP_TYPE_SATELLITE
        mapView.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Forwards destruction to the MapView before the activity itself is torn down.
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        mapView.onResume()
        // Reloading on every resume refreshes the favourite icon after returning from other pages.
        pathDetail?.routeId?.let { pathMapViewModel.loadPathDetail(it) }
        super.onResume()
    }

    override fun startObserve() {
        // Each LiveData feeds one handler below. The track list goes to handlePointsLoaded, and
        // the cooperation status and create results go to onCoopCheckResult and
        // onCooperateModelReady.
        pathMapViewModel.pathListLiveData.observe(this) { list -> handlePointsLoaded(list) }
        pathMapViewModel.loadingLiveData.observe(this) { b -> handleLoadingFinished(b) }
        pathMapViewModel.commentLiveData.observe(this) { bean -> onCommentSubmitted(bean) }
        pathDetailViewModel.routeFlagLiveData.observe(this) { b -> onCoopCheckResult(b) }
        pathDetailViewModel.cooperateCreateLiveData.observe(this) { m -> onCooperateModelReady(m) }
        pathMapViewModel.detailLiveData.observe(this) { bean -> onPathDetailLoaded(bean) }
    }

    /**
     * A null or empty list only closes the loading dialog and draws nothing.
     */
    private fun handlePointsLoaded(list: List<LocationRecord>?) {
        dismissLoading()
        if (!list.isNullOrEmpty()) {
            points.addAll(list)
            computeAltitudeColors()
        }
    }

    /**
     * The Boolean value is ignored, so any emission closes the dialog.
     */
    private fun handleLoadingFinished(b: Boolean?) {
        // 加载结束时关闭加载框
        dismissLoading()
    }

    private fun onCommentSubmitted(bean: PathCommentBean?) {
        commentPop.dismiss()
        dismissLoading()
    }

    /**
     * A true result opens the confirm popup, whose confirm calls endCooperate with true. A false
     * result calls endCooperate with false at once. A missing routeId is sent as "".
     */
    private fun onCoopCheckResult(b: Boolean) {
        commentPop.dismiss()
        dismissLoading()
        if (b) {
            showContinueCoopDialog()
        } else {
            pathDetailViewModel.endCooperate(pathDetail?.routeId ?: "", false)
        }
    }

    /**
     * A cached recording in UserSession leads to the confirm popup. Otherwise this opens
     * PathGroupActivity for the new cooperation id and closes this page.
     */
    private fun onCooperateModelReady(model: PathCooperateCreateModel) {
        val adLng = location?.longitude ?: 0.0
        val adLat = location?.latitude ?: 0.0
        if (UserSession.pathCache != null) {
            showCreateCoopDialog(model)
        } else {
            PathGroupActivity.start(this, model.routeCooperateId)
            finish()
        }
    }

    /**
     * Sets the favourite icon from the fetched bean. A null bean or context shows the unselected
     * icon.
     */
    private fun onPathDetailLoaded(bean: PathDetailBean?) {
        if (bean?.context?.collection == true) {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
        } else {
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
        }
    }

    /**
     * 通过折线渐变，将轨迹按海拔梯度上色
     */
    private fun computeAltitudeColors() {
        // The coroutine is launched on Main, so cacheAltitudes and its map calls run on the main
        // thread. It only changes when the work runs, not which thread does it.
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            cacheAltitudes()
        }
    }

    private fun cacheAltitudes() {
        val latLngs = ArrayList<LatLng>()
        altitudes = ArrayList()

        // Seeding with the extreme doubles means the first record sets both max and min. With no
        // points they stay at these seeds, and drawRouteLines then returns early.
        var maxAlt = -Double.MAX_VALUE
        var minAlt = Double.MAX_VALUE
        for (record in points) {
            latLngs.add(LatLng(record.latitude, record.lontitude))
            altitudes.add(record.altitude)
            if (record.altitude < minAlt) minAlt = record.altitude
            if (record.altitude > maxAlt) maxAlt = record.altitude
        }

        val colors = ArrayList<Int>()
        // Each point gets one colour from the shared min and max, so colors lines up index for
        // index with latLngs and points.
        for (alt in altitudes) {
            colors.add(altitudeColor(alt, maxAlt, minAlt))
        }

        // The loading dialog is closed only after all polylines are added and the camera is
        // fitted.
        drawRouteLines(points, latLngs, colors)
        dismissLoading()
    }

    private fun drawRouteLines(
        pointList: List<LocationRecord>,
        latLngs: List<LatLng>,
        colors: List<Int>
    ) {
        // Draws nothing unless all three lists are non-empty and the same length.
        if (latLngs.size != colors.size || latLngs.isEmpty() || pointList.size != latLngs.size) return

        // One polyline is drawn per pair of neighbouring points, so each segment can blend between
        // its own two colours. Pairs with the same index are solid, and pairs that cross to
        // another index are dotted with round caps. Indices 0, 0, 1 give a solid segment 0–1 and a
        // dotted segment 1–2.
        for (i in 0 until latLngs.size - 1) {
            if (pointList[i].index == pointList[i + 1].index) {
                aMap.addPolyline(
                    PolylineOptions()
                        .addAll(listOf(latLngs[i], latLngs[i + 1]))
                        .colorValues(listOf(colors[i], colors[i + 1]))
                        .useGradient(true)
                )
            } else {
                aMap.addPolyline(
                    PolylineOptions()
                        .addAll(listOf(latLngs[i], latLngs[i + 1]))
                        .colorValues(listOf(colors[i], colors[i + 1]))
                        .useGradient(true)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                        .setDottedLine(true)
                )
            }
        }

        // Fits the camera to every track point with 100 px padding. A single point gives a bounds
        // of one spot.
        val builder = LatLngBounds.Builder()
        latLngs.forEach { builder.include(it) }
        val bounds = builder.build()
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    /**
     * 按海拔高度计算颜色
     */
    private fun altitudeColor(a: Double, maxAlt: Double, minAlt: Double): Int {
        // The altitude range is split into ten equal bands. With min 100 and max 200 the step is
        // 10, so 155 fails "< 150", passes "< 160", and gets the sixth colour, while 200 reaches
        // the else colour. If all altitudes are equal the step is 0, nothing is below min, and
        // every point gets the else colour.
        val step = (maxAlt - minAlt) / 10.0
        return when {
            a < minAlt + step * 1.0 -> Color.parseColor("#FF02E71B")
            a < minAlt + step * 2.0 -> Color.parseColor("#FF3AE114")
            a < minAlt + step * 3.0 -> Color.parseColor("#FF93D90B")
            a < minAlt + step * 4.0 -> Color.parseColor("#FFDED204")
            a < minAlt + step * 5.0 -> Color.parseColor("#FFF2CF01")
            a < minAlt + step * 6.0 -> Color.parseColor("#FFFAA600")
            a < minAlt + step * 7.0 -> Color.parseColor("#FFF78A00")
            a < minAlt + step * 8.0 -> Color.parseColor("#FFF47100")
            a < minAlt + step * 9.0 -> Color.parseColor("#FFEC2F00")
            else -> Color.parseColor("#FFDF0000")
        }
    }

    private fun openPathDetail() {
        // The resource groups are removed from the same bean this activity holds before it is
        // passed on.
        pathDetail?.let { detail ->
            detail.resGroupList = null

            val currentLatLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)

            val first = points.firstOrNull()
            val firstLatLng = LatLng(first?.latitude ?: 0.0, first?.lontitude ?: 0.0)
            val last = points.lastOrNull()
            val lastLatLng = LatLng(last?.latitude ?: 0.0, last?.lontitude ?: 0.0)

            // isOnTrack is true within 30000 m of either end of the track. With no fix the
            // distance is measured from (0,0), and with no points both ends are (0,0).
            val distStart = AMapUtils.calculateLineDistance(firstLatLng, currentLatLng)
            val distEnd = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng)
            val isOnTrack = distStart <= 30000 || distEnd <= 30000

            PathDetailActivity.start(this, detail, altitudes, isOnTrack)
        }
    }

    /**
     * Opens the activity-level mediaList at the given position, with video preview on and download
     * turned off.
     */
    private fun previewResMedia(position: Int) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
            .isPreviewVideo(true)
            .openExternalPreview(position, mediaList)
    }

    /**
     * Opens the group's own media from the first item.
     */
    private fun previewGroupMedia(group: PathGroupResBean) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .setRequestedOrientation(-1)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageLoader.getInstance())
            .isPreviewVideo(true)
            .openExternalPreview(0, group.mediaList)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onListClick(view: View) {
        goDetail()
    }

    @CheckLogin
    private fun onFavour() {
        doFavour()
    }

    private fun onCommentClick(view: View) {
        onComment()
    }

    /**
     * Once permission is granted, the camera animates to the last fix at zoom 17, or to (0,0) if
     * there is no fix yet. Denial does nothing.
     */
    private fun onLocationClick(view: View) {
        PermissionHelper.requestPermissions(this, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                val latLng = LatLng(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0
                )
                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 17f)
                )
            }

            override fun onDenied() {}
        })
    }

    private fun onGoClick(view: View) {
        goPath()
    }

    private fun onFavourClick(view: View) {
        onFavour()
    }

    private fun onLayerClick(view: View) {
        // Toggles between satellite and normal, and switches the label to the approval number of
        // the map type being shown.
        if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
            binding.tvShentuhao.text = "审图号: ${aMap.getMapContentApprovalNumber()}"
            aMap.mapType = AMap.MAP_TYPE_NORMAL
        } else {
            binding.tvShentuhao.text = "审图号: ${aMap.getSatelliteImageApprovalNumber()}"
            aMap.mapType = AMap.MAP_TYPE_SATELLITE
        }
    }

    private fun onLocationUpdate(loc: Location?) {
        location = loc
    }

    // ========== 循迹 ==========

    private fun checkAndStartTrack() {
        // Uses the same 30 km test as openPathDetail, but here it blocks. Start 45 km and end 12
        // km away still proceeds, while both over 30000 m shows the toast and returns.
        val currentLatLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        val first = points.firstOrNull()
        val firstLatLng = LatLng(first?.latitude ?: 0.0, first?.lontitude ?: 0.0)
        val last = points.lastOrNull()
        val lastLatLng = LatLng(last?.latitude ?: 0.0, last?.lontitude ?: 0.0)
        val distStart = AMapUtils.calculateLineDistance(firstLatLng, currentLatLng)
        val distEnd = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng)
        if (distStart > 30_000 && distEnd > 30_000) {
            ToastHelper.show("当前定位距离路线超过30公里，无法循迹！")
            return
        }
        // A cached recording leads to a confirm popup. Otherwise this opens PathPersonalActivity
        // for this route and closes this page.
        if (UserSession.pathCache != null) {
            showTraceDialog()
        } else {
            PathPersonalActivity.start(this, pathDetail?.routeId ?: "")
            finish()
        }
    }

    private fun showExecutePop() {
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .asCustom(PathExecutePop(this, object : PathExecutePop.OnExecuteListener {
                override fun onCooperate() {
                    // Cooperation starts by requesting the status, and the result arrives in
                    // onCoopCheckResult.
                    pathDetailViewModel.loadCooperateStatus()
                }

                override fun onTrack() {
                    checkAndStartTrack()
                }
            })).show()
    }

    private fun doFavour() {
        // The icon and local flag change at once, before the server answers. If context is null,
        // the else branch runs and shows the selected icon, but the flag is not stored.
        val routeId = pathDetail?.routeId ?: ""
        if (pathDetail?.context?.collection == true) {
            pathMapViewModel.toggleCollect(false, routeId)
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour)
            pathDetail?.context?.collection = false
        } else {
            pathMapViewModel.toggleCollect(true, routeId)
            binding.ivFavour.setImageResource(R.drawable.ic_path_favour_sel)
            pathDetail?.context?.collection = true
        }
    }

    private fun showContinueCoopDialog() {
        XPopup.Builder(activity).dismissOnTouchOutside(true)
            .asCustom(
                PathCommonPop(
                    activity,
                    "是否继续开启新协作", "已有协作会被视为已完成", "继续协作",
                    PathCommonPop.TYPE_CONFIRM,
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            val routeId = pathDetail?.routeId ?: ""
                            // Confirming ends the existing cooperation with true. The cancel
                            // button does nothing.
                            pathDetailViewModel.endCooperate(routeId, true)
                        }

                        override fun onCancel() {}
                    })
            )
            .show()
    }

    private fun showCreateCoopDialog(model: PathCooperateCreateModel) {
        // Confirming discards the cached recording, its records and its results before handing
        // over to the group page.
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "是否取消当前录制并开始协作", "正在进行的录制将被删除", "继续协作",
                    PathCommonPop.TYPE_CONFIRM,
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            val adLng = location?.longitude ?: 0.0
                            val adLat = location?.latitude ?: 0.0
                            // The recording state is cleared before the group page starts.
                            // PathChangedEvent is then posted so listeners see the media removed.
                            UserSession.clearPathCache()
                            RecordStore.clearPathRecords()
                            RecordStore.clearPathResults()
                            PathGroupActivity.start(this@PathMapActivity, model.routeCooperateId)
                            EventBus.getDefault().post(PathChangedEvent())
                            finish()
                        }

                        override fun onCancel() {}
                    })
            )
            .show()
    }

    private fun showTraceDialog() {
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .asCustom(
                PathCommonPop(
                    this,
                    "是否取消当前录制并开始循迹", "正在进行的录制将被删除", "继续循迹",
                    PathCommonPop.TYPE_CONFIRM,
                    object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            val cache = UserSession.pathCache
                            // The cooperation is joined before clearPathCache, because the routeId
                            // is read from the cache that the next line wipes.
                            if (cache?.type == PathCacheBean.COOP) {
                                UserSession.pathCache?.routeId?.let { pathViewModel.joinCooperate(it) }
                            }
                            UserSession.clearPathCache()
                            RecordStore.clearPathRecords()
                            RecordStore.clearPathResults()
                            PathPersonalActivity.start(
                                this@PathMapActivity,
                                pathDetail?.routeId ?: ""
                            )
                            // The event is posted after all recording data is cleared, and this
                            // page then closes.
                            EventBus.getDefault().post(PathChangedEvent())
                            finish()
                        }

                        override fun onCancel() {}
                    })
            )
            .show()
    }
}
