package com.bratetra.galnenia.adapter.travel

import com.bratetra.galnenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The scenic spot's tags in a row under its name in the detail sheet. */
class ScenicSpotTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_scenic_spot_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
