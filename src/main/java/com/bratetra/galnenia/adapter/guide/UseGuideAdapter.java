/*
 * Fills each user-guide row with an icon from the item's pic resource and a title text. Both views
 * are set on every bind, so a recycled row never keeps an earlier entry's icon or title.
 */
package com.bratetra.galnenia.adapter.guide;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.user.UseGuide;

import org.jetbrains.annotations.NotNull;

public final class UseGuideAdapter extends BaseQuickAdapter<UseGuide, BaseViewHolder> {
    public UseGuideAdapter() {
        super(R.layout.rv_use_guide_item, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull UseGuide item) {
        final TextView tvType = (TextView) holder.getView(R.id.tv_type);
        ((ImageView) holder.getView(R.id.im_type)).setImageResource(item.getPic());
        tvType.setText(item.getTitle());
    }
}
