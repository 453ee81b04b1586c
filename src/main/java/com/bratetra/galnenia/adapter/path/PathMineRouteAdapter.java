/*
 * Binds a user's saved routes, showing a type icon, rounded map cover, title, distance divided by
 * 1000 and creation time on each row.
 */
package com.bratetra.galnenia.adapter.path;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathDetailBean;

import app.util.ImageLoadUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class PathMineRouteAdapter extends BaseQuickAdapter<PathDetailBean, BaseViewHolder> {
    public PathMineRouteAdapter() {
        super(R.layout.item_mine_route, null);
    }
	
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull PathDetailBean item) {
		ImageView imgType = (ImageView) holder.getView(R.id.iv_type);
		// The generic icon is loaded first, so a null type or an unmapped number keeps it.
		ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_other);
		Integer type = item.getType();
		// Type 1 shows walking, 2 cycling, 3 driving, 4 running and 5 hiking, while 20 shows the
		// generic icon again. For example, type 4 fails three checks and lands on the running
		// icon.
		if (type == null || type.intValue() != 1) {
			if (type == null || type.intValue() != 2) {
				if (type == null || type.intValue() != 3) {
					if (type == null || type.intValue() != 4) {
						if (type == null || type.intValue() != 5) {
							if (type != null && type.intValue() == 20) {
								ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_other);
							}
						} else {
							ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_hiking);
						}
					} else {
						ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_running);
					}
				} else {
					ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_driving);
				}
			} else {
				ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_cycling);
			}
		} else {
			ImageLoadUtils.INSTANCE.loadResource(imgType, R.mipmap.ic_path_type_walking);
		}
		String cover = item.getCover();
		if (cover != null) {
			// The cover is rounded with radius 12, and a null cover loads nothing.
			ImageLoadUtils.INSTANCE.loadRoundedUrl(holder.getView(R.id.iv_map), cover, 12);
		}
		String name = item.getName();
		// A null name leaves the title text unchanged.
		if (name != null) {
			((TextView) holder.getView(R.id.tv_title)).setText(name);
		}
		TextView tvLength = (TextView) holder.getView(R.id.tv_length);
		Object[] objArr = new Object[1];
		String distance = item.getDistance();
		// The distance is divided by 1000 and shown to one decimal, e.g. "1530" gives "1.5". A
		// null distance leaves the field empty, and a non-numeric one throws
		// NumberFormatException.
		objArr[0] = distance != null ? Double.valueOf(((double) Float.parseFloat(distance)) / 1000.0d) : null;
		// String.format uses the default locale, so the decimal mark may be a comma.
		String format = distance != null ? String.format("%.1f", Arrays.copyOf(objArr, 1)) : "";
		tvLength.setText(format);
		Long createdAt = item.getCreatedAt();
		// A null creation time formats as time 0.
		holder.setText(R.id.tv_time, TimeUtils.millis2String(createdAt != null ? createdAt.longValue() : 0L, "yyyy-MM-dd HH:mm"));
	}
}
