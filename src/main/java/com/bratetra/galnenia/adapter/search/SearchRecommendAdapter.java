/*
 * Binds each SearchRecommendData to a recommendation row whose only content is the item's text,
 * set in tv_content.
 */
package com.bratetra.galnenia.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.search.SearchRecommendData;

import org.jetbrains.annotations.NotNull;

public final class SearchRecommendAdapter extends BaseQuickAdapter<SearchRecommendData, BaseViewHolder> {
    public SearchRecommendAdapter() {
        super(R.layout.rv_item_earth_search_recommend);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SearchRecommendData item) {
        // The content is passed to setText unchanged, with no formatting.
        holder.setText(R.id.tv_content, item.getContent());
    }
}
