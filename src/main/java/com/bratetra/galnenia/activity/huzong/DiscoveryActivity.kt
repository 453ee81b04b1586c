/*
 * Shows a two-column staggered feed of POI cards inside a pull-to-refresh list, with an optional
 * banner header above the cards. Refresh asks PoiViewModel for the first category page and for
 * type-6 banners. Load-more asks for the next page. Results come back through the LiveData
 * observers set in startObserve, which fill FindAdapter, build the banner header and end the
 * refresh or load-more animations. A card tap opens image-text or video detail directly, while a
 * live card first fetches live detail and then routes by its class_state. initView assigns
 * refreshLayout, adapter and recyclerView and only then calls super.initView.
 */
package com.bratetra.galnenia.activity.huzong

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.fly.FlightHomeActivity
import com.bratetra.galnenia.activity.h5_webview.H5PlayActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.travel.ArcgisDiscoverTravelActivity
import com.bratetra.galnenia.adapter.earth.EarthBannerAdapter
import com.bratetra.galnenia.adapter.find.FindAdapter
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.viewmodel.LiveViewModel
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils
import loading.LoadingDialog
import app.common.AnalyticsEvents
import app.common.GlobalUtil

class DiscoveryActivity : BaseViewRefreshVMActivity() {

    /**
     * 请求分页实体
     */
    private val poiViewModel by viewModels<PoiViewModel>()
    /**
     * Used only for live cards: loadDetail's result arrives on liveViewModel.detail and is routed
     * by openLiveByState.
     */
    private val liveViewModel by viewModels<LiveViewModel>()//直播详情

    /**
     * The first access of binding calls setContentView, which happens in initView. Setting
     * lifecycleOwner lets layout bindings observe LiveData.
     */
    private val binding: ActivityCommonListBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommonListBinding>(
            this,
            R.layout.activity_common_list
        ).apply {
            lifecycleOwner = this@DiscoveryActivity
        }

    }
    private var headerView: View? = null
    /**
     * Both fields are replaced each time a non-empty banner list arrives.
     */
    var headerBanner: Banner<BannerBean, EarthBannerAdapter>? = null
    var headerBannerAdapter: EarthBannerAdapter? = null
    /**
     * Registered in onCreate, because the Activity Result API needs registration before the
     * activity starts; publishDynamic hands it to the POI picker.
     */
    private lateinit var toOtherActivityCallback: ActivityResultLauncher<Intent>
    override fun initRecyclerView() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // With GAP_HANDLING_NONE, items are not moved between the two spans to close gaps after
        // scrolling.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // The empty decoration adds no offsets.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        recyclerView.setAdapter(adapter)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change, such as dragging to settling to idle, rebinds the
                // whole list.
                adapter.notifyDataSetChanged()
            }
        })
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(staggeredGridLayoutManager)
    }

    override fun loadMore() {
        // Passes false where refreshData passes true for the same load.
        poiViewModel.loadCategoryPois(false)
    }

    override fun refreshData() {
        poiViewModel.loadCategoryPois(true)
        // Each refresh also reloads banners, so the header is rebuilt.
        loadPois()
    }

    /**
     * 增加头布局 Banner条
     */
    private fun addBannerHeader(list: List<BannerBean>?) {
        // A null or empty list returns early and leaves any earlier header in place.
        if (list.isNullOrEmpty()) {
            return
        }
        headerView = LayoutInflater.from(this).inflate(R.layout.rv_header_find, null)
        headerBanner = headerView?.findViewById(R.id.banner)
        headerBannerAdapter = EarthBannerAdapter(list)
        headerBanner?.setAdapter(headerBannerAdapter)
        // Both indicator states are 4dp wide and 3dp apart, so only colour marks the selected one:
        // 50%-alpha white (0x80) versus opaque white.
        headerBanner?.setIndicatorSelectedWidth(BannerUtils.dp2px(4f))
        headerBanner?.setIndicatorNormalWidth(BannerUtils.dp2px(4f))
        headerBanner?.setIndicatorSpace(BannerUtils.dp2px(3f))

        headerBanner?.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
        headerBanner?.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"))
        headerBannerAdapter?.setOnBannerListener { bean, position ->
            if (bean?.sourceType == 100) {//应用跳转
                when (bean.sourceInner?.pageCode) {
                    "page.travel.area.detail" -> {//旅游详情
                        val params = bean.sourceInner?.pagePayload
                        if (params != null) {
                            // Backslashes are stripped before parsing, so a payload such as
                            // {\"travelAreaId\":\"12\"} parses and travelAreaId reads as "12"; a
                            // missing key throws.
                            val jsonObject = Gson().fromJson(
                                params.replace("\\", ""),
                                JsonObject::class.java
                            )
                            val travelAreaId =
                                jsonObject.getAsJsonPrimitive("travelAreaId").asString
                            ArcgisDiscoverTravelActivity.start(this, travelAreaId)
                        }
                        // Reported even when pagePayload is null.
                        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findBannerClick)
                    }

                    "page.game.firmamentHunt" -> {//游戏中心首页
                        GlobalUtil.toGame(this, "0")
                    }

                    "page.flight" -> {//低空飞行
                        toFlight()
                    }

                }

            } else if (bean?.sourceType == 1) {//活动页
                // The click is reported even when actId is null and nothing opens.
                if (bean.sourceChallenge?.actId != null) {
                    toH5PlayActivity(bean.sourceChallenge?.actId!!)
                }
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.findBannerClick)
            }
        }
        //添加头布局
        headerView?.let {
            // The old header is removed first so repeated banner loads do not stack headers.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载头部 Banner
     */
    private fun loadPois() {
        // Banners arrive on poiViewModel.bannerList, whose observer calls addBannerHeader.
        poiViewModel.loadBannersByType(6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*地图选择POI回掉*/
        toOtherActivityCallback =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult
                ->
                val intent = result.data
                if ((intent?.getBooleanExtra("isPublishSuccess", false)) == true) {
                }
            }

    }

    override fun initView() {
        /*标题*/
        binding.titleBar.run {
            tvTitle.text = "动态故事"
            llLeft.setOnClickListener {
                finish()
            }
            /*编辑*/
            llRightExtraOne.visibility = View.VISIBLE
            imageRightExtraOne.setImageResource(R.drawable.ic_edit2)
            llRightExtraOne.setOnClickListener {
                publishDynamic()
                AnalyticsEvents.reportEvent(this@DiscoveryActivity, AnalyticsEvents.findTrendsClick)
            }
        }
        // These three must be set before super.initView runs.
        refreshLayout=binding.smartRefreshLayout
        adapter = FindAdapter()
        recyclerView = binding.recyclerview
        super.initView()
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PoiBean
            if (item.bizType == 1) {
                // poiId!! throws if a card has no poiId.
                PoiImageTextDetailActivity.start(this, item.poiId!!, false)
            } else if (item.bizType == 2) {//视频类型
                PoiVideoDetailActivity.start(this, item.poiId!!,false)
            } else if (item.bizType == 5) {//直播
                item.live?.liveId?.let {
                    liveViewModel.loadDetail(it.toInt())

                }

            }
            // Reported for every tapped card, including bizTypes that open nothing.
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.findCardClick)
        }
        onViewReady()
    }

    /**
     * 页面视图准备完成
     */
    protected fun onViewReady() {
    }


    override fun initData() {
        super.initData()
    }

    override fun startObserve() {
        // Each emission replaces the whole adapter list. Loading animations end only when the view
        // model's matching finished flag is set.
        poiViewModel.listData.observe(this) { list ->
            loadService.showSuccess()
            (adapter as FindAdapter).setList(list)
            if (poiViewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (poiViewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        poiViewModel.loadingState.observe(this) {
            if (it) {
                // Only true shows the loading state; false does nothing here.
                LoadingDialog.showLoading(loadService)
            }
        }
        poiViewModel.hasMoreLiveData.observe(this) { hasMore ->
            if (hasMore) finishRefresh()
        }
        poiViewModel.bannerList.observe(this) {
            addBannerHeader(it)
        }
        liveViewModel.detail.observe(this) {
            openLiveByState(it)
        }
    }

    /*状态 0直播中 1已结束 -1未开始 */
    private fun openLiveByState(detail: LiveDetailBean) {
        // A missing poiId is passed on as an empty string.
        val poiId: String = detail.poiId ?: ""
        // Any class_state other than 0, 1 or -1 opens nothing.
        when (detail.class_state) {
            0 -> {//直播中。
                LiveDetailActivity.start(this, detail, poiId)
            }

            1 -> { //直播回放
                LivePlayBackActivity.start(this, detail, poiId)
            }

            -1 -> {//直播未开始
                LiveNoticeActivity.start(this, detail, poiId)
            }

            else -> {
            }
        }
    }


    /**
     * 发布新动态，选择poi跳转
     */
    @CheckLogin
    private fun publishDynamic() {
        // The launcher passed here delivers the picker's result to the callback registered in
        // onCreate.
        ArcgisSelectPoiActivity.start(this@DiscoveryActivity, toOtherActivityCallback)
    }

    @CheckLogin
    fun toFlight() {
        ActivityUtils.startActivity(
            FlightHomeActivity::class.java
        )
    }

    /*去h5页面*/
    @CheckLogin
    private fun toH5PlayActivity(actId: String) {
        H5PlayActivity.start(
            this,
            actId
        )
    }

    companion object {
        /**
         * Starts the screen from any Context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DiscoveryActivity::class.java))
        }
    }

}
