/*
 * Binds route recommendation cards in a row: a score into the score view, a cover image, the route
 * name and the distance in kilometres. It then sets start and end margins from the holder's
 * position, so the first and last cards get wider outer space than the gaps between cards.
 */
package com.bratetra.galnenia.adapter.path

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathRecommendBean
import com.bratetra.galnenia.view.PathScoreView
import app.util.ImageLoadUtils

class HomePathRecommendAdapter : BaseQuickAdapter<PathRecommendBean, BaseViewHolder>(R.layout.item_home_path_recommend) {
    override fun convert(holder: BaseViewHolder, item: PathRecommendBean) {
        holder.getView<PathScoreView>(R.id.score_view).apply {
            // No setScore call is made when route or score is null.
            item.route?.score?.let {
                setScore(it.toFloat())
            }
        }

        item.cover?.let {
            ImageLoadUtils.INSTANCE.loadUrl(holder.getView<ImageView>(R.id.iv_cover), it)
            ImageLoadUtils.INSTANCE.loadCornerUrl(holder.getView<ImageView>(R.id.iv_cover), it, 8, 8, 0, 0)
        }
        holder.getView<TextView>(R.id.tv_title).text = item.route?.name
        // 距离单位为米，显示为公里
        item.route?.distance?.let {
            // Metres to kilometres with one decimal; e.g. 12345 becomes 12.345, shown as "12.3".
            holder.getView<TextView>(R.id.tv_distance).text = "%.1f".format(it.toFloat() / 1000.0)
        }
        (holder.getView<ConstraintLayout>(R.id.cl_root).layoutParams as RecyclerView.LayoutParams)
            .apply {
                // First card gets 24dp start and 12dp end, middle cards get 0 start and 12dp end,
                // and the last card gets 0 start and 24dp end. A one-item list takes the first
                // branch.
                if (holder.absoluteAdapterPosition == 0) {
                    marginStart = SizeUtils.dp2px(24f)
                    marginEnd = SizeUtils.dp2px(12f)
                } else if (holder.absoluteAdapterPosition == data.size - 1) {
                    marginStart = SizeUtils.dp2px(0f)
                    marginEnd = SizeUtils.dp2px(24f)
                } else {
                    marginStart = SizeUtils.dp2px(0f)
                    marginEnd = SizeUtils.dp2px(12f)
                }
            }
    }
}
