/*
 * Shows each saved address search in a row of item_path_history_record, with the address as the
 * title and the sub-address as the description. convert keeps no state and does nothing else.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathAddressSearchBean;

import org.jetbrains.annotations.NotNull;

/**
 * 路线地址搜索历史
 *
 */
public final class PathHistoryRecordAdapter extends BaseQuickAdapter<PathAddressSearchBean, BaseViewHolder> {

    public PathHistoryRecordAdapter() {
        super(R.layout.item_path_history_record);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PathAddressSearchBean item) {
        holder.setText(R.id.tv_title, item.getAddress());
        holder.setText(R.id.tv_description, item.getSubAddress());
    }
}
