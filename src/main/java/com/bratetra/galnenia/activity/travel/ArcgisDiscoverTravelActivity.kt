/*
 * Shows a travel area's scenic spots as picture markers on an EarthView. initData loads the area
 * by travelAreaId. The detail observer then replaces spotList, and showSpots flies to the first
 * spot and loads one marker bitmap per spot. Tapped markers and the start button open
 * ScenicSpotDetailActivity with the whole list, the chosen index and the last device location.
 * SingleLocationEvent and RouteEvent arrive on the main thread between registration in initView
 * and onDestroy. They move the camera or draw the walk between two points.
 */
package com.bratetra.galnenia.activity.travel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.geo.EarthController
import app.geo.SceneViewUtil
import app.location.LocationBean
import app.location.LocationCallback
import app.location.LocationHelper
import app.map.gesture.TargetListener
import com.bratetra.arcgisearth.arcgis.widget.EarthView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.ActivityViewModelFactoryProvider
import com.bratetra.galnenia.activity.common.ActivityViewModelStoreProvider
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.databinding.ActivityArcgisDiscoverTravelBinding
import com.bratetra.galnenia.databinding.LayoutMarkerScenicSpotBinding
import com.bratetra.galnenia.viewmodel.ScenicSpotViewModel
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import event.RouteEvent
import event.SingleLocationEvent
import geo.model.GeoPoint
import app.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A travel area on the 3D earth: its scenic spots stand as picture markers; a tapped marker, or
 * the start button (first spot), opens the spot's detail. The detail's "next stop" brings this
 * screen back to the front and posts the walk to the next spot, which is drawn here.
 */
class ArcgisDiscoverTravelActivity : BaseVMActivity() {

    enum class MarkerType(val type: String) {
        MARKER_SCENIC_SPOT("scenic_spot")
    }

    companion object {
        fun start(context: Context, travelAreaId: String) {
            context.startActivity(Intent(context, ArcgisDiscoverTravelActivity::class.java).putExtra("travelAreaId", travelAreaId))
        }

        /** Brings the open map back to the front, keeping its area and markers. */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ArcgisDiscoverTravelActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
    }

    private val binding by lazy {
        BindingInflater(this, R.layout.activity_arcgis_discover_travel).invoke() as ActivityArcgisDiscoverTravelBinding
    }
    /**
     * The ViewModel comes from the store and factory providers built on this activity.
     */
    private val viewModel by ViewModelLazy(ScenicSpotViewModel::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this))
    lateinit var earthView: EarthView
    private lateinit var earthController: EarthController
    private lateinit var mapService: LocationHelper
    /**
     * Only graphics held in this list count as spot markers when tapped.
     */
    val graphics: MutableList<Graphic> = mutableListOf()
    val spotList: ArrayList<ScenicSpotBean> = arrayListOf()
    /**
     * The last fix from LocationHelper. It stays null until the first one arrives, and then the
     * detail gets null coordinates.
     */
    private var location: LocationBean? = null

    override fun initView() {
        earthView = EarthView(this)
        binding.flEarth.addView(earthView)
        // Expects the EarthView to have its SceneView by now, since the !! throws otherwise.
        earthController = EarthController(earthView.sceneView!!)
        earthView.addMarkerTapListener(object : SceneViewUtil.OnMarkerTapListener {
            override fun onMarkerTap(geoPoint: GeoPoint?, graphic: Graphic) {
                val at = graphic.geometry as? Point
                // Taps on other graphics, or on graphics without a point geometry, are ignored.
                if (at == null || !graphics.contains(graphic)) return
                // The spot is found by exact coordinate equality with the marker's point. No match
                // gives -1, which openSpot rejects.
                openSpot(spotList.indexOfFirst { spot -> lonLat(spot.coordinate)?.let { it[0] == at.x && it[1] == at.y } == true })
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        binding.ivStartTravel.setOnClickListener { openSpot(0) }
        mapService = LocationHelper(this)
        mapService.setLocationChangeListener(object : LocationCallback {
            override fun onLocationChanged(location: LocationBean) {
                this@ArcgisDiscoverTravelActivity.location = location
            }
        })
        // Location updates start with the screen and stop in onDestroy through
        // mapService.destroy().
        mapService.startLocation()
        // Paired with the unregister in onDestroy, so events only arrive while the activity
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        val travelAreaId = intent.getStringExtra("travelAreaId")
        // Without the extra, e.g. a reorder-to-front start when no map is open, the new activity
        // closes at once.
        if (travelAreaId == null) {
            finish()
            return
        }
        showLoading()
        viewModel.loadTravelAreaDetail(travelAreaId)
    }

    override fun startObserve() {
        viewModel.travelAreaDetail.observe(this) { detail ->
            dismissLoading()
            // Cleared first, so a reload replaces the spots instead of appending to them.
            spotList.clear()
            detail.scenicSpotList?.let { spotList.addAll(it) }
            showSpots()
        }
        viewModel.errorMessage.observe(this) {
            dismissLoading()
            // A null message falls back to a fixed text.
            ToastHelper.show(it ?: "景区加载失败")
        }
    }

    /** One marker per spot with a "lon,lat" coordinate; the camera goes to the first one. */
    private fun showSpots() {
        // If no spot has a usable coordinate, the camera does not move and no markers are added.
        val first = spotList.firstNotNullOfOrNull { lonLat(it.coordinate) } ?: return
        earthController.flyToCoordinate(first[0], first[1], 3000.0, PointPickListener())
        for (spot in spotList) {
            val at = lonLat(spot.coordinate) ?: continue
            val marker = LayoutMarkerScenicSpotBinding.inflate(LayoutInflater.from(this))
            // The marker layout is never attached, so it is measured and laid out by hand to get a
            // size before it is drawn.
            marker.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            marker.root.layout(0, 0, marker.root.measuredWidth, marker.root.measuredHeight)
            // The spot icon is preferred over the cover, and the target receives the coordinates
            // as strings.
            Glide.with(this).asBitmap().load(spot.icon ?: spot.cover).into(
                MarkerBitmapTarget(marker.civAvatar, MarkerType.MARKER_SCENIC_SPOT, marker.root, this, at[0].toString(), at[1].toString())
            )
        }
    }

    /**
     * Parses "lon,lat": "116.4,39.9" gives [116.4, 39.9]. Null, one or three parts, or a part that
     * is not a number give null.
     */
    private fun lonLat(coordinate: String?): DoubleArray? {
        val parts = coordinate?.split(",") ?: return null
        if (parts.size != 2) return null
        val lon = parts[0].toDoubleOrNull() ?: return null
        val lat = parts[1].toDoubleOrNull() ?: return null
        return doubleArrayOf(lon, lat)
    }

    private fun openSpot(position: Int) {
        // Out-of-range positions open nothing, including -1 from a failed lookup and 0 on an empty
        // list.
        if (position < 0 || position >= spotList.size) return
        ScenicSpotDetailActivity.launch(this, spotList, position, location?.longitude, location?.latitude)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleLocation(event: SingleLocationEvent) {
        // Moves the camera to the posted point, using the same 3000.0 as when the spots load.
        earthController.flyToCoordinate(event.lon, event.lat, 3000.0, PointPickListener())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoute(event: RouteEvent) {
        // Both ends are placed at height 0 in WGS84.
        val points = listOf(
            Point(event.startLon, event.startLat, 0.0, SpatialReferences.getWgs84()),
            Point(event.endLon, event.endLat, 0.0, SpatialReferences.getWgs84())
        )
        earthView.drawLine(points, Color.parseColor("#FF2E86FF"), 4f)
        // The route's progress callback is ignored.
        earthView.startRoute(points, object : TargetListener {
            override fun onTargetChanged(arrived: Boolean, point: Point) {}
        })
    }

    override fun onResume() {
        super.onResume()
        earthView.resume()
    }

    override fun onPause() {
        super.onPause()
        earthView.pause()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy() keeps events from reaching a torn-down screen.
        EventBus.getDefault().unregister(this)
        mapService.destroy()
        super.onDestroy()
    }
}
