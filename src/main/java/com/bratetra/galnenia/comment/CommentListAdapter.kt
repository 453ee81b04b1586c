/*
 * Binds comment items into a two-type recycler list: type 1 rows show a top-level comment with its
 * reply count, and type 2 rows show a reply with the nickname of the user it answers. For each
 * row, convert first marks the item as the current user's own, then hands it to the binder for its
 * type. Each binder fills in the date, the avatar, VIP styling and the delete or report icon, then
 * calls shortenText on the content. shortenText measures the text with StaticLayout and either
 * shows it whole or cuts it to five lines with an expand link, and every content tap goes to the
 * supplied OnCommentClickListener.
 */
package com.bratetra.galnenia.comment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import app.log.DebugLog
import span.buildSpannableString
import app.common.UserSession

/**
 * Content taps on any row call listener.onCommentClick with that row's item.
 */
class CommentListAdapter(var listener: OnCommentClickListener) :
    BaseMultiItemQuickAdapter<ArticleCommentVO, BaseViewHolder>() {
    var parentCommentId: String = ""

    /**
     * Item type 1 is bound by bindFullComment and type 2 by bindReplyComment; rows of any other
     * type get isOwn marking but no view binding.
     */
    init {
        addItemType(1, R.layout.rv_item_comment_all_unexpand)
        addItemType(2, R.layout.rv_item_comment_one_only)
    }


    override fun convert(holder: BaseViewHolder, item: ArticleCommentVO) {
        val userId = UserSession.userId
        // This only ever sets isOwn to true, and only when a user is logged in and the ids match;
        // a false value must come from the item itself.
        if (userId != null && userId == item.userId) {
            item.isOwn = true
        }
        when (item.itemType) {
            1 -> {
                bindFullComment(holder, item)
            }

            2 -> {
                bindReplyComment(holder, item)
            }
        }
    }

    private fun bindFullComment(holder: BaseViewHolder, item: ArticleCommentVO) {
        // createdAtStamp is converted to a Long and treated as epoch milliseconds; a null stamp
        // sets null text on tv_time.
        holder.setText(
            R.id.tv_time,
            item.createdAtStamp?.toLong()?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") })
        holder.setText(R.id.tv_user_name, item.publisher?.nickname)
        holder.setText(R.id.tv_all, "查看全部" + item.numReply + "条回复")
        // The "all replies" row is hidden only when numReply is exactly zero.
        holder.setGone(R.id.ll_all, item.numReply == 0)

        item.publisher?.avatar?.let {
            loadAvatar(holder, it)
        }
        // Both branches set colour, typeface and icon visibility, so a recycled holder never keeps
        // the styling of the previous row.
        if (item.publisher?.vip != null) {
            (holder.getView(R.id.tv_user_name) as TextView).setTextColor(
                Color.parseColor("#FFFA6400")
            )
            (holder.getView(R.id.tv_user_name) as TextView).setTypeface(Typeface.DEFAULT_BOLD)
            (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.VISIBLE
        } else {
            (holder.getView<TextView>(R.id.tv_user_name)).setTextColor(
                Color.parseColor("#ff000000")
            )
            (holder.getView<TextView>(R.id.tv_user_name)).setTypeface(Typeface.DEFAULT)
            (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.GONE
        }
        DebugLog.e("item.isOwn ${item.isOwn}")
        // Own comments show the delete icon and hide report; all others show report and hide
        // delete.
        if (item.isOwn) { //我是发布者
            holder.setGone(R.id.iv_delete, false)
            holder.setGone(R.id.iv_report, true)
        } else {
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.iv_report, false)
        }
        item.content?.let { shortenText(it, holder, item) }
    }

    /**
     * This mirrors bindFullComment, but it has no reply-count row and it adds the name of the user
     * being replied to.
     */
    private fun bindReplyComment(holder: BaseViewHolder, item: ArticleCommentVO) {
        holder.setText(
            R.id.tv_time,
            item.createdAtStamp?.toLong()?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") })
        holder.setText(R.id.tv_publisher, item.publisher?.nickname)

        item.publisher?.avatar?.let {
            loadAvatar(holder, it)
        }
        if (item.publisher?.vip != null) {
            (holder.getView<TextView>(R.id.tv_publisher)).setTextColor(
                Color.parseColor("#FFFA6400")
            )
            (holder.getView<TextView>(R.id.tv_publisher)).setTypeface(Typeface.DEFAULT_BOLD)
            (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.VISIBLE
        } else {
            (holder.getView<TextView>(R.id.tv_publisher)).setTextColor(
                Color.parseColor("#ff000000")
            )
            (holder.getView<TextView>(R.id.tv_publisher)).setTypeface(Typeface.DEFAULT)
            (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.GONE
        }
        DebugLog.e("parentCommentId = $parentCommentId")
        //显示父级评论
        item.parentReplyPublisher?.let {
            // When there is no parent publisher the text is set to an empty string, so a recycled
            // row does not show an old name.
            holder.setText(
                R.id.tv_commenter,
                "▶ ${it.nickname}"
            )
        } ?: holder.setText(
            R.id.tv_commenter,
            ""
        )
        // VIP styling here applies to the replied-to user and uses the second VIP icon.
        if (item.parentReplyPublisher?.vip != null) {
            (holder.getView<TextView>(R.id.tv_commenter)).setTextColor(
                Color.parseColor("#FFFA6400")
            )
            (holder.getView<TextView>(R.id.tv_commenter)).setTypeface(Typeface.DEFAULT_BOLD)
            (holder.getView(R.id.iv_vip_avatar_2) as ImageView).visibility = View.VISIBLE
        } else {
            (holder.getView<TextView>(R.id.tv_commenter)).setTextColor(
                Color.parseColor("#ff000000")
            )
            (holder.getView<TextView>(R.id.tv_commenter)).setTypeface(Typeface.DEFAULT)
            (holder.getView(R.id.iv_vip_avatar_2) as ImageView).visibility = View.GONE
        }
        if (item.isOwn) { //我是发布者
            holder.setGone(R.id.iv_delete, false)
            holder.setGone(R.id.iv_report, true)
        } else {
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.iv_report, false)
        }
        item.content?.let { shortenText(it, holder, item) }
    }

    /**
     * An appKey query parameter is appended with "&" or "?", depending on whether the url already
     * has a query. The unlogged avatar drawable is shown while loading and on failure.
     */
    private fun loadAvatar(holder: BaseViewHolder, url: String) {
        val ivProfile: ShapeableImageView = holder.getView(R.id.iv_profile)
        // appKey is added as a query parameter only when the url does not already contain
        // "appKey".
        Glide.with(ivProfile)
            .load(if (url.contains("appKey")) url else "$url${if (url.contains("?")) "&" else "?"}appKey=YOUR_APP_KEY")
            .placeholder(R.drawable.ic_avatar_unlogin) // 占位图
            .error(R.drawable.ic_avatar_unlogin) // 错误图
            .into(ivProfile)
    }

    /**
     * This replaces the view's text with the full comment as one clickable black span. It is also
     * what the expand link calls to reveal the whole text.
     */
    private fun setClickableText(tvContent: TextView, text: String, data: ArticleCommentVO) {
        tvContent.buildSpannableString {
            addText(text) {
                setColor("#FF000000")
                onClick(false) {
                    listener.onCommentClick(data)
                }
            }
        }
    }

    private fun shortenText(
        text: CharSequence,
        holder: BaseViewHolder,
        data: ArticleCommentVO
    ) {
        val textString = text.toString()
        val textPaint: TextPaint = (holder.getView(R.id.tv_content) as TextView).paint
        // This assumes the content view is 68dp narrower than the screen. The context cast means
        // the adapter must be attached to an Activity.
        val maxWidth =
            (context as Activity).resources.displayMetrics.widthPixels - SizeUtils.dp2px(68f)
        val staticLayout = StaticLayout(
            textString,
            textPaint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        // getLineStart(5) is the offset where the sixth line begins. For example, if the fifth
        // line ends at offset 120, the text is truncated at 120.
        if (staticLayout.lineCount > 5) {
            val endOffset = staticLayout.getLineStart(5)
            setTruncatedText(holder.getView(R.id.tv_content), textString, endOffset, data)
        } else setClickableText(holder.getView(R.id.tv_content), textString, data)
    }

    private fun setTruncatedText(
        tvContent: TextView,
        text: String,
        endOffset: Int,
        data: ArticleCommentVO
    ) {
        tvContent.buildSpannableString {
            // Three characters are dropped so the appended link has room. With endOffset 120,
            // characters 0 to 116 are kept.
            addText(text.substring(0, endOffset - 3)) {
                setColor("#FF000000")
                onClick(false) {
                    listener.onCommentClick(data)
                }
            }
            addText("...全文") {
                setColor("#FF006EE0")
                onClick(false) {
                    // Tapping the link redraws the same view with the whole text instead of
                    // opening the comment.
                    setClickableText(tvContent, text, data)
                }
            }
        }
    }

    /**
     * This is implemented by the host screen to react to taps on comment text.
     */
    interface OnCommentClickListener {
        fun onCommentClick(data: ArticleCommentVO)
    }
}
