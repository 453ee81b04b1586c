/*
 * Shows nearby routes in a sortable list next to a map, lets the user pick one and draw its track,
 * and reports the pick when leaving. Route lists are requested with a "longitude,latitude" string
 * kept in lastLocation: first from the session's last coordinate, then again when the sort changes
 * or the camera settles far from the last query point. Each list reply lands in routes and goes
 * through updateRouteList, which selects the first route once and keeps the selection on top.
 * Back, from the title bar or the system, sends the join request, and the activity finishes only
 * when that result arrives.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.util.ToastHelper
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathChooseRouteAdapter
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.databinding.ActivityPathChooseRouteBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel
import com.bratetra.galnenia.network.viewmodel.PathSearchViewModel
import com.bratetra.galnenia.pop.PathChooseOrderPop
import com.bratetra.galnenia.view.AMapBaseView
import com.bratetra.galnenia.view.HomePathSearchView
import enums.SortType

class PathChooseRouteActivity : BaseVMActivity() {
    /**
     * The layout is inflated and set as content on first access; onCreate reaches it before
     * super.onCreate, so the map view is created with the saved state.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPathChooseRouteBinding>(
            this,
            R.layout.activity_path_choose_route
        ).apply {
            lifecycleOwner = this@PathChooseRouteActivity
        }
    }
    private val routeViewModel: PathDetailViewModel by viewModels()
    private val searchViewModel: PathSearchViewModel by viewModels()

    private var routeAdapter: PathChooseRouteAdapter? = null
    /**
     * Query origin as "longitude,latitude"; null when the session has no coordinate, which blocks
     * sort reloads and camera-based reloads until a value is set.
     */
    private var lastLocation: String? = null
    /**
     * Route whose track is on the map. It is shared by the list click handler, the auto-select in
     * updateRouteList and the join request.
     */
    private var selectedRoute: PathDetailBean? = null
    /**
     * Set after the first non-empty list, so later reloads never override what the user picked or
     * cleared.
     */
    private var autoSelected: Boolean = false
    private var sortType: SortType = SortType.DISTANCE

    private var routes = ArrayList<PathDetailBean>()
    /**
     * Empty when the launch intent has no extra; passed unchanged to the join request.
     */
    private var routeCooperateId: String = ""

    override fun initData() {
        // Without a stored coordinate no route list is requested here; only the hot search words
        // load.
        lastLocation = UserSession.lastCoordinate?.also {
            showLoading()
            routeViewModel.updateRouteOrder(it, sortType.type)
        }
        searchViewModel.loadHotWords()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.clTitleBar)
            .init()

        routeCooperateId = intent.getStringExtra("routeCooperateId") ?: ""

        bindListeners()
        setupRouteAdapter()

        binding.mapView.setListener(object :
            AMapBaseView.MapListener {
            override fun onLayerClick() {}
            override fun onLocationClick() {}
            override fun onLocationChanged(aMapLocation: AMapLocation) {}
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // While a route is selected the list is frozen, so map panning never reloads it.
                if (selectedRoute != null) return
                // "longitude,latitude" of the last route query
                val location = lastLocation?.split(",")
                if (location?.size == 2) {
                    // Parts are swapped into LatLng order: "120.1,30.2" becomes LatLng(30.2,
                    // 120.1).
                    val startLatLng = LatLng(location[1].toDouble(), location[0].toDouble())
                    // A null camera position gives distance 0, so nothing reloads.
                    val endLatLng = cameraPosition?.target ?: startLatLng
                    val distance = AMapUtils.calculateLineDistance(endLatLng, startLatLng)
                    // reload routes once the camera moved more than 20 km away
                    if (distance > 20000) {
                        val endLocation = endLatLng.longitude.toString() + "," +  endLatLng.latitude.toString()
                        // The new centre becomes the origin, so the next 20 km check is measured
                        // from here, and sort changes use it too.
                        lastLocation = endLocation
                        showLoading()
                        routeViewModel.updateRouteOrder(endLocation, sortType.type)
                    }
                }
            }
        })
    }

    private fun bindListeners() {
        binding.apply {
            ivSearch.setOnClickListener {
                searchView.visibility = View.VISIBLE
            }
            llSort.setOnClickListener {
                XPopup.Builder(this@PathChooseRouteActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        PathChooseOrderPop(
                            this@PathChooseRouteActivity,
                            sortType,
                            object : PathChooseOrderPop.OrderListener {
                                override fun onOrderSelected(orderType: SortType) {
                                    sortType = orderType
                                    // The label follows the chosen order; every value not listed
                                    // falls back to the distance label.
                                    binding.tvSort.text = when (sortType) {
                                        SortType.LENGTH_ASC -> "按路径长度（由短到长）"
                                        SortType.LENGTH_DESC -> "按路径长度（由长到短）"
                                        SortType.SCORE -> "按评分"
                                        else -> "按距离"
                                    }
                                    // The list is re-requested with the same origin and the new
                                    // order, and no loading indicator is shown for it.
                                    lastLocation?.also {
                                        routeViewModel.updateRouteOrder(
                                            it,
                                            sortType.type
                                        )
                                    }
                                }
                            }
                        )
                    ).show()
            }
            ivBack.setOnClickListener {
                // Finishing is left to the routeJoinFlagLiveData observer, so the screen stays
                // open until the request answers.
                requestRouteRefresh()
            }
            searchView.binding.ivBack.setOnClickListener {
                KeyboardUtils.hideSoftInput(
                    window
                )
                searchView.visibility = View.GONE
            }
            searchView.setListener(object :
                HomePathSearchView.OnAddressSelectListener {
                override fun onAddressSelected(item: PathAddressSearchBean) {
                    binding.searchView.visibility = View.GONE
                    val highLatLng = LatLng(
                        (item.latitude ?: 0).toDouble(),
                        (item.lontitude ?: 0).toDouble()
                    )
                    binding.mapView.aMap.animateCamera(CameraUpdateFactory.newLatLng(highLatLng))
                }
            })
        }
    }

    private fun setupRouteAdapter() {
        routeAdapter = PathChooseRouteAdapter()
        binding.recyclerView.adapter = routeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        routeAdapter?.setOnItemClickListener { adapter, _, position ->
            val selected = (adapter.data[position] as PathDetailBean).isSelected
            adapter.data.forEach {
                (it as PathDetailBean).isSelected = false
            }
            (adapter.data[position] as PathDetailBean).isSelected = !selected
            if ((adapter.data[position] as PathDetailBean).isSelected) {
                selectedRoute = adapter.data[position] as PathDetailBean
                // A route without a detail file URL is marked selected but no track is requested,
                // so the previous track stays drawn.
                selectedRoute?.detailFileUrl?.let {
                    showLoading()
                    routeViewModel.loadRouteByUrl(it)
                }
            } else {
                selectedRoute = null
                binding.mapView.clearMarkers()
            }
            // The list is not reordered here; the selected row moves to the top only on the next
            // list load.
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateRouteList() {
        // select the first route once, on the first load
        if (!autoSelected) {
            // An empty first list leaves autoSelected false, so the first non-empty list still
            // gets its auto-selection.
            routes.firstOrNull()?.apply {
                isSelected = true
                selectedRoute = this
                this.detailFileUrl?.let {
                    showLoading()
                    routeViewModel.loadRouteByUrl(it)
                }
                autoSelected = true
            }
        }
        // keep the selected route at the top of the list
        var removed = -1
        routes.forEachIndexed { index, bean ->
            if (bean.routeId == selectedRoute?.routeId) {
                removed = index
            }
        }
        if (removed != -1) {
            routes.removeAt(removed)
        }
        // The kept selectedRoute object goes in front even when the new list does not contain its
        // routeId, so its isSelected flag is what the row shows.
        selectedRoute?.also {
            routes.add(0, it)
        }
        routeAdapter?.setList(routes)
    }

    private fun requestRouteRefresh() {
        showLoading()
        // A null routeId is sent when nothing is selected.
        routeViewModel.loadRouteJoinFlag(routeCooperateId, selectedRoute?.routeId)
    }

    override fun onBackPressed() {
        // super is not called, so the system back only starts the join request, and the activity
        // finishes once the result comes back.
        requestRouteRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()

    }

    override fun startObserve() {
        routeViewModel.apply {
            routeDetailListLiveData.observe(this@PathChooseRouteActivity) { routes ->
                dismissLoading()
                // The observed list replaces the whole cache before reordering, so routes from an
                // earlier origin or order do not stay behind.
                this@PathChooseRouteActivity.routes.clear()
                this@PathChooseRouteActivity.routes.addAll(routes)
                updateRouteList()
            }
            trackListLiveData.observe(this@PathChooseRouteActivity) { trackPoints ->
                dismissLoading()
                // Old markers are removed before the newly loaded track is drawn.
                binding.mapView.clearMarkers()
                binding.mapView.drawPath(trackPoints, true)
            }
            routeJoinFlagLiveData.observe(this@PathChooseRouteActivity) {
                // Both results close the screen; only a failure shows a toast first.
                if (it) {
                    finish()
                } else {
                    ToastHelper.show("选择路线失败")
                    finish()
                }
            }
            // Any loading signal from the route model only hides the indicator.
            loadingLiveData.observe(this@PathChooseRouteActivity) {
                dismissLoading()
            }
        }
        searchViewModel.apply {
            hotWordResults.observe(this@PathChooseRouteActivity) {
                binding.searchView.setHotList(it)
            }
        }
    }

    companion object {
        fun launch(context: Context, routeCooperateId: String) {
            context.startActivity(
                Intent(
                    context,
                    PathChooseRouteActivity::class.java
                ).apply {
                    // The key must match the one read in initView.
                    putExtra("routeCooperateId", routeCooperateId)
                })
        }
    }
}
