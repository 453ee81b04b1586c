/*
 * Binds a row of top titles and styles the selected one differently from the rest.
 */
package com.bratetra.galnenia.adapter.path;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathTopTitleBean;

import org.jetbrains.annotations.NotNull;

public final class PathTopTitleAdapter extends BaseQuickAdapter<PathTopTitleBean, BaseViewHolder> {
    public PathTopTitleAdapter() {
        super(R.layout.rv_item_path_top_title, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathTopTitleBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        if (item.isSelected()) {
			// Selected titles get a drawable background, opaque white text (-1 as an ARGB int) and
			// fake bold.
			holder.setBackgroundResource(R.id.rl_root, R.drawable.bg_ff37c4f7_corner_4);
            holder.setTextColor(R.id.tv_content, -1);
			((TextView) holder.getView(R.id.tv_content)).getPaint().setFakeBoldText(true);
		} else {
			// Unselected titles reset all three: a transparent background, black text at alpha
			// 0xB3 and normal weight, so recycled rows lose the selected style.
			holder.setBackgroundColor(R.id.rl_root, 0);
            holder.setTextColor(R.id.tv_content, Color.parseColor("#B3000000"));
			((TextView) holder.getView(R.id.tv_content)).getPaint().setFakeBoldText(false);
		}
	}
}
