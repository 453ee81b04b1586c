/*
 * Binds each plan bean to a CustomVipPriceView cell and passes the bean through unchanged.
 */
package com.bratetra.galnenia.adapter.user

import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.order.VirtualCommodityBean
import com.bratetra.galnenia.view.CustomVipPriceView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The VIP plans row of OpenVipActivity; the selected plan is drawn highlighted. */
class VirtualCommoditiesAdapter :
    BaseQuickAdapter<VirtualCommodityBean, BaseViewHolder>(R.layout.rv_item_virtual_commodities) {
    override fun convert(holder: BaseViewHolder, item: VirtualCommodityBean) {
        // The adapter keeps no selection state of its own, so whatever the cell shows, highlight
        // included, comes from setData on this bean.
        holder.getView<CustomVipPriceView>(R.id.cvpv_item).setData(item)
    }
}
