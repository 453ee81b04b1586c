package com.bratetra.galnenia.adapter.user

import android.widget.ImageView
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Shows a dynamic's pictures in a grid, one image per cell, loaded from each entry's path. */
class GridImageDisplayAdapter :
    BaseQuickAdapter<DynamicPicturesBean, BaseViewHolder>(R.layout.rv_grid_image_display) {

    override fun convert(holder: BaseViewHolder, item: DynamicPicturesBean) {
        item.path?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_grid_image), it) }
    }
}
