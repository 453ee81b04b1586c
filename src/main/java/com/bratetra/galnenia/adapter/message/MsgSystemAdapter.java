package com.bratetra.galnenia.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean;
import com.bratetra.galnenia.bean.message.MsgSystemReadStateBean;

import app.util.DateFormatter;

import org.jetbrains.annotations.NotNull;

/**
 * Single-layout list of system messages with a relative date and an unread tip.
 */
public final class MsgSystemAdapter extends BaseQuickAdapter<MsgSystemDetailBean, BaseViewHolder> {
    public MsgSystemAdapter() {
        super(R.layout.rv_item_msg_system);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MsgSystemDetailBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContentBrief());
        Number createdAtStamp = item.getCreatedAtStamp();
        // A null stamp leaves tv_date unset here.
        if (createdAtStamp != null) {
            holder.setText(R.id.tv_date, DateFormatter.formatRelativeTime(createdAtStamp.longValue()));
        }
        MsgSystemReadStateBean readState = item.getReadState();
        if (readState != null) {
            Number state = readState.getState();
            // Any state other than 1 shows the tip. A missing read state or state leaves its
            // visibility unchanged.
            if (state != null) {
                // hide the unread tip once the message has been read
                holder.setGone(R.id.tv_tip, state.intValue() == 1);
            }
        }
    }
}
