/*
 * Shows the travel areas in a pull-to-refresh list without load-more. refreshData asks
 * TravelViewModel for the areas. listData fills TravelAreaAdapter, and both listData and
 * loadingState end the refresh and show the content page. A tapped area opens
 * DiscoverTravelActivity with its travelAreaId.
 */
package com.bratetra.galnenia.activity.huzong

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.DiscoverTravelActivity
import com.bratetra.galnenia.adapter.find.TravelAreaAdapter
import com.bratetra.galnenia.bean.common.TravelAreaList
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.viewmodel.TravelViewModel

/**
 * The travel channel as a page of its own (opened by the "page.tab.travel" push): the travel
 * areas; an area opens its travel map, one still "敬请期待" (coming soon) opens nothing.
 */
class TravelListActivity : BaseViewRefreshVMActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so initView's first
     * use of binding is what puts the page on screen.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonListBinding>(this, R.layout.activity_common_list).apply {
            lifecycleOwner = this@TravelListActivity
        }
    }
    private val viewModel by viewModels<TravelViewModel>()

    override fun initView() {
        binding.titleBar.tvTitle.text = getString(R.string.str_travel)
        binding.titleBar.llLeft.setOnClickListener { finish() }
        // The base fields are set before super.initView() runs, and load-more is turned off only
        // after it.
        adapter = TravelAreaAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        super.initView()
        refreshLayout.setEnableLoadMore(false)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TravelAreaList
            if (item.description == "敬请期待") return@setOnItemClickListener
            // An area without an id also opens nothing.
            item.travelAreaId?.let { DiscoverTravelActivity.launch(this, it) }
        }
    }

    override fun refreshData() = viewModel.loadTravelAreas()

    override fun startObserve() {
        viewModel.listData.observe(this) {
            loadService.showSuccess()
            refreshLayout.finishRefresh()
            (adapter as TravelAreaAdapter).setList(it)
        }
        // Any loading-state change ends the refresh and shows the content page, whatever its
        // value.
        viewModel.loadingState.observe(this) {
            loadService.showSuccess()
            refreshLayout.finishRefresh()
        }
    }
}
