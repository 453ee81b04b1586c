/*
 * Binds PathGroupMemberBean rows like PathGroupInfoAdapter, but takes the route-play figures from
 * PathNewRoutePlayBean, whose values are Numbers. Here tv_kcal receives the distance divided by
 * 1000, tv_mileage the altitude difference, tv_pace the speed and tv_total_time the duration as
 * hh:mm:ss. A missing user or route-play leaves the avatar, nickname, altitude and speed
 * untouched, while distance and duration fall back to zero.
 */
package com.bratetra.galnenia.adapter.path;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.MemberColor;
import com.bratetra.galnenia.bean.path.PathGroupMemberBean;
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 路线群组成员适配器
 *
 */
public final class PathGroupNewInfoAdapter extends BaseQuickAdapter<PathGroupMemberBean, BaseViewHolder> {

    public PathGroupNewInfoAdapter() {
        super(R.layout.item_rv_path_group_new_info);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathGroupMemberBean item) {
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
        MemberColor color = item.getColor();
        String string = color != null ? color.getColor() : null;
        if (string == null) {
            // A missing color falls back to red. A string Color.parseColor cannot read throws
            // IllegalArgumentException.
            string = "#FF0000";
        }
        holder.setBackgroundColor(R.id.rl_avatar, Color.parseColor(string));
        PathNewRoutePlayBean routePlay = item.getRoutePlay();
        // With no route-play or no distance, tv_kcal shows "0". Otherwise the distance is divided
        // by 1000 and shown with one decimal, so 2750 gives "2.8".
        if ((routePlay != null ? routePlay.getDistance() : null) == null) {
            holder.setText(R.id.tv_kcal, "0");
        } else {
            PathNewRoutePlayBean routePlay2 = item.getRoutePlay();
            if (routePlay2 != null) {
                Number distance = routePlay2.getDistance();
                if (distance != null) {
                    double distance2 = distance.doubleValue();
                    String format = String.format("%.01f", Arrays.copyOf(new Object[]{Double.valueOf(distance2 / 1000.0)}, 1));
                    holder.setText(R.id.tv_kcal, format);
                }
            }
        }
        PathNewRoutePlayBean routePlay3 = item.getRoutePlay();
        if (routePlay3 != null) {
            Number altitudeDiff = routePlay3.getAltitudeDiff();
            if (altitudeDiff != null) {
                double altitudeDiff2 = altitudeDiff.doubleValue();
                // A negative altitude difference is clamped to "0.0". Zero or more prints with one
                // decimal, so 12.34 gives "12.3".
                if (altitudeDiff2 >= 0.0d) {
                    String format2 = String.format("%.01f", Arrays.copyOf(new Object[]{Double.valueOf(altitudeDiff2)}, 1));
                    holder.setText(R.id.tv_mileage, format2);
                } else {
                    holder.setText(R.id.tv_mileage, "0.0");
                }
            }
        }
        PathNewRoutePlayBean routePlay4 = item.getRoutePlay();
        if (routePlay4 != null) {
            Number speed = routePlay4.getSpeed();
            if (speed != null) {
                double speed2 = speed.doubleValue();
                // Speed uses the default locale's decimal separator, like the other one-decimal
                // values.
                String format3 = String.format("%.01f", Arrays.copyOf(new Object[]{Double.valueOf(speed2)}, 1));
                holder.setText(R.id.tv_pace, format3);
            }
        }
        PathNewRoutePlayBean routePlay5 = item.getRoutePlay();
        Number duration = routePlay5 != null ? routePlay5.getDuration() : null;
        if (duration == null) {
            // A missing duration becomes 0, which yields "00:00:00".
            duration = (float) 0;
        }
        // intValue truncates any fraction, so 59.9 counts as 59 seconds. A value of 3725 formats
        // as 01:02:05.
        int f = duration.intValue();
        int hours = f / 3600;
        int minutes = (f % 3600) / 60;
        int seconds = f % 60;
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1));
        String format5 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        String format6 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
        holder.setText(R.id.tv_total_time, format4 + ':' + format5 + ':' + format6);
    }
}
