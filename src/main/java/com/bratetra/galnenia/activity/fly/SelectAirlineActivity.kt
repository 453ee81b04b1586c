/*
 * Lets the user pick a start and an end airport from a horizontal, paged list, shows the
 * straight-line distance and an estimated flight time between them, and submits the pair as a
 * route. startLoading asks SelectAirletViewModel for the list, and listLiveData fills the adapter
 * and finds the chosen airports' positions again. The first hotRoutes emission prefills both
 * sides, and getSearchData takes airports posted on EventBus. selectedSide decides whether a tap,
 * a search result or a swap acts on the start side (0) or the end side (1). The take-off button
 * checks permissions, builds two route points and calls submitAirline, and submitResult then opens
 * FlightActivity.
 */
package com.bratetra.galnenia.activity.fly

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.adapter.fly.AirportAdapter
import com.bratetra.galnenia.bean.fly.LocationPoint
import com.bratetra.galnenia.databinding.ActivitySelectAirlineBinding
import com.bratetra.galnenia.network.viewmodel.SelectAirlineViewModel
import com.bratetra.galnenia.pop.PermissionLocationPop
import com.bratetra.galnenia.pop.PermissionRefuseHintPop
import app.flight.bean.Airport
import app.flight.bean.AirplaneConfig
import app.media.event.FlightHomeEvent
import app.util.MediaUtil
import app.util.ToastHelper
import logger.loge
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAirlineActivity : BaseVbActivity<ActivitySelectAirlineBinding>() {

    /**
     * Built on the first showLoadingPopup call and reused after that; dismissLoadingPopup only
     * hides it.
     */
    private var loadingPopup: LoadingPopupView? = null

    private val viewModel by viewModels<SelectAirlineViewModel>()

    /**
     * 0 means the start side and 1 the end side; the clStart and clEnd clicks set it, and any
     * other value matches no branch in the when blocks.
     */
    private var selectedSide: Int = 0

    private var airportAdapter: AirportAdapter? = null

    private var fromAirport: Airport? = null

    private var toAirport: Airport? = null

    /**
     * Position of fromAirport in the adapter data, or -1 when it is unknown, for example after a
     * search result; it drives scrolling and highlighting for the start side.
     */
    private var fromIndex = -1

    private var toIndex = -1

    private var airplane: AirplaneConfig? = null

    /**
     * Metres, from AMapUtils.calculateLineDistance; it is 0 while either airport lacks a location.
     */
    private var routeDistance = 0f

    /**
     * prepareRoute refills this with exactly two points, start then end, as (x, y), and
     * submitResult hands it to FlightActivity.
     */
    private val routePoints = arrayListOf<LocationPoint>()

    /**
     * Makes the hotRoutes observer apply only its first emission, so later emissions cannot
     * overwrite airports the user has picked.
     */
    private var routeLoaded = false

    /**
     * Assigned in initData; both edit buttons launch through it.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>

    companion object {

        private const val EXTRA_AIRPLANE = "airplane"

        // The airplane may be null, and then planeId is null too, so prepareRoute submits nothing.
        fun launch(context: Context, airplane: AirplaneConfig? = null) {
            val intent = Intent(context, SelectAirlineActivity::class.java)
            intent.putExtra(EXTRA_AIRPLANE, airplane)
            context.startActivity(intent)
        }
    }

    /**
     * Recomputes density on every call: the 812 dp design size is mapped against the width in
     * landscape (width greater than height) and against the height otherwise.
     */
    override fun getResources(): Resources {
        val orientation = AutoSizeConfig.getInstance().screenWidth > AutoSizeConfig.getInstance().screenHeight
        AutoSizeCompat.autoConvertDensity(super.getResources(), 812f, orientation)
        return super.getResources()
    }

    /**
     * Takes an Airport posted on EventBus and gives it to the active side. Its list position is
     * unknown, so that side's index goes to -1, the list scrolls to the start and the highlight is
     * cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSearchData(index: Airport) {
        when (selectedSide) {
            0 -> {
                binding.tvStartAirportName.text = index.name
                "point:${MediaUtil.INSTANCE.toJson(index)}"
                fromAirport = index
                fromIndex = -1
            }
            1 -> {
                binding.tvEndAirportName.text = index.name
                "point:${MediaUtil.INSTANCE.toJson(index)}"
                toAirport = index
                toIndex = -1
            }
        }
        // calculateLineDistance returns metres, and LatLng takes (y, x), so location.y is
        // latitude. The distance stays 0 until both sides hold an airport with a location.
        routeDistance = if (fromAirport?.location == null || toAirport?.location == null) 0f else
            AMapUtils.calculateLineDistance(LatLng(toAirport!!.location!!.y, toAirport!!.location!!.x), LatLng(fromAirport!!.location!!.y, fromAirport!!.location!!.x))
        // Metres to kilometres with two decimals, e.g. 152300 m shows as "152.30km".
        binding.tvDistance.text = "里程：${String.format("%.02f", routeDistance / 1000)}km"
        // Distance divided by maxSpeed is truncated to whole seconds, so the code reads maxSpeed
        // as metres per second; e.g. 152300 / 200.0 = 761.5 gives 761 and "00:12:41".
        binding.tvTime.text = formatDuration((routeDistance / (airplane?.maxSpeed ?: 0.0)).toInt())
        binding.rvAirport.scrollToPosition(0)
        airportAdapter?.setSelectedPosition(-1)
        airportAdapter?.notifyDataSetChanged()
    }

    /**
     * Starts the first load before anything else. airportAdapter is only used through safe calls,
     * so this runs whether or not initView has created it yet.
     */
    override fun initData() {
        startLoading()
        airplane = intent.getSerializableExtra(EXTRA_AIRPLANE) as? AirplaneConfig

        // A result with no data or no isPublishSuccess extra counts as false. A true value reloads
        // the list through startLoading.
        toOtherActivityCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            val success = data?.getBooleanExtra("isPublishSuccess", false) ?: false
            if (success) {
                startLoading()
            }
        }
    }

    override fun observeViewModel() {
        // setList replaces the adapter contents with this emission. The scan below then finds the
        // chosen airports again by airportId and highlights the one on the active side. An index
        // is left unchanged when its airport is not in the new list.
        viewModel.listLiveData.observe(this) {
            dismissLoadingPopup()
            airportAdapter?.loadMoreModule?.isEnableLoadMore = true
            val data = arrayListOf<Airport>()
            it.forEach { index ->
                index.setPinyin()
                data.add(index)
            }
            airportAdapter?.setList(data)
            airportAdapter?.loadMoreModule?.loadMoreComplete()
            airportAdapter?.data?.forEachIndexed { point, static ->
                if (static.airportId == fromAirport?.airportId) {
                    fromIndex = point
                    if (selectedSide == 0) {
                        airportAdapter?.setSelectedPosition(point)
                    }
                }
                if (static.airportId == toAirport?.airportId) {
                    toIndex = point
                    if (selectedSide == 1) {
                        airportAdapter?.setSelectedPosition(point)
                    }
                }
            }
            updateSideBar()
        }
        // This emission is handled as a failed load: paging is switched off, the load-more footer
        // shows failure and a "load failed" toast appears.
        viewModel.loadingLiveData.observe(this) {
            dismissLoadingPopup()
            airportAdapter?.loadMoreModule?.isEnableLoadMore = false
            airportAdapter?.loadMoreModule?.loadMoreFail()
            ToastUtils.showShort("加载失败")
        }
        // On the first emission, the list's own Airport objects and positions replace the route's
        // airports when their ids are present. Only the start item is highlighted here, whatever
        // selectedSide is.
        viewModel.hotRoutes.observe(this) {
            if (!routeLoaded) {
                fromAirport = it.fromAirport
                toAirport = it.toAirport
                airportAdapter?.data?.forEachIndexed { point, static ->
                    if (static.airportId == it.fromAirportId) {
                        fromIndex = point
                        fromAirport = static
                        airportAdapter?.setSelectedPosition(fromIndex)
                        airportAdapter?.notifyDataSetChanged()
                    }
                    if (static.airportId == it.toAirportId) {
                        toIndex = point
                        toAirport = static
                    }
                }
                binding.tvStartAirportName.text = it.fromAirport?.name
                binding.tvEndAirportName.text = it.toAirport?.name
                routeDistance =
                    AMapUtils.calculateLineDistance(LatLng(toAirport!!.location!!.y, toAirport!!.location!!.x), LatLng(fromAirport!!.location!!.y, fromAirport!!.location!!.x))
                binding.tvDistance.text = "里程：${String.format("%.02f", routeDistance / 1000)}km"
                binding.tvTime.text = formatDuration((routeDistance / (airplane?.maxSpeed ?: 0.0)).toInt())
                routeLoaded = true
            }
        }
        // true ends paging with loadMoreEnd; false is ignored.
        viewModel.emptyLiveData.observe(this) {
            if (it) {
                airportAdapter?.loadMoreModule?.isEnableLoadMore = false
                airportAdapter?.loadMoreModule?.loadMoreEnd()
            }
        }
        // Runs after submitAirline succeeds and passes the id from the result along with both
        // airports and routePoints.
        viewModel.submitResult.observe(this) {
            FlightActivity.launch(this, fromAirport!!, toAirport!!, routePoints, airplane, it.id)
        }
    }

    /**
     * Sets up the immersion bar, EventBus registration, the airport list and the click listeners,
     * in that order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            init()
        }.init()
        registerEventBus()

        initAirportList()
        bindClickListeners()
        initObservers()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Makes the start side active: it swaps the two backgrounds, changes the hint text, shows
        // only the start edit icon, and scrolls to and highlights fromIndex; -1 clears the
        // highlight.
        binding.clStart.setOnClickListener {
            selectedSide = 0
            binding.clStart.setBackgroundResource(R.drawable.shape_airport_select_bg)
            binding.clEnd.setBackgroundResource(R.drawable.shape_bg_ffe8ecf0_corner_18)
            binding.tvLandAirport.text = getString(R.string.str_click_select_start_airport)
            binding.tvLandAirportTail.text = getString(R.string.str_click_select_start_airport_tail)
            binding.ivStartEdit.visibility = View.VISIBLE
            binding.ivEndEdit.visibility = View.GONE
            binding.rvAirport.scrollToPosition(fromIndex)
            airportAdapter?.setSelectedPosition(fromIndex)
            airportAdapter?.notifyDataSetChanged()
        }
        binding.clEnd.setOnClickListener {
            selectedSide = 1
            binding.clStart.setBackgroundResource(R.drawable.shape_bg_ffe8ecf0_corner_18)
            binding.clEnd.setBackgroundResource(R.drawable.shape_airport_select_bg)
            binding.tvLandAirport.text = getString(R.string.str_click_select_end_airport)
            binding.tvLandAirportTail.text = getString(R.string.str_click_select_end_airport_tail)
            binding.ivStartEdit.visibility = View.GONE
            binding.ivEndEdit.visibility = View.VISIBLE
            binding.rvAirport.scrollToPosition(toIndex)
            airportAdapter?.setSelectedPosition(toIndex)
            airportAdapter?.notifyDataSetChanged()
        }
        binding.ivTakeOff.setOnClickListener {
            // Compares with Airport's equals. Two nulls are also equal, so this toast also appears
            // before any airport is chosen.
            if (fromAirport == toAirport) {
                ToastUtils.showShort("起终点请选择不同机场!")
                return@setOnClickListener
            }
            onPlanRouteClicked()
        }
        binding.ivSwitch.setOnClickListener {
            swapStartAndEnd()
        }
        // Both edit icons open the same screen through the result launcher, and a successful
        // publish there reloads this list.
        binding.ivStartEdit.setOnClickListener {
            ArcgisSelectAirlineActivity.launch(this, toOtherActivityCallback)
        }
        binding.ivEndEdit.setOnClickListener {
            ArcgisSelectAirlineActivity.launch(this, toOtherActivityCallback)
        }
    }

    private fun initAirportList() {
        binding.rvAirport.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        airportAdapter = AirportAdapter()
        binding.rvAirport.adapter = airportAdapter
        // A tap assigns the tapped airport and its position to the active side, then recalculates
        // the distance and time and moves the highlight.
        airportAdapter?.setOnItemClickListener { adapter, _, position ->
            when (selectedSide) {
                0 -> {
                    binding.tvStartAirportName.text = (adapter.data[position] as Airport).name
                    binding.rvAirport.scrollToPosition(position)
                    fromIndex = position
                    fromAirport = adapter.data[position] as Airport
                }
                1 -> {
                    binding.tvEndAirportName.text = (adapter.data[position] as Airport).name
                    binding.rvAirport.scrollToPosition(position)
                    toIndex = position
                    toAirport = adapter.data[position] as Airport
                }
            }
            routeDistance = if (fromAirport?.location == null || toAirport?.location == null) 0f else
                AMapUtils.calculateLineDistance(LatLng(toAirport!!.location!!.y, toAirport!!.location!!.x), LatLng(fromAirport!!.location!!.y, fromAirport!!.location!!.x))
            binding.tvDistance.text = "里程：${String.format("%.02f", routeDistance / 1000)}km"
            binding.tvTime.text = formatDuration((routeDistance / (airplane?.maxSpeed ?: 0.0)).toInt())

            airportAdapter?.setSelectedPosition(position)
            airportAdapter?.notifyDataSetChanged()
        }
        // With these BaseRecyclerViewAdapterHelper settings, the next page is requested
        // automatically near the end of the list, but never when the first page does not fill the
        // view.
        airportAdapter?.loadMoreModule?.isAutoLoadMore = true
        airportAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        airportAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun initObservers() {}

    /**
     * Switches load-more off while the request runs; the listLiveData observer switches it back
     * on. It passes false where startLoading passes true.
     */
    private fun loadMore() {
        airportAdapter?.loadMoreModule?.isEnableLoadMore = false
        viewModel.loadHotRoutes(false)
    }

    private fun startLoading() {
        airportAdapter?.loadMoreModule?.isEnableLoadMore = false
        viewModel.loadHotRoutes(true)
    }

    /**
     * Exchanges the airports and their indices together, e.g. start A at 2 and end B at 5 become
     * start B at 5 and end A at 2. The active side then re-highlights its new index: 5 when
     * selectedSide is 0.
     */
    private fun swapStartAndEnd() {
        val tempIndex = fromIndex
        val tempAirport = fromAirport

        fromIndex = toIndex
        fromAirport = toAirport

        toIndex = tempIndex
        toAirport = tempAirport

        binding.tvStartAirportName.text = fromAirport?.name
        binding.tvEndAirportName.text = toAirport?.name

        routeDistance = if (fromAirport?.location == null || toAirport?.location == null) 0f else
            AMapUtils.calculateLineDistance(LatLng(toAirport!!.location!!.y, toAirport!!.location!!.x), LatLng(fromAirport!!.location!!.y, fromAirport!!.location!!.x))
        binding.tvDistance.text = "里程：${String.format("%.02f", routeDistance / 1000)}km"
        binding.tvTime.text = formatDuration((routeDistance / (airplane?.maxSpeed ?: 0.0)).toInt())

        when (selectedSide) {
            0 -> {
                binding.rvAirport.scrollToPosition(fromIndex)
                airportAdapter?.setSelectedPosition(fromIndex)
                airportAdapter?.notifyDataSetChanged()
            }
            1 -> {
                binding.rvAirport.scrollToPosition(toIndex)
                airportAdapter?.setSelectedPosition(toIndex)
                airportAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * EventBus throws if the same subscriber registers twice, so registration happens only when it
     * is not already registered; onDestroy undoes it.
     */
    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * All three permissions must already be granted. Otherwise an explanation popup comes first,
     * and its button starts the actual request.
     */
    private fun onPlanRouteClicked() {
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showLocationPermissionPop()
        } else {
            prepareRoute()
        }
    }

    /**
     * Both airports need a location, or the user is asked to select again. No submit happens when
     * airplane or its planeId is null, so FlightActivity is not opened.
     */
    private fun prepareRoute() {
        if (fromAirport?.location == null || toAirport?.location == null) {
            ToastHelper.show("数据错误，请重新选择机场再次尝试")
            return
        }
        routePoints.clear()
        routePoints.add(LocationPoint(fromAirport!!.location!!.x, fromAirport!!.location!!.y))
        routePoints.add(LocationPoint(toAirport!!.location!!.x, toAirport!!.location!!.y))
        airplane?.planeId?.let {
            viewModel.submitAirline(it, fromAirport, toAirport)
        }
        "data:${airplane?.planeId}"
    }

    /**
     * A full grant goes on to prepareRoute and a partial grant only shows a toast. A permanent
     * denial (never) shows the settings hint when needHint is true, and any other denial shows a
     * toast.
     */
    private fun requestLocationPermissions(needHint: Boolean? = true) {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        prepareRoute()
                    } else {
                        ToastHelper.show(resources?.getString(R.string.str_refused_permission))
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        if (needHint == true) {
                            showPermissionRefuseHint()
                        }
                    } else {
                        ToastHelper.show(resources?.getString(R.string.str_refused_permission))
                    }
                }
            })
    }

    /**
     * The popup's button passes needHint on to requestLocationPermissions; both callers use the
     * default of true.
     */
    private fun showLocationPermissionPop(needHint: Boolean? = true) {
        val pop = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(PermissionLocationPop(this, object : PermissionLocationPop.LocationPermissionListener {
                override fun requestPermission() {
                    requestLocationPermissions(needHint)
                }
            }))
        (pop as PermissionLocationPop).show()
    }

    /**
     * Tapping outside cannot close this hint. Its button opens the system permission settings for
     * the same three permissions.
     */
    private fun showPermissionRefuseHint() {
        val point = XPopup.Builder(this)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .asCustom(PermissionRefuseHintPop(this, object : PermissionRefuseHintPop.RefuseHintListener {
                override fun onClick() {
                    XXPermissions.startPermissionActivity(
                        this@SelectAirlineActivity,
                        listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                }
            }))
        point.show()
    }

    /**
     * Tapping outside or pressing back cannot close it, and show is skipped while it is already
     * showing.
     */
    private fun showLoadingPopup() {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this)
                .isLightNavigationBar(true)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .dismissOnBackPressed(false)
                .asLoading("路线规划中")
        }
        if (!loadingPopup?.isShow()!!) {
            loadingPopup?.show()
        }
    }

    /**
     * Posted on lifecycleScope's Main dispatcher, so it runs after the current main-thread work
     * and is cancelled if the lifecycle is destroyed first.
     */
    private fun dismissLoadingPopup() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingPopup?.let {
                if (it.isShow()) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Gathers each distinct firstLetter in list order, e.g. B, B, C, B gives ["B","C"]. The list
     * observer calls this again after every emission, which also re-registers the letter callback.
     */
    private fun updateSideBar() {
        val sideData = arrayListOf<String>()
        airportAdapter?.data?.forEach {
            if (!sideData.contains(it.firstLetter)) {
                sideData.add(it.firstLetter.toString())
            }
        }
        binding.sideBar.setScaleItemCount(1)
        binding.sideBar.setDataResource(sideData.toTypedArray())
        binding.sideBar.setSelectColor(Color.parseColor("#FF0090E3"))
        // "#" scrolls to the top. Any other letter scrolls to the first airport with that letter,
        // ignoring case. Only when no airport matches is the scale count set to the tapped
        // position.
        binding.sideBar.setOnStrSelectCallBack { position, select ->
            if (select.equals("#", true)) {
                binding.rvAirport.scrollToPosition(0)
                return@setOnStrSelectCallBack
            }
            for ((index, airport) in airportAdapter?.data?.withIndex()!!) {
                if (select.equals(airport.firstLetter, true)) {
                    binding.rvAirport.scrollToPosition(index)
                    return@setOnStrSelectCallBack
                }
            }
            binding.sideBar.setScaleItemCount(position)
        }
    }

    // 复制assets文件夹下的文件到缓存目录
    private fun copyAssetToCache(fileName: String) {
        // Copies only when no file with that name exists in cacheDir, 1024 bytes at a time until
        // read returns -1. Any exception is logged and not rethrown.
        val assetManager: AssetManager = applicationContext.assets
        val cacheFile = File(cacheDir.toString() + File.separator + fileName)
        if (!cacheFile.exists()) {
            try {
                val inputStream: InputStream = assetManager.open(fileName)
                val outputStream = FileOutputStream(cacheDir.toString() + File.separator + fileName)
                val buffer = ByteArray(1024)
                var bytesRead: Int = inputStream.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
                "$fileName copied to cache.".loge()
            } catch (e: Exception) {
                "Error writing $fileName to cache. ${e.message}".loge()
            }
        } else {
            "$fileName already in cache.".loge()
        }
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, e.g. 3725 gives "01:02:05". Hours are
     * not capped, so 360000 gives "100:00:00".
     */
    private fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * Closes this screen whenever a FlightHomeEvent is posted while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun returnFlightHome(event: FlightHomeEvent) {
        finish()
    }
}
