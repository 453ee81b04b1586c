/*
 * Binds a list of user posts (PoiBean) to one of four card layouts, chosen by item type, plus an
 * error row. A full bind in the first convert fills in publisher, text, counts, like and favourite
 * icons, and the media area for each type. The payload overload refreshes only the counts and the
 * icons, so a like or comment change can redraw a card without rebuilding it. Clicks on pictures
 * inside a card are reported through pictureClickListener, which has to be set through
 * setOnItemChildItemOnClickListener before the cards that should forward picture clicks are bound.
 */
package com.bratetra.galnenia.adapter.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.util.FullyGridLayoutManager

import app.common.UserSession
import app.util.ImageLoadUtils
import app.util.MediaUtil

/**
 * Passing null as the initial data starts the adapter empty, and rows arrive later through the
 * base adapter's data methods.
 */
class PersonalDynamicAdapter : BaseMultiItemQuickAdapter<PoiBean, BaseViewHolder>(null) {


    init {
        // The type number on each PoiBean picks the layout. Types 2 and 3 share one video layout
        // and differ only in which list supplies the duration.
        addItemType(1, R.layout.rv_personal_dynamic_picture_text)//图文
        addItemType(2, R.layout.rv_personal_dynamic_video)//纯视频
        addItemType(3, R.layout.rv_personal_dynamic_video)//视频文字
        addItemType(4, R.layout.rv_personal_dynamic_audio)//录音

        // Type -1 maps to a plain error row, and both convert overloads return early for it, so
        // none of the card view ids are looked up on that row.
        addItemType(-1, R.layout.rv_multi_item_error)//加载失败

        // Taps on these ids go to the base adapter's child click callback, not to
        // pictureClickListener.
        addChildClickViewIds(
            R.id.tv_title,
            R.id.tv_content,
            R.id.ll_comment,
            R.id.ll_favour,
            R.id.iv_favorite,
            R.id.iv_pic,
            R.id.iv_more,
            R.id.iv_audio_pic,
        )
    }


    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        // The error layout has none of the card views, so binding stops here.
        if (holder.itemViewType == -1) {//加载失败
            return
        }
        //设置头像
        item.publisher?.let {
            it.nickname?.let { t ->
                holder.setText(R.id.tv_nick_name, t)
            }
            // The avatar URL goes through appendAppKey before loading, while cover thumbnails
            // below are loaded as given.
            it.avatar?.let { t ->
                ImageLoadUtils.INSTANCE.loadUrl(
                    holder.getView(R.id.iv_avatar), MediaUtil.INSTANCE.appendAppKey(
                        t
                    )
                )
            }
            // The more button is shown only on the viewer's own posts, and never on audio cards.
            // If userId is null, the visibility left from the view's previous binding stays.
            it.userId?.let { userId ->
                if (userId == UserSession.userId
                    && holder.itemViewType != 4
                ) {
                    holder.setGone(R.id.iv_more, false)
                } else {
                    holder.setGone(R.id.iv_more, true)
                }
            }

            // Any non-null vip value turns on the highlighted nickname and badge. The else branch
            // resets both, because recycled views would otherwise keep another user's VIP styling.
            it.vip?.let {
                (holder.getView(R.id.tv_nick_name) as TextView).setTextColor(Color.parseColor("#FFFA6400"))
                (holder.getView(R.id.tv_nick_name) as TextView).setTypeface(Typeface.DEFAULT_BOLD)
                (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.VISIBLE
            } ?: let {
                (holder.getView(R.id.tv_nick_name) as TextView).setTextColor(Color.parseColor("#ff000000"))
                (holder.getView(R.id.tv_nick_name) as TextView).setTypeface(Typeface.DEFAULT)
                (holder.getView(R.id.iv_vip_avatar) as ImageView).visibility = View.GONE
            }
        }
        //设置标题和描述
        item.title?.let {
            holder.setText(R.id.tv_title, it)
        }
        item.descriptionBrief?.let {
            holder.setText(R.id.tv_content, it)
        }
        //设置发布时间
        item.createdAtStamp?.let {
            // The timestamp is converted to Long before it is formatted as a relative time.
            holder.setText(R.id.tv_time, MediaUtil.INSTANCE.formatTimeAgo(it.toLong()))
        }
        //设置点赞数和评论数
        item.statistics?.let {
            holder.setText(R.id.tv_favour, it.numLiked.toString())
            holder.setText(R.id.tv_comment, it.numCommented.toString())
        }
        //设置点赞和收藏
        item.action?.let {
            if (it.liked == true) {
                holder.setImageResource(R.id.iv_favour, R.mipmap.icon_like2)
            } else {
                holder.setImageResource(R.id.iv_favour, R.mipmap.icon_like1)
            }
            if (it.faved == true) {
                holder.setImageResource(R.id.iv_favorite, R.mipmap.icon_collectioned)
            } else {
                holder.setImageResource(R.id.iv_favorite, R.mipmap.icon_uncollection)
            }
        }
        // Audio cards hide the whole like, comment and favourite bar.
        if (holder.itemViewType == 4) {
            holder.setGone(R.id.rl_action, true)//    action 不显示
        } else {
            holder.setGone(R.id.rl_action, false)//显示
        }
        when (holder.itemViewType) {
            // Children are cleared first because a recycled holder may still hold the
            // PictureTextView from an earlier bind. Without this, views would stack up. The
            // listener passed in is whatever was set when the card was bound.
            1 -> {//图文
                (holder.getView(R.id.fl_rv) as FrameLayout).removeAllViews()
                (holder.getView(R.id.fl_rv) as FrameLayout).addView(
                    PictureTextView(
                        context,
                        item,
                        holder.position,
                        pictureClickListener
                    )
                )
            }
            2 -> {//纯视频
                item.thumbnCover?.let {
                    ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_pic), it)
                }
                // Only the first video's duration is shown. For example, d = 75 becomes the Int
                // 75, which is then passed to formatSeconds. An empty list leaves the label
                // untouched.
                item.videos?.let { t ->
                    if (t.isNotEmpty()) {
                        holder.setText(
                            R.id.tv_video_time,
                            t[0].d?.toInt()?.let { MediaUtil.INSTANCE.formatSeconds(it) })
                    }
                }
                // The browse count is shown with the 次 suffix, so a count of 12 renders as 12次.
                item.statistics?.let { t ->
                    t.numBrowse?.let { i ->
                        holder.setText(
                            R.id.tv_count,
                            "${i.toInt()}次"
                        )
                    }
                }
            }
            3 -> {//视频文字
                item.thumbnCover?.let {
                    ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_pic), it)
                }
                // Mixed video-and-text posts read their duration from vrs instead of videos.
                item.vrs?.let { t ->
                    if (t.isNotEmpty()) {
                        holder.setText(
                            R.id.tv_video_time,
                            t[0].d?.toInt()?.let { MediaUtil.INSTANCE.formatSeconds(it) })
                    }
                }
                item.statistics?.let { t ->
                    t.numBrowse?.let {
                        holder.setText(
                            R.id.tv_count,
                            "${it.toInt()}次"
                        )
                    }
                }
            }
            4 -> {//录音
                item.thumbnCover?.let {
                    ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv_audio_pic), it)
                }
            }
        }

        // A non-null vipPermit switches the card to the other background and shows the badge. Both
        // branches set both values so recycled views stay consistent.
        if (item.vipPermit != null) {
            (holder.getView(R.id.cl_main) as ConstraintLayout).setBackgroundResource(
                R.drawable.bg_gra_ffffffff_fffffcf5_corner_8
            )

            (holder.getView(R.id.iv_vip) as ImageView).visibility = View.VISIBLE
        } else {
            (holder.getView(R.id.cl_main) as ConstraintLayout).setBackgroundResource(
                R.drawable.bg_ffffffff_corner_8
            )
            (holder.getView(R.id.iv_vip) as ImageView).visibility = View.GONE
        }
    }

    /**
     * This overload runs when notifyItemChanged is called with a payload. It updates only the
     * counts and icons, leaving the picture view and cover images as they are.
     */
    override fun convert(holder: BaseViewHolder, item: PoiBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (holder.itemViewType == -1) {//加载失败
            return
        }
        item.statistics?.let {
            holder.setText(R.id.tv_favour, it.numLiked.toString())
            holder.setText(R.id.tv_comment, it.numCommented.toString())
        }
        // Only the video layouts have tv_count, so the browse count is written just for types 2
        // and 3.
        if (holder.itemViewType == 2 || holder.itemViewType == 3) {
            item.statistics?.let {
                it.numBrowse?.let {
                    holder.setText(
                        R.id.tv_count, "${it.toInt()}次"
                    )
                }
            }
        }
        //设置点赞和收藏
        item.action?.let {
            // The icons here come from drawable resources, while the full bind takes them from
            // mipmap.
            if (it.liked == true) {
                holder.setImageResource(R.id.iv_favour, R.drawable.ic_like2)
            } else {
                holder.setImageResource(R.id.iv_favour, R.drawable.ic_like1)
            }
            if (it.faved == true) {
                holder.setImageResource(R.id.iv_favorite, R.drawable.ic_poi_collectioned)
            } else {
                holder.setImageResource(R.id.iv_favorite, R.drawable.ic_poi_uncollection)
            }
        }
    }


    /**
     * 设置图片
     */
    @SuppressLint("WrongConstant")
    fun setupPictureGrid(
        holder: BaseViewHolder,
        bean: PoiBean
    ) {
        // Builds a nested three-column grid inside the card's recyclerview, using a fresh inner
        // adapter on each call.
        val mAdapter =
            GridImageDisplayAdapter()
        // Sends the outer row position, the tapped picture's index and the inner adapter's list to
        // the listener. Nothing happens if no listener is set.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            pictureClickListener?.onPictureClick(
                holder.position,
                position,
                adapter.data as List<DynamicPicturesBean>
            )
        }

        val layoutManager =
            FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

        val rvPictures = holder.getView<RecyclerView>(R.id.recyclerview)
        rvPictures.layoutManager = layoutManager

        // Spacing is 8dp converted to pixels, between three columns, and the false argument means
        // no outer edge spacing.
        rvPictures.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false))

        rvPictures.adapter = mAdapter

        val list = ArrayList<DynamicPicturesBean>()
        // Each picture URL is wrapped in a DynamicPicturesBean flagged as a network image. A null
        // pictures list gives an empty grid.
        bean.pictures?.forEach {
            val picBean = DynamicPicturesBean()
            picBean.isNetImage = "1"
            picBean.path = it.picUrl
            list.add(picBean)
        }
        mAdapter.setList(list)
    }


    /**
     * Starts as null. Every use goes through a safe call, so picture taps do nothing until a
     * listener is set.
     */
    private var pictureClickListener: OnPictureClickListener? = null

    interface OnPictureClickListener {

        /**
         * position is the card's row in this adapter, and childPosition is the picture's index
         * within selectList.
         */
        fun onPictureClick(position: Int, childPosition: Int, selectList: List<DynamicPicturesBean>)
    }

    /**
     * Only affects cards bound after this call, because the type 1 binding hands the current value
     * to each PictureTextView it creates.
     */
    fun setOnItemChildItemOnClickListener(pictureClickListener: OnPictureClickListener) {
        this.pictureClickListener = pictureClickListener
    }
}
