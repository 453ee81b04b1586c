/*
 * Shows a user's favorited POIs in a refreshable, paged list and opens the matching detail screen
 * when an item is tapped. initView reads the "type" and "userId" arguments, then wires the refresh
 * layout, adapter, empty view and recycler view before calling super.initView. initData observes
 * FavoritePoiViewModel for list data and paging flags. LiveViewModel is used only for live items:
 * openPoiDetail requests the live detail, and the detail observer then starts the live screen that
 * fits it.
 */
package com.bratetra.galnenia.fragment.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.adapter.user.PersonalFavoriteAdapter
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.FragmentPersonalCommonBinding
import com.bratetra.galnenia.viewmodel.FavoritePoiViewModel
import com.bratetra.galnenia.viewmodel.LiveViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import loading.LoadingDialog
import app.common.AppConfig
import app.util.EmptyViewFactory
import app.util.ToastHelper

class PersonaFavoriteFragment :
    BaseViewPager2RefreshVMFragment<FragmentPersonalCommonBinding>(R.layout.fragment_personal_common) {
    val favoriteViewModel: FavoritePoiViewModel by viewModels()
    val liveViewModel: LiveViewModel by viewModels()

    var type = ""
    var userId = ""

    /**
     * Passes the same flag to loadFavorites as refreshData does.
     */
    override fun loadMore() {
        favoriteViewModel.loadFavorites(true)
    }

    override fun refreshData() {
        favoriteViewModel.loadFavorites(true)
    }

    override fun initView() {
        // Missing arguments leave type and userId as empty strings. type must be read here, before
        // the adapter is built with it.
        arguments?.let {
            it.getString("type")?.let { type = it }
            it.getString("userId")?.let { userId = it }
        }
        setRefreshLayout(binding.smartRefreshLayout)
        setAdapter(PersonalFavoriteAdapter(type))

        context?.let {
            EmptyViewFactory.createEmptyView(it, "personal_home").let {
                adapter.setEmptyView(it)
            }
        }
        // Keeps the empty placeholder hidden until the first list arrives, when the listData
        // observer turns it back on.
        adapter.isUseEmpty = false

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FavoritePoiBean
            // Taps on items without a poiMark do nothing.
            item.poiMark?.let {
                openPoiDetail(it)
            }
        }

        setRecyclerView(binding.recyclerview)
        super.initView()
    }

    override fun initData() {
        favoriteViewModel.listData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            adapter.isUseEmpty = true
            (adapter as PersonalFavoriteAdapter).setList(it)
            // The footer and header spinners stop only when the view model reports that load-more
            // or refresh has finished.
            if (favoriteViewModel.isLoadMoreFinished()) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (favoriteViewModel.isRefreshFinished()) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        favoriteViewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) LoadingDialog.showLoading(
                loadService
            )
        }
        favoriteViewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            // finishRefresh is called only when hasMoreLiveData emits true.
            if (it) finishRefresh()
        }

        // class_state picks the screen: 0 opens the live detail, 1 the playback and -1 the notice.
        // Any other value opens nothing. A null poiId is passed on as an empty string.
        liveViewModel.detail.observe(this) {
            val liveId = it.poiId ?: ""
            when (it.class_state) {
                0 -> context?.let { context -> LiveDetailActivity.start(context, it, liveId) }
                1 -> context?.let { context -> LivePlayBackActivity.start(context, it, liveId) }
                -1 -> context?.let { context -> LiveNoticeActivity.start(context, it, liveId) }
            }
        }
    }

    // bizType: 1 image-text, 2 video, 3 panorama, 5 live
    fun openPoiDetail(poi: PoiBean, fromMap: Boolean = false) {
        // The showPublic check comes first, so a bizType 2 item with showPublic 0 only shows the
        // toast. A bizType such as 4 matches no branch and does nothing.
        when {
            (poi.showPublic != 1) -> {
                ToastHelper.show(resources.getString(R.string.str_this_dynamic_disabled_2))
            }
            poi.bizType == 1 -> {
                context?.let {
                    PoiImageTextDetailActivity.start(it, poi.poiId!!, false, fromMap)
                }
            }

            poi.bizType == 2 -> {
                context?.let {
                    PoiVideoDetailActivity.start(it, poi.poiId!!, false, fromMap)
                }
            }

            // The panorama screen gets AppConfig.poiType instead of the fromMap flag.
            poi.bizType == 3 -> {
                context?.let {
                    ExoVRPlayActivity.start(
                        it,
                        poi.poiId!!,
                        AppConfig.poiType
                    )
                }
            }
            // No screen opens here. loadDetail's result reaches the liveViewModel.detail observer
            // in initData, which starts the screen.
            poi.bizType == 5->{
                poi.live?.apply {
                    liveId?.let {
                        liveViewModel.loadDetail(it.toInt())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Attaches the bundle that initView later reads for "type" and "userId".
         */
        fun newInstance(args: Bundle): PersonaFavoriteFragment {
            val fragment = PersonaFavoriteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
