/*
 * Binds a user's cooperation groups. Each row shows the route cover, creator name and avatar,
 * creation time, two marks for member count and route, and a status label, icon and control area
 * driven by the play status. Every field is read through the item's cooperation record, which may
 * be null. A null record leaves the cover and name untouched and hides both marks.
 */
package com.bratetra.galnenia.adapter.path;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathPlayBean;
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PathMineGroupAdapter extends BaseQuickAdapter<PathPlayBean, BaseViewHolder> {
	public PathMineGroupMemberAdapter memberAdapter;
    public PathMineGroupAdapter() {
        super(R.layout.item_mine_group, null);
    }
	
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull PathPlayBean item) {
        PathRouteCooperateBean pathRouteCooperateBean = item.getRouteCooperate();
        if (pathRouteCooperateBean != null) {
            String cover = pathRouteCooperateBean.getCover();
            if (cover != null) {
                // The cover is rounded with radius 12.
                ImageLoadUtils.INSTANCE.loadRoundedUrl(holder.getView(R.id.iv_map), cover, 12);
            }
        }
        PathRouteCooperateBean pathRouteCooperateBean2 = item.getRouteCooperate();
        if (pathRouteCooperateBean2 != null) {
			PathUserBean pathUserBean = pathRouteCooperateBean2.getUser();
			if (pathUserBean != null) {
				String nickname = pathUserBean.getNickname();
				if (nickname != null) {
					((TextView) holder.getView(R.id.tv_creator)).setText(nickname);
				}
			}
		}
		// The default avatar is loaded first, so a creator without an avatar shows no image left
		// from a recycled holder; a URL avatar then replaces it.
		ImageLoadUtils.INSTANCE.loadCircleResource(holder.getView(R.id.iv_creator), R.drawable.ic_avatar_unlogin);
        PathRouteCooperateBean rc = item.getRouteCooperate();
		if (rc != null) {
			PathUserBean usb = rc.getUser();
			if (usb != null) {
				String usbIcon = usb.getAvatar();
				if (usbIcon != null) {
                    ImageLoadUtils.INSTANCE.loadCircleUrl((ImageView) holder.getView(R.id.iv_creator), usbIcon);
                }
			}
		}
		holder.getView(R.id.iv_group_ok).setVisibility(View.GONE);
		PathRouteCooperateBean pathRouteCooperateBean4 = item.getRouteCooperate();
		Number memberNum = pathRouteCooperateBean4 != null ? pathRouteCooperateBean4.getMemberNum() : null;
		// More than one member shows the group mark: 3 shows it, while 1 or a null count hides it.
		if (memberNum == null || memberNum.intValue() <= 1) {
			holder.getView(R.id.iv_group_ok).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.iv_group_ok).setVisibility(View.VISIBLE);
		}
		PathRouteCooperateBean pathRouteCooperateBean6 = item.getRouteCooperate();
		// The route mark depends only on whether a route object is attached.
		if ((pathRouteCooperateBean6 != null ? pathRouteCooperateBean6.getRoute() : null) == null) {
			holder.getView(R.id.iv_route_ok).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.iv_route_ok).setVisibility(View.VISIBLE);
		}
		TextView tvStatus = holder.getView(R.id.tv_status);
		ImageView ivStatus = holder.getView(R.id.iv_status);
		final ConstraintLayout clControl = holder.getView(R.id.cl_control);
		Long createdAt = item.getCreatedAt();
		// A null creation time falls back to 0, which formats as the epoch start in the device's
		// time zone.
		holder.setText(R.id.tv_time, TimeUtils.millis2String(createdAt != null ? createdAt.longValue() : 0L, "yyyy-MM-dd HH:mm"));
		PathRouteCooperateBean pathRouteCooperateBean8 = item.getRouteCooperate();
		Integer playStatus = pathRouteCooperateBean8 != null ? pathRouteCooperateBean8.getPlayStatus() : null;
		// Status 1 shows the preparing label and icon, and 3 shows the in-progress ones, both with
		// the control area visible. Statuses 5, 7 and 10 all show the completed label and icon and
		// hide the control area. Any other value, or a null record or status, leaves the three
		// views as they were.
		if (playStatus == null || playStatus.intValue() != 1) {
			if (playStatus == null || playStatus.intValue() != 3) {
				if (playStatus == null || playStatus.intValue() != 5) {
					if (playStatus == null || playStatus.intValue() != 7) {
						if (playStatus != null && playStatus.intValue() == 10) {
							tvStatus.setText("已完成");
							ivStatus.setImageResource(R.drawable.ic_path_done);
							clControl.setVisibility(View.GONE);
						}
					} else {
						tvStatus.setText("已完成");
						ivStatus.setImageResource(R.drawable.ic_path_done);
						clControl.setVisibility(View.GONE);
					}
				} else {
					tvStatus.setText("已完成");
					ivStatus.setImageResource(R.drawable.ic_path_done);
					clControl.setVisibility(View.GONE);
				}
			} else {
				tvStatus.setText("进行中");
				ivStatus.setImageResource(R.drawable.ic_path_doing);
				clControl.setVisibility(View.VISIBLE);
			}
		} else {
			tvStatus.setText("准备中");
			ivStatus.setImageResource(R.drawable.ic_path_ready);
			clControl.setVisibility(View.VISIBLE);
		}
	}
}
