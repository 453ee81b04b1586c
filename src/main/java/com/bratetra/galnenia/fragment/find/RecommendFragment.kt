/*
 * Shows the recommended POI feed in a two-column staggered grid with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped card. Refresh and load-more both go to the
 * view model's loadPois, and results come back through three LiveData streams observed in
 * initData: the list, the last-page flag and a loading signal. The list and loading observers each
 * end both refresh indicators, because one observer serves both kinds of request.
 */
package com.bratetra.galnenia.fragment.find

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.find.FindAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentRecommendBinding
import com.bratetra.galnenia.viewmodel.HuZongViewModel

/**
 * The Find tab's recommended feed ("page.tab.discover"): the recommended POIs, 50 a page, in two
 * staggered columns; an image-text (bizType 1) or video (bizType 2) card opens its detail.
 */
class RecommendFragment :
    BaseViewPager2RefreshVMFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {
    private val viewModel: HuZongViewModel by viewModels()

    override fun initView() {
        // adapter, recyclerView and refreshLayout are inherited fields, and all three are set
        // before super.initView() runs.
        adapter = FindAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        super.initView()
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiBean
            // A card without a poiId, or with a bizType other than 1 or 2, opens nothing.
            val poiId = item.poiId ?: return@setOnItemClickListener
            when (item.bizType) {
                1 -> PoiImageTextDetailActivity.start(requireContext(), poiId, false)
                2 -> PoiVideoDetailActivity.start(requireContext(), poiId, false)
            }
        }
    }

    override fun initRecyclerView() {
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
    }

    /**
     * Refresh and load-more differ only in the flag passed to loadPois.
     */
    override fun refreshData() = viewModel.loadPois(true)

    override fun loadMore() = viewModel.loadPois(false)

    override fun initData() {
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            (adapter as FindAdapter).setList(it)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        // emptyLiveData carries the last-page flag of the page just loaded.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { refreshLayout.setEnableLoadMore(!it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    companion object {
        fun newInstance(args: Bundle) = RecommendFragment().apply { arguments = args }
    }
}
