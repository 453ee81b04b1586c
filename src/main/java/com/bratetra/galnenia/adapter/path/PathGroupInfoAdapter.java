/*
 * Fills one row per group member with the avatar, the nickname, a colored background behind the
 * avatar and the member's route-play figures: calorie, speed, distance and elapsed time. Each
 * value is read from the item again at its own step. A missing user or route-play leaves the
 * matching views unchanged, except distance and time, which fall back to zero.
 */
package com.bratetra.galnenia.adapter.path;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathMemberColorModel;
import com.bratetra.galnenia.bean.path.PathMemberListBean;
import com.bratetra.galnenia.bean.path.PathMemberRoutePlayModel;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 路线群组成员适配器
 *
 */
public final class PathGroupInfoAdapter extends BaseQuickAdapter<PathMemberListBean, BaseViewHolder> {

    public PathGroupInfoAdapter() {
        super(R.layout.item_rv_path_group_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathMemberListBean item) {
        PathUserBean user = item.getUser();
        if (user != null) {
            String avatar = user.getAvatar();
            if (avatar != null) {
                ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView(R.id.iv_avatar), avatar);
            }
        }
        PathUserBean user2 = item.getUser();
        if (user2 != null) {
            String nickname = user2.getNickname();
            if (nickname != null) {
                holder.setText(R.id.tv_nickname, nickname);
            }
        }
        PathMemberColorModel color = item.getColor();
        String string = color != null ? color.getColor() : null;
        // A member without a color falls back to red. Any color string given must be one
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        if (string == null) {
            string = "#FF0000";
        }
        holder.setBackgroundColor(R.id.rl_avatar, Color.parseColor(string));
        PathMemberRoutePlayModel routePlay = item.getRoutePlay();
        if (routePlay != null) {
            float f = routePlay.getCalorie();
            // Formats to one decimal place in the default locale, so 12.345 shows as "12.3", and
            // some locales print a comma instead of a point.
            String format = String.format("%.01f", Arrays.copyOf(new Object[]{f}, 1));
            holder.setText(R.id.tv_kcal, format);
        }
        PathMemberRoutePlayModel routePlay2 = item.getRoutePlay();
        if (routePlay2 != null) {
            float f2 = routePlay2.getSpeed();
            String format = String.format("%.01f", Arrays.copyOf(new Object[]{f2}, 1));
            holder.setText(R.id.tv_pace, format);
        }
        PathMemberRoutePlayModel routePlay3 = item.getRoutePlay();
        CharSequence distance = null;
        if (routePlay3 != null) {
            distance = routePlay3.getDistance();
        }
        // An absent or empty distance shows "0". Otherwise the string must parse as a number, or
        // parseDouble throws NumberFormatException.
        if (distance == null || distance.length() == 0) {
            holder.setText(R.id.tv_mileage, "0");
        } else {
            PathMemberRoutePlayModel routePlay4 = item.getRoutePlay();
            if (routePlay4 != null) {
                String distance2 = routePlay4.getDistance();
                if (distance2 != null) {
                    // The distance is divided by 1000 and cast to int, which truncates: "2750"
                    // shows 2 and "999" shows 0.
                    holder.setText(R.id.tv_mileage, String.valueOf((int) (Double.parseDouble(distance2) / 1000)));
                }
            }
        }
        PathMemberRoutePlayModel routePlay5 = item.getRoutePlay();
        // The duration is treated as seconds and split into hours, minutes and seconds, so 3725
        // becomes 01:02:05. Hours are not capped at 24.
        int f3 = (int) (routePlay5 != null ? routePlay5.getDuration() : 0.0f);
        int hours = f3 / 3600;
        int minutes = (f3 % 3600) / 60;
        int seconds = f3 % 60;
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1));
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
        holder.setText(R.id.tv_total_time, format2 + ':' + format3 + ':' + format4);
    }
}
