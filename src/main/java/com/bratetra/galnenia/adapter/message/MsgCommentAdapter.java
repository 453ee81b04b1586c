/*
 * Binds comment notifications into two row layouts chosen by the item's view type: a comment left
 * on a dynamic, and a reply to an earlier comment. convert first fills the parts both layouts
 * share: avatar, point cover, time and nickname. It then switches on the holder's view type for
 * the comment text. Every comment, reply and point is shown only when its showPublic flag is
 * exactly 1. Otherwise a placeholder image or a deleted label stands in for the content.
 */
package com.bratetra.galnenia.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgBean;
import com.bratetra.galnenia.bean.message.MsgCommentBean;
import com.bratetra.galnenia.bean.message.MsgCommentContentBean;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.user.AccountDetailBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class MsgCommentAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgCommentAdapter() {
        super();
        // These two view types are the only ones registered, and convert's switch handles just
        // these two values, returning without touching the comment views for any other type.
        addItemType(0, R.layout.rv_msg_comment_dynamic);
        addItemType(1, R.layout.rv_msg_comment_reply);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MsgBean item) {
        AccountDetailBean user = item.getUser();
        if (user != null) {
            String avatarUrl = user.getAvatar();
            if (avatarUrl != null) {
                ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_head), avatarUrl);
            }
        }
        MsgCommentContentBean commentContent = item.getCommentContent();
        if (commentContent != null) {
            PoiBean poiMark = commentContent.getPoiMark();
            if (poiMark != null) {
                Integer showPublic = poiMark.getShowPublic();
                // Only a flag of exactly 1 counts as public: null, 0 or 2 all show the
                // lost-dynamic placeholder instead of loading the cover.
                if (showPublic == null || showPublic.intValue() != 1) {
                    ((ImageView) holder.getView(R.id.im_pic)).setImageResource(R.mipmap.ic_dynamic_lose);
                } else {
                    String cover = poiMark.getCover();
                    if (cover != null) {
                        ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.im_pic), cover);
                    }
                }
            }
        }
        Number createdAtStamp = item.getCreatedAtStamp();
        // The pattern starts with a space, so the formatted time text begins with a blank before
        // the date.
        String format = String.valueOf(createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : null);
        ((TextView) holder.getView(R.id.tv_time)).setText(format);
        AccountDetailBean user2 = item.getUser();
        if (user2 != null) {
            String nick = user2.getNickname();
            if (nick != null) {
                ((TextView) holder.getView(R.id.tv_name)).setText(nick);
            }
        }
        // isPublic starts true and is only cleared by the checks below; in the reply layout it
        // still holds the parent's result when the reply check runs.
        boolean isPublic = true;
        switch (holder.getItemViewType()) {
            case 0:
                MsgCommentContentBean commentContent1 = item.getCommentContent();
                MsgCommentBean comment = commentContent1 != null ? commentContent1.getComment() : null;
                Integer commentShowPublic;
                // A missing comment, a missing flag or any flag other than 1 marks the comment
                // deleted, so its text view is hidden and the deleted label shown.
                if (comment == null || (commentShowPublic = comment.getShowPublic()) == null || commentShowPublic.intValue() != 1) {
                    isPublic = false;
                }
                if (isPublic) {
                    TextView textView = (TextView) holder.getView(R.id.tv_comment);
                    textView.setText(comment != null ? comment.getContent() : null);
                    // Each branch sets both the text and the
                    // deleted view, so a recycled row never keeps the other state.
                    textView.setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_comment_del)).setVisibility(View.GONE);
                    return;
                }
                ((TextView) holder.getView(R.id.tv_comment)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_comment_del)).setVisibility(View.VISIBLE);
                return;
            case 1:
                MsgCommentContentBean commentContent2 = item.getCommentContent();
                MsgCommentBean parentComment = commentContent2 != null ? commentContent2.getComment() : null;
                Integer parentShowPublic;
                // The parent comment is checked first; if it is hidden, the reply is also shown as
                // deleted without reading the reply's own flag.
                if (parentComment == null || (parentShowPublic = parentComment.getShowPublic()) == null || parentShowPublic.intValue() != 1) {
                    isPublic = false;
                }
                if (isPublic) {
                    TextView textView2 = (TextView) holder.getView(R.id.tv_parent_comment);
                    textView2.setText(parentComment != null ? parentComment.getContent() : null);
                    textView2.setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_parent_comment_title)).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_parent_comment_del)).setVisibility(View.GONE);
                    MsgCommentContentBean commentContent3 = item.getCommentContent();
                    MsgCommentBean reply = commentContent3 != null ? commentContent3.getReply() : null;
                    Integer replyShowPublic;
                    // Reached only while isPublic is still true, so this check alone decides the
                    // reply: for example parent flag 1 and reply flag 0 show the parent text with
                    // the reply's deleted label.
                    if (reply == null || (replyShowPublic = reply.getShowPublic()) == null || replyShowPublic.intValue() != 1) {
                        isPublic = false;
                    }
                    if (isPublic) {
                        TextView textView3 = (TextView) holder.getView(R.id.tv_comment_reply);
                        textView3.setText(reply != null ? reply.getContent() : null);
                        textView3.setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_comment_reply_del)).setVisibility(View.GONE);
                        return;
                    }
                    ((TextView) holder.getView(R.id.tv_comment_reply)).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.tv_comment_reply_del)).setVisibility(View.VISIBLE);
                    return;
                }
                ((TextView) holder.getView(R.id.tv_parent_comment)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_parent_comment_title)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_parent_comment_del)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_comment_reply)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_comment_reply_del)).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
