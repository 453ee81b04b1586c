/*
 * Lists the invitations of one route cooperation in a paged, pull-to-refresh list backed by
 * PathCoopInviteViewModel, and lets the cooperation's creator remove an invited member. The
 * cooperation id and creator flag are read from the arguments in initView, and refresh and
 * load-more send nothing while the id is null. Each loaded page is tagged with the creator flag
 * before it reaches the adapter. Tapping an avatar as creator opens a confirmation popup whose
 * confirm calls removeMember, and the view model's success signal triggers a full reload.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.util.EmptyViewFactory
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathCoopInviteAdapter
import com.bratetra.galnenia.databinding.FragmentPathInviteRecordBinding
import com.bratetra.galnenia.network.viewmodel.PathCoopInviteViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import loading.LoadingDialog
import com.lxj.xpopup.XPopup
class PathInviteRecordFragment :
    BaseViewPager2RefreshVMFragment<FragmentPathInviteRecordBinding>(R.layout.fragment_path_invite_record) {


    private val viewModel by viewModels<PathCoopInviteViewModel>()
    /**
     * Null when the argument key is absent, which blocks both loading and member removal.
     */
    private var routeCooperateId: String? = null
    /**
     * Defaults to false when isCreater is missing. It gates avatar taps and is copied into each
     * item's isOwner.
     */
    private var creater: Boolean = false


    companion object {
        fun newInstance(args: Bundle): PathInviteRecordFragment {
            val f = PathInviteRecordFragment()
            f.arguments = args
            return f
        }
    }


    override fun initView() {
        arguments?.apply { routeCooperateId = getString("routeCooperateId") }
        arguments?.apply { creater = getBoolean("isCreater", false) }

        setRefreshLayout(binding.smartRefreshLayout)
        setAdapter(PathCoopInviteAdapter())
        val emptyView = EmptyViewFactory.createEmptyView(requireContext(), "search")
        if (emptyView != null) {
            adapter.setEmptyView(emptyView)
        }
        setRecyclerView(binding.recyclerview)
        super.initView()
        (adapter as? PathCoopInviteAdapter)?.addChildClickViewIds(
            R.id.iv_avatar
        )
        (adapter as? PathCoopInviteAdapter)?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avatar -> {
                    // Non-creators get no action. A tap also needs the item's inviteUserId and a
                    // routeCooperateId, otherwise nothing happens.
                    if (creater) {
                        val item = (adapter as? PathCoopInviteAdapter)?.data?.get(position)
                        item?.inviteUserId?.let { inviteUserId ->
                            routeCooperateId?.apply {
                                showRemoveUserDialog(
                                    this,
                                    inviteUserId
                                )
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }
    }


    override fun initData() {
        val vm = getInviteViewModel()
        vm.apply {
            listLiveData.observe(
                viewLifecycleOwner,
            ) {
                loadService.showSuccess()
                adapter.isUseEmpty = true
                // Every item in the page gets isOwner from creater before setList replaces the
                // adapter contents.
                it.forEach {
                    it.isOwner = creater
                }
                (adapter as PathCoopInviteAdapter).setList(it)
                if (loadMoreDone) binding.smartRefreshLayout.finishLoadMore()
                if (refreshDone) binding.smartRefreshLayout.finishRefresh()
            }
            loadingLiveData.observe(
                viewLifecycleOwner
            ) { flag ->
                if (flag) LoadingDialog.showLoading(
                    loadService
                )
            }
            emptyLiveData.observe(
                viewLifecycleOwner
            ) { flag ->
                if (flag) finishRefresh()
            }
            // Each success emission reloads the list from the first page through refreshData.
            success.observe(
                viewLifecycleOwner
            ) {
                refreshData()
            }
        }

    }

    override fun refreshData() {
        routeCooperateId?.apply {
            // isRefresh true requests the first page, while loadMore passes false for the next
            // one.
            getInviteViewModel().loadInvites(
                id = this,
                isRefresh = true
            )
        }
    }

    override fun loadMore() {
        routeCooperateId?.apply {
            getInviteViewModel().loadInvites(
                id = this,
                isRefresh = false
            )
        }
    }


    fun getInviteViewModel() = viewModel

    /**
     * The popup asks whether to remove the user and warns that the step cannot be undone. Only
     * confirm sends removeMember for this cooperation and member, and cancel does nothing.
     */
    private fun showRemoveUserDialog(routeCooperateId: String, inviteUserId: String) {
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asCustom(
            PathCommonPop(
                requireContext(),
                "是否请出该用户？", "此操作无法复原", "确认", PathCommonPop.confirmType(),
                object : PathCommonPop.ConfirmListener {
                    override fun onConfirm() {
                        getInviteViewModel().removeMember(
                            cooperateId = routeCooperateId,
                            memberId = inviteUserId
                        )
                    }

                    override fun onCancel() {
                    }
                }
            )
        ).show()
    }
}
