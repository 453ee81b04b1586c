/*
 * Plays a panoramic VR video for a point of interest and overlays its details along with like,
 * comment, follow and share actions. initView builds an MDVRLibrary that renders into glView and
 * passes its Surface to PlayerHelper. The player's state changes then drive the loading indicator
 * and the guide popup. initData asks the view model for the poi, and onPoiUpdated starts playback
 * from the first VR entry and fills the operator overlay. Like and follow state (liked, followed,
 * commentPosition) comes from BasePoiDetailActivity; the change callbacks here only refresh the
 * overlay. Pause, resume, orientation and destroy are forwarded to both the VR library and the
 * player.
 */
package com.bratetra.galnenia.vr

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.CountDownTimer
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.discover.BasePoiDetailActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ActivityVrPlayBinding
import com.bratetra.galnenia.pop.VrGuidePop
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import app.common.AnalyticsEvents
import app.common.UserSession
import com.asha.vrlib.model.BarrelDistortionConfig
import com.asha.vrlib.model.MDPinchConfig
import com.lxj.xpopup.interfaces.SimpleCallback
import app.log.DebugLog
import app.login.OneKeyLoginHelper
import listener.VideoOperatorListener
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.MD360Director
import com.asha.vrlib.MD360DirectorFactory
import player.PlayerHelper
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

class ExoVRPlayActivity : BasePoiDetailActivity(),
    View.OnClickListener,
    VideoOperatorListener {

    /**
     * The lazy delegate calls setContentView on first access, so the first read of viewBinding (in
     * initView) is what inflates the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_vr_play).apply {
            lifecycleOwner = this@ExoVRPlayActivity
        }
    }

    private val viewBinding: ActivityVrPlayBinding
        get() = binding as ActivityVrPlayBinding

    /**
     * This is assigned in initView. The lifecycle overrides dereference it with !!, so they depend
     * on initView having run first.
     */
    private var panoramaPlayer: MDVRLibrary? = null

    private val playerHelper = PlayerHelper()

    private var videoUri: Uri? = null

    /**
     * This is set only after a parsed URI has been handed to the player. It lets onResume skip
     * resuming the VR view and player while no video exists.
     */
    private var hasVideo = false

    private var guidePop: VrGuidePop? = null

    private var guideTimer: CountDownTimer? = null

    companion object {
        /**
         * These extra key strings are the contract with whatever reads the intent, so renaming one
         * here breaks that lookup.
         */
        fun start(context: Context, poiId: String, poiType: Int, openComment: Boolean? = false) {
            val intent = Intent(context, ExoVRPlayActivity::class.java)
            intent.putExtra("poiId", poiId)
            intent.putExtra("poiType", poiType)
            intent.putExtra("openComment", openComment)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.loadPoiDetailById(poiId)
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            titleBar(viewBinding.clBack)
            init()
        }.init()

        readIntent()
        setPopupCallback(object : SimpleCallback() {
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                finish()
                return true
            }
        })

        // 设置操作栏监听
        viewBinding.vovOperator.setVideoOperatorListener(this)

        // 初始化播放器
        panoramaPlayer = createMDVRLibrary().also {
            it.getDirector()?.setSensitivity(0.2f)
        }

        // The player callbacks only toggle the loading indicator, show an error toast, and trigger
        // the guide. Playback itself is started from onPoiUpdated.
        playerHelper.init(activity, viewBinding.playerControlView, object : Player.Listener {
            override fun onPlayerError(error: ExoPlaybackException) {
                dismissLoading()
                ToastHelper.show("视频暂时不支持播放")
                super.onPlayerError(error)
            }

            // STATE_READY is reached again after every buffering pause, so showVrGuide can be
            // called several times per session.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when(playbackState){
                    Player.STATE_BUFFERING -> {
                        DebugLog.e("exoPlayer-->加载中")
                        showLoading()
                    }
                    Player.STATE_READY -> {
                        DebugLog.e("exoPlayer-->播放中")
                        dismissLoading()
                        showVrGuide()
                    }
                    Player.STATE_ENDED -> {
                        DebugLog.e("exoPlayer-->播放完成")
                    }
                }
            }
        })

        setupListeners()

    }

    private fun setupListeners() {
        // The operator overlay is hidden while the user drags the time bar and restored when the
        // drag ends.
        viewBinding.playerControlView.setTimerBarMoveListener(object : CustomPlayerControlView.TimerBarMoveListener{
            override fun onTimerBarMoveStart() {
                viewBinding.vovOperator.visibility = android.view.View.GONE
            }

            override fun onTimerBarMoveEnd() {
                viewBinding.vovOperator.visibility = android.view.View.VISIBLE
            }

            override fun onTimerBarMoving() {}

        })

        viewBinding.ivMore.setOnClickListener(this)
        viewBinding.llBack.setOnClickListener(this)
        viewBinding.ivSharePop.setOnClickListener(this)
    }

    /**
     * The pinch default equals its minimum of 0.1, so zoom starts at the low end and can only grow
     * up to 4. Barrel distortion is built disabled, with scale 0.95 used if it is turned on. Every
     * director comes from VrProjectionFactory.
     */
    private fun createMDVRLibrary(): MDVRLibrary {
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(2)
            .asVideo { onSurfaceReady(it) }
            .ifNotSupport { onNotSupported(it) }
            .pinchConfig(MDPinchConfig().setMin(0.1f).setMax(4f).setDefaultValue(0.1f))
            .pinchEnabled(true)
            .directorFactory(VrProjectionFactory())
            .barrelDistortionConfig(BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
            .build(viewBinding.glView)
    }

    /**
     * The player decodes into the Surface the VR library supplies, so frames reach the screen
     * through the library's projection on glView.
     */
    private fun onSurfaceReady(surface: Surface) {
        playerHelper.setSurface(surface)
    }

    /**
     * Code 2 is shown as MOTION; any other code is shown as its raw number.
     */
    private fun onNotSupported(code: Int) {
        val msg = if (code == 2) {
            "onNotSupport:MOTION"
        } else {
            "onNotSupport:$code"
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    @CheckLogin
    fun shareMINApp() {
        // A user with no id is sent to one-key login. If the login screen is already on top, a
        // toast is shown instead, so a second login screen is not stacked.
        if(UserSession.userId.isNullOrEmpty()){
            if(ActivityUtils.getTopActivity() is GenLoginAuthActivity){
                ToastUtils.showShort("请先登录")
            }else{
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false)
            }
        }else{
            // This returns before showLoading, so a missing poi never leaves the loading indicator
            // up.
            if(poi == null) return
            showLoading()
            // The status bar height, converted to dp, is what ends up in the h parameter of the
            // shared page path.
            var screenWidth = BarUtils.getStatusBarHeight()
            //实例化小程序对象
            var miniProgramObj =
                UMMin("https://engine-dev.example/app/challenge/index.html")//兼容低版本的网页链接
            miniProgramObj.setThumb(
                UMImage(
                    this,
                    poi?.thumbnCover
                )
            )// 小程序消息封面图片
            miniProgramObj.setTitle("VR—${poi?.title}")// 小程序消息title
            miniProgramObj.description = ""// 小程序消息描述
            miniProgramObj.setPath("/packages/home/vr/index?h=${SizeUtils.px2dp(screenWidth.toFloat())}&type=android&userId=${UserSession.userId}&poiId=${poi?.poiId}")// 小程序页面路径
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
            // Loading started above is dismissed only by ShareCallback's result, error or cancel
            // callbacks.
            ShareAction(this)
                .withMedia(miniProgramObj)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(ShareCallback(this))//回调监听器
                .share();
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_more -> {
                showMoreMenu(v)
            }
            R.id.ll_back -> {
                finish()
            }
            R.id.iv_share_pop -> {
                shareMINApp()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The VR library must be told about orientation changes to keep its projection matched to
        // the new screen.
        panoramaPlayer!!.onOrientationChanged(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here keeps its onFinish from touching the guide popup after the
        // activity is gone.
        panoramaPlayer!!.onDestroy()
        playerHelper.release()
        guideTimer?.cancel()
        guideTimer = null
    }

    override fun onPause() {
        super.onPause()
        panoramaPlayer!!.onPause(this)
        playerHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        // onPause always pauses, but onResume restarts only when a video exists. A poi without a
        // VR video therefore never has play called on resume.
        if (hasVideo) {
            panoramaPlayer!!.onResume(this)
            playerHelper.play()
        }
    }

    override fun onPoiUpdated(poi: PoiBean) {
        // Only the first VR entry is used. An empty list, a null url, or a null vrs leaves
        // hasVideo false and the player unprepared.
        poi.vrs?.let {
            val uriString = it.firstOrNull()?.videoUrl
            uriString?.let {
                videoUri = Uri.parse(it)
                videoUri?.let {
                    playerHelper.setVideoUri(this, it)
                    playerHelper.prepare()
                    playerHelper.play()
                    hasVideo = true
                }
            }
        }

        poi.title?.let { viewBinding.vovOperator.setTitle(it) }

        poi.description?.let {
            viewBinding.vovOperator.setContent(it)
        } ?: viewBinding.vovOperator.hideContent()

        poi.publisher?.avatar?.let {
            var url = it
            // The appKey query is appended unless the string already contains "appKey" anywhere.
            if(!url.contains("appKey")){
                url = "$url?appKey=${"YOUR_APP_KEY"}"
            }
            viewBinding.vovOperator.setAvatar(url)
        }
        poi.publisher?.nickname?.let { viewBinding.vovOperator.setNickName(it) }
        // Any non-null vip value shows the VIP badge, and null clears it. A poi with no publisher
        // leaves the badge untouched.
        poi.publisher?.let { publisher ->
            publisher.vip?.let { viewBinding.vovOperator.setVip(true) } ?: viewBinding.vovOperator.setVip(false)
        }

        poi.action?.liked?.let {
            liked = it
            viewBinding.vovOperator.setLikedStatus(liked)
        }
        poi.statistics?.let {
            // commentPosition holds the like count here and is the counter onLikeChanged adjusts.
            commentPosition = it.numLiked!!
            viewBinding.vovOperator.setLikedNum(commentPosition)
            viewBinding.vovOperator.setCommentNum(it.numCommented!!) // 评论数

        }
        // Sharing is hidden only when allowShare is exactly 0. A null or any other value keeps the
        // button visible.
        if(poi.allowShare?.toInt() == 0){
            viewBinding.ivSharePop.visibility = View.GONE
        }
        
        // This runs on every poi update while openComment is true, opening the comment popup each
        // time.
        if (openComment) {
            onCommentClick()
        }
    }


    override fun onCommentClick() {
        showCommentPop()
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findCommentClick)
    }

    override fun onLikeClick() {
        saveOrRemoveLike()
        AnalyticsEvents.reportEvent(this, AnalyticsEvents.findLikeClick)
    }

    /**
     * This is called after liked has already flipped, so the count moves to match. For example, 10
     * likes with liked now true becomes 11, and with liked now false becomes 9.
     */
    override fun onLikeChanged() {
        viewBinding.vovOperator.setLikedStatus(liked)
        if (liked) {
            commentPosition ++
        } else {
            commentPosition --
        }

        viewBinding.vovOperator.setLikedNum(commentPosition)
    }

    override fun onCommentCountChanged(count: Int) {
        viewBinding.vovOperator.setCommentNum(count)
    }

    override fun onFollowClick() {
        // If the poi or its userId is null, the click does nothing. Otherwise it follows or
        // unfollows based on the current followed flag.
        poi?.userId?.let { authorId ->
            if (!followed) {
                saveUserFollow(authorId)
            } else {
                cancelUserFollow(authorId)
            }
        }
    }

    override fun onFollowChanged() {
        // The follow status is not updated when the viewer is the poi's own author.
        if (UserSession.userId != poi?.userId) {
            viewBinding.vovOperator.setFollowStatus(followed)
        }
    }


    override fun onUserClick() {
        poi?.userId?.let { PersonalHomePageActivity.start(this, it) }
    }


    fun showVrGuide() {
        // The popup appears only while UserSession.isVrGuideNeeded reports true, and
        // markVrGuideShown is called before show.
        if (UserSession.isVrGuideNeeded) {
            guidePop = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(VrGuidePop(this)) as VrGuidePop

            // The popup closes itself 3000 ms after the timer starts, but only if it is still
            // showing. The 1000 ms ticks do nothing.
            guideTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    guidePop?.takeIf { it.isShow }?.dismiss()
                }
            }
            guideTimer?.start()

            UserSession.markVrGuideShown()
            guidePop?.show()
        }
    }

    /**
     * Every mode gets the same director with pitch -128, because the mode argument is ignored.
     */
    private class VrProjectionFactory : MD360DirectorFactory() {
        override fun createDirector(mode: Int): MD360Director {
            return MD360Director.builder()
                .setPitch(-128f)
                .build()
        }
    }

    /**
     * onStart does nothing. The loading indicator from shareMINApp stays up until one of the other
     * three callbacks ends it.
     */
    private class ShareCallback(private val activity: ExoVRPlayActivity) : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}
        override fun onResult(share_media: SHARE_MEDIA?) {
            activity.dismissLoading()
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            activity.dismissLoading()
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            activity.dismissLoading()
        }
    }


    
}
