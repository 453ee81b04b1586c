/*
 * Binds comment rows in a list with two layouts: type 1 is a top-level comment with a reply-count
 * row, and type 2 is a reply that also names the user it answers. convert first marks the bean as
 * the signed-in user's own, then dispatches by itemType to a binder. Each binder fills in the
 * date, nickname, avatar, VIP styling and the delete or report icon, then hands the text to
 * bindContent. bindContent measures the text, and anything past five lines is cut and followed by
 * an expand link that rebinds the full text. Taps on comment text go to the CommentClickListener
 * given at construction.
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
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathUserBean
import app.common.UserSession
import span.buildSpannableString
import app.log.DebugLog

/**
 * The base adapter is created with no data (null list), and each item's itemType must be 1 or 2 to
 * get one of the layouts registered in init.
 */
class PathCommentListAdapter(var listener : CommentClickListener): BaseMultiItemQuickAdapter<PathCommentBean, BaseViewHolder>(null) {

    var parentCommentId : String = ""

    init {
        addItemType(1, R.layout.rv_item_comment_all_unexpand)
        addItemType(2, R.layout.rv_item_comment_one_only)
    }

    override fun convert(holder: BaseViewHolder, item: PathCommentBean) {
        val userId = UserSession.userId
        // isOwn is only ever set to true here and never cleared, so the flag stays on the bean for
        // later binds; a null session userId leaves it unchanged.
        if (userId != null && userId == item.userId) {
            item.isOwn = true
        }
        // An itemType other than 1 or 2 binds nothing in this method.
        when (item.itemType) {
            1 -> bindFullCommentHolder(holder, item)
            2 -> bindReplyCommentHolder(holder, item)
        }


    }

    private fun bindFullCommentHolder(holder: BaseViewHolder, item: PathCommentBean) {
        holder.run {
            // createdAt is converted with toLong() and formatted as epoch milliseconds, so 0 gives
            // 1970-01-01 in the device time zone.
            setText(R.id.tv_time, item.createdAt?.toLong()?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") })
            setText(R.id.tv_user_name, item.user?.nickname)
            setText(R.id.tv_all, "查看全部${item.numComment}条回复")
            // The reply row is hidden only when numComment equals 0; a null count compares as
            // not-true, so the row stays visible and the label reads "查看全部null条回复".
            setGone(R.id.ll_all, item.numComment?.equals(0) == true)

            item.user?.avatar?.let {loadAvatar(holder, it) }
            // Any non-null vip value, even false, selects the coloured bold name and visible
            // badge. The block after ?: runs only when user or vip is null, because the let block
            // ends in an assignment and so yields Unit rather than null.
            item.user?.vip?.let {
                getView<TextView>(R.id.tv_user_name).setTextColor(Color.parseColor("#FFFA6400"))
                getView<TextView>(R.id.tv_user_name).typeface = Typeface.DEFAULT_BOLD
                getView<ImageView>(R.id.iv_vip_avatar).visibility = View.VISIBLE
            } ?: {
                getView<TextView>(R.id.tv_user_name).setTextColor(Color.parseColor("#ff000000"))
                getView<TextView>(R.id.tv_user_name).typeface = Typeface.DEFAULT
                getView<ImageView>(R.id.iv_vip_avatar).visibility = View.GONE
            }.invoke()

            DebugLog.e("item.isOwn ${item.isOwn}")
            // Both icons are set in each branch, so a recycled holder never keeps the previous
            // row's state: own comments get delete, others get report.
            if (item.isOwn) {
                setGone(R.id.iv_delete, false)
                setGone(R.id.iv_report, true)
            } else {
                setGone(R.id.iv_delete, true)
                setGone(R.id.iv_report, false)
            }

            item.content?.run {
                bindContent(this, holder, item)
            }
        }
    }

    private fun bindReplyCommentHolder(holder: BaseViewHolder, item: PathCommentBean) {
        holder.run {
            setText(R.id.tv_time, item.createdAt?.toLong()?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") })
            // 显示评论用户昵称以及垂直用户的标识
            setText(R.id.tv_publisher, item.user?.nickname)
            item.user?.avatar?.let { loadAvatar(holder, it) }
            item.user?.vip?.let {
                getView<TextView>(R.id.tv_publisher).setTextColor(Color.parseColor("#FFFA6400"))
                getView<TextView>(R.id.tv_publisher).typeface = Typeface.DEFAULT_BOLD
                getView<ImageView>(R.id.iv_vip_avatar).visibility = View.VISIBLE
            } ?: {
                getView<TextView>(R.id.tv_publisher).setTextColor(Color.parseColor("#ff000000"))
                getView<TextView>(R.id.tv_publisher).typeface = Typeface.DEFAULT
                getView<ImageView>(R.id.iv_vip_avatar).visibility = View.GONE
            }.invoke()

            // 显示二级评论用户的昵称以及垂直用户的标识
            DebugLog.e("parentCommentId = ${parentCommentId}")
            // The run block returns setText's holder, which is non-null, so the fallback that
            // clears the label runs only when parentCommentUser is null.
            item.parentCommentUser?.run{
                setText(R.id.tv_commenter, "▶ $nickname")
            } ?: setText(R.id.tv_commenter, "")
            // The replied-to user gets its own badge, iv_vip_avatar_2, under the same non-null vip
            // rule as the author.
            item.parentCommentUser?.vip?.let {
                getView<TextView>(R.id.tv_commenter).setTextColor(Color.parseColor("#FFFA6400"))
                getView<TextView>(R.id.tv_commenter).typeface = Typeface.DEFAULT_BOLD
                getView<ImageView>(R.id.iv_vip_avatar_2).visibility = View.VISIBLE
            } ?: {
                getView<TextView>(R.id.tv_commenter).setTextColor(Color.parseColor("#ff000000"))
                getView<TextView>(R.id.tv_commenter).typeface = Typeface.DEFAULT
                getView<ImageView>(R.id.iv_vip_avatar_2).visibility = View.GONE
            }.invoke()

            if (item.isOwn) {
                setGone(R.id.iv_delete, false)
                setGone(R.id.iv_report, true)
            } else {
                setGone(R.id.iv_delete, true)
                setGone(R.id.iv_report, false)
            }

            item.content?.run {
                bindContent(this, holder, item)
            }
        }
    }

    private fun loadAvatar(holder: BaseViewHolder, avatar : String){
        var url = avatar
        val ivProfile = holder.getView<ShapeableImageView>(R.id.iv_profile)
        // The appKey parameter is added only when the URL does not already contain the text
        // "appKey".
        if (!avatar.contains("appKey")){
            url = "$avatar?appKey=YOUR_APP_KEY"
        }
        ivProfile.run {
            // The Glide request is tied to the image view; the same drawable is shown while
            // loading and on failure.
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_avatar_unlogin)
                .error(R.drawable.ic_avatar_unlogin)
                .into(this)
        }
    }

    private fun bindContent(
        content: CharSequence,
        holder: BaseViewHolder,
        item: PathCommentBean
    ) {
        val textContent = content.toString()

        // The layout width is estimated as screen width minus 68dp, e.g. 1080 − 204 = 876 px at
        // density 3. Here context must be an Activity, or the cast throws.
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // 初始化 TextPaint 对象
        val paint: TextPaint = tvContent.paint
        // 获取屏幕宽度（可自行替换为 view 的实际宽度，如果已知）
        val textViewWidth = (context as Activity).resources.displayMetrics.widthPixels - (SizeUtils.dp2px(68f))

        // 使用 StaticLayout 来测量文本布局
        val staticLayout = StaticLayout(
            textContent,
            paint,
            textViewWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        // 获取文本行数
        val lineCount = staticLayout.lineCount
        // Up to five lines are shown whole. For example, if line six starts at index 120, the
        // first 117 characters are kept, dropping three to leave room for the link.
        if (lineCount > 5) {
            val endIndex = staticLayout.getLineStart(5) // 获取第六行的起始位置
            bindTruncatedText(tvContent, textContent, endIndex, item)
        } else {
            bindClickableText(tvContent, textContent, item)
        }
    }

    /**
     * The whole text becomes one black span whose tap reports the item to the listener.
     */
    private fun bindClickableText(tvContent: TextView, textContent: String, item: PathCommentBean) {
        tvContent.buildSpannableString {
            addText(textContent) {
                setColor("#FF000000")
                onClick(false) {
                    listener.onCommentClick(item)
                }
            }
        }
    }

    /**
     * Builds two spans: the shortened text, which reports a comment click, and the link, which
     * replaces the view's text with the full version. The expanded state is not stored on the
     * item, so rebinding the row truncates it again.
     */
    private fun bindTruncatedText(tvContent: TextView, textContent: String, endIndex: Int, item: PathCommentBean) {
        tvContent.buildSpannableString {
            // endIndex is at least five here, since each of the first five lines holds at least
            // one character, so endIndex − 3 is never negative.
            addText(textContent.substring(0, endIndex - 3)) {
                setColor("#FF000000")
                onClick(false) {
                    listener.onCommentClick(item)

                }
            }
            addText("...全文") {
                setColor("#FF006EE0")
                onClick(false) {
                    bindClickableText(tvContent, textContent, item)
                }
            }
        }
    }

    /**
     * Implemented by the adapter's owner to react to taps on comment text.
     */
    interface CommentClickListener{
        fun onCommentClick(item: PathCommentBean)
    }
}
