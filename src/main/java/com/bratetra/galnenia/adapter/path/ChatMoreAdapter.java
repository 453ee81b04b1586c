/*
 * Shows the grid of extra chat actions, binding each entry's title and, when the entry has one,
 * its icon resource.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.ChatMoreIconBean;

import org.jetbrains.annotations.NotNull;

public final class ChatMoreAdapter extends BaseQuickAdapter<ChatMoreIconBean, BaseViewHolder> {

    public ChatMoreAdapter() {
        super(R.layout.item_rv_chat_more);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ChatMoreIconBean chatMoreIconBean) {
        baseViewHolder.setText(R.id.tv_title, chatMoreIconBean.getTitle());
        // A null icon leaves the image view unchanged, so a recycled cell can still show an
        // earlier entry's icon.
        Integer icon = chatMoreIconBean.getIcon();
        if (icon != null){
            baseViewHolder.setImageResource(R.id.iv_icon,icon.intValue());
        }
    }
}
