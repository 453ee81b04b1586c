/*
 * Shows a paged list of POI items in a pull-to-refresh RecyclerView and opens a VR player or web
 * detail screen when one is tapped. Refresh and load-more are both forwarded to
 * PoiViewModel.loadPoiCategories, with true and false respectively. Results come back through
 * listData, which replaces the adapter's contents and stops whichever indicator has finished,
 * while loadingState stops both indicators and dismisses the loading dialog.
 */
package com.bratetra.galnenia.vr

import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentVrVideoBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import loading.LoadingDialog
import app.log.DebugLog
import app.common.AppConfig

class VRVideoFragment :
    BaseViewPager2RefreshVMFragment<FragmentVrVideoBinding>(R.layout.fragment_vr_video) {
    private val viewModel by viewModels<PoiViewModel>()

    override fun loadMore() {
        viewModel.loadPoiCategories(false)
    }

    override fun refreshData() {
        viewModel.loadPoiCategories(true)
    }

    override fun initView() {
        // adapter, recyclerView and refreshLayout are all assigned before super.initView() runs.
        adapter = VRVideoListAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        super.initView()
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiBean
            DebugLog.d("poiSource = ${item.poiSource}")
            // Items carrying a vipPermit go through vipSkip, which is annotated with @CheckLogin.
            // Its navigation is the same as the code below.
            if (item.vipPermit != null) {
                vipSkip(item)
                return@setOnItemClickListener
            }
            context?.let {
                // bizType 3 opens the player, and a null poiSource falls back to
                // AppConfig.poiType. bizType 6 opens the web detail. Any other bizType does
                // nothing, and poiId!! throws if poiId is null.
                if (item.bizType == 3) {
                    ExoVRPlayActivity.start(it, item.poiId!!, item.poiSource ?: AppConfig.poiType)
                } else if (item.bizType == 6) {
                    PoiH5VRDetailActivity.start(it, item.poiId!!)
                }
            }
        }
    }

    override fun initData() {
        viewModel.listData.observe(this) {
            loadService.showSuccess()
            //隐藏底部加载状态
            if (viewModel.isLoadMoreFinished()) refreshLayout.finishLoadMore()
            if (viewModel.isRefreshFinished()) {
                refreshLayout.finishRefresh()
            }
            (adapter as VRVideoListAdapter).setList(it)
        }
        // Every loadingState emission, whatever its value, ends both refresh and load-more.
        viewModel.loadingState.observe(this) {
            LoadingDialog.dismiss(loadService)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        // Observed with viewLifecycleOwner, unlike the two observers above. A null value throws on
        // it!!, and only true calls finishRefresh.
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            if (it!!) {
                finishRefresh()
            }
        }
    }

    @CheckLogin
    fun vipSkip(item: PoiBean) {
        context?.let {
            if (item.bizType == 3) {
                ExoVRPlayActivity.start(it, item.poiId!!, item.poiSource ?: AppConfig.poiType)
            } else if (item.bizType == 6) {
                PoiH5VRDetailActivity.start(it, item.poiId!!)
            }
        }
    }
}
