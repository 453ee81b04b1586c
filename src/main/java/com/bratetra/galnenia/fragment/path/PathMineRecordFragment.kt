/*
 * Shows the signed-in user's route plays as a paged, pull-to-refresh list, filtered by a status
 * group chosen from the "type" argument. Refresh, load-more and onResume ask
 * PathMineGroupViewModel for pages, and LiveData observers in initView's companion initData put
 * results into the adapter and close the refresh layout. Tapping a row loads its cooperate route,
 * and the observer opens the prepare, follow or review screen by play status. The "more" button
 * opens a pop whose actions reuse selectedPlay, the row last touched, so it must be set before any
 * pop callback runs.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.path.CreatePathActivity
import com.bratetra.galnenia.activity.path.PathFollowActivity
import com.bratetra.galnenia.activity.path.PathFollowPrepareActivity
import com.bratetra.galnenia.activity.path.PathGroupActivity
import com.bratetra.galnenia.adapter.path.PathMineGroupAdapter
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.databinding.FragmentMineGroupBinding
import com.bratetra.galnenia.network.viewmodel.PathMineGroupViewModel
import com.bratetra.galnenia.pop.PathCenterBottomPop
import com.bratetra.galnenia.pop.PathCommonPop
import com.bratetra.galnenia.pop.PathSharePop
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.common.GlobalUtil
import app.common.UserSession
import app.util.EmptyViewFactory
import app.util.ToastHelper
import app.media.event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import loading.LoadingDialog
import enums.PathType
import com.lxj.xpopup.XPopup

class PathMineRecordFragment :
    BaseViewPager2RefreshVMFragment<FragmentMineGroupBinding>(R.layout.fragment_mine_group) {
    companion object {
        /**
         * The bundle should carry a "type" string; without one statusList stays null and neither
         * refreshData nor loadMore requests anything.
         */
        fun newInstance(args: Bundle): PathMineRecordFragment {
            val fragment = PathMineRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null means no request is ever made; an empty list (the "all" tab) is still passed to the
     * view model.
     */
    private var statusList: List<Int>? = null
    private var type: String = ""
    private val viewModel: PathMineGroupViewModel by viewModels()
    /**
     * Written by both the row click and the child click listeners, then read later by the pop
     * callbacks.
     */
    private var selectedPlay: PathPlayBean? = null
    /**
     * Kept so ShareListener can dismiss the pop once sharing ends.
     */
    private var sharePop: PathSharePop? = null
    override fun initView() {
        // Example: "done" gives [7, 10] and "doing" gives [3]; an unknown type keeps the current
        // value, which is null on first use.
        arguments?.getString("type")?.let {
            type = it
            statusList = when (it) {
                "prepare" -> listOf(1)
                "all" -> emptyList()
                "doing" -> listOf(3)
                "done" -> listOf(7, 10)
                else -> statusList
            }
        }
        setRefreshLayout(binding.smartRefreshLayout)
        setAdapter(PathMineGroupAdapter())
        // The empty view is attached only when the factory returns one.
        val emptyView = EmptyViewFactory.createEmptyView(requireContext(), "search")
        emptyView?.let {
            adapter.setEmptyView(it)
        }
        setRecyclerView(binding.recyclerview)
        adapter.setOnItemClickListener { adapter, _, position ->
            val play = adapter.data[position] as PathPlayBean
            // The loading shown here is dismissed by the cooperateRoute observer when the route
            // arrives.
            showLoading()
            selectedPlay = play
            // A missing routeCooperateId is sent as an empty string.
            viewModel.loadCooperateRoute(play.routeCooperateId ?: "", false)
        }
        // All five ids are registered, but the listener below acts only on cl_more; taps on the
        // others just update selectedPlay.
        adapter.addChildClickViewIds(
            R.id.cl_more, R.id.cl_invite, R.id.cl_group, R.id.cl_chart, R.id.cl_info
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectedPlay = adapter.data[position] as PathPlayBean
            when (view.id) {
                R.id.cl_more -> {
                    showCenterPop()
                }
            }
        }
        super.initView()

    }

    override fun initData() {
        // Each emission replaces the whole adapter list, then closes load-more and refresh only
        // when the view model flags them done.
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            loadService.showSuccess()
            // Set before setList so an empty result shows the empty view.
            adapter.isUseEmpty = true
            (adapter as PathMineGroupAdapter).setList(it)
            if (viewModel.loadMoreDone) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (viewModel.refreshDone) {
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        viewModel.cooperateRoute.observe(viewLifecycleOwner) {
            dismissLoading()
            // A null route or null playStatus ends here after the loading has been dismissed.
            // Example: status 1 opens prepare (isSelf when the owner is the current user), 7 opens
            // review, 2 or 3 opens the follow screen.
            val playStatus = it?.playStatus ?: return@observe
            if (playStatus == 1) {
                val isSelf = it.userId == UserSession.userId
                PathFollowPrepareActivity.startWithCooperate(requireContext(), it, isSelf)
            } else if (playStatus > 3) {
                PathFollowActivity.startReview(requireContext(), it)
            } else {
                PathFollowActivity.start(requireContext(), it, false)
            }
        }
        viewModel.cooperateRouteForNewRoute.observe(viewLifecycleOwner) {
            dismissLoading()
            // findLast picks the last member whose userId equals UserSession.userId. If no member
            // matches, a default bean is used, and nothing happens when its routePlay is null.
            val member = it.memberList?.findLast { item -> item.userId == UserSession.userId } ?: PathGroupMemberBean()
            val routePlay = member.routePlay
            if (routePlay != null) {
                // A null distance counts as 0, so it shows the too-short toast; 150 shows the
                // toast, 200 opens route creation.
                if ((routePlay.distance ?: 0.0) >= 200.0) {
                    CreatePathActivity.startRoutePlay(requireContext(), routePlay, true)
                } else {
                    ToastHelper.show("该路线过短，无法生成新路线")
                }
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Any previous loading is dismissed first, so a true value never stacks a second
            // dialog.
            dismissLoading()
            if (it) {
                LoadingDialog.showLoading(loadService)
            }
        }
        viewModel.actionResult.observe(viewLifecycleOwner) {
            dismissLoading()
            // After an action completes, the list reloads from the first page.
            refreshData()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            if (it) {
                finishRefresh()
            }
        }
    }

    override fun loadMore() {
        // loadMore passes false and refreshData passes true with the same status filter; both do
        // nothing while statusList is null.
        statusList?.let { viewModel.loadPlayList(false, it) }
    }

    override fun refreshData() {
        statusList?.let { viewModel.loadPlayList(true, it) }
    }

    override fun onResume() {
        // Runs on every resume, so returning from an opened screen reloads the list.
        refreshData()
        super.onResume()
    }

    /**
     * 行程分享
     */
    @CheckLogin
    private fun sharePop(item: PathDetailBean) {
        // The share link is the engine URL, a fixed page path and the route id as a query value.
        val link =
            GlobalUtil.engineUrl + "pie/galnenia/share-lujing/index.html#/?id=" + item.routeId
        val content = UserSession.userName + "邀请您一起" + item.type?.let {
            PathType.fromValue(it).name
        }
        val builder = XPopup.Builder(requireContext())
            .hasShadowBg(true)
        // The pop is only built when the route has both a name and a cover
        val pop = item.name?.let { name ->
            item.cover?.let { cover ->
                PathSharePop(requireContext(), link, name, content, cover, ShareListener(this))
            }
        }
        // Stored in sharePop so ShareListener can dismiss it.
        sharePop = builder.asCustom(pop).show() as PathSharePop
    }

    private fun showCancelRecordDialog(routeCooperateId: String?) {
        // On confirm, a null routeCooperateId returns before the group screen opens and before
        // RefreshEvent is posted.
        XPopup.Builder(requireContext()).hasShadowBg(true).asCustom(
            PathCommonPop(requireContext(),
                "是否取消当前录制并开始协作",
                "正在进行的录制将被删除",
                "继续协作",
                PathCommonPop.typeInfo(),
                object : PathCommonPop.ConfirmListener {
                    // The group screen is started first, then a RefreshEvent is posted on the
                    // default EventBus.
                    override fun onConfirm() {
                        PathGroupActivity.start(
                            this@PathMineRecordFragment.requireContext(), routeCooperateId ?: return
                        )
                        EventBus.getDefault().post(RefreshEvent())
                    }

                    override fun onCancel() {

                    }

                })
        ).show()
    }

    private fun showCenterPop() {
        // Both actions act on selectedPlay and return silently when it or the needed id is null.
        XPopup.Builder(requireContext()).hasShadowBg(true).asCustom(
            PathCenterBottomPop(
                requireContext(),
                "删除",
                true,
                "生成路线",
                object : PathCenterBottomPop.PathCenterListener {
                    override fun onTopClick() {
                        val id = selectedPlay?.routePlayId ?: return
                        showLoading()
                        // Shows loading before calling checkRouteStatus with the play id.
                        viewModel.checkRouteStatus(id)
                    }

                    override fun onBottomClick() {
                        val id = selectedPlay?.routeCooperateId ?: return
                        showLoading()
                        // The result arrives in the cooperateRouteForNewRoute observer, which
                        // dismisses the loading.
                        viewModel.loadCooperateRouteForNewRoute(id)
                    }
                })
        ).show()
    }

    /**
     * Holds the fragment to read strings and its sharePop; each finished outcome shows a toast and
     * dismisses the pop, while onStart does nothing.
     */
    class ShareListener(private val fragment: PathMineRecordFragment) : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onResult(media: SHARE_MEDIA?) {
            ToastHelper.show(fragment.getString(R.string.str_share_success))
            fragment.sharePop?.dismiss()
        }

        override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
            ToastHelper.show(fragment.getString(R.string.str_share_fail))
            fragment.sharePop?.dismiss()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            ToastHelper.show(fragment.getString(R.string.str_share_cancel))
            fragment.sharePop?.dismiss()
        }
    }

}
