/*
 * Binds each cooperative-route invite to a row of item_rv_path_coop_invite: a status label, a
 * delete icon, the invitee's nickname and a circular avatar. BaseQuickAdapter calls convert once
 * per visible row. Inside convert the owner check runs after the status switch, so the delete
 * icon's final visibility always comes from isOwner alone.
 */
package com.bratetra.galnenia.adapter.path;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathInviteBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

/**
 *路线邀请列表adapter
 *
 * */
public final class PathCoopInviteAdapter extends BaseQuickAdapter<PathInviteBean, BaseViewHolder> {
    public PathCoopInviteAdapter() {
        super(R.layout.item_rv_path_coop_invite);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathInviteBean item) {
        // Status 0, 1 and 2 each pick their own label for tv_invite. Any other value leaves the
        // label as the holder already had it.
        switch (item.getInviteStatus()) {
            case 0:
                holder.setVisible(R.id.iv_del, false);
                holder.setText(R.id.tv_invite, "已邀请");
                break;
            case 1:
                holder.setVisible(R.id.iv_del, true);
                holder.setText(R.id.tv_invite, "已加入");
                break;
            case 2:
                holder.setVisible(R.id.iv_del, false);
                holder.setText(R.id.tv_invite, "被拒绝");
                break;
            default:
                break;
        }
        if (item.isOwner()) {
            holder.setVisible(R.id.iv_del, true);
        } else {
            holder.setVisible(R.id.iv_del, false);
        }
        // A null invitee passes null text to the nickname view.
        holder.setText(R.id.tv_nick_name, item.getInviteUser() != null ? item.getInviteUser().getNickname() : null);
        ImageView avatarView = holder.getView(R.id.iv_avatar);
        if (item.getInviteUser() != null) {
            String avatar = item.getInviteUser().getAvatar();
            if (avatar != null) {
                ImageLoadUtils.INSTANCE.loadCircleUrl(avatarView, avatar);
            }
        }
    }
}
