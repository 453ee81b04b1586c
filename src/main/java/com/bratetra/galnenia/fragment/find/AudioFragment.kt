/*
 * Shows a paged list of points of interest from PoiViewModel and opens the map screen for the one
 * that is tapped. Refresh and load-more requests ask the view model for data. The observers in
 * initData then put the result into AudioAdapter and stop the refresh layout's indicators. A
 * tapped item with a vipPermit goes through vipSkip, which needs a session token; other items open
 * the map directly.
 */
package com.bratetra.galnenia.fragment.find

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.adapter.find.AudioAdapter
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentAudioBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import app.common.AnalyticsEvents
import app.common.UserSession
import loading.LoadingDialog
import app.log.DebugLog
import app.login.OneKeyLoginHelper

/**
 * 发现
 */
class AudioFragment :
    BaseViewPager2RefreshVMFragment<FragmentAudioBinding>(R.layout.fragment_audio) {
    private val viewModel by viewModels<PoiViewModel>()

    /**
     * 底部更多
     */
    override fun loadMore() {
        // false asks for the next page rather than a reload; refreshData passes true.
        viewModel.loadPoiData(false)
    }

    /**
     * 刷新
     */
    override fun refreshData() {
        viewModel.loadPoiData(true)
    }

    override fun initView() {
        // The adapter, recyclerView and refreshLayout are all assigned before super.initView(), so
        // that call finds them set.
        adapter = AudioAdapter()
        recyclerView = binding.recyclerview
        refreshLayout = binding.smartRefreshLayout
        super.initView()

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PoiBean
            DebugLog.e("poiSource = ${item.poiSource}")
            // Any non-null vipPermit, whatever its value, sends the tap through the login check.
            if (item.vipPermit != null) {
                vipSkip(item)
            } else {
                context?.let {
                    // The map opens only when both coordinate and poiId are non-null, but the
                    // analytics event is reported whenever the fragment has a context, even if
                    // nothing opened.
                    item.coordinate?.let { coordinate ->
                        item.poiId?.let {
                            ArcgisMapPoiActivity.start(
                                requireContext(),
                                it,
                                coordinate,
                                true
                            )
                        }
                    }
                    AnalyticsEvents.reportEvent(
                        it,
                        AnalyticsEvents.findCardClick
                    )
                }
            }
        }
    }

    @CheckLogin
    private fun vipSkip(item: PoiBean) {

        val token = UserSession.token
        // TextUtils.isEmpty treats both a null token and an empty token as not logged in.
        if (TextUtils.isEmpty(token)) {
            val topActivity = ActivityUtils.getTopActivity()
            // If the login screen is already on top, only a toast is shown instead of starting the
            // login flow again.
            if (topActivity is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            //登录后直接跳转
            context?.let {
                item.coordinate?.let { coordinate ->
                    item.poiId?.let {
                        ArcgisMapPoiActivity.start(requireContext(), it, coordinate, true)
                    }
                }
                AnalyticsEvents.reportEvent(it, AnalyticsEvents.findCardClick)
            }
        }
    }


    override fun initData() {
        viewModel.listData.observe(this, Observer {
            loadService.showSuccess()
            // Each indicator is stopped only when its own flag is set. Then setList replaces the
            // adapter's whole contents with the emitted list.
            if (viewModel.isLoadMoreFinished) {
                refreshLayout.finishLoadMore()
            }
            if (viewModel.isRefreshFinished) {
                refreshLayout.finishRefresh()
            }
            (adapter as AudioAdapter).setList(it)
        })
        // Any emission, whatever its value, dismisses the loading dialog and stops both
        // indicators.
        viewModel.loadingState.observe(this, Observer {
            LoadingDialog.dismiss(loadService)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })

        viewModel.hasMoreLiveData.observe(viewLifecycleOwner, Observer {
            // Only a true value calls finishRefresh(); false does nothing.
            if (it) {
                finishRefresh()
            }
        })
    }
}
