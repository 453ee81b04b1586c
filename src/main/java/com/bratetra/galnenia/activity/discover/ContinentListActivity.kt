/*
 * Lists one category's POIs in pages. initView sets the adapter, list and refresh layout fields
 * and then calls super.initView(). Pull to refresh and load more both call loadPoiPage, with true
 * and false, and each request carries the category id from the intent. The listData observer stops
 * only the loads the view model reports finished and replaces the adapter's list. Any loadingState
 * change stops both indicators.
 */
package com.bratetra.galnenia.activity.discover

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.find.ContinentListAdapter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityContinentListBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel

/**
 * All POIs of one overlook category (a continent), two a row, titled with the category's name;
 * a POI opens its continent detail page. Started from the overlook lists ("more" of a category).
 */
class ContinentListActivity : BaseViewRefreshVMActivity() {
    private val binding by inflateBinding<ActivityContinentListBinding>(R.layout.activity_continent_list)
    private val viewModel by viewModels<PoiViewModel>()
    private var categoryId: String? = null

    override fun initView() {
        categoryId = intent.getStringExtra("categoryId")
        binding.titleBar.tvTitle.text = intent.getStringExtra("name")
        binding.titleBar.llLeft.setOnClickListener { finish() }
        adapter = ContinentListAdapter()
        recyclerView = binding.recyclerView
        refreshLayout = binding.smartRefreshLayout
        super.initView()
        // Each item is cast to PoiBean; an item without a poiId opens nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as PoiBean).poiId?.let { ContinentDetailActivity.start(this, it) }
        }
    }

    override fun initRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
    }

    /**
     * A new body on each call; its id is null when the intent carried no "categoryId".
     */
    private fun body() = CommonRequestBody().apply { id = categoryId }

    override fun refreshData() = viewModel.loadPoiPage(true, body())

    override fun loadMore() = viewModel.loadPoiPage(false, body())

    override fun startObserve() {
        viewModel.listData.observe(this) {
            loadService.showSuccess()
            if (viewModel.isRefreshFinished) refreshLayout.finishRefresh()
            if (viewModel.isLoadMoreFinished) refreshLayout.finishLoadMore()
            (adapter as ContinentListAdapter).setList(it)
        }
        viewModel.loadingState.observe(this) {
            loadService.showSuccess()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    companion object {
        fun start(context: Context, name: String, categoryId: String) {
            context.startActivity(Intent(context, ContinentListActivity::class.java).apply {
                putExtra("name", name)
                putExtra("categoryId", categoryId)
            })
        }
    }
}
