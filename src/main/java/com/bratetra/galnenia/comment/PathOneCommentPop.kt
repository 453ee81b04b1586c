/*
 * Shows one route comment as a header above a paged list of its replies in a bottom sheet, and
 * lets the user reply, delete, report and open profiles. onCreate binds the layout, then initViews
 * builds the adapter and header, fills the header from data and wires the clicks, and initList
 * ends by loading page 1. refresh and loadMore set a flag that loadComments reads to reset or
 * advance page, then it fetches 20 replies under data.commentId and either replaces or appends
 * them. Replies and deletions run in lifecycleScope on the main thread. A successful reply or
 * reply deletion reloads from page 1, while deleting the header comment closes the sheet.
 */
package com.bratetra.galnenia.comment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UserSession
import app.path.PathRepository
import app.poi.PoiRepository
import com.lxj.xpopup.XPopup
import span.buildSpannableString
import app.util.ToastHelper
import app.util.getLayoutInflater
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.databinding.PopOneCommentBinding
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.pop.PathSubmitCommentPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * data is the root comment shown in the header, and its commentId is the thread key for loading
 * and replying, so it must be non-null (forced with !! when the list is set up and on every load);
 * routeId scopes every request.
 */
class PathOneCommentPop (
    context: Context,
    var data: PathCommentBean,// 被评论的
    var routeId: String,
    var lifecycleScope: LifecycleCoroutineScope
): BottomPopupView(context) {
    /**
     * Bound to popupImplView in onCreate, so touching it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopOneCommentBinding

    /**
     * 评论列表的适配器（用于显示下面的评论列表）
     */
    private lateinit var commentListAdapter: PathCommentListAdapter

    /**
     * 头布局，用于显示顶部评论
     */
    private lateinit var headerView: View



    /**
     * Serves every load, submit and delete request in this popup.
     */
    private val repository = PathRepository() //评论仓库

    private val requestHelper =  PoiRepository()

    /**
     * 是否刷新
     */
    private var refresh = true

    /**
     * 当前页
     */
    private var page = 1
    /**
     * 举报
     */
    @CheckLogin
    fun showReportPickerView(id: String) {
    }

    /**
     * Removes the header comment itself; on success the popup is dismissed because the thread it
     * shows no longer exists, on error the exception message is toasted, and any other Result
     * variant is ignored.
     */
    @CheckLogin
    fun deleteComment(id: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val body = CommonRequestBody().apply { this.id = id }
            when (val result = repository.removeRouteComment(body)) {
                is Result.Success -> {
                    ToastHelper.show("评论已删除")
                    dismiss()
                }
                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same remove endpoint as deleteComment but keeps the popup open and reloads the
     * replies from page 1 so the removed reply disappears.
     */
    @CheckLogin
    fun deleteReplyComment(id: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val body = CommonRequestBody().apply { this.id = id }
            when (val result = repository.removeRouteComment(body)) {
                is Result.Success -> {
                    ToastHelper.show("评论已删除")
                    refresh()
                }
                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }
                else -> {}
            }
        }
    }



    /**
     * rootCommentId is always the header's commentId so every reply lands in this thread;
     * parentCommentId is set only when replying to a specific reply, and left unset when
     * parentReplyId is null (a reply to the root). Success reloads from page 1.
     */
    @CheckLogin
    fun saveCommentReply(parentReplyId: String? = null, content: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val commentBean = PathCommentBean().apply {
                this.routeId = this@PathOneCommentPop.routeId
                this.content = content
                this.rootCommentId = data.commentId
                if (parentReplyId != null) {
                    this.parentCommentId = parentReplyId
                }
            }
            when (val result = repository.submitPathComment(commentBean)) {
                is Result.Success -> {
                    ToastHelper.show("评论成功")
                    refresh()
                }
                is Result.Error -> {
                    ToastHelper.show(result.exception.message)
                }
                else -> {}
            }
        }
    }

    /**
     * A null bean means replying to the header comment; otherwise its nickname goes to the input
     * sheet and its commentId becomes the parent, e.g. tapping reply on a reply whose commentId is
     * "c7" ends in saveCommentReply("c7", text). The rating from onSubmit is ignored.
     */
    @CheckLogin
    fun showInputPop(bean: PathCommentBean? = null) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(PathSubmitCommentPop(context, bean?.user?.nickname, object :
                PathSubmitCommentPop.CommentListener {
                override fun onSubmit(text: String, rate: Float) {
                    saveCommentReply(bean?.commentId, text)
                }
            })).show()
    }


    /**
     * 删除确认弹框
     * @param commentId 主评论ID（删除主评论时使用）
     * @param replyId 回复评论ID（删除回复时使用）
     */
    fun showDeleteConfirm(commentId: String? = null, replyId: String? = null) {
        // Outside touches do not close the confirm dialog, so the user must pick confirm or
        // cancel; confirm hands both ids to confirmDelete.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asConfirm(
                resources.getString(R.string.str_delete_confirm),
                resources.getString(R.string.str_delete_confirm_content),
                resources.getString(R.string.str_cancel),
                resources.getString(R.string.str_confirm),
                {
                    // 确认删除
                    confirmDelete(commentId, replyId)
                },
                {
                    // 取消删除
                    onDeleteCancelled()
                }, false, R.layout.pop_confirm
            ).show()
    }

    /**
     * 确认删除评论或回复
     * @param commentId 主评论ID（删除主评论时使用）
     * @param replyId 回复评论ID（删除回复时使用）
     */
    private fun confirmDelete(commentId: String?, replyId: String?) {
        // 删除评论（主评论或回复是同一个接口）
        when {
            // commentId wins: passing both deletes the root and dismisses, and passing neither
            // does nothing.
            commentId != null -> deleteComment(commentId)
            replyId != null -> deleteReplyComment(replyId)
        }
    }

    /**
     * 取消删除
     */
    private fun onDeleteCancelled() {
    }

    /**
     * Only views registered through addChildClickViewIds in initList reach here; the tapped row's
     * item is cast to PathCommentBean.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as PathCommentBean
        when (view.id) {
            R.id.iv_comment,
            R.id.cv_comment -> {
                // 子评论的回复按钮
                showInputPop(bean)
            }
            R.id.tv_publisher -> {
                // 跳转到个人主页
                bean.user?.userId?.let {
                    PersonalHomePageActivity.start(context, it)
                }
            }
            // The reply's id goes in as replyId so the list reloads instead of the popup closing.
            R.id.iv_delete -> {
                // 删除回复
                showDeleteConfirm(null, bean.commentId)
            }
            // Only shows a toast; no report request is sent.
            R.id.iv_report -> {
                ToastHelper.show("举报已提交")
            }
            // Opens the profile of the user being replied to (parentCommentUser), unlike
            // tv_publisher and iv_profile, which open the reply's author.
            R.id.tv_commenter -> {
                // 跳转到被回复人个人主页
                bean.parentCommentUser?.userId?.let {
                    PersonalHomePageActivity.start(context, it)
                }
            }
            R.id.iv_profile -> {
                // 跳转到个人主页
                bean.user?.userId?.let {
                    PersonalHomePageActivity.start(context, it)
                }
            }
        }
    }
    /**
     * Binding must exist before initViews, since every view lookup below goes through it.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        initViews()
    }

    /**
     * Order matters: initList creates headerView, which bindHeader and initClickListeners both
     * read; calling them first would throw on the lateinit field.
     */
    fun initViews() {
        // 初始化Adapter
        initList()
        bindHeader()
        initClickListeners()

        // The bottom input bar names the header comment's author as the reply target.
        binding.comment.tvComment.text = "回复 ${data.user?.nickname}"
    }
    fun initList() {
        // 设置加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // 初始化Adapter
        commentListAdapter = PathCommentListAdapter(object : PathCommentListAdapter.CommentClickListener{
            override fun onCommentClick(item: PathCommentBean) {
                showInputPop(item)
            }

        })
        // Inflated without a parent and added as the adapter's header, so the root comment scrolls
        // together with the replies.
        headerView = View.inflate(context, R.layout.rv_header_one_comment,null)

        commentListAdapter.addHeaderView(headerView)

        // The !! throws here if the header comment has no id, before any request is made.
        commentListAdapter.parentCommentId = data.commentId!!


        val emptyView = context.getLayoutInflater()?.inflate(R.layout.rv_comment_empty_view, null)
        if (emptyView != null) {
            commentListAdapter.setEmptyView(emptyView)
        }

        // The empty view stays off until the first successful load turns it on, so it does not
        // flash while page 1 is still loading.
        commentListAdapter.isUseEmpty = false

        // 设置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = commentListAdapter
        // 设置多个子布局的点击监听
        commentListAdapter.addChildClickViewIds(
            R.id.iv_comment,
            R.id.iv_delete,
            R.id.iv_report,
            R.id.cv_comment,
            R.id.iv_profile,
            R.id.tv_publisher,
            R.id.tv_commenter
        )
        commentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position )
        }
        // First load runs only after the adapter, layout manager and listeners are in place.
        refresh()
    }

    /**
     * headerView must already be inflated by initList.
     */
    fun bindHeader() {


        // 加载用户头像
        data.user?.let { user ->
            Glide.with(context).load(user.avatar)
                .placeholder(R.drawable.ic_avatar_unlogin)
                .error(R.drawable.ic_avatar_unlogin)
                .into(headerView.findViewById<ImageView>(R.id.iv_profile))
            headerView.findViewById<TextView>(R.id.tv_user_name).text = user.nickname
        }
        //判断高亮显示用户名
        if (data.user?.vip != null ){
            // Any non-null vip value counts as VIP; both branches set color, typeface and badge
            // explicitly so nothing is left from a previous state.
            headerView.findViewById<TextView>(R.id.tv_user_name).setTextColor(Color.parseColor("#FFFA6400"))
            headerView.findViewById<TextView>(R.id.tv_user_name).setTypeface(Typeface.DEFAULT_BOLD)
            headerView.findViewById<ImageView>(R.id.iv_vip_avatar).visibility = View.VISIBLE
        }else{
            headerView.findViewById<TextView>(R.id.tv_user_name).setTextColor(Color.parseColor("#ff000000"))
            headerView.findViewById<TextView>(R.id.tv_user_name).setTypeface(Typeface.DEFAULT)
            headerView.findViewById<ImageView>(R.id.iv_vip_avatar).visibility = View.GONE
        }
        // createdAt is read as epoch milliseconds and shown as a date; a null createdAt sets the
        // text to null, and a non-numeric string throws NumberFormatException.
        headerView.findViewById<TextView>(R.id.tv_time).text =
            data.createdAt?.let { TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd") }
        // 设置删除和举报按钮
        val userId = UserSession.userId
        // The logged-in author sees delete but not report, other users see report only; when
        // logged out, delete is hidden and report keeps its visibility from the layout.
        if (userId != null) {
            if (userId == data.userId) {
                headerView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                headerView.findViewById<ImageView>(R.id.iv_report).visibility = View.GONE
            } else {
                headerView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
                headerView.findViewById<ImageView>(R.id.iv_report).visibility = View.VISIBLE
            }
        } else {
            headerView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        }
        // With null content, tv_content keeps whatever the layout inflated.
        data.content?.let {

            setExpandableText(
                it,
                headerView.findViewById<TextView>(R.id.tv_content)
            )
        }


    }

    /**
     * Every reply entry point here passes no bean, so the reply goes to the header comment.
     */
    fun initClickListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener { v: View? ->
            dismiss()
        }

        // 评论按钮
        binding.comment.tvComment.setOnClickListener { v: View? ->
            // 直接打开输入评论的pop，回复主评论
            showInputPop()

        }

        // 删除按钮（头部）
        headerView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener { v: View? ->
            showDeleteConfirm(data.commentId, null)
        }

        // 举报按钮
        headerView.findViewById<ImageView>(R.id.iv_report).setOnClickListener { v: View? ->
            ToastHelper.show("举报已提交")
        }

        // 用户头像
        headerView.findViewById<ImageView>(R.id.iv_profile).setOnClickListener { v: View? ->
            data.user?.userId?.let {
                PersonalHomePageActivity.start(context, it)
            }
        }


        //评论人
        headerView.findViewById<TextView>(R.id.tv_user_name).setOnClickListener { v: View? ->
            data.user?.userId?.let {
                PersonalHomePageActivity.start(context, it)
            }

        }

        // 评论按钮（头部）
        headerView.findViewById<ImageView>(R.id.iv_comment).setOnClickListener { v: View? ->
            showInputPop()
        }
      //点击卡片
        headerView.findViewById<ConstraintLayout>(R.id.cv_one_comment).setOnClickListener { v: View? ->
            showInputPop()
        }

    }

    // 仅显示部分评论
    fun setExpandableText(content: CharSequence, textView: TextView) {
        // The line count is measured off-screen with the TextView's own paint at screen width
        // minus 68dp; context must be an Activity or the cast throws ClassCastException.
        val text = content.toString()
        // 获取文本行数
        val textPaint = textView.paint
        val layout = StaticLayout(
            text,
            textPaint,
            (context as Activity).resources.displayMetrics.widthPixels - SizeUtils.dp2px(68f),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )

        // getLineStart(5) is the offset where the sixth line begins, i.e. the end of the first
        // five lines; if those hold 120 characters, endIndex is 120.
        if (layout.lineCount > 5) {
            // 如果超过5行，显示到第5行，并添加"...全文"
            setExpandableTextWithLink(
                textView,
                text,
                layout.getLineStart(5)
            )
        } else {
            setPlainText(textView, text)
        }
    }
    // 替换为纯文本内容
    fun setPlainText(textView: TextView, content: String) {
            // The whole text stays clickable and opens a reply to the header comment; it is also
            // the expanded state after "...全文" is tapped.
            textView.buildSpannableString {
                addText(content) {
                    setColor("#FF000000")
                    onClick(false) { showInputPop() }
                }
            }
        }

    // 设置可展开文本
    fun setExpandableTextWithLink(
        textView: TextView,
        content: String,
        endIndex: Int
    ) {
            // Cuts three characters before endIndex to make room for the link, e.g. endIndex 120
            // shows characters 0 to 116 and then "...全文"; an endIndex below 3 would make substring
            // throw.
            textView.buildSpannableString {
                // 显示截断后的部分，点击时打开评论输入框
                addText(content.substring(0, endIndex - 3)) {
                    setColor("#FF000000")
                    onClick(false) { showInputPop() }
                }
                // 显示 "...全文" 链接部分，点击时展开完整内容
                addText("...全文") {
                    setColor("#FF006EE0")
                    // Tapping the link replaces the truncated spans with the full text via
                    // setPlainText.
                    onClick(false) { setPlainText(textView, content) }
                }
            }
        }

    // 事件处理方法
    fun onCommentClick(commentBean: PathCommentBean) {
    }

    fun onTextChanged(text: String) {
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1400.
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }
    // 请求
    fun refresh() {
        // Resets paging, so loadComments requests page 1 and replaces the list.
        refresh = true
        loadComments()
    }

    /**
     * Makes loadComments request the next page and append it.
     */
    fun loadMore() {
        refresh = false
        loadComments()
    }
    /**
     * page moves before the request, e.g. page 2 and a load-more call sends pn 3; a refresh always
     * sends pn 1.
     */
    private fun loadComments() {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        // Snapshot of the flag, because refresh or loadMore can change the field before this
        // coroutine's request returns, and the result handling must match the request that was
        // sent.
        val refreshing = refresh
        lifecycleScope.launch(Dispatchers.Main) {
            val body = CommonRequestBody().apply {
                this.routeId = this@PathOneCommentPop.routeId
                this.rootCommentId = data.commentId!!
                // Fixed page size of 20 replies; pn is the 1-based page.
                this.ps = 20
                this.pn = page
                this.userId = UserSession.userId
            }
            when (val result = repository.loadComments(body)) {
                is Result.Success -> {
                    commentListAdapter.isUseEmpty = true
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // The server's total of replies under the header comment, not this page's size.
                    headerView.findViewById<TextView>(R.id.tv_count).text = "回复 ${result.data.totalNum}"
                    // Every reply in the page is marked with type 2 before it reaches the adapter.
                    result.data.page?.items?.let {
                        if (it.isNotEmpty()){
                            it.forEach { item ->
                                item.type = 2 // 将 type 设置为 2
                            }
                        }
                    }
                    // The last page stops further load-more; otherwise no-more-data is cleared,
                    // which a refresh needs after an earlier page had reached the end.
                    if (result.data.page?.lastPage == true) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(false)
                    }
                    // A refresh replaces all rows, while a load-more appends to the existing ones.
                    if (refreshing) {
                        commentListAdapter.setList(result.data.page?.items)
                    } else {
                        result.data.page?.items?.let { commentListAdapter.addData(it) }
                    }
                }
                is Result.Error -> {
                    // Both finish calls run on error too, so the refresh or load-more spinner
                    // never stays stuck.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed load-more rolls page back so the next attempt asks for the same
                    // page again; a failed refresh leaves page at 1.
                    if (!refreshing) page--
                    ToastHelper.show(result.exception.message)
                }
                else -> {}
            }
        }
    }

    /**
     * This layout is what onCreate binds through popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_one_comment
    }

}
