/*
 * Lists travel areas on pull-to-refresh and opens the travel map of a tapped area. It reuses the
 * recommend fragment's layout, keeps load-more off, and fills the list from TravelViewModel's
 * listData; loadingState, whatever its value, only ends the refresh and shows the content.
 */
package com.bratetra.galnenia.fragment.find

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.DiscoverTravelActivity
import com.bratetra.galnenia.adapter.find.TravelAreaAdapter
import com.bratetra.galnenia.bean.common.TravelAreaList
import com.bratetra.galnenia.databinding.FragmentRecommendBinding
import com.bratetra.galnenia.viewmodel.TravelViewModel

/**
 * The Find tab's travel channel ("page.tab.travel"): the travel areas (one page of 50); an area
 * opens its travel map. An area still "敬请期待" (coming soon) opens nothing.
 */
class TravelFragment :
    BaseViewPager2RefreshVMFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {
    private val viewModel: TravelViewModel by viewModels()

    override fun initView() {
        adapter = TravelAreaAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        super.initView()
        // Switched off after the base setup; there is no loadMore override here, so refresh is the
        // only way data arrives.
        refreshLayout.setEnableLoadMore(false)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TravelAreaList
            // The match is exact: a null or differently worded description goes on to open the
            // area, and a null travelAreaId opens nothing.
            if (item.description == COMING_SOON) return@setOnItemClickListener
            item.travelAreaId?.let { DiscoverTravelActivity.launch(requireContext(), it) }
        }
    }

    override fun refreshData() = viewModel.loadTravelAreas()

    override fun initData() {
        viewModel.listData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            (adapter as TravelAreaAdapter).setList(it)
            refreshLayout.finishRefresh()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            refreshLayout.finishRefresh()
        }
    }

    companion object {
        private const val COMING_SOON = "敬请期待"

        fun newInstance(args: Bundle) = TravelFragment().apply { arguments = args }
    }
}
