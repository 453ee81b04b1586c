package com.bratetra.galnenia.adapter.user

import android.widget.ImageView
import app.util.DateFormatter
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the personal page's favourites tab: the favourite dynamic, or the map place for a map
 * favourite, with the time it was saved.
 */
class PersonalFavoriteAdapter(private val type: String) :
    BaseQuickAdapter<FavoritePoiBean, BaseViewHolder>(R.layout.rv_personal_common_item) {

    override fun convert(holder: BaseViewHolder, item: FavoritePoiBean) {
        val poi = item.poiMark
        holder.setText(R.id.tv_title, poi?.title ?: item.amapPoiMark?.name)
        holder.setText(R.id.tv_nick_name, poi?.publisher?.nickname)
        holder.setText(R.id.tv_time, item.updatedAtStamp?.let { DateFormatter.format(it) })
        holder.setGone(R.id.tv_comment, true)
        poi?.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_pic), it) }
        poi?.publisher?.avatar?.let { ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView<ImageView>(R.id.iv_avatar), it) }
    }
}
