/*
 * Shows a refreshable, paged list of live-stream entries and pins a recommended entry above the
 * list as a header view. Pull-to-refresh, load-more and every resume call LiveViewModel.loadData,
 * and the observers in startObserve route its results back. A list result passes through
 * onListChanged into showList, which lifts a leading recommended item out of the list and builds a
 * header for it from its class_state. Clicks on a list item or on the header ask the view model
 * for a detail bean, and navigateByState opens the playback, detail or notice screen for that
 * bean's class_state.
 */
package com.bratetra.galnenia.activity.huzong

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.adapter.find.LiveListAdapter
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.view.PLVLivePlayer
import com.bratetra.galnenia.viewmodel.LiveViewModel
import loading.LoadingDialog
import app.util.ImageLoadUtils
import app.common.AnalyticsEvents

/**
 * 【功能描述】：直播列表
 */
class YunKanLiveActivity : BaseViewRefreshVMActivity() {

    private var headerView: View? = null
    /**
     * Lazy, so the content view is set by the first access to binding, which happens in initView.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityCommonListBinding>(this@YunKanLiveActivity, R.layout.activity_common_list).apply { lifecycleOwner = this@YunKanLiveActivity } }//布局
    private val viewModel by viewModels<LiveViewModel>()//ViewModel
    /**
     * Holds the entry currently shown as the header so clickListener can load its detail; the
     * initial empty bean has no id, so a header click does nothing until a recommended item
     * arrives.
     */
    private var recommendBean = LiveListBean()

    /**
     * 初始化
     */
    override fun initView() {
        // The adapter, recycler view and refresh layout are all assigned before super.initView()
        // runs, and the item click listener is attached only after it.
        binding.run {
            titleBar.tvTitle.text = "云瞰"
            titleBar.llLeft.setOnClickListener { onBackClick() }
            adapter = LiveListAdapter()
            recyclerView = recyclerview
            this@YunKanLiveActivity.refreshLayout = smartRefreshLayout
            initExtra()
            super.initView()
            adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun initExtra() {

    }


    /**
     * item点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as LiveListBean
        // Nothing is requested when the item has no id; otherwise the id converted with toInt() is
        // sent to loadDetail, and its result arrives through the detail observer.
        bean.id?.run { viewModel.loadDetail(toInt()) }
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findCardClick)
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no header has been inflated or the inflated header layout has no
        // player view.
        headerView?.findViewById<PLVLivePlayer>(R.id.player)?.registerFloatingCallback()
    }

    override fun onPause() {
        super.onPause()
        headerView?.findViewById<PLVLivePlayer>(R.id.player)?.registerFloatingCallback()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a detail screen reloads the list from the
        // first page.
        refreshData()
    }

    override fun loadMore() {
        // loadMore passes false and refreshData passes true, so this flag is how the view model
        // tells a next-page load from a reload.
        viewModel.loadData(false)
    }

    override fun refreshData() {
        viewModel.loadData(true)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
    }

    /**
     * 监听数据变化
     */
    override fun startObserve() {
        viewModel.run {
            // Each LiveData gets its own handler: list results, detail results for navigation,
            // loading state, and whether more pages exist.
            listData.observe(this@YunKanLiveActivity) {
                onListChanged(it)
            }
            detail.observe(this@YunKanLiveActivity) {
                navigateByState(it)
            }
            loadingState.observe(this@YunKanLiveActivity) {
                onRefreshFinished(it)
            }
            hasMoreLiveData.observe(this@YunKanLiveActivity) {
                onLoadCompleted(it)
            }
        }
    }

    private fun onListChanged(list: MutableList<LiveListBean>) {
        loadService.showSuccess()
        // The view model's own flags decide which of the two refresh-layout indicators is stopped
        // here.
        if (viewModel.isLoadMoreFinished) {
            refreshLayout.finishLoadMore()
        }
        if (viewModel.isRefreshFinished) {
            refreshLayout.finishRefresh()
        }
        showList(list)
    }

    private fun navigateByState(bean: LiveDetailBean) {
        // A missing poiId is passed on as an empty string.
        val poiId = bean.poiId ?: ""
        // Only the states 1, 0 and -1 open a screen; any other class_state opens nothing.
        when (bean.class_state) {
            1 -> LivePlayBackActivity.start(this, bean, poiId)
            0 -> LiveDetailActivity.start(this, bean, poiId)
            -1 -> LiveNoticeActivity.start(this, bean, poiId)
        }
    }

    private fun onRefreshFinished(finished: Boolean) {
        // On every loading-state emission the loading dialog is dismissed and both refresh and
        // load-more indicators are stopped.
        LoadingDialog.dismiss(loadService)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    private fun onLoadCompleted(hasMore: Boolean) {
        if (hasMore) finishRefresh()
    }

    /**
     * 如果有推荐数据 则添加头布局
     */
    private fun inflateHeader(bean: LiveListBean) {
        // showList removes the old header before calling here, so each new list rebuilds the
        // header from the current recommended bean.
        if (!adapter.hasHeaderLayout()) {
            when (bean.class_state) {
                0 -> {
                    //正在直播
                    headerView = LayoutInflater.from(this).inflate(R.layout.rv_header_live, null)
                    (headerView?.findViewById<ImageView>(R.id.iv_watch_live)?.drawable as AnimationDrawable?)?.start()
                    headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                        "${bean.online} 正在观看"
                    headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                        bean.main_heading
                    headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(clickListener)
                    headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(clickListener)
                    val channelId = bean.classroom_id
                    if(channelId!=null){
                        // A null classroom_id leaves the player uninitialised; otherwise the
                        // channel id is passed as the decimal text of its integer value.
                        headerView?.findViewById<PLVLivePlayer>(R.id.player)?.initWithChannelId(channelId.toInt().toString())
                    }
                }
                // Playback reuses rv_header_playback, darkens the title bar, hides the live icon
                // and shows a play icon over the cover image.
                1 -> {
                    //直播回播
                    headerView =
                        LayoutInflater.from(this).inflate(R.layout.rv_header_playback, null)
                    headerView?.findViewById<LinearLayout>(R.id.ll_living)
                        ?.setBackgroundColor(Color.parseColor("#80000000"))
                    headerView?.findViewById<ImageView>(R.id.iv_living)?.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                        resources.getString(R.string.str_live_playback)
                    headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                        bean.main_heading
                    headerView?.findViewById<ImageView>(R.id.iv_watch_live)
                        ?.setImageResource(R.drawable.ic_player_play_large)
                    headerView?.findViewById<TextView>(R.id.tv_watch_live)?.visibility = View.GONE
                    headerView?.findViewById<ImageView>(R.id.iv_cover)?.let { imageView ->
                        bean.bgImg?.let { ImageLoadUtils.INSTANCE.loadUrl(imageView, it) }
                    }
                    headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(clickListener)
                    headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(clickListener)
                }
                -1 -> {
                    //预告
                    headerView =
                        LayoutInflater.from(this).inflate(R.layout.rv_header_playback, null)
                    // A notice also uses rv_header_playback, with a notice icon and the zhibo_date
                    // text in place of the watch label.
                    headerView?.findViewById<ImageView>(R.id.iv_living)
                        ?.setImageResource(R.drawable.ic_live_notice)
                    headerView?.findViewById<TextView>(R.id.tv_watching_num)?.text =
                        resources.getString(R.string.str_live_notice)
                    headerView?.findViewById<TextView>(R.id.tv_title)?.text =
                        bean.main_heading
                    headerView?.findViewById<ImageView>(R.id.iv_watch_live)
                        ?.setImageResource(R.drawable.ic_watch_notice)
                    headerView?.findViewById<ImageView>(R.id.iv_cover)?.let { imageView ->
                        bean.bgImg?.let { ImageLoadUtils.INSTANCE.loadUrl(imageView, it) }
                    }
                    headerView?.findViewById<TextView>(R.id.tv_watch_live)?.text =
                        bean.zhibo_date
                    headerView?.findViewById<View>(R.id.v_placeholder)?.setOnClickListener(clickListener)
                    headerView?.findViewById<LinearLayout>(R.id.ll_title)?.setOnClickListener(clickListener)
                }
                else -> {
                    // An unknown state leaves the function before the header is added, so the list
                    // shows with no header.
                    return
                }
            }
            // Runs once after any of the three branches, adding whichever header view that branch
            // inflated.
            headerView?.run { adapter.addHeaderView(this) }
        }
    }

    /**
     * 显示列表
     */
    private fun showList(list: MutableList<LiveListBean>) {
        // The old header is removed first; while it is still attached, hasHeaderLayout() stays
        // true and inflateHeader would not build a new one.
        headerView?.run { adapter.removeHeaderView(this) }
        if (list.size > 0) {
            // Only a first item with recommend == 1 becomes the header; for example, for
            // [A(recommend=1), B, C] the header shows A and the adapter gets [B, C]. When the list
            // is empty, setList is not called and the adapter keeps its earlier items.
            if (list[0].recommend != null && list[0].recommend == 1) {
                recommendBean = list[0]
                inflateHeader(list[0])
                list.removeAt(0)
            }
            (adapter as LiveListAdapter).setList(list)
        }
    }


    /**
     * Shared by the header's placeholder area and title bar; both load the detail of
     * recommendBean.
     */
    private val clickListener = View.OnClickListener {
        recommendBean.id?.run { viewModel.loadDetail(toInt()) }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras.
            context.startActivity(Intent(context, YunKanLiveActivity::class.java))
        }
    }
}
