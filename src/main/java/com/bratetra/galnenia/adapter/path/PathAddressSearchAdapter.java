/*
 * Lists address search results, each row showing an address's main name above its secondary
 * location line, taken directly from the bean without any formatting.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathAddressSearchBean;

import org.jetbrains.annotations.NotNull;

public final class PathAddressSearchAdapter extends BaseQuickAdapter<PathAddressSearchBean, BaseViewHolder> {

    public PathAddressSearchAdapter() {
        super(R.layout.item_path_address_search);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull PathAddressSearchBean pathAddressSearchBean) {
        // Both fields are passed straight to setText, so a null value shows as empty text.
        baseViewHolder.setText(R.id.tv_name,pathAddressSearchBean.getAddress());
        baseViewHolder.setText(R.id.tv_sub_location,pathAddressSearchBean.getSubAddress());
    }
}
