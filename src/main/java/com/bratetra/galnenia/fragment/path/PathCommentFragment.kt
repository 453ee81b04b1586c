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
/**
 * Comment list for a route. Tapping a reply's tv_recommend loads that reply's root comment and
 * opens it in a PathOneCommentPop.
 */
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
        setRefreshLayout(mBinding.smartRefreshLayout)
        setAdapter(PathRouteCommentAdapter())
        val emptyView = EmptyViewFactory.createEmptyView(requireContext(), "comment")
        if (emptyView != null) {
            mAdapter.Z0(emptyView)
        }
        setRecyclerView(mBinding.recyclerview)
        // Kept after the refresh layout, adapter and recycler view are set, so all three are in
        // place before the base class's initView runs.
        super.initView()
        (mAdapter as? PathRouteCommentAdapter)?.i(
            R.id.tv_recommend
        )
        (mAdapter as? PathRouteCommentAdapter)?.setOnItemChildClickListener do_nothing@{ adapter, view, position ->
            val item = adapter.N()[position] as? PathReCommentBean
            when (view.id) {
                R.id.tv_recommend -> {
                    // A tap is ignored when the row is not a PathReCommentBean or has no
                    // parentCommentId, and no loading is shown for it.
                    item ?: return@do_nothing
                    val rootCommentId = item.parentCommentId ?: return@do_nothing
                    // This loading is dismissed only by the rootComment2 observer below.
                    showLoading()
                    getViewModel().loadRootComment(
                        commentId = item.commentId,
                        parentCommentId = rootCommentId,
                        routeId = item.routeId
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
                loadService.showSuccess()
                mAdapter.w1(true)
                (mAdapter as PathRouteCommentAdapter).o1(it)
                // The refresh layout finishes loading more or refreshing only when the view model
                // has set the matching flag.
                if (loadMoreDone) mBinding.smartRefreshLayout.B()
                if (refreshDone) mBinding.smartRefreshLayout.T()
            }
            rootComment2.observe(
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
                // dismissLoading() runs for both true and false values of the flag.
                dismissLoading()
            }
            emptyLiveData.observe(
                viewLifecycleOwner
            ) { flag ->
                if (flag) finishRefresh()
            }
        }

    }

    override fun refreshData() {
        getViewModel().loadPages(true)
    }

    override fun loadMore() {
        getViewModel().loadPages(false)
    }


    fun getViewModel() = viewModel


    /**
     * A null routeId is passed to the pop as an empty string.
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
