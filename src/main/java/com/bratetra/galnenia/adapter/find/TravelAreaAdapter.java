/*
 * Binds TravelAreaList items to R.layout.rv_item_find_travel cards. Each card gets its cover
 * image, a description that switches between a placeholder label and the description and city
 * texts, the area name, spacer views on the first and last rows, and a VIP badge.
 */
package com.bratetra.galnenia.adapter.find;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.common.TravelAreaList;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class TravelAreaAdapter extends BaseQuickAdapter<TravelAreaList, BaseViewHolder> {

    public TravelAreaAdapter() {
        super(R.layout.rv_item_find_travel);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull TravelAreaList item) {
        String cover = item.getCover();
        if (cover != null) {
            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.iv_main), cover);
        }
        String city = item.getDescription();
        if (city != null) {
            // A description equal to "敬请期待" shows tv_none and hides tv_des and tv_city with
            // INVISIBLE, so they keep their space. Any other value does the reverse and writes the
            // description into both texts. A null description changes none of these views.
            if (city.equals("敬请期待")) {
                holder.setGone(R.id.tv_none, false);
                holder.setVisible(R.id.tv_des, false);
                holder.setVisible(R.id.tv_city, false);
            } else {
                holder.setGone(R.id.tv_none, true);
                holder.setVisible(R.id.tv_des, true);
                holder.setVisible(R.id.tv_city, true);
                holder.setText(R.id.tv_des, city);
                holder.setText(R.id.tv_city, city);
            }
        }
        String name = item.getName();
        if (name != null) {
            // This runs after the description branch, so a non-null name overwrites the
            // description that was just put in tv_city.
            holder.setText(R.id.tv_city, name);
        }
        // The first row reveals v_start and the last row reveals v_end. Other positions hide both.
        holder.setGone(R.id.v_start, holder.getAdapterPosition() != 0);
        // In a one-item list, position 0 is also the last, so both spacers show.
        holder.setGone(R.id.v_end, holder.getAdapterPosition() != getData().size() - 1);
        boolean vipPermit = item.getVipPermit() != null;
        ((ImageView) holder.getView(R.id.iv_vip)).setVisibility(vipPermit ? View.VISIBLE : View.GONE);
    }
}
