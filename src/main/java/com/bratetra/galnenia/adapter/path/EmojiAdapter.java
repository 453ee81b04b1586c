/*
 * Lists emoji strings, putting each string as it is into the single text view of the emoji item
 * layout.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

public final class EmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmojiAdapter() {
        super(R.layout.item_rv_emoji);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String s) {
        baseViewHolder.setText(R.id.tv_emoji,s);
    }
}
