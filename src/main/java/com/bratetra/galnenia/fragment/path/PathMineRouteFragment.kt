/*
 * Shows one of the user's route lists: created, played or collected routes, picked by the "type"
 * argument. The list refreshes and pages through PathMineRouteViewModel. Tapping a row or its more
 * button asks the view model for that route's details. The answer comes back through LiveData
 * observed in initData, which either opens the map screen or shows a bottom pop whose buttons
 * delete, uncollect or edit the route. Each status, flag, collect, like or delete result closes
 * the loading state and calls refreshData, which reloads the list for the current type.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.path.CreatePathActivity
import com.bratetra.galnenia.activity.path.PathMapNewActivity
import com.bratetra.galnenia.adapter.path.PathMineRouteAdapter
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.databinding.FragmentMineRouteBinding
import com.bratetra.galnenia.network.viewmodel.PathMineRouteViewModel
import com.bratetra.galnenia.pop.MinePathCenterPop
import com.bratetra.galnenia.pop.PathCenterBottomPop
import com.bratetra.galnenia.pop.PathSharePop
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.common.GlobalUtil
import app.common.UserSession
import app.util.EmptyViewFactory
import app.util.ToastHelper
import loading.LoadingDialog
import enums.PathType
import com.lxj.xpopup.XPopup
class PathMineRouteFragment :
    BaseViewPager2RefreshVMFragment<FragmentMineRouteBinding>(R.layout.fragment_mine_route) {
    private val viewModel by viewModels<PathMineRouteViewModel>()
    /**
     * Holds the last share pop shown so the share callbacks can dismiss it. It is replaced only by
     * a share whose bean has both a name and a cover.
     */
    private var sharePop: PathSharePop? = null
    /**
     * Stays empty until initView copies the "type" argument. While it is empty, refreshData and
     * loadMore match no branch and request nothing.
     */
    private var type = ""

    companion object {
        /**
         * The bundle should carry the "type" string read in initView; without it, type stays
         * empty.
         */
        fun newInstance(args: Bundle): PathMineRouteFragment {
            val fragment = PathMineRouteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only cl_root and cl_more reach here, as registered in initView. Both show loading and ask
     * for the route's details, and they differ only in the trailing true passed for cl_root. The
     * answer arrives through routeDetail or mapRouteDetail in initData.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_root -> {
                val bean = adapter.data[position] as PathDetailBean
                bean.routeId?.let {
                    viewModel.loadRouteDetail(it, bean.routePlayId, true)
                }
                showLoading()
            }

            R.id.cl_more -> {
                val bean = adapter.data[position] as PathDetailBean
                bean.routeId?.let {
                    viewModel.loadRouteDetail(it, bean.routePlayId)
                }
                showLoading()
            }
        }
    }

    /**
     * The labels are chosen from type, and then the clicks act on the label text, so a label and
     * its matching branch in onTopClick or onBottomClick must change together. For example, type
     * "play" gives only the top delete label and an empty bottom label, and a top click deletes by
     * routePlayId. Any type outside the three cases leaves both labels empty, so no click matches
     * a branch.
     */
    private fun showPathCenter(bean: PathDetailBean) {
        var topButtonText = ""
        var bottomButtonText = ""
        when (type) {
            "create" -> {
                topButtonText = "删除"
                bottomButtonText = "编辑"
            }

            "play" -> {
                topButtonText = "删除"
            }

            "collection" -> {
                topButtonText = "取消收藏"
            }
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                PathCenterBottomPop(
                    requireContext(),
                    topButtonText,
                    true,
                    bottomButtonText,
                    object : PathCenterBottomPop.PathCenterListener {
                        override fun onTopClick() {
                            when (topButtonText) {
                                "收藏" -> {
                                    bean.routeId?.let {
                                        showLoading()
                                        viewModel.updateRouteStatus(it)
                                    }
                                }

                                "取消收藏" -> {
                                    bean.routeId?.let {
                                        showLoading()
                                        viewModel.updateRouteCollect(it)
                                    }
                                }

                                "删除" -> run {
                                    // The same "删除" label deletes created routes by routeId and
                                    // play records by routePlayId.
                                    if (type == "create") {
                                        bean.routeId?.let {
                                            showLoading()
                                            viewModel.deleteRoute(it)
                                        }
                                    } else if (type == "play") {
                                        bean.routePlayId?.let {
                                            showLoading()
                                            viewModel.deleteRoute(it)
                                        }
                                    }
                                }
                            }
                        }

                        override fun onBottomClick() {
                            when (bottomButtonText) {
                                "编辑" -> run {
                                    // Opens the editor with the whole bean; when the user comes
                                    // back, onResume reloads the list.
                                    CreatePathActivity.startEdit(requireContext(), bean)
                                }
                            }
                        }
                    })
            )
            .show()
    }

    /**
     * Builds a second action pop that is given type and the route's collect state. The collect
     * state is passed as the last argument and falls back to false when bean.context is null.
     */
    private fun showMinePathCenter(bean: PathDetailBean) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                MinePathCenterPop(
                    requireContext(),
                    type,
                    object : MinePathCenterPop.TypeListener {
                        override fun onFavourToggle(isCollection: Boolean) {
                            // True calls updateRouteStatus and false calls updateRouteCollect, the
                            // same pairing as the two collect labels in showPathCenter.
                            if (isCollection) {
                                bean.routeId?.let {
                                    showLoading()
                                    viewModel.updateRouteStatus(it)
                                }
                            } else {
                                bean.routeId?.let {
                                    showLoading()
                                    viewModel.updateRouteCollect(it)
                                }
                            }
                        }

                        override fun onEdit() {
                            CreatePathActivity.startEdit(requireContext(), bean)
                        }

                        // Created routes are deleted by routeId here, while onPlayDelete passes
                        // routePlayId to the same deleteRoute call, mirroring the two delete
                        // branches in showPathCenter.
                        override fun onDelete() {
                            bean.routeId?.let {
                                showLoading()
                                viewModel.deleteRoute(it)
                            }

                        }

                        override fun onPlayDelete() {
                            bean.routePlayId?.let {
                                showLoading()
                                viewModel.deleteRoute(it)
                            }
                        }

                    },
                    bean.context?.collection ?: false,
                )
            ).show()
    }

    @CheckLogin
    fun share(bean: PathDetailBean) {
        // The link is engineUrl plus a fixed page path with the route id in the hash query; for
        // routeId "42" it ends in #/?id=42.
        val shareUrl = GlobalUtil.engineUrl
        val routeShareUrl = shareUrl + "pie/galnenia/share-lujing/index.html#/?id=${bean.routeId}"
        // The share text joins the user name, a fixed phrase and the PathType name looked up from
        // bean.type.
        val shareContent = UserSession.userName + "邀请您一起" + bean.type?.let { PathType.fromType(it).name }
        val popupBuilder = XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
        // Nothing is shown when the name or the cover is null, and sharePop then keeps whatever it
        // held before.
        if (bean.name != null && bean.cover != null) {
            // The pop is kept in sharePop so each share callback can call dismiss() on it after its
            // toast.
            sharePop = popupBuilder.asCustom(
                PathSharePop(
                    requireContext(),
                    routeShareUrl,
                    bean?.name!!,
                    shareContent,
                    bean?.cover!!,
                    object : UMShareListener {
                        /**
                         * @descrption 分享开始的回调
                         * @param share_media 平台类型
                         */
                        override fun onStart(share_media: SHARE_MEDIA?) {}

                        /**
                         * @descrption 分享成功的回调
                         * @param share_media 平台类型
                         */
                        override fun onResult(share_media: SHARE_MEDIA?) {
                            ToastHelper.show(getString(R.string.str_share_success))
                            sharePop?.dismiss()
                        }

                        /**
                         * @descrption 分享失败的回调
                         * @param share_media 平台类型
                         * @param throwable 错误原因
                         */
                        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                            ToastHelper.show(getString(R.string.str_share_fail))
                            sharePop?.dismiss()
                        }

                        /**
                         * @descrption 分享取消的回调
                         * @param share_media 平台类型
                         */
                        override fun onCancel(share_media: SHARE_MEDIA?) {
                            ToastHelper.show(getString(R.string.str_share_cancel))
                            sharePop?.dismiss()
                        }
                    }
                )
            ).show() as PathSharePop
        }
    }


    /**
     * Asks for the next page of the list that matches type, passing false where refreshData passes
     * true.
     */
    override fun loadMore() {
        when (type) {
            "collection" -> {
                viewModel.loadFavoriteRoutePage(false)
            }

            "create" -> {
                viewModel.loadMineRoutePage(false)
            }

            "play" -> {
                viewModel.loadHistoryRoutePage(false)
            }
        }
    }

    /**
     * Reloads the list that matches type, passing true. It runs on every resume and after every
     * change result observed in initData.
     */
    override fun refreshData() {
        when (type) {
            "collection" -> {
                viewModel.loadFavoriteRoutePage(true)
            }

            "create" -> {
                viewModel.loadMineRoutePage(true)
            }

            "play" -> {
                viewModel.loadHistoryRoutePage(true)
            }
        }
    }

    override fun initView() {
        // A missing argument leaves type as the empty string.
        arguments?.getString("type")?.let {
            type = it
        }
        // refreshLayout, adapter and recyclerView are all set before super.initView() is called at
        // the end of this method.
        refreshLayout = binding.smartRefreshLayout
        adapter = PathMineRouteAdapter()
        // The empty view is set only when the factory returns one.
        EmptyViewFactory.createEmptyView(requireContext(), "search")?.let { adapter.setEmptyView(it) }
        recyclerView = binding.recyclerview
        // Only these two views are registered, so onItemChildClick only ever sees cl_more and
        // cl_root.
        adapter.addChildClickViewIds(R.id.cl_more, R.id.cl_root)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        super.initView()
    }

    override fun initData() {
        with(viewModel) {
            // Each emission replaces the whole adapter list with setList. It then ends the load
            // more or the refresh only when the view model's loadMoreDone or refreshDone flag is
            // set.
            listLiveData.observe(viewLifecycleOwner) {
                loadService.showSuccess()
                (adapter as PathMineRouteAdapter).setList(it)
                if (loadMoreDone) {
                    binding.smartRefreshLayout.finishLoadMore()
                }
                if (refreshDone) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }

            // Only true shows the loading dialog; false does nothing here. The detail and change
            // observers below close loading through dismissLoading.
            loadingLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    LoadingDialog.showLoading(loadService)
                }
            }

            // An empty result only ends the refresh through the base class's finishRefresh.
            emptyLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    finishRefresh()
                }
            }

            // Details requested for a row open the action pop whose labels come from type.
            routeDetail.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                showPathCenter(it)
            }

            // Opens the map screen for the route, with an empty id when routeId is null. Nothing
            // opens if the fragment has no context.
            mapRouteDetail.observe(viewLifecycleOwner) { bean ->
                this@PathMineRouteFragment.dismissLoading()
                this@PathMineRouteFragment.context?.let {
                    PathMapNewActivity.start(it, bean.routeId ?: "")
                }
            }

            // This observer and the four below it each close loading and then reload the current
            // list so it shows the change.
            routeStatus.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                refreshData()
            }

            routeFlag.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                refreshData()
            }

            routeCollect.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                refreshData()
            }

            routeLike.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                refreshData()
            }

            routeDelete.observe(viewLifecycleOwner) {
                this@PathMineRouteFragment.dismissLoading()
                refreshData()
            }


        }
    }

    /**
     * Reloading on every resume also refreshes the list after the user returns from the editor or
     * the map screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
