/*
 * Shows one top-level comment and its paged replies in a bottom popup whose height is capped by
 * the screen height. onCreate binds the layout, then initViews builds the reply list, fills the
 * header from data and wires the header's clicks; setupRecyclerView starts the first fetch through
 * reload. reload and loadMore set mRefresh and pageNumber, and fetchReplies then replaces or
 * appends the adapter's list with the page that commentApi returns. Replies, deletes, blocks and
 * reports first check UserSession.userId and send their request in lifecycleScope; on success they
 * reload the list, except deleting the top comment, which dismisses the popup. One CommentInputPop
 * is created on first use and reused after that.
 */
package com.bratetra.galnenia.comment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.poi.ArticleActionRepository
import app.poi.PoiRepository

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.comment.ArticleActionRequestBody
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.databinding.PopOneCommentBinding
import com.bratetra.galnenia.network.Result

import app.common.UserSession
import app.login.OneKeyLoginHelper
import app.util.ToastHelper
import app.util.getLayoutInflater

import span.buildSpannableString

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom popup for one comment thread. data is the top-level comment shown in the header, and its
 * commentId keys every reply request. poiId is sent with fetches, replies and blocks, and
 * lifecycleScope runs every network call.
 */
class OneCommentPop(
    context: Context,
    var data: ArticleCommentVO,
    var poiId: String,
    var lifecycleScope: LifecycleCoroutineScope
) : BottomPopupView(context) {
    lateinit var binding: PopOneCommentBinding
    /**
     * Stays null until showInputPop first runs. After that the same input popup is shown again and
     * only its target comment changes.
     */
    private var commentInputPop: CommentInputPop? = null

    private lateinit var commentListAdapter: CommentListAdapter

    private lateinit var headerView: View

    private val commentApi = ArticleActionRepository()

    private val reportApi = PoiRepository()

    /**
     * Page index sent as pn, starting at 1. fetchReplies moves it before each request and rolls it
     * back when a load-more fails.
     */
    private var pageNumber = 1

    /**
     * True means the next fetch starts again at page 1 and replaces the list. False means it asks
     * for the next page and appends it.
     */
    private var mRefresh = true
    override fun getMaxHeight(): Int {
        // The height is capped at 70% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1400.
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initViews, because every view below is reached through it.
        binding = DataBindingUtil.bind(popupImplView)!!
        initViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_one_comment
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.comment.tvComment.setOnClickListener {
            showInputPop()
        }

        // setupRecyclerView must run before bindHeaderData and bindHeaderListeners, because it
        // inflates headerView, which they read; a lateinit field read earlier would throw.
        setupRecyclerView()
        bindHeaderData()
        bindHeaderListeners()

        binding.comment.tvComment.text = "回复 ${data.publisher?.nickname}"
    }

    private fun setupRecyclerView() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        commentListAdapter = CommentListAdapter(object : CommentListAdapter.OnCommentClickListener {
            override fun onCommentClick(item: ArticleCommentVO) {
                showInputPop(item)
            }
        })
        // 加载头部视图
        headerView = FrameLayout.inflate(context, R.layout.rv_header_one_comment, null)
        commentListAdapter.addHeaderView(headerView)
        // data.commentId is required here. A null commentId throws before the list is ever shown.
        commentListAdapter.parentCommentId = data.commentId!!

        // 设置空数据视图
        getLayoutInflater(context)?.inflate(R.layout.rv_comment_empty_view, null)?.let {
            commentListAdapter.setEmptyView(it)
        }

        // The empty view stays off until the first successful fetch turns it on, so it does not
        // show while the first page is still loading.
        commentListAdapter.isUseEmpty = false

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = commentListAdapter

        // 设置子 View 点击事件
        commentListAdapter.addChildClickViewIds(
            R.id.iv_comment,
            R.id.iv_delete,
            R.id.iv_report,
            R.id.cv_comment,
            R.id.iv_profile,
            R.id.tv_publisher,
            R.id.tv_commenter
        )
        // These clicks come from reply rows, so they act on the reply's own replyId or publisher.
        // Header clicks are wired separately and act on data.
        commentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val vo = adapter.data[position] as ArticleCommentVO
            when (view.id) {
                R.id.iv_comment, R.id.cv_comment -> {
                    showInputPop(vo)
                }

                R.id.iv_delete -> {
                    // Only replyId is passed, so showDeleteConfirm routes to deleteReply and not
                    // deleteComment.
                    showDeleteConfirm(replyId = vo.replyId)
                }

                R.id.iv_report -> {
                    vo.replyId?.let {
                        showReportPickerView(it)
                    }
                }

                R.id.iv_profile, R.id.tv_publisher -> {
                    vo.publisher?.userId?.let {
                        PersonalHomePageActivity.start(context, it)
                    }
                }

                R.id.tv_commenter -> {
                    // Opens the profile of the user whose reply this row answers, not the row's
                    // own publisher.
                    vo.parentReplyPublisher?.userId?.let {
                        PersonalHomePageActivity.start(context, it)
                    }
                }
            }
        }
        // Loads page 1 as soon as the list is ready.
        reload()
    }

    private fun bindHeaderData() {
        // 头像
        data.publisher?.let { publisher ->
            Glide.with(context)
                .load(publisher.avatar)
                .placeholder(R.drawable.ic_avatar_unlogin)
                .error(R.drawable.ic_avatar_unlogin)
                .into(headerView.findViewById<ImageView>(R.id.iv_profile)!!)
            // 昵称
            headerView.findViewById<TextView>(R.id.tv_user_name)!!.text = publisher.nickname
        }
        // vip Logo

        if (null != data.publisher && null != data.publisher?.vip) {
            headerView.findViewById<TextView>(R.id.tv_user_name)!!
                .setTextColor(Color.parseColor("#FFFA6400"))
            headerView.findViewById<TextView>(R.id.tv_user_name)!!.typeface = Typeface.DEFAULT_BOLD
            headerView.findViewById<ImageView>(R.id.iv_vip_avatar)!!.setVisibility(View.VISIBLE)
        } else {
            headerView.findViewById<TextView>(R.id.tv_user_name)!!
                .setTextColor(Color.parseColor("#ff000000"))
            headerView.findViewById<TextView>(R.id.tv_user_name)!!.typeface = Typeface.DEFAULT
            headerView.findViewById<ImageView>(R.id.iv_vip_avatar)!!.setVisibility(View.GONE)
        }
        // 时间
        headerView.findViewById<TextView>(R.id.tv_time)!!.text =
            data.createdAtStamp?.let { TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd") }
        // 删除按钮
        val userId = UserSession.userId
        // A logged-in user who owns the comment sees delete and not report, and any other
        // logged-in user sees report and not delete. With no user, delete is hidden and report
        // keeps whatever visibility the layout gives it.
        userId?.let {
            if (userId == data.userId) {
                headerView.findViewById<ImageView>(R.id.iv_delete)!!.setVisibility(View.VISIBLE)
                headerView.findViewById<ImageView>(R.id.iv_report)!!.setVisibility(View.GONE)
            } else {
                headerView.findViewById<ImageView>(R.id.iv_delete)!!.setVisibility(View.GONE)
                headerView.findViewById<ImageView>(R.id.iv_report)!!.setVisibility(View.VISIBLE)
            }
        } ?: run {
            headerView.findViewById<ImageView>(R.id.iv_delete)!!.setVisibility(View.GONE)
        }
        // 内容
        data.content?.let { bindContent(it, headerView.findViewById(R.id.tv_content)!!) }
    }

    /**
     * Header buttons act on the top comment, so report and delete use data.commentId, and both
     * comment targets open the input with no reply target.
     */
    private fun bindHeaderListeners() {
        //举报
        headerView.findViewById<ImageView>(R.id.iv_report)!!
            .setOnClickListener { data.commentId?.let { showReportPickerView(it) } }
        // 删除
        headerView.findViewById<ImageView>(R.id.iv_delete)!!
            .setOnClickListener { showDeleteConfirm(data.commentId) }

        // 用户信息
        headerView.findViewById<ImageView>(R.id.iv_profile)!!.setOnClickListener {
            data.publisher?.userId?.let { userId ->
                PersonalHomePageActivity.start(context, userId)
            }
        }
        headerView.findViewById<TextView>(R.id.tv_user_name)!!
            .setOnClickListener {
                data.publisher?.userId?.let { userId ->
                    PersonalHomePageActivity.start(context, userId)
                }
            }
        // 评论
        headerView.findViewById<ImageView>(R.id.iv_comment)!!.setOnClickListener { showInputPop() }
        headerView.findViewById<ConstraintLayout>(R.id.cv_one_comment)!!
            .setOnClickListener { showInputPop() }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Load-more keeps the current list and asks for the following page.
        mRefresh = false
        fetchReplies()
    }

    private fun reload() {
        // A reload resets to page 1 and replaces the whole list. Replies, blocks and reply deletes
        // all call it to show fresh data.
        mRefresh = true
        fetchReplies()
    }

    /**
     * 加载回复列表，刷新时从第一页开始
     */
    private fun fetchReplies() {
        // The page number moves before the request is sent. For example, after pages 1 and 2 are
        // loaded, loadMore asks for 3, while reload goes back to 1.
        if (mRefresh) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        // The mode is copied now because a later reload or loadMore can change mRefresh before
        // this response arrives.
        val refresh = mRefresh
        lifecycleScope.launch(Dispatchers.Main) {
            val body = ArticleActionRequestBody()
            body.poiId = poiId
            body.commentId = data.commentId!!
            // Each request asks for 20 replies on page pageNumber.
            body.ps = 20
            body.pn = pageNumber
            body.userId = UserSession.userId
            val fetchComments = commentApi.tryFetchHeadquartersPage(body)
            if (fetchComments is Result.Success) {
                // Turning on the empty view only after a success means an empty result shows it
                // and a failed first load does not.
                commentListAdapter.isUseEmpty = true
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                headerView.findViewById<TextView>(R.id.tv_count)!!.text =
                    "回复 ${fetchComments.data.items?.size}"
                if (fetchComments.data.items != null && fetchComments.data.items!!.isNotEmpty()) {
                    // Each returned reply gets type 2 before it reaches the adapter.
                    fetchComments.data.items?.forEach { it.type = 2 }
                }
                // lastPage true stops further load-more. Otherwise the no-more flag is cleared, so
                // a reload after the end was reached can page again.
                if (fetchComments.data.lastPage == true) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefreshLayout.setNoMoreData(false)
                }
                // A refresh replaces the whole list, while load-more appends. The mode is the one
                // reload() or loadMore() set when this request was sent.
                if (refresh) {
                    commentListAdapter.setList(fetchComments.data.items)
                } else {
                    fetchComments.data.items?.let { commentListAdapter.addData(it) }
                }
            } else if (fetchComments is Result.Error) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // The failed page is given back so the next load-more asks for it again. For
                // example, if page 3 fails, pageNumber drops to 2 and the next loadMore requests
                // 3. A refresh stays at 1.
                if (!refresh && pageNumber > 1) {
                    pageNumber--
                }
                ToastHelper.show(fetchComments.exception.message)
            }
        }
    }

    /**
     * 举报选择
     */
    @CheckLogin
    fun showReportPickerView(id: String) {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)) {
            // When the login screen is already on top, only a toast is shown, so a second login
            // flow is not started over it.
            if (ActivityUtils.getTopActivity() is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            // The order of this list sets reasonType. The last entry blocks the item instead of
            // reporting it.
            val options1Items = listOf(
                resources.getString(R.string.str_report_porno),
                resources.getString(R.string.str_report_sensitivese),
                resources.getString(R.string.str_report_rumor),
                resources.getString(R.string.str_report_illegal),
                resources.getString(R.string.str_report_lawless),
                resources.getString(R.string.str_report_ignore)
            )
            //条件选择器
            val pvOptions = OptionsPickerBuilder(
                context
            ) { options1: Int, _: Int, _: Int, _: View? ->
                var blackListReason = ""
                if (null != options1Items) {
                    blackListReason = options1Items[options1]
                }
                // Choosing the ignore entry blocks the item by id and sends no report.
                if (blackListReason == resources.getString(R.string.str_report_ignore)) {
                    //加入黑名单
                    blockComment(id)
                } else {
                    val report = PoiReportBean()
                    report.relevance = id
                    report.relevanceType = 2
                    // reasonType is the 1-based position of the chosen reason. For example, the
                    // third entry (index 2) sends 3.
                    report.reasonType = options1 + 1
                    report.userId = UserSession.userId
                    sendReport(report)
                    // This toast shows as soon as the report is sent, whatever its result.
                    // sendReport shows a second toast only on success.
                    ToastHelper.show(resources.getString(R.string.str_report_submit))
                }
            }
                .setDecorView(this)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#FF414141"))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
                .build<String>()
            //选项类型选择器
            pvOptions.setPicker(options1Items)
            pvOptions.show()
        }
    }

    /**
     * 发送举报
     */
    private fun sendReport(bean: PoiReportBean) {
        // Only a successful report gives feedback. An error result is dropped without a message.
        lifecycleScope.launch {
            val reportSpot = reportApi.reportPoi(bean)
            if (reportSpot is Result.Success) {
                ToastHelper.show(resources.getString(R.string.str_comment_report))
            }
        }
    }

    /**
     * 拉黑评论
     */
    private fun blockComment(id: String) {

        lifecycleScope.launch {
            val body = ArticleActionRequestBody()
            body.ignoreId = id
            body.poiId = poiId
            body.userId = UserSession.userId
            // The block request goes through commentApi.tryDeleteArticle with ignoreId, poiId and
            // userId. On success the list reloads so the blocked item is gone.
            val fetchComments = commentApi.tryDeleteArticle(body)
            if (fetchComments is Result.Success) {
                reload()
                ToastHelper.show(resources.getString(R.string.str_comment_block))
            }
        }
    }

    /**
     * 删除评论
     */
    @CheckLogin
    private fun deleteComment(id: String?) {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)) {
            if (ActivityUtils.getTopActivity() is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val body = ArticleActionRequestBody()
                body.commentId = id
                // The top comment is deleted by sending its commentId through
                // commentApi.tryCollectArticle.
                val fetchComments = commentApi.tryCollectArticle(body)
                if (fetchComments is Result.Success) {
                    ToastHelper.show("评论已删除")
                    // The popup closes after the top comment is deleted, because every reply it
                    // lists belongs to that comment.
                    dismiss()
                }else if (fetchComments is Result.Error){
                    ToastHelper.show(fetchComments.exception.message)
                }
            }
        }
    }

    /**
     * 删除评论回复
     */
    @CheckLogin
    private fun deleteReply(replyId: String?) {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)) {
            if (ActivityUtils.getTopActivity() is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val body = ArticleActionRequestBody()
                body.replyId = replyId
                // The reply is deleted by sending its replyId through commentApi.tryCancelLike. On
                // success the thread stays open and reloads.
                val fetchComments = commentApi.tryCancelLike(body)
                if (fetchComments is Result.Success) {
                    ToastHelper.show("评论已删除")
                    reload()
                }else if (fetchComments is Result.Error){
                    ToastHelper.show(fetchComments.exception.message)
                }
            }
        }
    }


    /**
     * 显示删除弹窗
     */
    fun showDeleteConfirm(commentId: String? = null, replyId: String? = null) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asConfirm(
                resources.getString(R.string.str_delete_confirm),
                resources.getString(R.string.str_delete_confirm_content),
                resources.getString(R.string.str_cancel),
                resources.getString(R.string.str_confirm),
                {
                    // When both ids are given, commentId wins and the top comment is deleted. With
                    // neither, confirming does nothing.
                    if (commentId != null) {
                        deleteComment(commentId)
                    } else if (replyId != null) {
                        deleteReply(replyId)
                    }
                },
                {},
                false,
                R.layout.pop_confirm
            )
            .show()
    }

    /**
     * 显示评论弹窗
     */
    @CheckLogin
    fun showInputPop(commentItem: ArticleCommentVO? = null) {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)) {
            if (ActivityUtils.getTopActivity() is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            // The existing input popup is reused and only retargeted. commentItem null means a
            // reply to the top comment itself.
            if (commentInputPop != null) {
                commentInputPop?.setComment(commentItem)
            } else {
                commentInputPop = XPopup.Builder(context)
                    .asCustom(CommentInputPop(context, commentItem, object : CommentSendListener {
                        override fun sendComment(content: String, commentItem: ArticleCommentVO?) {
                            // The listener passes the target's replyId. That is null for the top
                            // comment, which leaves parentReplyId unset in replyToComment.
                            replyToComment(commentItem?.replyId, content)
                        }
                    })) as CommentInputPop
            }

            // The hint names the reply's publisher when a reply was tapped, otherwise the top
            // comment's publisher. With neither nickname, the hint is left unchanged.
            commentInputPop?.show()
            val nickname = commentItem?.publisher?.nickname
            if (nickname != null) {
                commentInputPop?.setInputHintText(nickname)
            } else {
                data.publisher?.nickname?.let {
                    commentInputPop?.setInputHintText(it)
                }
            }
        }
    }

    /**
     * 回复评论
     */
    @CheckLogin
    fun replyToComment(parentReplyId: String? = null, content: String) {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId)) {
            if (ActivityUtils.getTopActivity() is GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录")
            } else {
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val body = ArticleActionRequestBody().apply {
                    this.poiId = this@OneCommentPop.poiId
                    this.content = content
                    this.commentId = this@OneCommentPop.data.commentId
                    // parentReplyId is set only for a reply to a reply, so a direct reply to the
                    // top comment carries just commentId, poiId and content.
                    parentReplyId?.let { this.parentReplyId = it }
                }
                val fetchComments = commentApi.tryReportArticle(body)
                if (fetchComments is Result.Success) {
                    ToastHelper.show("评论成功")
                    reload()
                } else if (fetchComments is Result.Error) {
                    ToastHelper.show(fetchComments.exception.message)
                }
            }
        }
    }

    /**
     * 点击展开全文
     */
    private fun bindCollapsedText(textView: TextView, content: String, lineEnd: Int) {
        textView.buildSpannableString {
            // lineEnd is the index where the sixth line starts. Three characters are cut to make
            // room for the link. For example, if the sixth line starts at 120, the first 117
            // characters are kept, and tapping them opens the input.
            addText(content.substring(0, lineEnd - 3)) {
                setColor("#FF000000")
                onClick(false) {
                    showInputPop()
                }
            }
            addText("...全文") {
                setColor("#FF006EE0")
                onClick(false) {
                    // Tapping the link rebinds the same text view with the full content, which
                    // replaces the collapsed text.
                    bindPlainText(textView, content)
                }
            }
        }
    }

    /**
     * Shows the whole content with no expand link. Tapping it opens the input aimed at the top
     * comment.
     */
    private fun bindPlainText(textView: TextView, content: String) {
        textView.buildSpannableString {
            addText(content) {
                setColor("#FF000000")
                onClick(false) {
                    showInputPop()
                }
            }
        }
    }


    /**
     * 绑定内容
     */
    fun bindContent(content: CharSequence, textView: TextView) {

        // The measuring width is the full display width minus SizeUtils.dp2px(68f). It must match the text
        // view's real width, or the five-line cut lands in the wrong place. Context must be an
        // Activity here, or the cast throws.
        val staticLayout = StaticLayout(
            content.toString(),
            textView.paint,
            (context as Activity).resources.displayMetrics.widthPixels - SizeUtils.dp2px(68f),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0f,
            false
        )

        // More than five measured lines gives the collapsed text, cut where line six begins. Five
        // or fewer lines are shown in full.
        if (staticLayout.lineCount > 5) {
            bindCollapsedText(textView, content.toString(), staticLayout.getLineStart(5))
        } else {
            bindPlainText(textView, content.toString())
        }
    }
}
