package com.bratetra.galnenia.adapter.user

import android.widget.ImageView
import app.util.DateFormatter
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the personal page's "comment" and "favour" tabs: the dynamic (cover, title, publisher),
 * when it was commented or liked, and for contentType "comment" the comment itself.
 */
class PersonalCommonAdapter(private val contentType: String) :
    BaseQuickAdapter<PersonalCommonBean, BaseViewHolder>(R.layout.rv_personal_common_item) {

    override fun convert(holder: BaseViewHolder, item: PersonalCommonBean) {
        val poi = item.poiMark
        holder.setText(R.id.tv_title, poi?.title)
        holder.setText(R.id.tv_nick_name, poi?.publisher?.nickname)
        holder.setText(R.id.tv_time, item.updatedAtStamp?.let { DateFormatter.format(it) })
        holder.setText(R.id.tv_comment, item.commentContent)
        holder.setGone(R.id.tv_comment, contentType != "comment")
        poi?.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_pic), it) }
        poi?.publisher?.avatar?.let { ImageLoadUtils.INSTANCE.loadCircleUrl(holder.getView<ImageView>(R.id.iv_avatar), it) }
    }
}
