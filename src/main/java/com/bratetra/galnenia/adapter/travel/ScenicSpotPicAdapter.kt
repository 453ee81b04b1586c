package com.bratetra.galnenia.adapter.travel

import android.widget.ImageView
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.travel.ScenicSpotPicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The scenic spot's pictures, one page each in the detail's pager (the original picture, else its thumb). */
class ScenicSpotPicAdapter : BaseQuickAdapter<ScenicSpotPicBean, BaseViewHolder>(R.layout.rv_item_scenic_spot_pic) {
    override fun convert(holder: BaseViewHolder, item: ScenicSpotPicBean) {
        (item.originalUrl ?: item.thumbUrl)?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_center), it) }
    }
}
