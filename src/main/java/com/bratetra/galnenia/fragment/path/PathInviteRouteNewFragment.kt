/*
 * Shows a paged, pull-to-refresh list of path invites and lets the user accept one of them.
 * Refresh and load-more both reload the route status and ask the invite view model for invites.
 * The invite view model's list, loading and empty signals then drive the adapter, the refresh
 * layout and a loading dialog. Tapping an item stores it in selectedBean and sends the accept
 * request; success opens the invite's cooperation group and finishes the host activity. A second
 * view model keeps routeCooperateId current and, through routeCooperateToJoin, routeEnabled and
 * trackFlag, starts a new route or repeats the accept.
 */
package com.bratetra.galnenia.fragment.path

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathFollowPrepareActivity
import com.bratetra.galnenia.adapter.path.PathInviteRouteAdapter
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.databinding.FragmentPathInviteRecordNewBinding
import com.bratetra.galnenia.network.viewmodel.PathHomeInviteViewModel
import com.bratetra.galnenia.network.viewmodel.PathHomeViewModel
import com.bratetra.galnenia.pop.PathCommonPop
import app.util.EmptyViewFactory
import app.common.UserSession
import loading.LoadingDialog
import com.lxj.xpopup.XPopup

class PathInviteRouteNewFragment :
    BaseViewPager2RefreshVMFragment<FragmentPathInviteRecordNewBinding>(
        R.layout.fragment_path_invite_record_new
    ) {
    private val inviteViewModel: PathHomeInviteViewModel by viewModels()
    private val pathHomeViewModel: PathHomeViewModel by viewModels()

    /**
     * Overwritten by each routeStatus and routeCooperateToJoin emission; it stays null until one
     * of them carries an id.
     */
    private var routeCooperateId: String? = null
    var selectedId: String? = null
    /**
     * Set by acceptInvite and read when the success or trackFlag signal arrives, so it must be set
     * before either; a later tap replaces it.
     */
    var selectedBean: PathInviteBean? = null

    companion object {
        fun newInstance(): PathInviteRouteNewFragment {
            return PathInviteRouteNewFragment()
        }
    }

    /**
     * The boolean is false here and true in refreshData, which tells loadInvites whether this is a
     * refresh; the route status is reloaded on every page as well.
     */
    override fun loadMore() {
        pathHomeViewModel.fetchRouteStatus()
        inviteViewModel.loadInvites(false)
    }

    override fun refreshData() {
        pathHomeViewModel.fetchRouteStatus()
        inviteViewModel.loadInvites(true)
    }

    override fun initView() {
        adapter = PathInviteRouteAdapter()
        refreshLayout = binding.smartRefreshLayout
        recyclerView = binding.recyclerview
        // The empty view is attached only when the factory returns one; otherwise the adapter gets
        // no empty view.
        var dataView: View? =
            EmptyViewFactory.createEmptyView(requireContext(), "invite")
        if (dataView != null) {
            adapter.setEmptyView(dataView)
        }
        super.initView()

        adapter.addChildClickViewIds(R.id.ll_go, R.id.sl_content)
        // The go button and the item body both accept the tapped invite; position indexes the
        // adapter's current data, cast to PathInviteBean.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as PathInviteBean
            when (view.id) {
                R.id.ll_go -> {
                    acceptInvite(item)
                }
                R.id.sl_content -> {
                    acceptInvite(item)
                }
            }
        }
    }
    /**
     * The dialog shown here is dismissed by the success, loading or trackFlag observers, whichever
     * fires first.
     */
    private fun acceptInvite(bean: PathInviteBean) {
        selectedBean = bean
        showLoading()
        inviteViewModel.acceptInvite(bean.id)
    }
    override fun initData() {
        // Each emission replaces the whole adapter list through setList, so a load-more emission
        // must already hold the earlier pages. The two flags then end whichever indicator has
        // finished.
        inviteViewModel.listLiveData.observe(this, Observer {
            loadService.showSuccess()
            if (adapter is PathInviteRouteAdapter) {
                (adapter as PathInviteRouteAdapter).setList(it)
            }
            if (inviteViewModel.loadMoreDone) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (inviteViewModel.refreshDone) {
                binding.smartRefreshLayout.finishRefresh()
            }
        })
        inviteViewModel.success.observe(this, Observer {
            dismissLoading()
            // Opens the accepted invite's group (selectedBean, stored by acceptInvite) and
            // finishes the host.
            selectedBean?.routeCooperate?.let {
                PathFollowPrepareActivity.startWithCooperate(requireContext(), it, false)
                activity?.finish()
            }
        })
        // Any open dialog is dismissed before a new one is shown, so at most one stays up; a false
        // value only dismisses.
        inviteViewModel.loadingLiveData.observe(this, Observer {
            dismissLoading()
            if (it) {
                LoadingDialog.showLoading(loadService)
            }
        })
        // A true value stops the refresh indicator even though no list arrives to do it.
        inviteViewModel.emptyLiveData.observe(this, Observer {
            if (it) {
                finishRefresh()
            }
        })
        pathHomeViewModel.routeStatus.observe(viewLifecycleOwner, Observer {
            routeCooperateId = it.routeCooperateId
        })
        // When the group's userId matches the logged-in user, routeEnabled is checked first and
        // its observer starts the route. For anyone else the route starts at once with the group's
        // id. A null id does nothing in either branch.
        pathHomeViewModel.routeCooperateToJoin.observe(viewLifecycleOwner, Observer {
            routeCooperateId = it.routeCooperateId
            if (it.userId == UserSession.userId) {
                it.routeCooperateId?.let { id -> pathHomeViewModel.loadRouteEnabled(id) }
            } else {
                it.routeCooperateId?.let {
                    pathHomeViewModel.startNewRoute(
                        PathNewRoutePlayBean().apply {
                            routeCooperateId = it
                        })
                }
            }
        })
        // Uses whichever routeCooperateId routeStatus or routeCooperateToJoin stored last; with none
        // stored, nothing starts.
        pathHomeViewModel.routeEnabled.observe(viewLifecycleOwner, Observer {
            if (it) {
                routeCooperateId?.let { id ->
                    pathHomeViewModel.startNewRoute(
                        PathNewRoutePlayBean().apply {
                            routeCooperateId = id
                        })
                }
            } else {
                dismissLoading()
            }
        })
        // On true the stored invite is accepted again by its id; with no selectedBean nothing is
        // sent. The loading dialog is dismissed either way.
        pathHomeViewModel.trackFlag.observe(viewLifecycleOwner, Observer {
            if (it) {
                selectedBean?.id?.let { it1 -> inviteViewModel.acceptInvite(it1) }
            }
            dismissLoading()
        })
        // Every emission, true or false, only dismisses the dialog.
        pathHomeViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
    }

    // Asks whether to end the unfinished cooperation group and join the new one
    private fun showJoinDialog() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true).asCustom(
                PathCommonPop(
                    ActivityUtils.getTopActivity(), "存在未结束的协作组", "是否结束该协作组并加入新的协作组？", "加入",
                    PathCommonPop.defaultType(), object : PathCommonPop.ConfirmListener {
                        override fun onConfirm() {
                            routeCooperateId?.let {
                                showLoading()
                                pathHomeViewModel.fetchRouteCooperateToJoin(it)
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            ).show()
    }
}
