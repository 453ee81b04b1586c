/*
 * Binds each VIP benefit bean to a grid cell, one text and one picture per bean.
 */
package com.bratetra.galnenia.adapter.user

import android.widget.ImageView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.vip.VipEquitybean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.ImageLoadUtils

/** The VIP benefits grid of OpenVipActivity: one icon and title per benefit. */
class VipItemAdapter : BaseQuickAdapter<VipEquitybean, BaseViewHolder>(R.layout.rv_item_vip) {
    override fun convert(holder: BaseViewHolder, item: VipEquitybean) {
        // The title is a list shown one entry per line, so ["A", "B"] becomes two lines; a null
        // list shows empty text.
        holder.setText(R.id.tv_content, item.title?.joinToString("\n") ?: "")
        item.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_main), it) }
    }
}
