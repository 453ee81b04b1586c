/*
 * Shows a pull-to-refresh, pageable list of categories inside a ViewPager2 page and opens detail
 * screens from taps on each row. Refresh and load-more both go through the view model's loadData,
 * with true for a refresh and false for the next page. The view model then publishes the full list
 * through listData, and the observer here stops the matching spinner and replaces the adapter's
 * contents. Taps on a row's title, arrow or one of its three images open either the category list
 * or a single place's detail screen, and every tap sends an analytics event.
 */
package com.bratetra.galnenia.fragment.find

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.ContinentListActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.OverLookListAdapter
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentRecommendBinding
import com.bratetra.galnenia.view.VerticalDecoration
import com.bratetra.galnenia.viewmodel.OverlookViewModel
import app.common.AnalyticsEvents
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class OverLookFragment :
    BaseViewPager2RefreshVMFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {

    /**
     * Scoped to this fragment's own ViewModelStore with the default factory, so the same instance
     * is kept while the fragment lives.
     */
    private val viewModel by createViewModelLazy(
        OverlookViewModel::class,
        { viewModelStore },
    )


    override fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(VerticalDecoration(1f))
        recyclerView.adapter = adapter
    }

    override fun loadMore() {
        viewModel.loadData(false)
    }

    override fun refreshData() {
        viewModel.loadData(true)
    }

    /**
     * 初始化视图控件
     */
    override fun initView() {
        // refreshLayout, adapter and recyclerView are assigned before super.initView() runs, so
        // those fields are already set when the base implementation executes.
        refreshLayout = binding.smartRefreshLayout
        adapter = OverLookListAdapter()
        recyclerView = binding.recyclerview
        super.initView()
        adapter.addChildClickViewIds(
            R.id.tv_continent_name,
            R.id.iv_arrow,
            R.id.iv_1,
            R.id.iv_2,
            R.id.iv_3
        )
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Assumes every adapter item is a CategoryPoiBean, and uses the position i to pick
                // the row that was tapped.
                val continentBean = adapter.data[i] as CategoryPoiBean
                when (view.id) {
                    // The title and the arrow lead to the same place, the list for this category.
                    // Both name and categoryId must be non-null here.
                    R.id.iv_arrow, R.id.tv_continent_name -> {
                        context?.let { context ->
                            ContinentListActivity.start(
                                context,
                                continentBean.name!!,
                                continentBean.categoryId!!
                            )
                        }
                    }


                    R.id.iv_1 -> {
                        // Each image slot maps to a fixed poiList index: iv_1 to 0, iv_2 to 1,
                        // iv_3 to 2. When vipPermit is null the detail screen opens directly.
                        // Otherwise it goes through vipSkip, which opens the same screen but
                        // carries the @CheckLogin annotation.
                        if (continentBean.poiList?.get(0)?.vipPermit == null) {
                            context?.let { context ->
                                ContinentDetailActivity.start(
                                    context,
                                    continentBean.poiList?.get(0)!!.poiId!!
                                )
                            }
                        } else {
                            vipSkip(continentBean.poiList?.get(0)!!)
                        }
                    }
                    R.id.iv_2 -> {
                        if (continentBean.poiList?.get(1)?.vipPermit == null) {
                            context?.let { context ->
                                ContinentDetailActivity.start(
                                    context,
                                    continentBean.poiList?.get(1)!!.poiId!!
                                )
                            }
                        } else {
                            vipSkip(continentBean.poiList?.get(1)!!)
                        }
                    }
                    R.id.iv_3 -> {
                        if (continentBean.poiList?.get(2)?.vipPermit == null) {
                            context?.let { context ->
                                ContinentDetailActivity.start(
                                    context,
                                    continentBean.poiList?.get(2)!!.poiId!!
                                )
                            }
                        } else {
                            vipSkip(continentBean.poiList?.get(2)!!)
                        }
                    }
                    else -> {

                    }
                }
                // Runs after the when block for every child click, including ids that fall into
                // the empty else branch.
                context?.let {
                    AnalyticsEvents.reportEvent(
                        it,
                        AnalyticsEvents.findCardClick
                    )
                }
            }

        })
    }

    override fun initData() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed. Each
        // emission replaces the whole adapter list through setList rather than appending to it.
        viewModel.listData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            // The view model's two flags decide which indicator to stop. One emission can end a
            // load-more, a refresh, both, or neither.
            if (viewModel.isLoadMoreFinished) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (viewModel.isRefreshFinished) {
                binding.smartRefreshLayout.finishRefresh()
            }
            (adapter as OverLookListAdapter).setList(
                it
            )
        }
        // Only a true value acts here, calling the base class finishRefresh.
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            if (it) {
                finishRefresh()
            }
        }
    }

    @CheckLogin
    fun vipSkip(item: PoiBean) {
        context?.let { context ->
            ContinentDetailActivity.start(
                context,
                item.poiId!!
            )
        }
    }
}
