/*
 * Shows a pull-to-refresh, paged list of VR items and opens a player or web detail screen when one
 * is tapped. The base activity's refresh and load-more hooks call the view model, and the
 * observers in startObserve put the results into the adapter and close the refresh indicators.
 * Taps are routed by bizType, and items that carry a vipPermit go through the
 * @CheckLogin-annotated vipSkip.
 */
package com.bratetra.galnenia.activity.huzong

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bratetra.common.base.BaseViewRefreshVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityCommonListBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import com.bratetra.galnenia.vr.VRVideoListAdapter
import loading.LoadingDialog
import app.log.DebugLog
import app.common.AppConfig

class VRListActivity : BaseViewRefreshVMActivity() {
    /**
     * Lazy, so the layout is inflated and set as content on the first access, which happens in
     * initView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCommonListBinding>(this, R.layout.activity_common_list).apply {
            lifecycleOwner = this@VRListActivity
        }
    }
    private val viewModel by viewModels<PoiViewModel>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VRListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
    }


    override fun refreshData() {
        // Passes true for a refresh and false for a load more; PoiViewModel decides what each flag
        // means for paging.
        viewModel.loadPoiCategories(true)
    }

    override fun loadMore() {
        viewModel.loadPoiCategories(false)
    }

    override fun initData() {
        super.initData()
    }

    private fun initEmptyState() {
    }


    override fun initView() {
        binding.titleBar.tvTitle.text = "VR"
        binding.titleBar.llLeft.setOnClickListener { finish() }
        adapter = VRVideoListAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        // Runs after adapter, recyclerView and refreshLayout are assigned, because the base setup
        // reads those fields.
        super.initView()
        initEmptyState()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as PoiBean
            DebugLog.e("poiSource = ${item.poiSource}")
            if (item.vipPermit != null) {
                vipSkip(item)
            } else {
                // items without a VIP permit open directly, without the login check
                when (item.bizType) {
                    // Only bizType 3 and 6 open a screen; any other value makes the tap do
                    // nothing.
                    3 -> {
                        // poiId must be non-null or the tap throws; a null poiSource falls back to
                        // AppConfig.poiType.
                        ExoVRPlayActivity.start(this@VRListActivity, item.poiId!!, item.poiSource ?: AppConfig.poiType)
                    }

                    6 -> {
                        PoiH5VRDetailActivity.start(this@VRListActivity, item.poiId!!)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        viewModel.listData.observe(this) {
            loadService.showSuccess()
            // The indicators close only when the view model's flags say the matching request has
            // finished.
            if (viewModel.isRefreshFinished) refreshLayout.finishRefresh()
            if (viewModel.isLoadMoreFinished) refreshLayout.finishLoadMore()
            (adapter as VRVideoListAdapter).setList(it)
        }
        viewModel.loadingState.observe(this) {
            // Any emission, whatever its value, dismisses the dialog and stops both indicators.
            LoadingDialog.dismiss(loadService)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        viewModel.hasMoreLiveData.observe(this) {
            if (it) finishRefresh()
        }
    }

    @CheckLogin
    private fun vipSkip(poiBean: PoiBean) {
        // Routes exactly like the branch without a vipPermit.
        when (poiBean.bizType) {
            3 -> {
                ExoVRPlayActivity.start(this@VRListActivity, poiBean.poiId!!, poiBean.poiSource ?: AppConfig.poiType)
            }

            6 -> {
                PoiH5VRDetailActivity.start(this@VRListActivity, poiBean.poiId!!)
            }
        }
    }

}
