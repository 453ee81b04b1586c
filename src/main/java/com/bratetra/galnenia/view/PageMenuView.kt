package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.easefun.polyv.livecommon.module.modules.chatroom.PLVChatroomPresenter
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager
import com.easefun.polyv.livescenes.chatroom.PolyvLocalMessage
import com.pelrinex.socket.event.chat.PLVChatQuoteVO
import com.pelrinex.socket.event.redpack.PLVRedPaperEvent

/**
 * The page below a live player: the live's details, its chat and the like / favourite / watched
 * counts. The screen reports its actions through PageMenuCallback.
 */
abstract class PageMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface PageMenuCallback {
        /** The like button. */
        fun onSharePoster()
        /** The favourite button. */
        fun onShareWechat()
        fun onAddedChatTab(isChatPlaybackLayout: Boolean)
        fun onSendDanmuAction(danmaKuText: CharSequence?)
        fun onChangeVideoVidAction(vid: String?)
        fun onReceiveRedPaper(redPaperEvent: PLVRedPaperEvent?)
        fun onReplyMessage(quote: PLVChatQuoteVO?)
        fun onShowQuestionnaire()
        fun onShowRewardAction()
        fun onShowBulletinAction()
        fun getVideoCurrentPosition(): Int
        fun onSeekToAction(position: Int)
        fun onReloadData()
        fun onClickChatMoreDynamicFunction(messageEvent: String?)
        fun onShowEffectAction(isShow: Boolean)
    }

    /** The chat of the live room; made once the room's data manager is known. */
    lateinit var chatroomPresenter: PLVChatroomPresenter

    /** The chat messages shown in the chat tab (also handed to the landscape chat). */
    val chatCommonMessageList: MutableList<PolyvLocalMessage> = ArrayList()

    protected var callback: PageMenuCallback? = null
    protected var quote: PLVChatQuoteVO? = null

    fun setLiveRoomDataManager(liveRoomDataManager: IPLVLiveRoomDataManager?) {
        if (liveRoomDataManager != null) chatroomPresenter = PLVChatroomPresenter(liveRoomDataManager)
    }

    open fun bindLiveDetail(liveRoomDataManager: IPLVLiveRoomDataManager?, liveDetail: LiveDetailBean) {
        if (!this::chatroomPresenter.isInitialized) setLiveRoomDataManager(liveRoomDataManager)
        callback?.onAddedChatTab(liveRoomDataManager?.config?.isLive == false)
    }

    fun setOnViewActionListener(callback: PageMenuCallback) {
        this.callback = callback
    }

    /** The message being replied to, if the user picked one. */
    fun getChatQuoteContent(): PLVChatQuoteVO? = quote

    fun onCloseChatQuote() {
        quote = null
    }

    abstract fun updateLikeState(liked: Boolean, count: Int)

    abstract fun setWatchNum(count: Int)

    abstract fun setCollect(collected: Boolean)

    open fun destroy() {
        callback = null
    }
}
