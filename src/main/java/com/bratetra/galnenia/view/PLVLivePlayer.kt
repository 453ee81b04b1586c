/*
 * Wraps a live-stream player that starts through a chain of callbacks. initWithChannelId inflates
 * the layout that holds two ViewStubs and then logs in. On success, the channel config filler
 * receives the account, live flag, channel type, channel id and user data, and loadChannelDetail
 * builds a fresh room data manager from that config. The first load inflates the stubs and starts
 * playback, and later loads rebind the existing player. Each instance owns a ViewModelStore, and
 * the dependency manager is switched to it at construction.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStore
import app.common.UserSession
import com.easefun.polyv.livecloudclass.modules.media.IPLVLCMediaLayout
import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController
import com.easefun.polyv.livecloudclass.modules.media.floating.PLVLCFloatingWindowModule
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager
import com.easefun.polyv.livecommon.module.data.PLVLiveRoomDataManager
import com.easefun.polyv.livecommon.module.modules.di.PLVCommonModule
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager
import com.bratetra.galnenia.R
import com.pelrinex.foundationsdk.component.di.PLVDependManager
import com.pelrinex.foundationsdk.utils.PLVUtils
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager
import app.log.DebugLog

/**
 * PLV直播播放器主控件
 */
class PLVLivePlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewModelStore: ViewModelStore? = null
    private var loginManager: IPLVSceneLoginManager? = null // 登录管理器
    var player: IPLVLCMediaLayout? = null
    private var userId: String? = null; private var nickname: String? = null; private var userExtra: String? = null
    var liveRoomDataManager: IPLVLiveRoomDataManager? = null
    private lateinit var liveLandscapeChannelController: PLVLCLiveLandscapeChannelController
    var initFlag = false; private var playerListener: OnPlayerEventListener? = null
    private var channelId = ""; private var title = "直播间"

    init { initComponents() }

    /**
     * 根据频道号开始登录
     */
    private fun login(channelId: String) {
        this.channelId = channelId
        loginManager?.loginLiveNew(
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            "YOUR_USER_ID",
            channelId,
            object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
                override fun onLoginSuccess(result: PLVLiveLoginResult?) { PLVLiveChannelConfigFiller.setupAccount("YOUR_USER_ID", "YOUR_APP_ID", "YOUR_APP_SECRET"); applyLoginResult(result) }
                // A failed login is only logged: no listener is called and the player is never
                // created.
                override fun onLoginFailed(message: String?, throwable: Throwable?) { DebugLog.e("onLoginFailed") }
            })
    }

    private fun loadChannelDetail() {
        liveRoomDataManager?.destroy()
        liveRoomDataManager = PLVLiveRoomDataManager(PLVLiveChannelConfigFiller.generateNewChannelConfig()).apply { requestChannelDetail() }
        // Each ViewStub inflates once, so initPlayer runs only while player is null. Later loads
        // bind the existing player to the new data manager and notify onChannelDetailLoaded.
        if (player == null) initPlayer() else { liveRoomDataManager?.let { player?.init(it) }; playerListener?.onChannelDetailLoaded() }
    }

    private fun applyLoginResult(result: PLVLiveLoginResult?) {
        PLVLiveChannelConfigFiller.setIsLive(true); PLVLiveChannelConfigFiller.setChannelType(result?.channelTypeNew)
        // The floating player tag is the channel id plus a suffix; for example, channel 12345
        // gives 12345_live.
        PLVLiveChannelConfigFiller.setupChannelId(channelId); PLVFloatingPlayerManager.getInstance().setTag(channelId + "_live"); setupUserInfo()
    }

    private fun initPlayer() {
        // Both stubs exist only after initWithChannelId inflates view_plv_live_player, and the !!
        // throws if they are absent. The landscape controller is inflated first so it can be
        // passed to the player below.
        val vsPlayer = findViewById<ViewStub>(R.id.vs_player)!!
        liveLandscapeChannelController = findViewById<ViewStub>(R.id.plvlc_ppt_landscape_channel_controller)!!.inflate() as PLVLCLiveLandscapeChannelController
        vsPlayer.layoutResource = R.layout.plvlc_live_media_layout_view_stub
        player = vsPlayer.inflate() as IPLVLCMediaLayout
        liveRoomDataManager?.let { player?.init(it) }
        player?.apply { setLandscapeControllerView(liveLandscapeChannelController); startPlay(); allUiGone(); setTitle(this@PLVLivePlayer.title) }
        playerListener?.onPlayerCreated(); initFlag = true
    }

    private fun initComponents() {
        viewModelStore = ViewModelStore()
        loginManager = PLVSceneLoginManager()
        initDependencies()
    }

    private fun initDependencies() {
        // This runs in the constructor, before the layout is inflated or login starts, so both
        // modules are registered in this instance's store before any player view exists.
        PLVDependManager.getInstance().switchStore(viewModelStore!!).addModule(PLVCommonModule.instance).addModule(PLVLCFloatingWindowModule.instance)
    }

    fun initWithChannelId(channelId: String) { LayoutInflater.from(context).inflate(R.layout.view_plv_live_player, this); login(channelId) }

    /**
     * In this class, only the floating-window close path destroys the player and the data manager;
     * loadChannelDetail destroys only a data manager that it replaces.
     */
    fun registerFloatingCallback() { PLVFloatingPlayerManager.getInstance().runOnFloatingWindowClosed { PLVFloatingPlayerManager.getInstance().clear(); player?.destroy(); liveRoomDataManager?.destroy() } }

    fun setupUserInfo() {
        // The user falls back to the Android id: an id of abc gives user abc and nickname 观众abc. A
        // non-null session user id replaces only the user id, so the nickname stays 观众abc unless
        // the session nickname is non-empty. Because the method is public, each call also starts a
        // new channel detail load.
        userId = "" + PLVUtils.getAndroidId(context); nickname = "观众$userId"
        UserSession.userId?.let { userId = it }; if (!UserSession.nickname.isNullOrEmpty()) nickname = UserSession.nickname
        userExtra = UserSession.avatar; PLVLiveChannelConfigFiller.setupUser(userId, nickname, userExtra); loadChannelDetail()
    }

    fun setPlayerListener(listener: OnPlayerEventListener) { playerListener = listener }

    /**
     * The stored title is read only in initPlayer, so it reaches the player only when set before
     * the first channel load.
     */
    fun setTitle(title: String) { this.title = title }

    interface OnPlayerEventListener { fun onPlayerCreated(); fun onChannelDetailLoaded() }
}
