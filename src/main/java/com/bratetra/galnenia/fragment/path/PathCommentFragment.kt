/*
 * Shows a paged, pull-to-refresh list of route comments backed by PathHomeRecommendViewModel, and
 * opens a comment popup for a reply's root comment. Refresh and load-more requests go to
 * loadPages. The fragment then reacts to the view model's LiveData streams: list emissions replace
 * the adapter data, empty signals end the refresh, and a loaded root comment ends the loading
 * state and opens PathOneCommentPop. Tapping tv_recommend on a reply item starts that root-comment
 * lookup.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.EmptyViewFactory
import com.bratetra.common.base.BaseViewPager2RefreshVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathRouteCommentAdapter
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathReCommentBean
import com.bratetra.galnenia.comment.PathOneCommentPop
import com.bratetra.galnenia.databinding.FragmentPathCommentBinding
import com.bratetra.galnenia.network.viewmodel.PathHomeRecommendViewModel
import loading.LoadingDialog
import com.lxj.xpopup.XPopup
class PathCommentFragment : BaseViewPager2RefreshVMFragment<FragmentPathCommentBinding>(R.layout.fragment_path_comment) {


    private val viewModel by viewModels<PathHomeRecommendViewModel>()

    companion object {
        fun newInstance(args: Bundle): PathCommentFragment {
            val f = PathCommentFragment()
            f.arguments = args
            return f
        }
    }

    override fun initView() {
        setRefreshLayout(binding.smartRefreshLayout)
        setAdapter(PathRouteCommentAdapter())
        // The empty view is attached only when the factory returns one, and isUseEmpty is set to
        // true later, in the list observer.
        val emptyView = EmptyViewFactory.createEmptyView(requireContext(), "comment")
        if (emptyView != null) {
            adapter.setEmptyView(emptyView)
        }
        setRecyclerView(binding.recyclerview)
        // The refresh layout, adapter and recycler view are handed to the base class before its
        // own initView runs.
        super.initView()
        (adapter as? PathRouteCommentAdapter)?.addChildClickViewIds(
            R.id.tv_recommend
        )
        (adapter as? PathRouteCommentAdapter)?.setOnItemChildClickListener do_nothing@{ adapter, view, position ->
            val item = adapter.data[position] as? PathReCommentBean
            when (view.id) {
                R.id.tv_recommend -> {
                    // Items that are not PathReCommentBean, and replies with no parentCommentId,
                    // are ignored. Otherwise the loading state starts here and is dismissed by the
                    // rootComment observer.
                    item ?: return@do_nothing
                    val rootCommentId = item.parentCommentId ?: return@do_nothing
                    showLoading()
                    // A missing commentId or routeId is sent as an empty string.
                    getViewModel().loadRootComment(
                        markCommentId = item.commentId ?: "",
                        rootCommentId = rootCommentId,
                        routeId = item.routeId ?: ""
                    )
                }

                else -> {

                }
            }
        }
    }


    override fun initData() {
        val vm = getViewModel()
        vm.apply {
            listLiveData.observe(
                viewLifecycleOwner,
            ) {
                // Each emission is passed whole to setList, so it replaces the adapter contents.
                // The two flags decide which of the refresh layout's indicators to stop.
                loadService.showSuccess()
                adapter.isUseEmpty = true
                (adapter as PathRouteCommentAdapter).setList(it)
                if (loadMoreDone) binding.smartRefreshLayout.finishLoadMore()
                if (refreshDone) binding.smartRefreshLayout.finishRefresh()
            }
            rootComment.observe(
                viewLifecycleOwner
            ) {
                dismissLoading()
                showCommentPop(bean = it)
            }
            loadingLiveData.observe(
                viewLifecycleOwner
            ) { flag ->
                if (flag) LoadingDialog.showLoading(
                    loadService
                )
                dismissLoading()
            }
            emptyLiveData.observe(
                viewLifecycleOwner
            ) { flag ->
                if (flag) finishRefresh()
            }
        }

    }

    /**
     * true requests a fresh first page, and loadMore passes false for the next page.
     */
    override fun refreshData() {
        getViewModel().loadPages(true)
    }

    override fun loadMore() {
        getViewModel().loadPages(false)
    }


    /**
     * Exposes the view model to Java callers under the name viewModelOf.
     */
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel


    /**
     * The popup cannot be dragged, does not move up for the keyboard and is destroyed on dismiss.
     * It receives the fragment's lifecycleScope and the bean's routeId, or an empty string when
     * that is null.
     */
    private fun showCommentPop(bean: PathCommentBean) {
        (XPopup.Builder(context).enableDrag(false).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(
            PathOneCommentPop(
                requireContext(),
                bean,
                bean.routeId ?: "",
                lifecycleScope
            )
        ) as PathOneCommentPop).show()
    }
}
