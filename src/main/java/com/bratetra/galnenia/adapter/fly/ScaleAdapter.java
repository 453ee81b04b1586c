/*
 * Shows one identical item_scale row per String entry; the string values themselves are never
 * read.
 */
package com.bratetra.galnenia.adapter.fly;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

/**
 * 仪表刻度
 */
public final class ScaleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ScaleAdapter() {
        super(R.layout.item_scale);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String s) {
        // The item layout is static; nothing to bind.
    }
}
