/*
 * Binds PoiBean items into cards with a square cover image, a title whose height follows its line
 * count, a like count with a liked star, and a VIP mark shown when vipPermit is non-null.
 * itemWidth is computed when the adapter attaches to its RecyclerView. Every bind reuses it, both
 * as the image side and as the width passed to the line counter. A payload bind refreshes only the
 * like count and star, so a like change can be redrawn without reloading the image.
 */
package com.bratetra.galnenia.adapter.find

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoadUtils
import app.util.LineCounter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean

class ContinentListAdapter:BaseQuickAdapter<PoiBean,BaseViewHolder>(R.layout.rv_item_continent_list) {

    /**
     * Set in onAttachedToRecyclerView, and 0 until then.
     */
    var itemWidth = 0
    /**
     * Height is SizeUtils.dp2px(16f) for exactly one line and SizeUtils.dp2px(32f) for any other count, including
     * zero. The caller passes itemWidth as position.
     */
    fun adjustHeight(view:TextView, position: Int) {
        val param = view.getLayoutParams()
        val line = LineCounter.getLineCount(view, position)
        if (line == 1) {
            param.height = SizeUtils.dp2px(16f)
        } else {
            param.height = SizeUtils.dp2px(32f)
        }
        view.setLayoutParams(param)
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Integer division. For example, if ScreenUtils.getScreenWidth() is 1080 and SizeUtils.dp2px(40f) is 120, itemWidth is
        // 480.
        itemWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(40f))/2
    }
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        item.cover?.let {
            ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_main),it)
        }
        item.title?.let {
            holder.setText(R.id.tv_name,it)
        }
        item.statistics?.let {
            holder.setText(R.id.tv_count,it.numLiked.toString())
        }
        // The cover is sized itemWidth by itemWidth, which is half of the screen width after 40dp
        // is taken off.
        holder.getView<ShapeableImageView>(R.id.iv_main).layoutParams =
            LinearLayout.LayoutParams(itemWidth, itemWidth)
        adjustHeight(holder.getView<TextView>(R.id.tv_name),itemWidth)
        // Liked items get the red star and red count text, and others get the grey star and grey
        // text. Both branches set both views because holders are reused.
        item.action?.let {
            if(it.liked!!){
                holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_star_red)
                holder.getView<TextView>(R.id.tv_count).setTextColor(Color.parseColor("#FFE01931"))
            }else{
                holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_star_grey)
                holder.getView<TextView>(R.id.tv_count).setTextColor(Color.parseColor("#FFC5C5C5"))
            }
        }
        item.vipPermit?.let {
            holder.getView<ImageView>(R.id.iv_vip_2).visibility = View.VISIBLE
        }?:run { holder.getView<ImageView>(R.id.iv_vip_2).visibility = View.GONE }

    }

    /**
     * Reads only the first payload, which must be a PoiBean carrying the new statistics and
     * action. Title, cover and sizes are left as they were.
     */
    override fun convert(holder: BaseViewHolder, item: PoiBean, payloads: List<Any>) {
        val d = payloads[0] as PoiBean
        d.statistics?.let {
            holder.setText(R.id.tv_count,it.numLiked.toString())
        }
        d.action?.let {
            if(it.liked!!){
                holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_star_red)
                holder.getView<TextView>(R.id.tv_count).setTextColor(Color.parseColor("#FFE01931"))
            }else{
                holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.ic_star_grey)
                holder.getView<TextView>(R.id.tv_count).setTextColor(Color.parseColor("#FFC5C5C5"))
            }
        }
    }
}
