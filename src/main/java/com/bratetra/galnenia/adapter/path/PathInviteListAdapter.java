/*
 * Builds each row of the invitation list from a PathInviteBean: the relative creation time, the
 * route's cover, type icon and name, the inviter's avatar and invite line, an overlay for expired
 * invites, and a go button. Route fields are reached through getRouteCooperate().getRoute(). Each
 * part checks that chain for null on its own, so a missing route only leaves those views
 * unchanged.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathInviteBean;

import app.util.DateFormatter;
import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

/**
 *路线邀请列表adapter
 *
 * */
public final class PathInviteListAdapter extends BaseQuickAdapter<PathInviteBean, BaseViewHolder> {

    public PathInviteListAdapter() {
        super(R.layout.item_rv_path_invite_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathInviteBean item) {
        // formatRelativeTime turns the invite's creation time into the text shown in tv_time.
        holder.setText(R.id.tv_time, DateFormatter.formatRelativeTime(item.getCreatedAt()));
        if (item.getRouteCooperate() != null) {
            if (item.getRouteCooperate().getRoute() != null) {
                String cover = item.getRouteCooperate().getRoute().getCover();
                if (cover != null) {
                    ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_cover), cover);
                }
            }
        }
        if (item.getRouteCooperate() != null) {
            if (item.getRouteCooperate().getRoute() != null) {
                Number type = item.getRouteCooperate().getRoute().getType();
                if (type != null) {
                    // Route types 1 to 5 and 20 each map to one icon. Any other value leaves
                    // iv_type as it was.
                    int intValue = type.intValue();
                    if (intValue == 1) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_walk);
                    } else if (intValue == 2) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_bike);
                    } else if (intValue == 3) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_drive);
                    } else if (intValue == 4) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_run);
                    } else if (intValue == 5) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_climb);
                    } else if (intValue == 20) {
                        holder.setImageResource(R.id.iv_type, R.drawable.ic_path_other);
                    }
                }
            }
        }
        if (item.getRouteCooperate() != null) {
            if (item.getRouteCooperate().getRoute() != null) {
                String name = item.getRouteCooperate().getRoute().getName();
                if (name != null) {
                    holder.setText(R.id.tv_title, name);
                }
            }
        }
        if (item.getUser() != null) {
            String avatar = item.getUser().getAvatar();
            if (avatar != null) {
                ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView(R.id.iv_avatar), avatar);
            }
        }
        if (item.getUser() != null) {
            String nickname = item.getUser().getNickname();
            if (nickname != null) {
                // The nickname is followed by a fixed invitation phrase.
                holder.setText(R.id.tv_user_invite, nickname + "邀您一同出发！");
            }
        }
        // 判断是否过期
        if (item.getInviteExpire()) {
            // An expired invite shows the tv_cover overlay. Otherwise setGone removes the overlay
            // from the layout rather than just hiding it.
            holder.setVisible(R.id.tv_cover, true);
        } else {
            holder.setGone(R.id.tv_cover, true);
        }
        // 出发按钮仅在路线状态为1或3时按邀请状态显示
        if ((item.getRouteCooperate() != null) && (item.getRouteCooperate().getPlayStatus() != null) && (item.getRouteCooperate().getPlayStatus() == 1) ||
                (item.getRouteCooperate() != null) && (item.getRouteCooperate().getPlayStatus() != null) && (item.getRouteCooperate().getPlayStatus() == 3)) {
            // Within those route states, the button appears only for invite status 0 that has not
            // expired. For example, status 0 with an expired invite hides it, and so does status
            // 1.
            if ((item.getInviteStatus() == 0) && !item.getInviteExpire()) {
                holder.setVisible(R.id.ll_go, true);
            } else {
                holder.setGone(R.id.ll_go, true);
            }
        } else {
            // A missing route-cooperate, a null play status or any play status other than 1 or 3
            // hides the button.
            holder.setGone(R.id.ll_go, true);
        }
    }
}
