/*
 * Hosts a live-room page: it reads a LiveDetailBean from the launching intent, starts the player
 * on that bean's classroom channel, and once the player exists wires the page menu and the
 * landscape chat layout together through two callback objects. Like, favorite and watch counts
 * flow from the inherited POI detail updates into the page menu. Screen rotation is handled by an
 * orientation manager that is created in initView, started in onResume, stopped in onPause and
 * detached in onDestroy, while configuration changes switch the full-screen mode and keyboard
 * behaviour. Account data loaded on resume is copied into UserSession and pushed back to the
 * player.
 */
package com.bratetra.galnenia.activity.live

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.easefun.polyv.livecloudclass.modules.chatroom.chatlandscape.PLVLCChatLandscapeLayout
import com.easefun.polyv.livecloudclass.modules.media.IPLVLCMediaLayout
import com.easefun.polyv.livecloudclass.modules.ppt.enums.PLVLCMarkToolEnums
import com.easefun.polyv.livecommon.module.utils.rotaion.PLVOrientationManager
import com.easefun.polyv.livecommon.module.utils.rotaion.PLVRotationObserver
import com.easefun.polyv.livescenes.chatroom.PolyvLocalMessage
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.BasePoiDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityLiveDetailBinding
import com.bratetra.galnenia.pop.LiveSharePop
import com.bratetra.galnenia.view.CustomPLVPageMenuLayout
import com.bratetra.galnenia.view.PLVLivePlayer
import com.bratetra.galnenia.view.PageMenuView
import com.bratetra.galnenia.view.PageMenuView.PageMenuCallback
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.pelrinex.foundationsdk.utils.PLVScreenUtils
import com.pelrinex.foundationsdk.utils.PLVScreenUtils.enterLandscape
import com.pelrinex.foundationsdk.utils.PLVScreenUtils.enterPortrait
import com.pelrinex.socket.event.chat.PLVChatQuoteVO
import com.pelrinex.socket.event.redpack.PLVRedPaperEvent
import com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.common.AnalyticsEvents
import app.common.UserSession
import app.util.ToastHelper
import loading.LoadingDialog
import com.lxj.xpopup.XPopup
import com.kingja.loadsir.core.LoadService

class LiveDetailActivity : BasePoiDetailActivity(), View.OnClickListener {

    /**
     * Assigned from the binding in initView and destroyed in onDestroy; it receives the like,
     * favorite, watch-count and chat wiring.
     */
    private var pageMenu: PageMenuView? = null

    /**
     * Taken from the player's media layout in onPlayerCreated, so it stays null until the player
     * exists, and onAddedChatTab skips its own setup while it is null.
     */
    private var chatLandscapeLayout: PLVLCChatLandscapeLayout? = null

    /**
     * Obtained as a shared instance in initOrientationManager; every lifecycle method null-checks
     * it before use.
     */
    protected var orientationManager: PLVOrientationManager? = null//屏幕方向管理器
    private var rotationObserver: PLVRotationObserver? = null;//屏幕旋转观察器
    /**
     * Initialised by initLoadService, called from initData; onReloadData and the retry callback
     * rely on that having run, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Created on the first share request and reused after that; it is dismissed whenever the
     * screen turns landscape.
     */
    private var sharePop: LiveSharePop? = null


    fun prepareLiveInfo() {

    }

    /**
     * Returns true, so the observer is registered as enabled and the manager is started in
     * onResume.
     */
    fun enableRotationObserver() = true

    /**
     * Must run before onResume starts the manager; here it is called from initView.
     */
    fun initOrientationManager() {
        rotationObserver = PLVRotationObserver(this)
        orientationManager = PLVOrientationManager.getInstance()
        if (null != orientationManager) {
            orientationManager!!.addRotationObserver(rotationObserver, enableRotationObserver())
        }
    }

    /**
     * The layout is inflated and set as the content view on first access, so whichever of initData
     * or initView touches bind first sets the screen content.
     */
    private val bind: ActivityLiveDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityLiveDetailBinding>(
            this,
            R.layout.activity_live_detail
        ).apply {
            lifecycleOwner = this@LiveDetailActivity
        }
    }

    override fun initData() {
        super.initData()
        // Reads bind.clRoot, which can trigger the lazy content-view setup.
        initLoadService()
    }

    private val userInfoModel: UserInfoViewModel by viewModels()

    override fun initView() {
        ImmersionBar.with(this@LiveDetailActivity).statusBarDarkFont(false).init()
        super.initView()
        // Throws if the extra is missing or is not a LiveDetailBean; start() stores it under the
        // same "info" key.
        liveDetail = intent.getSerializableExtra("info") as LiveDetailBean
        prepareLiveInfo()
        // A missing classroom id gives an empty channel id; otherwise the id goes through toInt()
        // before becoming text.
        val roomId = liveDetail.classroom_id?.toInt()?.toString() ?: ""
        bind.player.initWithChannelId(roomId)
        liveDetail.main_heading?.let {
            //设置直播标题
            bind.player.setTitle(it)
        }
        initOrientationManager()
        pageMenu = bind.pageMenu

        // The two callbacks set the order: channel data arrives first, then the player is created
        // and all chat and menu wiring happens.
        bind.player.setPlayerListener(object : PLVLivePlayer.OnPlayerEventListener {
            override fun onChannelDetailLoaded() {
                pageMenu?.setLiveRoomDataManager(bind.player.liveRoomDataManager)
            }

            override fun onPlayerCreated() {
                // 初始化pageMenu
                pageMenu?.bindLiveDetail(
                    bind.player.liveRoomDataManager,
                    liveDetail
                )
                //  视频区域UI事件处理:获取IPLVLCMediaLayout对象处理事件
                val player = bind.player.player
                chatLandscapeLayout = player?.chatLandscapeLayout
                // Shares the page menu's common message list, so both chat views show the same
                // messages.
                chatLandscapeLayout?.init(pageMenu?.chatCommonMessageList)

                // Handles actions from the video area; most are no-ops, and isRtcPausing always
                // reports false.
                bind.player.player?.setOnViewActionListener(object : IPLVLCMediaLayout.OnViewActionListener {

                    @CheckLogin
                    override fun onLandMessageSenderClick() {
                        player?.editTextClick()
                    }

                    override fun getChatQuoteContent(): PLVChatQuoteVO? {
                        return pageMenu?.getChatQuoteContent()
                    }

                    override fun onCloseChatQuote() {
                        pageMenu?.onCloseChatQuote()
                    }

                    override fun onRtcPauseResume(isPause: Boolean) {
                    }

                    override fun onWatchLowLatency(isLowLatency: Boolean) {
                    }

                    override fun onShowMediaController(isShow: Boolean) {
                    }

                    override fun isRtcPausing(): Boolean {
                        return false
                    }

                    override fun onSendLikesAction() {
                    }

                    override fun onShowRewardAction() {
                    }

                    override fun onClickShowOrHideSubTab(isShow: Boolean) {
                    }

                    override fun onFinishChangeTextContent(key: String?) {
                    }

                    override fun onPPTTurnPage(turnPageEvent: String?) {

                    }

                    override fun onPaintMarkToolChanged(markTool: PLVLCMarkToolEnums.MarkTool?) {
                    }

                    override fun onPaintMarkToolColorChanged(color: PLVLCMarkToolEnums.Color?) {
                    }

                    override fun onPaintModeChanged(isPaintMode: Boolean) {
                    }

                    override fun onPaintUndo() {
                    }

                    override fun onShare() {
                        showLiveSharePop()
                    }

                    override fun onShowBulletinAction() {
                    }

                    override fun onSendChatMessageAction(
                        message: String?,
                        quote: PLVChatQuoteVO?
                    ): Pair<Boolean, Int>? {
                        val localMessage = PolyvLocalMessage(message)
                        localMessage.setQuote(quote)
                        // A quote with a message id is sent as a quoted reply; a null quote, or
                        // one without an id, is sent as plain chat. The presenter's pair is
                        // returned as is, or null when the page menu or its presenter is null.
                        val pair = when {
                            quote?.messageId != null -> pageMenu?.chatroomPresenter?.sendQuoteMessage(
                                localMessage,
                                quote.messageId
                            )
                            else -> {
                                pageMenu?.chatroomPresenter?.sendChatMessage(
                                    localMessage
                                )
                            }
                        }
                        return pair
                    }
                })

                pageMenu?.setOnViewActionListener(object : PageMenuCallback {
                    override fun onSharePoster() {
                        // Toggles the like state through saveOrRemoveLike and logs findLikeClick.
                        saveOrRemoveLike()
                        AnalyticsEvents.reportEvent(
                            this@LiveDetailActivity,
                            AnalyticsEvents.findLikeClick
                        )
                    }

                    override fun onShareWechat() {
                        // Calls onFavorite and logs homeEarthClick.
                        onFavorite()
                        AnalyticsEvents.reportEvent(
                            this@LiveDetailActivity,
                            AnalyticsEvents.homeEarthClick
                        )
                    }

                    // Assumes pageMenu is a CustomPLVPageMenuLayout, since the casts below throw
                    // otherwise. The landscape chat is told whether it shows playback and whether
                    // the room is live, then registered as a playback data listener and as a chat
                    // view.
                    override fun onAddedChatTab(isChatPlaybackLayout: Boolean) {
                        if (null != chatLandscapeLayout) {
                            chatLandscapeLayout!!.setIsChatPlaybackLayout(isChatPlaybackLayout)
                            val liveRoomDataManager = bind.player.liveRoomDataManager
                            if (null != liveRoomDataManager) {
                                val config = liveRoomDataManager.getConfig()
                                if (null != config) {
                                    val isLive = config.isLive
                                    chatLandscapeLayout!!.setIsLiveType(isLive)
                                }
                            }
                            // 添加回放消息监听器
                            (pageMenu as CustomPLVPageMenuLayout).chatPlaybackManager.addOnCallDataListener(
                                chatLandscapeLayout!!.getChatPlaybackDataListener()
                            )
                            // 设置聊天区回调的View
                            (pageMenu as CustomPLVPageMenuLayout).chatroomPresenter.registerView(
                                chatLandscapeLayout!!.chatroomView
                            )
                        }

                        // 设置聊天回放
                        if (null != player) {
                            // The player's chat playback flag is set apart from the landscape
                            // layout, so it applies even when that layout is null; nothing changes
                            // while the room config is missing.
                            val liveRoomDataManager = bind.player.liveRoomDataManager
                            if (null != liveRoomDataManager) {
                                val config = liveRoomDataManager.getConfig()
                                if (null != config) {
                                    player.setChatPlaybackEnabled(
                                        isChatPlaybackLayout,
                                        config.isLive()
                                    )
                                }
                            }
                        }
                    }

                    override fun onSendDanmuAction(danmaKuText: CharSequence?) {
                        player?.sendDanmaku(danmaKuText)
                    }

                    override fun onChangeVideoVidAction(vid: String?) {

                    }

                    override fun onReceiveRedPaper(redPaperEvent: PLVRedPaperEvent?) {

                    }

                    override fun onReplyMessage(quote: PLVChatQuoteVO?) {
                    }

                    override fun onShowQuestionnaire() {
                    }

                    override fun onShowRewardAction() {
                    }

                    override fun onShowBulletinAction() {

                    }

                    override fun getVideoCurrentPosition(): Int {
                        return 0
                    }

                    override fun onSeekToAction(position: Int) {

                    }

                    // Reloads POI detail and hides the load-state view at once, without waiting
                    // for the reload to finish.
                    override fun onReloadData() {
                        viewModel.loadPoiDetailById(poiId)
                        loadSir.showSuccess()
                    }

                    override fun onClickChatMoreDynamicFunction(messageEvent: String?) {
                    }

                    override fun onShowEffectAction(isShow: Boolean) {

                    }
                })
            }
        })
        // Applies the mode matching the current orientation once at start-up, since
        // onConfigurationChanged only fires on later changes.
        if (ScreenUtils.isPortrait()) {
            enterPortrait(this@LiveDetailActivity)
        } else {
            enterLandscape(this@LiveDetailActivity)
        }
    }

    override fun onBackPressed() {
        //全屏时，禁用返回键
        if (PLVScreenUtils.isLandscape(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_reservation -> {

            }
        }
    }

    /**
     * Forwards to the orientation manager first, then applies the layout mode. Landscape dismisses
     * the share popup and pans the window for the keyboard; portrait resizes the window and keeps
     * the keyboard hidden on entry.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (null != orientationManager) {
            orientationManager!!.notifyConfigurationChanged(this, newConfig)
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sharePop?.dismiss()
            enterLandscape(this@LiveDetailActivity)
            //横屏下的键盘模式
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            enterPortrait(this@LiveDetailActivity)
            //竖屏下的键盘模式
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
    }

    /**
     * After super.onDestroy, the player's floating callback is registered and the page menu
     * destroyed; the rotation observer is detached so the shared manager no longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        bind.player.registerFloatingCallback()
        pageMenu?.destroy()
        //销毁屏幕旋转监听
        if (null != orientationManager) {
            orientationManager!!.removeRotationObserver(rotationObserver)
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != orientationManager) {
            // Stopped here and restarted in onResume, so rotation is tracked only while the page
            // is in front.
            orientationManager!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (null != orientationManager && enableRotationObserver()) {
            orientationManager!!.start()
        }
        // Runs only after the player reports it is initialised and while no user id is stored.
        // With a token, account info is fetched and startObserve pushes it to the player; without
        // one, the player is set up from whatever UserSession holds. In both cases POI detail is
        // reloaded. Example: no user id but a stored token leads to loadAccountInfo plus a reload,
        // while a stored user id skips the whole block.
        if (bind.player.initFlag) {
            if (UserSession.userId.isNullOrEmpty()) {
                if (UserSession.userId.isNullOrEmpty() && (!UserSession.token.isNullOrEmpty())) {
                    userInfoModel.loadAccountInfo()
                } else {
                    bind.player.setupUserInfo()
                }
                viewModel.loadPoiDetailById(poiId)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Copies account data into UserSession; setupUserInfo runs after the avatar and again
        // after the nickname, so each change reaches the player.
        userInfoModel.accountResult.observe(this) { result ->
            val data = result.value
            data?.let {
                data.account?.let { info ->
                    info.avatar?.let { url ->
                        if (url.isNotEmpty()) {
                            // Appends an appKey query when the URL has none; a URL that already
                            // contains "appKey" anywhere is kept unchanged.
                            val avatar: String = if (!url.contains("appKey")) {
                                "$url?appKey=YOUR_APP_KEY"
                            } else {
                                url
                            }
                            UserSession.avatar = avatar
                            bind.player.setupUserInfo()
                        }
                    }
                }

                data.account?.let { info ->
                    info.nickname?.let { bean ->
                        if (!TextUtils.isEmpty(bean)) {
                            UserSession.nickname = bean
                            bind.player.setupUserInfo()
                        }
                    }
                }

                data.config?.let { info ->
                    if (!info.functions.isNullOrEmpty()) {
                        // Replaced only when the new list is non-empty, so an empty list keeps the
                        // previous value.
                        UserSession.functions = info.functions
                    }
                }


                // Toasted only when data is non-null, since this sits inside data?.let.
                result.label?.let { message ->
                    ToastHelper.show(message)
                }
            }
        }
    }

    companion object {
        /**
         * The bean goes into a Bundle as a Serializable under "info"; poiId is passed as a plain
         * string extra.
         */
        fun start(context: Context, item: LiveDetailBean, poiId: String) {
            val intent = Intent(context, LiveDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("info", item)
            intent.putExtras(bundle)
            intent.putExtra("poiId", poiId)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced in initView by the bean from the intent; the default lasts only until then.
     */
    private var liveDetail: LiveDetailBean = LiveDetailBean()

    override fun onLikeChanged() {
        if (liked) {
            // commentPosition holds the displayed like count here: liking adds one and unliking
            // removes one, e.g. 10 becomes 11 on a like, then the menu is refreshed.
            commentPosition++
        } else {
            commentPosition--
        }
        pageMenu?.updateLikeState(liked, commentPosition)
    }

    /**
     * Like count, watch count and liked flag update only when statistics are present; numLiked and
     * numBrowse go through toInt(), e.g. 42 is shown as 42.
     */
    override fun onPoiUpdated(poiBean: PoiBean) {
        super.onPoiUpdated(poiBean)
        /***********poi详情框的统计信息需要特殊处理*************/
        poiBean.statistics?.let { statisticsBean ->
            statisticsBean.numLiked?.let {
                commentPosition = it.toInt()
            }
            statisticsBean.numBrowse?.let {
                pageMenu?.setWatchNum(it.toInt())
            }
            liked = poiBean.action?.liked ?: false
            pageMenu?.updateLikeState(
                liked, commentPosition
            )
        }

        // The favorite flag is read from the action block whether or not statistics are present.
        poiBean.action?.let {
            favorite = it.faved!!
            onFavoriteChanged()
        }
    }

    override fun onFavoriteChanged() {
        pageMenu?.setCollect(favorite)
    }

    @CheckLogin
    private fun showLiveSharePop() {
        // show() returns null when there is no popup to show yet
        if (sharePop?.show() == null) {
            // Built only once poi is loaded; while it is null nothing shows. Touching outside does
            // not dismiss the popup, share outcomes are reported as toasts, and the start event is
            // ignored.
            poi?.let {
                sharePop = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        LiveSharePop(this,
                            it,
                            liveDetail,
                            object : UMShareListener {
                                override fun onCancel(platform: SHARE_MEDIA?) {
                                    ToastHelper.show(getString(R.string.str_share_cancel))
                                }

                                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                                    ToastHelper.show(getString(R.string.str_share_fail))
                                }

                                override fun onResult(platform: SHARE_MEDIA?) {
                                    ToastHelper.show(getString(R.string.str_share_success))
                                }

                                override fun onStart(platform: SHARE_MEDIA?) {
                                }

                            })) as LiveSharePop
                // Shown right after creation; later calls reach the show() above and reuse this
                // instance.
                sharePop!!.show()
            }
        }
    }

    fun initLoadService() {
        // Registers clRoot with the load-state service; its retry callback shows the loading state
        // again.
        loadSir = LoadingDialog.register(bind.clRoot) {
            LoadingDialog.showLoading(loadSir)
        }
    }
}
