/*
 * Shows the comments of one route in a pull-to-refresh list and lets the user post, reply to and
 * delete them. The host must call setupComments first: it stores the coroutine scope, route id and
 * optional marked comment id, then calls refresh. Both refresh and loadMore set isRefresh and go
 * through getData, which fetches one page and either replaces or appends to the adapter's list.
 * Posting, replying and deleting each launch a request in the same scope and call refresh on
 * success, so the list starts again from page 1. initAdapter sends taps on each row's child views
 * to popups, the delete confirmation or the personal home page.
 */
package com.bratetra.galnenia.comment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.pop.PathSubmitCommentPop
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.common.UserSession
import app.log.DebugLog
import app.path.PathCommentRepository
import app.path.PathRepository
import com.lxj.xpopup.XPopup
import app.util.ToastHelper
import app.util.getLayoutInflater

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmOverloads

class PathCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Set only by setupComments; reading it earlier (for example from a load-more gesture) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routeId: String
    /**
     * Every request runs in this scope, so it must be set by setupComments before getData,
     * submitComment, replyToComment or removeCommentById runs.
     */
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    /**
     * Tells getData whether to restart at page 1 and replace the list (true) or fetch the next
     * page and append (false).
     */
    private var isRefresh = true // 是否刷新
    /**
     * Nullable and sent unchanged with every page request.
     */
    private var markCommentId: String? = null
    /**
     * Last page requested; getData moves it before each request.
     */
    private var pageNumber = 1
    private val apiService = PathRepository()
    private val commentRepository = PathCommentRepository() // 评论数据仓库

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var commentListAdapter: PathCommentListAdapter
    private var listener: TotalCallback? = null
    private var pickerDecorView: ViewGroup? = null

    /**
     * initView runs here because the layout and adapter must exist before the host calls
     * setupComments.
     */
    init {
        initView(attrs)
    }

    fun setPickerDecorView(viewGroup: ViewGroup) {
        pickerDecorView = viewGroup
    }

    private fun getData() {

        // The page number changes before the request is sent, so a loadMore after page 3 asks for
        // page 4; if that request fails the number steps back, so the next loadMore asks for page 4
        // again.
        val refreshing = isRefresh
        if (refreshing) {
            pageNumber = 1
        } else {
            pageNumber++
        }


        lifecycleScope.launch {

            val request = CommonRequestBody().apply {
                routeId = this@PathCommentView.routeId
                markCommentId = this@PathCommentView.markCommentId
                this.ps = 10
                pn = pageNumber
                userId = UserSession.userId
            }
            val result = apiService.queryCommentPage(request)


            DebugLog.e("getData->>" + (result is Result.Success))
            if (result is Result.Success) {
                // The empty view is turned on only after a successful load, so an empty list shows
                // it but the view stays blank before the first response.
                commentListAdapter.isUseEmpty = true
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // A last page stops further load-more gestures; any other page turns load-more
                // back on, for example after a refresh that follows an exhausted list.
                if (result.data.page?.lastPage == true) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout?.setNoMoreData(false)
                }


                val commentCount = result.data.page?.items

                // Each fetched item gets type 1 before it reaches the adapter.
                if (commentCount?.isNotEmpty() == true) {
                    result.data.page?.items?.forEach {
                        it.type = 1
                    }
                }

                // A refresh replaces the whole list and reports totalNum to the listener when it
                // is present; a load-more only appends the page's items and leaves the total
                // alone.
                if (refreshing) {
                    commentListAdapter.setList(result.data.page?.items)
                    result.data.totalNum?.let { listener?.onTotalChanged(it.toInt()) }
                } else {
                    result.data.page?.items?.let { commentListAdapter.addData(it) }
                }


            } else if (result is Result.Error) {
                // A failure ends both the refresh and load-more animations, and leaves the list as
                // it was.
                ToastHelper.show(result.exception.message)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                if (!refreshing) pageNumber--
                refreshLayout?.setNoMoreData(false)
            }
        }
    }

    fun refresh() {
        isRefresh = true
        getData()
    }

    /**
     * Unlike replyToComment, this takes the route id as a parameter instead of reading the field.
     */
    fun submitComment(routeId: String, content: String) {

        lifecycleScope.launch {
            val commentBean = PathCommentBean().apply {
                this.routeId = routeId
                this.content = content
            }

            // 使用 Repository 调用网络请求
            val result = apiService.submitPathComment(commentBean)

            // 根据返回结果处理 UI
            if (result is Result.Success) {
                ToastHelper.show("评论成功")
                // Reloading from page 1 replaces any pages already loaded.
                refresh()
            } else if (result is Result.Error) {
                // 处理失败
                ToastHelper.show(result.exception.message)
            }


        }
    }


    /**
     * Sends a reply by setting parentCommentId to the given comment and uses the route id stored
     * by setupComments.
     */
    fun replyToComment(commentId: String, content: String) {

        lifecycleScope.launch {
            val commentBean = PathCommentBean().apply {
                this.routeId = this@PathCommentView.routeId
                this.content = content
                this.parentCommentId = commentId
            }

            // 使用 Repository 调用网络请求
            val result = apiService.submitPathComment(commentBean)

            // 根据返回结果处理 UI
            if (result is Result.Success) {
                ToastHelper.show("评论成功")
                refresh()
            } else if (result is Result.Error) {
                // 处理失败
                ToastHelper.show(result.exception.message)
            }
        }
    }


    /**
     * Called only after a successful refresh whose response carries totalNum, never after a
     * load-more.
     */
    interface TotalCallback {
        fun onTotalChanged(total: Int)
    }

    /**
     * With no item the popup posts a top-level comment; with an item it replies, and that item's
     * user nickname is passed to the popup.
     */
    @CheckLogin
    fun showCommentInputPop(commentItem: PathCommentBean? = null) {
        (XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathSubmitCommentPop(
                    context,
                    commentItem?.user?.nickname,
                    object : PathSubmitCommentPop.CommentListener {
                        // The Float argument is not used; whether to reply depends only on whether
                        // the tapped item has a commentId.
                        override fun onSubmit(text: String, v: Float) {
                            val commentId = commentItem?.commentId

                            if (commentId != null) {
                                replyToComment(commentId, text)
                            } else {
                                submitComment(routeId, text)
                            }
                        }
                    }
                )
            ) as PathSubmitCommentPop).show()
    }



    /**
     * Tapping outside cannot dismiss the dialog, so the user must choose; only confirm goes on to
     * deleteComment, and cancel does nothing.
     */
    private fun showDeleteConfirm(item: PathCommentBean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asConfirm(
                resources.getString(R.string.str_delete_confirm),
                resources.getString(R.string.str_delete_confirm_content),
                resources.getString(R.string.str_cancel),
                resources.getString(R.string.str_confirm),
                {
                    // 点击“确定”后的回调
                    deleteComment(item)
                },
                {
                    // 点击“取消”后的回调
                },
                false,
                R.layout.pop_confirm
            ).show()
    }


    @CheckLogin
    fun showReportPickerView(id: String?) {
    }

    /**
     * Opens PathOneCommentPop for one comment, passing the same route id and scope. Dragging is
     * off, it does not move up for the keyboard, and it is destroyed on dismiss.
     */
    fun showOneCommentPop(commentVO: PathCommentBean) {
        (XPopup.Builder(context)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                PathOneCommentPop(
                    this@PathCommentView.getContext(),
                    commentVO,
                    routeId,
                    lifecycleScope
                )
            ) as PathOneCommentPop).show()
    }

    /**
     * On success the list reloads from page 1, so the removed item disappears and paging restarts.
     */
    fun removeCommentById(id: String) {

        lifecycleScope.launch {
            val commentBean = CommonRequestBody().apply {
                this.id = id
            }

            // 使用 Repository 调用网络请求
            val result = apiService.removeRouteComment(commentBean)

            // 根据返回结果处理 UI
            if (result is Result.Success) {
                ToastHelper.show("评论已删除")
                refresh()

            } else if (result is Result.Error) {
                // 处理失败
                ToastHelper.show(result.exception.message)
            }
        }

    }

    @CheckLogin
    fun deleteComment(commentVO: PathCommentBean) {
        // The item must carry a commentId; a null one throws a NullPointerException before any
        // request is made.
        val commentId = commentVO.commentId!!
        removeCommentById(commentId)
    }


    private fun initAdapter() {
        // A load-more gesture reaches loadMore and so getData, which needs setupComments to have
        // run first.
        refreshLayout?.setOnLoadMoreListener {
            loadMore()
        }
        commentListAdapter = PathCommentListAdapter(object : PathCommentListAdapter.CommentClickListener {
            override fun onCommentClick(item: PathCommentBean) {
                showCommentInputPop(item)
            }
        })
        val emptyView =
            getLayoutInflater(context)?.inflate(R.layout.rv_comment_empty_view, null)
        emptyView?.let { commentListAdapter.setEmptyView(it) }

        // Kept off until the first successful response, so the empty view does not show while data
        // is loading.
        commentListAdapter.isUseEmpty = false

        recyclerView?.layoutManager = LinearLayoutManager(this.context)

        recyclerView?.adapter = commentListAdapter

        // Push click event
        commentListAdapter.addChildClickViewIds(
            R.id.ll_all,
            R.id.iv_comment,
            R.id.iv_delete,
            R.id.iv_report,
            R.id.cv_comment,
            R.id.iv_profile,
            R.id.tv_publisher,
            R.id.tv_commenter
        );
        // Only the ids registered just above reach this listener; the position is used to look up
        // the bean in the adapter's current data.
        commentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as PathCommentBean
            when (view.id) {
                R.id.ll_all -> {
                    showOneCommentPop(item)
                }

                R.id.iv_delete -> {
                    showDeleteConfirm(item)
                }

                R.id.iv_report -> {
                    // Only shows a toast; no request is made.
                    ToastHelper.show("举报已提交");
                }

                // iv_profile and tv_publisher both open the comment author's page, and nothing
                // happens when the author has no userId.
                R.id.iv_profile -> {
                    val userId = item.user?.userId
                    if (userId != null) {
                        // 跳转到个人主页
                        PersonalHomePageActivity.start(
                            context,
                            userId
                        )
                    }

                }


                R.id.tv_publisher -> {
                    val userId = item.user?.userId
                    if (userId != null) {
                        // 跳转到个人主页
                        PersonalHomePageActivity.start(
                            context,
                            userId
                        )
                    }

                }

                R.id.cv_comment -> {
                    showCommentInputPop(item)
                }

                R.id.iv_comment -> {
                    showCommentInputPop(item)
                }

                R.id.tv_commenter -> {
                    // Unlike the publisher views, this opens the page of the user being replied to
                    // (parentCommentUser).
                    val userId = item.parentCommentUser?.userId
                    if (userId != null) {
                        // 跳转到个人主页
                        PersonalHomePageActivity.start(
                            context,
                            userId
                        )
                    }

                }
            }
        }
    }

    /**
     * Because the layout is inflated with this as root and attached, the returned view is this
     * layout. If getLayoutInflater gives null, both views stay null and every ?. call on them is
     * skipped.
     */
    private fun initView(attrs: AttributeSet?) {
        // 加载 XML 布局
        val view = getLayoutInflater(context)?.inflate(R.layout.view_comment, this, true)

        // 获取控件
        refreshLayout = view?.findViewById(R.id.smartRefreshLayout)
        recyclerView = view?.findViewById(R.id.recyclerview)

        // Must come after the lookups, because it attaches the adapter, layout manager and
        // load-more listener to those views.
        initAdapter()

    }

    fun loadMore() {
        isRefresh = false;
        getData();
    }

    fun setupComments(
        lifecycleScope: LifecycleCoroutineScope,
        routeId: String,
        markCommentId: String?,
        listener: TotalCallback? = null,
    ) {
        // All four fields are stored before refresh, since getData reads the scope, route id,
        // marked id and listener.
        this.lifecycleScope = lifecycleScope
        this.routeId = routeId
        this.listener = listener
        this.markCommentId = markCommentId

        refresh();
    }


    fun onCommentItemLongClick(item: PathCommentBean): Unit {

    }

    fun onLiked(item: PathCommentBean?) {
    }

}
