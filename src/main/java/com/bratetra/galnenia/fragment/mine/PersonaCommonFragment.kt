/*
 * Shows a refreshable list of one user's items, where the "type" argument picks the query:
 * fetchUserPage for "comment" or fetchUserList for "favour". initView must read the arguments
 * before it builds the adapter, since the adapter takes the type. initData then wires
 * PersonalHomeViewModel's list, loading and more-data LiveData to the adapter and refresh layout.
 * Tapping an item opens a detail screen chosen by its bizType. Live items take a detour:
 * LiveViewModel loads the detail, and the observed result opens a screen chosen by class_state.
 */
package com.bratetra.galnenia.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.AppConfig
import app.util.EmptyViewFactory
import app.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.adapter.user.PersonalCommonAdapter
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.bratetra.galnenia.databinding.FragmentPersonalCommonBinding
import com.bratetra.galnenia.viewmodel.LiveViewModel
import com.bratetra.galnenia.viewmodel.PersonalHomeViewModel
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import loading.LoadingDialog

class PersonaCommonFragment :
    BaseViewPager2RefreshVMFragment<FragmentPersonalCommonBinding>(R.layout.fragment_personal_common) {

    private val personalHomeViewModel: PersonalHomeViewModel by viewModels()

    private val liveViewModel: LiveViewModel by viewModels()

    /**
     * Both stay empty unless the arguments supply them. An empty contentType matches neither known
     * type, so loadData and refreshData then fetch nothing.
     */
    private var contentType = ""
    private var userId = ""

    /**
     * Same dispatch as refreshData; any type other than "comment" or "favour" leaves the list
     * untouched.
     */
    override fun loadData() {
        if (contentType == "comment") {
            personalHomeViewModel.fetchUserPage(true, userId)
        } else if (contentType == "favour") {
            personalHomeViewModel.fetchUserList(true, userId)
        }
    }

    override fun refreshData() {
        if (contentType == "comment") {
            personalHomeViewModel.fetchUserPage(true, userId)
        } else if (contentType == "favour") {
            personalHomeViewModel.fetchUserList(true, userId)
        }
    }

    override fun initView() {
        arguments?.let {
            // A missing key keeps the empty default rather than storing null.
            if (it.getString("type") != null) contentType = it.getString("type")!!
            if (it.getString("userId") != null) userId = it.getString("userId")!!
        }
        refreshLayout = binding.smartRefreshLayout
        // Built only after contentType is read, because the adapter is created with it.
        adapter = PersonalCommonAdapter(contentType)
        context?.let { ctx ->
            val view = EmptyViewFactory.createEmptyView(ctx, "personal_home")
            view?.let {
                adapter.setEmptyView(it)
            }
        }
        // Keeps the empty placeholder hidden until onListLoaded turns it on, so it does not show
        // before the first result arrives.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { a, v, p ->
            onItemClick(a, v, p)
        }
        recyclerView = binding.recyclerview
        // refreshLayout, adapter and recyclerView are all assigned before the base setup runs;
        // keep that order when adding setup steps.
        super.initView()
    }

    override fun initData() {
        personalHomeViewModel.apply {
            listData.observe(viewLifecycleOwner) {
                onListLoaded(it)
            }
            loadingState.observe(viewLifecycleOwner) {
                onLoadingChange(it)
            }
            hasMoreLiveData.observe(viewLifecycleOwner) {
                onRefreshChange(it)
            }
        }
        liveViewModel.detail.observe(this) {
            openLiveByState(it)
        }
    }

    private fun onListLoaded(list: MutableList<PersonalCommonBean>?) {
        loadService.showSuccess()
        adapter.isUseEmpty = true
        (adapter as PersonalCommonAdapter).setList(list)
        // Each indicator is closed only when the ViewModel reports that operation as finished, so
        // a refresh result does not end a pending load-more.
        if (personalHomeViewModel.isLoadMoreFinished) {
            binding.smartRefreshLayout.finishLoadMore()
        }
        if (personalHomeViewModel.isRefreshFinished) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }


    private fun onLoadingChange(loadingState: Boolean) {
        // Only a true value acts here; false is ignored by this handler.
        if (loadingState) {
            LoadingDialog.showLoading(loadService)
        }
    }


    private fun onRefreshChange(canRefresh: Boolean) {
        // A false value leaves the refresh indicator as it is.
        if (canRefresh) {
            finishRefresh()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Items without a poiMark do nothing when tapped.
        val bean = adapter.data[position] as PersonalCommonBean
        bean.poiMark?.let { openPoiDetail(it) }
    }

    // class_state: 0 = live now, 1 = playback, -1 = upcoming notice
    private fun openLiveByState(bean: LiveDetailBean) {
        // A missing poiId is passed on as an empty string.
        val poiId = bean.poiId ?: ""
        // Any other class_state value opens no screen.
        when (bean.class_state) {
            0 -> {
                context?.let { LiveDetailActivity.start(it, bean, poiId) }
            }

            1 -> {
                context?.let { LivePlayBackActivity.start(it, bean, poiId) }
            }

            -1 -> {
                context?.let { LiveNoticeActivity.start(it, bean, poiId) }
            }
        }
    }

    fun openPoiDetail(item: PoiBean, isAwardCard: Boolean = false) {
        // Only showPublic == 1 counts as public; any other value shows the disabled toast and
        // stops.
        val isPublic = item.showPublic == 1
        if (!isPublic) {
            ToastHelper.show(getString(R.string.str_this_dynamic_disabled_2))
            return
        }
        val type = item.bizType
        // Handles bizType 1, 2, 3, 5 and 7; other values do nothing. Type 5 opens nothing
        // directly: its result comes back through liveViewModel.detail, which openLiveByState
        // handles.
        when (type) {
            1 -> {
                context?.let {
                    PoiImageTextDetailActivity.start(
                        it,
                        item.poiId!!,
                        false,
                        isAwardCard
                    )
                }
            }

            2 -> {
                context?.let {
                    PoiVideoDetailActivity.start(
                        it,
                        item.poiId!!,
                        false,
                        isAwardCard
                    )
                }
            }

            3 -> {
                context?.let { ExoVRPlayActivity.start(it, item.poiId!!, AppConfig.poiType, isAwardCard) }
            }

            5 -> {
                item.live?.apply {
                    // A null live or liveId skips the request.
                    liveId?.let { liveViewModel.loadDetail(it.toInt()) }
                }
            }

            7 -> {
                context?.let {
                    ContinentDetailActivity.start(
                        it,
                        item.poiId!!
                    )
                }
            }
        }
    }


    companion object {

        /**
         * The bundle should hold the "type" and "userId" strings that initView reads; without them
         * the fragment loads nothing.
         */
        fun newInstance(bundle: Bundle): PersonaCommonFragment {
            val fragment = PersonaCommonFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
