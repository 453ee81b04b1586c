/*
 * Binds route comments with the commenter's nickname, circular avatar and comment text.
 */
package com.bratetra.galnenia.adapter.path;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathReCommentBean;
import com.bratetra.galnenia.bean.path.PathUserBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PathRouteCommentAdapter extends BaseQuickAdapter<PathReCommentBean, BaseViewHolder> {
    public PathRouteCommentAdapter() {
        super(R.layout.item_path_route_comment, null);
    }
	
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull PathReCommentBean item) {
        PathUserBean pathUserBean = item.getUser();
		// A null user passes null text, which leaves the name empty.
		holder.setText(R.id.tv_user, pathUserBean == null ? null : pathUserBean.getNickname());
		View imgHeader = holder.getView(R.id.iv_avatar);
		PathUserBean pathUserBean2 = item.getUser();
		if (pathUserBean2 != null) {
			String avatar = pathUserBean2.getAvatar();
			if (avatar != null) {
				// The avatar load is skipped when the user or URL is null, so the view keeps
				// whatever it held.
				ImageLoadUtils.INSTANCE.loadCircleUrl((ImageView) imgHeader, avatar);
			}
		}
        // The comment content is set directly, and null shows empty text.
        holder.setText(R.id.tv_description, item.getContent());
	}
}
