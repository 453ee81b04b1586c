/*
 * Shows a pull-to-refresh, paged list of PoiBean items through AudioAdapter, loaded by
 * PoiViewModel, and opens the map screen for a tapped item. refreshData and loadMore call
 * loadPoiData with true and false, and startObserve turns the view model's LiveData into list
 * updates and stops the refresh and load-more indicators. initView gives the adapter, recycler
 * view and refresh layout to the base class before calling super.initView.
 */
package com.bratetra.galnenia.activity.huzong

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.AudioAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import app.common.AnalyticsEvents
import loading.LoadingDialog
import app.log.DebugLog

class AudioListActivity : BaseViewRefreshVMActivity() {

    /**
     * The layout is inflated by setContentView on first access, which happens in initView;
     * lifecycleOwner lets LiveData bound in the layout follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonListBinding>(this, R.layout.activity_common_list).apply {
            lifecycleOwner = this@AudioListActivity
        }
    }

    private val viewModel by viewModels<PoiViewModel>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AudioListActivity::class.java))
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
    }


    /**
     * false requests the next page, while refreshData passes true for a refresh.
     */
    override fun loadMore() {
        viewModel.loadPoiData(false)
    }

    override fun refreshData() {
        viewModel.loadPoiData(true)
    }

    fun onInitEmpty() {

    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "音频"
        binding.titleBar.llLeft.setOnClickListener { finish() }
        adapter = AudioAdapter()
        setRecyclerView(binding.recyclerview)
        setRefreshLayout(binding.smartRefreshLayout)
        onInitEmpty()
        super.initView()

        // A non-null vipPermit sends the item through vipSkip, which carries @CheckLogin but
        // otherwise does the same navigation and reports the same event. Navigation needs both
        // coordinate and poiId, so if either is null nothing opens, but findCardClick is still
        // reported.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PoiBean
            DebugLog.e("poiSource = " + item.poiSource)
            if (item.vipPermit != null) {
                vipSkip(item)
            } else {
                item.coordinate?.let { coordinate ->
                    item.poiId?.let { poiId ->
                        ArcgisMapPoiActivity.start(this, poiId, coordinate, true)
                    }
                }
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.findCardClick)
            }
        }
    }

    override fun startObserve() {
        // Each emitted list replaces the adapter's whole data through setList, and the two
        // finished flags decide which indicator to stop.
        viewModel.listData.observe(this) { data ->
            loadService.showSuccess()
            if (viewModel.isLoadMoreFinished)
                refreshLayout.finishLoadMore()
            if(viewModel.isRefreshFinished)
                refreshLayout.finishRefresh()
            (adapter as AudioAdapter).setList(data)
        }

        // Any loading-state emission closes the loading dialog and stops both indicators, whatever
        // its value.
        viewModel.loadingState.observe(this) {
            LoadingDialog.dismiss(loadService)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }

        viewModel.hasMoreLiveData.observe(this) {
            if (it) {
                finishRefresh()
            }
        }
    }


    @CheckLogin
    private fun vipSkip(item: PoiBean) {
        item.coordinate?.let { coordinate ->
            item.poiId?.let { poiId ->
                ArcgisMapPoiActivity.start(this, poiId, coordinate, true)
            }
        }
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findCardClick)
    }

}
