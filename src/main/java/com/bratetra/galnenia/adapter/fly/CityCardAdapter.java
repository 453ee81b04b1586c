/*
 * Binds CityCard items into item_city_card rows with a name, a type text and a drawable thumbnail.
 */
package com.bratetra.galnenia.adapter.fly;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import model.CityCard;

import org.jetbrains.annotations.NotNull;

/**
 * 城市卡片
 */
public final class CityCardAdapter extends BaseQuickAdapter<CityCard, BaseViewHolder> {
    public CityCardAdapter() {
        super(R.layout.item_city_card);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CityCard cityCard) {
        baseViewHolder.setText(R.id.tv_name, cityCard.getName());
        baseViewHolder.setText(R.id.tv_type, cityCard.getType());
        Integer imageRes = cityCard.getImageRes();
        // A null image resource skips the call, so a recycled row keeps the thumbnail of the item
        // it showed before.
        if (imageRes != null) {
            baseViewHolder.setImageResource(R.id.iv_thumb, imageRes);
        }
    }
}
