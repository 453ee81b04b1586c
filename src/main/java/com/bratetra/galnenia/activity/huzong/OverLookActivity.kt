/*
 * Shows a paged, pull-to-refresh list of CategoryPoiBean groups through OverLookListAdapter,
 * loaded by OverlookViewModel. refreshData and loadMore call loadData with true and false.
 * startObserve puts each delivered list into the adapter and ends whichever indicator the view
 * model's flags name. Taps on registered child views of a row open either the continent list for
 * that category or the detail page of one of its first three POIs, and each such tap reports
 * findCardClick.
 */
package com.bratetra.galnenia.activity.huzong

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.ContinentListActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.OverLookListAdapter
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.view.VerticalDecoration
import com.bratetra.galnenia.viewmodel.OverlookViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.common.AnalyticsEvents

class OverLookActivity : BaseViewRefreshVMActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonListBinding>(this, R.layout.activity_common_list).apply {
            lifecycleOwner = this@OverLookActivity
        }
    }

    private val viewModel by viewModels<OverlookViewModel>()


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OverLookActivity::class.java))
        }
    }

    @CheckLogin
    private fun vipSkip(item: PoiBean) {
        ContinentDetailActivity.start(this, item.poiId!!)
    }


    fun onInitEmpty() {
    }


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.VISIBLE
        binding.titleBar.ivTitle.setImageResource(R.mipmap.icon_tab_overlook_selected)
        binding.titleBar.llLeft.setOnClickListener {
            finish()
        }
        // The refresh layout, adapter and recycler view are all handed to the base class before
        // super.initView runs.
        setRefreshLayout(binding.smartRefreshLayout)
        adapter = OverLookListAdapter()
        setRecyclerView(binding.recyclerview)
        super.initView()
        onInitEmpty()
        // BaseQuickAdapter raises onItemChildClick only for these ids, so a new clickable view in
        // the row layout has to be added here as well.
        adapter.addChildClickViewIds(R.id.tv_continent_name, R.id.iv_arrow, R.id.iv_1, R.id.iv_2, R.id.iv_3)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.data[position] as CategoryPoiBean
                when (view.id) {
                    // Both the name and the arrow open ContinentListActivity with the group's name
                    // and categoryId, and both of those values must be non-null.
                    R.id.iv_arrow, R.id.tv_continent_name -> {
                        //大洲
                        ContinentListActivity.start(this@OverLookActivity, item.name!!, item.categoryId!!)
                    }
                    // iv_1, iv_2 and iv_3 stand for poiList entries 0, 1 and 2. For example,
                    // tapping iv_2 on a row whose second POI has a vipPermit goes to vipSkip, and
                    // otherwise goes straight to ContinentDetailActivity with that POI's poiId.
                    R.id.iv_1 -> {
                        if(item.poiList?.get(0)?.vipPermit != null){
                            vipSkip(item.poiList?.get(0)!!)
                        }else{
                            ContinentDetailActivity.start(this@OverLookActivity, item.poiList?.get(0)!!.poiId!!)
                        }
                    }
                    R.id.iv_2 -> {
                        if(item.poiList?.get(1)?.vipPermit != null){
                            vipSkip(item.poiList?.get(1)!!)
                        }else{
                            ContinentDetailActivity.start(this@OverLookActivity, item.poiList?.get(1)!!.poiId!!)
                        }
                    }
                    R.id.iv_3 -> {
                        if(item.poiList?.get(2)?.vipPermit != null){
                            vipSkip(item.poiList?.get(2)!!)
                        }else{
                            ContinentDetailActivity.start(this@OverLookActivity, item.poiList?.get(2)!!.poiId!!)
                        }
                    }
                }
                // Reported after every registered child click, including the continent links.
                AnalyticsEvents.reportEvent(this@OverLookActivity, AnalyticsEvents.findCardClick)


            }
        })
    }


    /**
     * Does not call super, so this is the whole recycler setup: a vertical LinearLayoutManager, a
     * VerticalDecoration built with 1f, and the adapter.
     */
    override fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(VerticalDecoration(1f))
        recyclerView.adapter = adapter
    }




    override fun loadMore() {
        viewModel.loadData(false)
    }

    override fun refreshData() {
        viewModel.loadData(true)
    }

    override fun startObserve() {
        // setList replaces the adapter data with each delivered list, and the flags choose which
        // of the layout's indicators to finish.
        viewModel.listData.observe(this) { data ->
            loadService.showSuccess()
            if (viewModel.isLoadMoreFinished)
                binding.smartRefreshLayout.finishLoadMore()
            if(viewModel.isRefreshFinished)
                binding.smartRefreshLayout.finishRefresh()
            (adapter as OverLookListAdapter).setList(data)
        }
        // finishRefresh runs only when the emitted value is true.
        viewModel.hasMoreLiveData.observe(this) {
            if (it) {
                finishRefresh()
            }
        }
    }
}
