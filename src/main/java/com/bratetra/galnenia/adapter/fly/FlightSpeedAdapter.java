/*
 * Renders each Boolean item in item_progress as a speed icon, the on drawable for true and the off
 * drawable for false.
 */
package com.bratetra.galnenia.adapter.fly;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

public final class FlightSpeedAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {
    public FlightSpeedAdapter() {
        super(R.layout.item_progress);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Boolean item) {
        // The Boolean is unboxed for this call, so a null item throws NullPointerException.
        bindSpeedIcon(baseViewHolder, item);
    }

    public void bindSpeedIcon(@NotNull BaseViewHolder baseViewHolder, boolean isOn) {
        if (isOn) {
            baseViewHolder.setImageResource(R.id.iv_content, R.drawable.ic_speed_on_rv_item);
        } else {
            baseViewHolder.setImageResource(R.id.iv_content, R.drawable.ic_speed_off_rv_item);
        }
    }
}
