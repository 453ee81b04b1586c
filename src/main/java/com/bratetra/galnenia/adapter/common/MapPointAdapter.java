/*
 * Lists address strings in item_point_address, and gives a single item equal to a fixed literal a
 * different look.
 */
package com.bratetra.galnenia.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapPointAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        // Only a one-item list whose item equals this literal shows the pin icon and a fixed hint
        // text. The same literal among several items is shown as plain text with the icon gone.
        if (super.getData().size() == 1 && Intrinsics.areEqual(item, "无数据")) {
            holder.setVisible(R.id.iv_point, true);
            holder.setText(R.id.tv_content, "此处显示当前标记的定位地址");
        } else {
            holder.setGone(R.id.iv_point, true);
            holder.setText(R.id.tv_content, item);
        }

    }

    public MapPointAdapter() {
        super(R.layout.item_point_address, null);
    }
}
