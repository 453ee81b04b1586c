/*
 * Binds invitation entries to one of three row layouts, chosen by item type: 2 is the finished
 * list, 1 is in progress and 0 is the preparing list. Every row first gets the inviter's avatar,
 * nickname and invite time from the item's user. The type switch then fills the route parts from
 * the item's cooperation record and its route. Finished and preparing rows show distance, altitude
 * difference and a cover. In-progress rows show a cover and two marks, one for the member count
 * and one for the route.
 */
package com.bratetra.galnenia.adapter.path;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathDetailBean;
import com.bratetra.galnenia.bean.path.PathInviteBean;
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class PathInviteRouteAdapter extends BaseMultiItemQuickAdapter<PathInviteBean, BaseViewHolder> {
    public PathInviteRouteAdapter() {
        super(null);
        // The adapter inflates the layout registered under the item type the bean reports, so
        // these numbers must match the cases in convert.
        addItemType(2, R.layout.item_path_invite_finish_list);
        addItemType(1, R.layout.item_path_invite_ing);
        addItemType(0, R.layout.item_path_invite_prepare_list);
    }
	
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull PathInviteBean item) {
		//用户头像
		PathUserBean pathUserBean = item.getUser();
		// A null user or avatar skips the load and leaves the image view untouched.
		if (pathUserBean != null) {
			String avatar = pathUserBean.getAvatar();
			if (avatar != null) {
				ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView(R.id.iv_avatar), avatar);
			}
		}
		//用户名称
		PathUserBean pathUserBean2 = item.getUser();
		if (pathUserBean2 != null) {
			String nickname = pathUserBean2.getNickname();
			if (nickname != null) {
				((TextView) holder.getView(R.id.tv_user)).setText(nickname);
			}
		}
		//邀请时间
		String name = TimeUtils.millis2String(item.getCreatedAt(), " yyyy-MM-dd HH:mm").toString();
		((TextView) holder.getView(R.id.tv_time)).setText(name);
		// The view type comes from the item, so each case only touches views that exist in the
		// layout registered for it.
		switch (holder.getItemViewType()) {
			// Both text fields are reset to a dash first, so a row with no route or a null
			// distance shows no values left from a recycled holder.
			case 2:
				((TextView) holder.getView(R.id.tv_distance)).setText("-");
				((TextView) holder.getView(R.id.tv_height)).setText("-");
				PathRouteCooperateBean pathRouteCooperateBean = item.getRouteCooperate();
				if (pathRouteCooperateBean != null) {
					PathDetailBean pathDetailBean = pathRouteCooperateBean.getRoute();
					if (pathDetailBean != null) {
						String distance = pathDetailBean.getDistance();
						if (distance != null) {
							TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
							// The distance text is parsed and divided by 1000, then shown to one
							// decimal: "2345" gives 2.345 and shows "2.3". A non-numeric string
							// throws NumberFormatException, and the default locale may make the
							// decimal mark a comma.
							String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(distance) / 1000)}, 1));
							tvDistance.setText(format);
						}
						// The altitude difference is written whenever a route exists, even when
						// the distance is null.
						TextView tvHeight = (TextView) holder.getView(R.id.tv_height);
						String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{pathDetailBean.getAltitudeDiff()}, 1));
						tvHeight.setText(format2);
					}
				}
				PathRouteCooperateBean pathRouteCooperateBean3 = item.getRouteCooperate();
				if (pathRouteCooperateBean3 != null) {
					String cover = pathRouteCooperateBean3.getCover();
					if (cover != null) {
						// Here the cover is loaded with the corner values 10, 0, 10, 0, while the
						// other two types use the plain load.
						ImageLoadUtils.INSTANCE.loadCornerUrl((ImageView) holder.getView(R.id.iv_cover), cover, 10, 0, 10, 0);
					}
				}
				break;
			case 1:
				// Both marks are hidden first and only turned on below, so a recycled row drops
				// marks from its earlier item.
				holder.getView(R.id.iv_route_ok).setVisibility(View.GONE);
				holder.getView(R.id.iv_group_ok).setVisibility(View.GONE);
				PathRouteCooperateBean pathRouteCooperateBean4 = item.getRouteCooperate();
				if (pathRouteCooperateBean4 != null) {
					Number memberNum = pathRouteCooperateBean4.getMemberNum();
					if (memberNum != null) {
						// The group mark shows only for more than one member: 2 shows it, while 1
						// hides it. A null count keeps it hidden.
						holder.getView(R.id.iv_group_ok).setVisibility(memberNum.intValue() > 1 ? View.VISIBLE : View.GONE);
					}
				}
				PathRouteCooperateBean pathRouteCooperateBean5 = item.getRouteCooperate();
				// The route mark depends only on a route object being attached, not on its
				// contents.
				if (!(pathRouteCooperateBean5 == null || pathRouteCooperateBean5.getRoute() == null)) {
					holder.getView(R.id.iv_route_ok).setVisibility(View.VISIBLE);
				}
				PathRouteCooperateBean pathRouteCooperateBean6 = item.getRouteCooperate();
				if (pathRouteCooperateBean6 != null) {
					String cover2 = pathRouteCooperateBean6.getCover();
					// Returning here ends the bind, which is the last step for this type anyway.
					if (cover2 == null) {
						return;
					}
					ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_cover), cover2);
					return;
				}
				return;
			// This case is bound like type 2, except that the cover is loaded without corner
			// values.
			case 0:
				((TextView) holder.getView(R.id.tv_distance)).setText("-");
				((TextView) holder.getView(R.id.tv_height)).setText("-");
				PathRouteCooperateBean pathRouteCooperateBean7 = item.getRouteCooperate();
				if (pathRouteCooperateBean7 != null) {
					PathDetailBean pathDetailBean2 = pathRouteCooperateBean7.getRoute();
					if (pathDetailBean2 != null) {
						String distance2 = pathDetailBean2.getDistance();
						if (distance2 != null) {
							TextView tvDistance2 = (TextView) holder.getView(R.id.tv_distance);
							String format3 = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(distance2) / 1000)}, 1));
							tvDistance2.setText(format3);
						}
						TextView tvHeight2 = (TextView) holder.getView(R.id.tv_height);
						String format4 = String.format("%.1f", Arrays.copyOf(new Object[]{pathDetailBean2.getAltitudeDiff()}, 1));
						tvHeight2.setText(format4);
					}
				}
				PathRouteCooperateBean pathRouteCooperateBean8 = item.getRouteCooperate();
				if (pathRouteCooperateBean8 != null) {
					String cover3 = pathRouteCooperateBean8.getCover();
					if (cover3 == null) {
						return;
					}
					ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_cover), cover3);
					return;
				}
				return;
			// Other types get only the shared user and time fields.
			default:
				return;
		}
	}
	
}
