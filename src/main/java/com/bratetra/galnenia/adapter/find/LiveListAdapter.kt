/*
 * Binds LiveListBean items into live-stream cards: a cover from bgImg, the heading, an optional
 * recommend badge and a status area chosen by class_state. State 0 is a live stream with an
 * animated watch icon and the online count. State -1 is an upcoming stream showing zhibo_date.
 * State 1, and any other value, is a replay.
 */
package com.bratetra.galnenia.adapter.find

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import app.util.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.live.LiveListBean

class LiveListAdapter:BaseQuickAdapter<LiveListBean, BaseViewHolder>(R.layout.rv_live) {
    override fun convert(holder: BaseViewHolder, item: LiveListBean) {
        // Only recommend equal to 1 shows the badge. Every other value hides it with GONE.
        if(item.recommend==1){
            holder.setVisible(R.id.ll_recommend,true)
        }else{
            holder.setGone(R.id.ll_recommend,true)
        }
        holder.setText(R.id.tv_live_title,item.main_heading)

        item.bgImg?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_cover),it) }

        when(item.class_state){
            0->{
                // Sets the watch icon and then starts it as a frame animation. The cast expects
                // ic_watch_live to load as an AnimationDrawable.
                holder.setImageResource(R.id.iv_watch_live,R.drawable.ic_watch_live)
                (holder.getView<ImageView>(R.id.iv_watch_live).drawable as AnimationDrawable)?.start()
                holder.setVisible(R.id.tv_watch_live,true)
                holder.setVisible(R.id.iv_living,true)
                holder.setText(R.id.tv_watch_live,"观看直播")
                holder.setImageResource(R.id.iv_living,R.mipmap.ic_living)
                holder.setText(R.id.tv_watching_num,"${item.online} 正在观看")
                // #33FFFFFF is white at low alpha, lighter than the translucent black used by the
                // other states.
                holder.setBackgroundColor(R.id.ll_living,Color.parseColor("#33FFFFFF"))
            }
            1->{
                holder.setImageResource(R.id.iv_watch_live,R.drawable.ic_player_play_large)
                holder.setGone(R.id.tv_watch_live,true)
                holder.setGone(R.id.iv_living,true)
                holder.setText(R.id.tv_watching_num,"回放")
                holder.setBackgroundColor(R.id.ll_living,Color.parseColor("#80000000"))
            }
            -1->{
                holder.setImageResource(R.id.iv_watch_live,R.drawable.ic_watch_notice)
                holder.setVisible(R.id.tv_watch_live,true)
                holder.setText(R.id.tv_watch_live,item.zhibo_date)
                holder.setVisible(R.id.iv_living,true)
                holder.setImageResource(R.id.iv_living,R.drawable.ic_live_notice)
                holder.setText(R.id.tv_watching_num,"预告")
                holder.setBackgroundColor(R.id.ll_living,Color.parseColor("#80000000"))
            }
            else->{
                // Unknown states get the same replay look as state 1. Like state 1, they hide
                // tv_watch_live and iv_living, which states 0 and -1 make visible.
                holder.setImageResource(R.id.iv_watch_live,R.drawable.ic_player_play_large)
                holder.setGone(R.id.tv_watch_live,true)
                holder.setGone(R.id.iv_living,true)
                holder.setText(R.id.tv_watching_num,"回放")
                holder.setBackgroundColor(R.id.ll_living,Color.parseColor("#80000000"))
            }
        }
    }
}
