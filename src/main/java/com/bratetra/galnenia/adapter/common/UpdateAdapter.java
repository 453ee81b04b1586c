/*
 * Shows each non-empty string as a text line with its icon in item_update.
 */
package com.bratetra.galnenia.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;


import org.jetbrains.annotations.NotNull;

public final class UpdateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        // An empty string sets neither text nor icon, so the row keeps whatever the inflated or
        // recycled view already shows.
        boolean notEmpty = item.length() > 0;
        if (notEmpty) {
            holder.setText(R.id.tvContent, item);
            holder.setVisible(R.id.iv, true);
        }

    }

    public UpdateAdapter() {
        super(R.layout.item_update, null);
    }
}
