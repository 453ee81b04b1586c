package com.bratetra.galnenia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager
import com.easefun.polyv.livecommon.module.modules.chatroom.playback.PLVChatPlaybackManager

/**
 * The live page menu of the live screen: title and description of the live, and a row with the
 * like count, the favourite state and the watched count. Like and favourite go to the screen
 * through PageMenuCallback.
 */
class CustomPLVPageMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PageMenuView(context, attrs) {

    /** Replays the chat of a recorded live alongside the video. */
    val chatPlaybackManager = PLVChatPlaybackManager()

    private val title = text(18f)
    private val description = text(14f)
    private val like = text(14f)
    private val collect = text(14f)
    private val watched = text(14f)

    init {
        orientation = VERTICAL
        setPadding(32, 24, 32, 24)
        addView(title)
        addView(description)
        val row = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        for (view in listOf(like, collect, watched)) row.addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row)
        like.setOnClickListener { callback?.onSharePoster() }
        collect.setOnClickListener { callback?.onShareWechat() }
        updateLikeState(false, 0)
        setCollect(false)
        setWatchNum(0)
    }

    private fun text(size: Float) = TextView(context).apply {
        textSize = size
        setTextColor(Color.WHITE)
        setPadding(0, 8, 0, 8)
    }

    override fun bindLiveDetail(liveRoomDataManager: IPLVLiveRoomDataManager?, liveDetail: LiveDetailBean) {
        title.text = liveDetail.main_heading
        description.text = liveDetail.class_title
        super.bindLiveDetail(liveRoomDataManager, liveDetail)
    }

    override fun updateLikeState(liked: Boolean, count: Int) {
        like.text = "${if (liked) "♥" else "♡"} $count"
    }

    override fun setWatchNum(count: Int) {
        watched.text = "👁 $count"
    }

    override fun setCollect(collected: Boolean) {
        collect.text = if (collected) "★" else "☆"
    }
}
