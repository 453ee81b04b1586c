/*
 * Binds one row per user in an invite list, showing the name, a rounded avatar and a button whose
 * label and background follow the user's invite state. Implementing LoadMoreModule lets the list
 * add pages of users.
 */
package com.bratetra.galnenia.adapter.path;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathInviteUserBean;
import com.bratetra.galnenia.bean.path.PathInviteUserDetailBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PathInviteUserAdapter extends BaseQuickAdapter<PathInviteUserBean, BaseViewHolder> implements LoadMoreModule {
    public PathInviteUserAdapter() {
        super(R.layout.item_path_invite, null);
    }
	
	/**
	 * Delegates to the interface default, which builds the load-more module for the given adapter.
	 */
	@Override
	@NotNull
	public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
	
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull PathInviteUserBean item) {
        PathUserBean pathUserBean = item.getUser();
		// A null user passes null text, which leaves the name empty.
		holder.setText(R.id.tv_user_name, pathUserBean == null ? null : pathUserBean.getNickname());
		View imgHeader = holder.getView(R.id.iv_header);
		PathUserBean pathUserBean2 = item.getUser();
		if (pathUserBean2 != null) {
			String avatar = pathUserBean2.getAvatar();
			if (avatar != null) {
				// The avatar is rounded with radius 14 and skipped when the user or URL is
				// missing.
				ImageLoadUtils.INSTANCE.loadRoundedUrl((ImageView) imgHeader, avatar, 14);
			}
		}
        boolean isCooperating = false;
		// An invite with status 1 shows the cooperating label, and any other status shows the
		// invited label; both share one background. No invite shows the add label on a different
		// background.
		if (item.getInvite() != null) {
			PathInviteUserDetailBean invite = item.getInvite();
			if (!(invite == null || invite.getInviteStatus() != 1)) {
                isCooperating = true;
            }
			if (isCooperating) {
                holder.setText(R.id.tv_invite, "正在协作");
            } else {
				holder.setText(R.id.tv_invite, "已邀请");
            }
            holder.setBackgroundResource(R.id.v_bg, R.drawable.bg_ffd8d8d8_corner_14);
		} else {
			holder.setText(R.id.tv_invite, "+邀请");
            holder.setBackgroundResource(R.id.v_bg, R.drawable.bg_ff37c4f7_corner_lr14);
		}
	}
}
