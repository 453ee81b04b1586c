/*
 * Shows a paged list of comments for one poiId inside a SmartRefreshLayout, and turns taps on each
 * row into reply, delete, report, block or profile actions. bind must run before anything else: it
 * sets the lateinit coroutine scope and poiId and loads page 1. Every network call launches in
 * that scope, and each successful write calls reloadFirstPage, so the list is fetched again from
 * the start. The isRefresh and page fields are shared by reloadFirstPage, loadNextPage and
 * getData, which uses them to decide whether a response replaces or extends the adapter data.
 * Companion helpers build the popups and the picker, and CommentReplyListener sends text from the
 * input popup back here as a new comment or a reply.
 */
package com.bratetra.galnenia.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.comment.ArticleActionRequestBody
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import com.bratetra.galnenia.bean.comment.HeadquartersPageVO
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.network.Result
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.DebugLog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lxj.xpopup.XPopup
import app.poi.ArticleActionRepository
import app.poi.PoiRepository
import app.common.UserSession
import app.util.ToastHelper
import app.util.getLayoutInflater

class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initRecyclerView, which runs from init, so the adapter exists before bind is
     * called.
     */
    private lateinit var commentListAdapter: CommentListAdapter
    /**
     * Nullable because it is looked up in the inflated layout; every use goes through ?. and is
     * skipped if the view is missing.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private val commentApi = ArticleActionRepository()
    private val reportRepository = PoiRepository()

    /**
     * Set only by bind. getData, replyComment, blockComment and CommentReplyListener read it, so
     * using them before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var poiId: String

    /**
     * Together these select the request mode. page is 1-based: after bind it is 1, and two
     * load-mores ask for pages 2 and 3.
     */
    private var isRefresh = true
    private var page = 1

    /**
     * Supplied by bind. Every request launches here, so requests end with the owner's lifecycle.
     */
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    /**
     * Told the total comment count only when page 1 is reloaded, not when a page is appended.
     */
    private var listener: PageCountListener? = null

    /**
     * When set, the report picker attaches to this view group instead of the library's default
     * parent.
     */
    private var pickerDecorView: ViewGroup? = null

    interface PageCountListener {
        fun onTotalCount(count: Int)
    }

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // attachToRoot is true, so inflate returns this view itself and the lookups below search
        // its new children.
        val inflate = context?.getLayoutInflater()
            ?.inflate(R.layout.view_comment, this, true)
        refreshLayout = inflate?.findViewById(R.id.smartRefreshLayout)
        recyclerView = inflate?.findViewById(R.id.recyclerview)
        // Must run during construction so that the lateinit adapter is ready before any load.
        initRecyclerView()
    }

    /**
     * The page number changes before the request is sent, so each call to loadNextPage asks for
     * the page after the last one loaded; a failed page is asked for again.
     */
    private fun getData() {

        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }

        // isRefresh is copied because the field can change before the coroutine resumes; the
        // response is then applied in the mode it was requested with.
        val refresh = isRefresh
        lifecycleScope.launch(Dispatchers.Main) {
            val articleActionRequestBody = ArticleActionRequestBody()
            articleActionRequestBody.poiId = poiId
            // Asks for 10 comments per page.
            articleActionRequestBody.ps = 10
            articleActionRequestBody.pn = page
            articleActionRequestBody.userId = UserSession.userId
            val res = commentApi.tryFetchArticleComments(articleActionRequestBody)

            val success = (res is Result.Success<HeadquartersPageVO<ArticleCommentVO>>)
            DebugLog.e("getData->>$success")
            if (success == true) {
                val result = (res as Result.Success<HeadquartersPageVO<ArticleCommentVO>>).data
                // The empty placeholder is switched on only after the first successful response,
                // so it does not show while page 1 is still loading.
                commentListAdapter.isUseEmpty = true
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // When lastPage is true, the footer shows no more data. Otherwise the flag is
                // cleared, so load-more works again after a refresh.
                if (result?.lastPage == true) {
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout?.setNoMoreData(false)
                }
                (result?.items)?.forEach {
                    // Every item is marked with type 1 before it reaches the adapter.
                    it.type = 1
                }
                if (refresh) {
                    commentListAdapter.setList((result?.items))
                    // totalItemsCount is narrowed with toInt before the listener is told.
                    result?.totalItemsCount?.let { listener?.onTotalCount(it.toInt()) }
                } else {
                    // On load-more the items are appended. A null item list leaves the current
                    // rows as they are.
                    result?.items?.let { commentListAdapter.addData(it) }
                }

            } else if (res is Result.Error) {
                ToastHelper.show(res.exception.message)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // A failed refresh leaves page at 1 and keeps the rows already shown.
                if (!refresh) page -= 1
            }
        }

    }

    private fun loadNextPage() {
        isRefresh = false
        getData()
    }

    /**
     * Called by bind and after each successful publish, reply, delete or block.
     */
    fun reloadFirstPage() {
        isRefresh = true
        getData()
    }

    /**
     * A failed report is not shown to the user. The caller has already shown its "submitted"
     * toast.
     */
    private fun submitReport(poiReportBean: PoiReportBean) {
        lifecycleScope.launch {
            when (val res = reportRepository.reportPoi(poiReportBean)) {
                is Result.Success -> {
                    ToastHelper.show(resources.getString(R.string.str_comment_report))
                }

                else -> {
                }
            }
        }
    }


    /**
     * Must be called before any other public method, because it fills the lateinit scope and
     * poiId.
     */
    fun bind(lifecycleScope: LifecycleCoroutineScope, poiId: String, listener: PageCountListener? = null) {
        this.lifecycleScope = lifecycleScope
        this.poiId = poiId
        this.listener = listener
        reloadFirstPage()
    }

    /**
     * Has an effect only if it is called before the report picker is opened.
     */
    fun setPickerDecorView(viewGroup: ViewGroup) {
        pickerDecorView = viewGroup
    }

    fun initRecyclerView() {
        // Only load-more is wired here. The swipe-to-refresh gesture has no listener in this code.
        refreshLayout?.setOnLoadMoreListener {
            loadNextPage()
        }
        // Tapping a comment opens the input popup with that comment as the reply target.
        commentListAdapter = CommentListAdapter(object : CommentListAdapter.OnCommentClickListener {
            override fun onCommentClick(item: ArticleCommentVO) {
                showCommentInputPop(item)
            }
        })
        val emptyView = context?.getLayoutInflater()?.inflate(R.layout.rv_comment_empty_view, null)
        if (emptyView != null) {
            commentListAdapter.setEmptyView(emptyView)
        }
        commentListAdapter.isUseEmpty = false
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = commentListAdapter
        // Only these child ids reach the child-click listener below.
        commentListAdapter.addChildClickViewIds(
            R.id.ll_all, R.id.iv_comment,
            R.id.iv_delete, R.id.iv_report, R.id.cv_comment
            , R.id.iv_profile, R.id.tv_publisher, R.id.tv_commenter
        )
        commentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val commentItem = (adapter.data[position] as ArticleCommentVO)
            when (view.getId()) {
                R.id.ll_all -> {
                    showAllReplies(commentItem!!)

                }

                R.id.iv_comment, R.id.cv_comment -> {
                    showCommentInputPop(commentItem!!)
                }

                R.id.iv_delete -> {
                    showDeleteConfirm(commentItem!!)
                }

                R.id.iv_report -> {
                    // The report picker opens only when the comment has a commentId.
                    commentItem.commentId?.let { showReportPickerView(it) }
                }

                R.id.iv_profile, R.id.tv_publisher -> {
                    // Opens the profile of the comment's publisher.
                    commentItem.publisher?.userId?.let { PersonalHomePageActivity.start(context, it) }

                }

                R.id.tv_commenter -> {
                    // Opens the profile of the user this comment replies to.
                    commentItem.parentReplyPublisher?.userId?.let { PersonalHomePageActivity.start(context, it) }

                }
            }

        }
    }

    /**
     * The popup is destroyed on dismiss, so it is built anew on each tap. It gets poiId and the
     * scope so it can make its own requests.
     */
    private fun showAllReplies(item: ArticleCommentVO) {
        (XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                OneCommentPop(
                    context,
                    item,
                    poiId,
                    lifecycleScope
                )
            ) as OneCommentPop).show()
    }

    private fun showDeleteConfirm(commentItem: ArticleCommentVO) {
        // The dialog cannot be dismissed by touching outside it. Only the confirm action leads to
        // deleteComment, and cancel does nothing.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asConfirm(
                resources.getString(R.string.str_delete_confirm),
                resources.getString(R.string.str_delete_confirm_content),
                resources.getString(R.string.str_cancel),
                resources.getString(R.string.str_confirm),
                {
                    deleteComment(commentItem!!)
                }, {

                }, false,
                R.layout.pop_confirm
            )
            .show()

    }

    // The login check around @CheckLogin methods is woven in by the login aspect
    @CheckLogin
    fun showCommentInputPop(commentItem: ArticleCommentVO? = null) {
        // A null commentItem opens the popup for a new top-level comment rather than a reply.
        openCommentInputPop(this, commentItem)
    }

    /**
     * articleId is the poiId passed in by CommentReplyListener. The list reloads only when the
     * response data is true; false gives no toast and no reload.
     */
    fun publishComment(articleId: String, content: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBody = ArticleActionRequestBody()
            requestBody.poiId = articleId
            requestBody.content = content
            when (val result = commentApi.tryLikeArticle(requestBody)) {
                is Result.Success -> {
                    if (result.data as Boolean) {
                        ToastHelper.show("评论成功")
                        reloadFirstPage()
                    }
                }

                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }

                else -> {

                }
            }
        }
    }

    @CheckLogin
    private fun deleteComment(commentVO: ArticleCommentVO) {
        // callDeleteComment needs a non-null commentId and throws NullPointerException without
        // one.
        callDeleteComment(this, commentVO)
    }

    /**
     * Only commentId is set in the request body. On success a toast is shown and page 1 is
     * reloaded.
     */
    fun removeComment(id: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBody = ArticleActionRequestBody()
            requestBody.commentId = id
            when (val result = commentApi.tryCollectArticle(requestBody)) {
                is Result.Success -> {
                    ToastHelper.show("评论已删除")
                    reloadFirstPage()
                }

                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * A reply carries the current poiId, the text and the id of the comment being answered.
     */
    fun replyComment(commentId: String, content: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBody = ArticleActionRequestBody()
            requestBody.poiId = poiId
            requestBody.content = content
            requestBody.commentId = commentId
            when (val result = commentApi.tryReportArticle(requestBody)) {
                is Result.Success -> {
                    if (result.data as Boolean) {
                        ToastHelper.show("评论成功")
                        reloadFirstPage()
                    }
                }

                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }

                else -> {

                }
            }
        }
    }

    @CheckLogin
    @SuppressLint("SuspiciousIndentation")
    private fun showReportPickerView(id: String) {
        showReportOptions(this, id)
    }


    companion object {
        /**
         * CommentReplyListener routes text sent from the popup back to this view.
         */
        private fun openCommentInputPop(view: CommentView, item: ArticleCommentVO?) {
            (XPopup.Builder(view.context)
                .asCustom(
                    CommentInputPop(
                        view.context,
                        item,
                        CommentReplyListener(view)
                    )
                ) as CommentInputPop)
                .show()
        }

        private fun showReportOptions(CommentView: CommentView, commentId: String) {
            // The order of this list matters: a reported option's reasonType is its index plus 1,
            // so the third entry (index 2) is sent as reasonType 3.
            val list = listOf(
                CommentView.resources.getString(R.string.str_report_porno),
                CommentView.resources.getString(R.string.str_report_sensitivese),
                CommentView.resources.getString(R.string.str_report_rumor),
                CommentView.resources.getString(R.string.str_report_illegal),
                CommentView.resources.getString(R.string.str_report_lawless),
                CommentView.resources.getString(R.string.str_report_ignore)
            )
            val mOptions1Items = list


            val builder = OptionsPickerBuilder(CommentView.context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = if (mOptions1Items != null) mOptions1Items.get(options1) else null
                // The block option is recognised by its text, not its index. Choosing it blocks
                // the comment instead of reporting it.
                if (tx != null && tx == CommentView.resources.getString(R.string.str_report_ignore)) {
                    CommentView.blockComment(commentId)
                } else {
                    val poiReportBean = PoiReportBean()
                    poiReportBean.relevance = commentId
                    poiReportBean.relevanceType = 2
                    poiReportBean.reasonType = options1 + 1
                    poiReportBean.userId = UserSession.userId
                    CommentView.submitReport(poiReportBean)
                    // This toast appears right away, before the report request has finished.
                    ToastHelper.show(CommentView.resources.getString(R.string.str_report_submit))
                }


            }
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.parseColor("#FF414141"))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
            CommentView.pickerDecorView?.let { builder.setDecorView(it) }


            val pvOptions: OptionsPickerView<String> =
                builder.build()

            // Only the first level is filled, so the picker shows a single column.
            pvOptions.setPicker(mOptions1Items)
            pvOptions.show()
        }

        private fun callDeleteComment(CommentView: CommentView, commentItem: ArticleCommentVO?) {
            // Throws NullPointerException if the item or its commentId is null.
            val commentId: String =
                commentItem?.commentId!!
            CommentView.removeComment(commentId)
        }

    }

    /**
     * Sends ignoreId, poiId and the current user's id. On success page 1 is reloaded before the
     * toast is shown.
     */
    private fun blockComment(commentId: String) {
        // Like the other requests, this runs on the main thread; the repository does the call on IO.
        lifecycleScope.launch {
        val requestBody = ArticleActionRequestBody()
        requestBody.ignoreId = commentId
        requestBody.poiId = poiId
        requestBody.userId = UserSession.userId
        val result = commentApi.tryDeleteArticle(requestBody)
            when (result) {
                is Result.Success -> {
                    reloadFirstPage()
                    ToastHelper.show(resources.getString(R.string.str_comment_block))
                }

                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Holds a reference to the view, so popups that keep this listener also keep the view alive.
     */
    internal class CommentReplyListener(private val view: CommentView) : CommentSendListener {
        override fun sendComment(content: String, replyingTo: ArticleCommentVO?) {
            //自己发送
            val id = view.poiId
            // A non-null replyingTo becomes a reply to that comment (its commentId must be
            // non-null). Otherwise the text is published as a new comment on poiId.
            if (replyingTo != null) {
                val commentId = replyingTo.commentId!!
                view.replyComment(commentId, content)
            } else {
                view.publishComment(id, content)
            }
        }
    }
}
