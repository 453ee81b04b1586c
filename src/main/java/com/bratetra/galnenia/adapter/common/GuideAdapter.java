/*
 * Binds guide pages whose items are the integer indexes 0 to 3. Each index maps to a fixed
 * background image and two fixed text lines in rv_item_guide.
 */
package com.bratetra.galnenia.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;


import org.jetbrains.annotations.NotNull;

public final class GuideAdapter extends BaseQuickAdapter {
    /**
     * The position argument is the item value, not the adapter position. Any value outside 0 to 3
     * leaves the holder untouched, so it keeps whatever the inflated or recycled view already
     * shows.
     */
    public void bindGuideItem(@NotNull BaseViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.setImageResource(R.id.iv_content, R.mipmap.bg_guide_0);
                holder.setText(R.id.tv_top, "自由运动");
                holder.setText(R.id.tv_below, "记录点点滴滴");
                break;
            case 1:
                holder.setImageResource(R.id.iv_content, R.mipmap.bg_guide_1);
                holder.setText(R.id.tv_top, "三维实景");
                holder.setText(R.id.tv_below, "感受身临其境");
                break;
            case 2:
                holder.setImageResource(R.id.iv_content, R.mipmap.bg_guide_2);
                holder.setText(R.id.tv_top, "丰富娱乐");
                holder.setText(R.id.tv_below, "感受飞越乐趣");
                break;
            case 3:
                holder.setImageResource(R.id.iv_content, R.mipmap.bg_guide_3);
                holder.setText(R.id.tv_top, "多样工具");
                holder.setText(R.id.tv_below, "覆盖专业场景");
                break;
        }

    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be Number instances; any other type fails the cast with a ClassCastException.
        this.bindGuideItem(holder, ((Number) item).intValue());
    }

    public GuideAdapter() {
        // Starts with null data, so the adapter shows nothing until a list of indexes is supplied.
        super(R.layout.rv_item_guide, null);
    }
}
