/*
 * Binds each PoiBean to an rv_vr row: the title (empty if null), the view count, the cover image
 * when there is one, and a VIP mark.
 */
package com.bratetra.galnenia.vr

import android.view.View
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import app.util.ImageLoadUtils

/** The VR list of the discover feed: cover, title, view count and the VIP badge. */
class VRVideoListAdapter : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.rv_vr) {
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        holder.setText(R.id.tv_title, item.title ?: "")
        // A missing statistics object or a null count shows 0.
        holder.setText(R.id.tv_audience, (item.statistics?.numBrowse ?: 0).toString())
        item.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ShapeableImageView>(R.id.siv_cover), it) }
        // The badge shows whenever vipPermit is non-null, whatever its value. GONE also removes
        // its space from the row.
        holder.getView<View>(R.id.v_vip).visibility = if (item.vipPermit != null) View.VISIBLE else View.GONE
    }
}
