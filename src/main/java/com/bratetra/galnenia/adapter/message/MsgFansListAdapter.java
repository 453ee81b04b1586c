/*
 * Binds each follower notification row: time, nickname, avatar and a status button whose text and
 * colors depend on the follow relation. The full bind and the payload bind run the same steps, so
 * a partial refresh redraws the whole row. Only a relation whose mutual value is 0 gets the
 * follow-back style. Every other case, including missing follow content, gets the
 * follow-each-other style.
 */
package com.bratetra.galnenia.adapter.message;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgBean;
import com.bratetra.galnenia.bean.message.MsgFollowContentBean;
import com.bratetra.galnenia.bean.user.AccountDetailBean;
import com.bratetra.galnenia.bean.user.UserListBean;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

import app.util.ImageLoadUtils;
import app.util.MediaUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MsgFansListAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgFansListAdapter() {
        super(R.layout.rv_msg_fans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MsgBean item) {
        Number createdAtStamp = item.getCreatedAtStamp();
        // The pattern begins with a space, so the time text starts with a blank before the date.
        String formatTime = String.valueOf(createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : null);
        ((TextView) holder.getView(R.id.tv_time)).setText(formatTime);
        AccountDetailBean user1 = item.getUser();
        holder.setText(R.id.tv_name, String.valueOf(user1 != null ? user1.getNickname() : null));
        AccountDetailBean user = item.getUser();
        if (user != null) {
            String avatarUrl = user.getAvatar();
            if (avatarUrl != null) {
                // In this adapter the avatar URL is passed through MediaUtil.appendAppKey before
                // loading, while the other message adapters load the raw avatar URL.
                ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_avatar), MediaUtil.INSTANCE.appendAppKey(avatarUrl));
            }
        }
        MsgFollowContentBean followContent = item.getFollowContent();
        // z becomes true only when a relation exists and its mutual value is 0. A null follow
        // content, a null relation or any nonzero mutual value leaves it false.
        boolean z = false;
        if (followContent != null) {
            UserListBean userListBean = followContent.getRelation();
            if (userListBean != null && userListBean.getMutual() == 0) {
                z = true;
            }
        }
        // Mutual 0: the button offers to follow back, with a blue background and white text, and
        // the method returns so the grey style below is skipped.
        if (z) {
            holder.setText(R.id.tv_status, getContext().getString(R.string.str_focus_back));
            ((RoundButton) holder.getView(R.id.tv_status)).setBackgroundColor(Color.parseColor("#FF006EE0"));
            ((RoundButton) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#FFFFFFFF"));
            return;
        }
        // Every other case shows the follow-each-other label in grey with translucent black text.
        // Because both branches set text, background and text color, a reused row never mixes the
        // two styles.
        holder.setText(R.id.tv_status, getContext().getString(R.string.str_follow_each_other));
        ((RoundButton) holder.getView(R.id.tv_status)).setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        ((RoundButton) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#99000000"));
    }

    /**
     * Payload refresh path. After super it rebinds every field as the full bind does, including
     * the app key on the avatar URL.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull MsgBean item, @NotNull List<? extends Object> payloads) {
        // super runs first with the same payloads. The lines after it then overwrite tv_time,
        // tv_name, the avatar and tv_status whatever the payload list contains.
        super.convert(holder, item, payloads);
        Number createdAtStamp = item.getCreatedAtStamp();
        String formatTime = String.valueOf(createdAtStamp != null ? TimeUtils.millis2String(createdAtStamp.longValue(), " yyyy-MM-dd HH:mm") : null);
        ((TextView) holder.getView(R.id.tv_time)).setText(formatTime);
        AccountDetailBean user1 = item.getUser();
        holder.setText(R.id.tv_name, String.valueOf(user1 != null ? user1.getNickname() : null));
        AccountDetailBean user = item.getUser();
        if (user != null) {
            String avatarUrl = user.getAvatar();
            if (avatarUrl != null) {
                ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_avatar), MediaUtil.INSTANCE.appendAppKey(avatarUrl));
            }
        }
        MsgFollowContentBean followContent = item.getFollowContent();
        boolean z = false;
        if (followContent != null) {
            UserListBean userListBean = followContent.getRelation();
            if (userListBean != null && userListBean.getMutual() == 0) {
                z = true;
            }
        }
        if (z) {
            holder.setText(R.id.tv_status, getContext().getString(R.string.str_focus_back));
            ((RoundButton) holder.getView(R.id.tv_status)).setBackgroundColor(Color.parseColor("#FF006EE0"));
            ((RoundButton) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#FFFFFFFF"));
            return;
        }
        holder.setText(R.id.tv_status, getContext().getString(R.string.str_follow_each_other));
        ((RoundButton) holder.getView(R.id.tv_status)).setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        ((RoundButton) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#99000000"));
    }
}
