/*
 * Lists the choices for ordering routes, showing each option's type constant name with an on or
 * off check icon that follows its selected flag.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathChooseOrderBean;

import org.jetbrains.annotations.NotNull;

public final class PathChooseOrderAdapter extends BaseQuickAdapter<PathChooseOrderBean, BaseViewHolder> {

    public PathChooseOrderAdapter() {
        super(R.layout.item_path_choose_order);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull PathChooseOrderBean pathChooseOrderBean) {
        // The title is the enum constant's declared name and is not a localized label.
        baseViewHolder.setText(R.id.tv_title,pathChooseOrderBean.getType().name());
        // Both branches set the icon, so a recycled row never keeps the previous option's
        // selection state.
        if (pathChooseOrderBean.getSelected()){
            baseViewHolder.setImageResource(R.id.iv_select,R.drawable.ic_path_choose_on);
        }else {
            baseViewHolder.setImageResource(R.id.iv_select,R.drawable.ic_path_choose_off);
        }
    }
}
