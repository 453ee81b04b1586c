package com.bratetra.galnenia.adapter.user

import android.widget.ImageView
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Grid cell of a collection (the user's collected treasures, or the whole atlas): picture and name. */
class PersonalCollectionAdapter :
    BaseQuickAdapter<CollectionDetailBean, BaseViewHolder>(R.layout.rv_item_collection) {

    override fun convert(holder: BaseViewHolder, item: CollectionDetailBean) {
        holder.setText(R.id.tv_name, item.name)
        (item.info?.icon ?: item.info?.cover)?.let {
            ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_main), it)
        }
    }
}
