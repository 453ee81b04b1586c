/*
 * Shows a pull-to-refresh, load-more list of invites for the cooperation held in coopId, with data
 * supplied by PathCoopInviteViewModel. initView hands the refresh layout, the adapter with its
 * empty view, and the recycler view to the base class, then calls super.initView. initData
 * observes the view model's LiveData to fill the list, show loading and end refresh or load-more
 * states. refreshData and loadMore both call loadInvites, passing true for a refresh and false for
 * load more. A success event from the view model, such as one following removeMember from the
 * confirm dialog, triggers refreshData.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathCoopInviteAdapter
import com.bratetra.galnenia.databinding.FragmentPathInviteRouteBinding
import com.bratetra.galnenia.network.viewmodel.PathCoopInviteViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import loading.LoadingDialog
import com.lxj.xpopup.XPopup
import app.util.EmptyViewFactory

class PathInviteRouteFragment :
    BaseViewPager2RefreshVMFragment<FragmentPathInviteRouteBinding>(R.layout.fragment_path_invite_route) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    private val viewModel: PathCoopInviteViewModel by viewModels()

    /**
     * While this is null, refreshData and loadMore do nothing, so no invites load until it is
     * assigned.
     */
    var coopId: String? = null
    
    companion object {
        /**
         * The bundle only becomes the fragment's arguments; newInstance does not read coopId from
         * it.
         */
        fun newInstance(bundle: Bundle): PathInviteRouteFragment {
            val fragment = PathInviteRouteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun refreshData() {
        coopId?.let { viewModel.loadInvites(it, true) }
    }

    override fun loadMore() {
        coopId?.let { viewModel.loadInvites(it, false) }
    }

    override fun initView() {
        val smartRefresh = binding.smartRefreshLayout
        setRefreshLayout(smartRefresh)
        val adapter = PathCoopInviteAdapter()
        setAdapter(adapter)
        // The empty view is attached only when the factory returns a non-null view.
        EmptyViewFactory.createEmptyView(requireContext(), "search")?.let {
            adapter.setEmptyView(it)
        }
        val recy = binding.recyclerview
        setRecyclerView(recy)
        // super.initView runs after the refresh layout, adapter and recycler view are set, so it
        // can use all three.
        super.initView()
        (adapter as? PathCoopInviteAdapter)?.addChildClickViewIds(R.id.iv_avatar)
        // Child clicks are registered for the avatar but not handled yet.
        (adapter as? PathCoopInviteAdapter)?.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
            }
        }
    }

    override fun initData() {
        viewModel.apply {
            // Each emission is passed to setList, and finishLoadMore and finishRefresh run only
            // when the view model's matching flag is set.
            listLiveData.observe(viewLifecycleOwner) {
                loadService.showSuccess()
                adapter.isUseEmpty = true
                (adapter as PathCoopInviteAdapter).setList(it)
                if (loadMoreDone) binding.smartRefreshLayout.finishLoadMore()
                if (refreshDone) binding.smartRefreshLayout.finishRefresh()
            }
            loadingLiveData.observe(viewLifecycleOwner) {
                // Only a true value shows the loading dialog; false is ignored here.
                if (it) LoadingDialog.showLoading(loadService)
            }
            emptyLiveData.observe(viewLifecycleOwner) {
                if (it) finishRefresh()
            }
            // Any success event reloads the list through refreshData.
            success.observe(viewLifecycleOwner) {
                refreshData()
            }
        }
    }

    // Asks for confirmation before removing the user.
    fun showInviteDialog(coopId: String?, userId: String?) {
        XPopup.Builder(requireContext()).dismissOnBackPressed(true).asCustom(
            PathCommonPop(requireContext(), "是否请出该用户？", "此操作无法复原",
                "确认", PathCommonPop.defaultStyle(), object : PathCommonPop.ConfirmListener {
                    override fun onConfirm() {
                        // Null ids are sent to removeMember as empty strings.
                        viewModel.removeMember(coopId ?: "", userId ?: "")
                    }

                    override fun onCancel() {
                    }

                })
        ).show()
    }

}
