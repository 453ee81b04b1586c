/*
 * Plays a video from a URL through a VR renderer, with ExoPlayer-style playback via PlayerHelper.
 * start() passes the URL as an Intent extra, and initData() reads it back, then prepares and plays
 * it. initView() builds the MDVRLibrary, whose asVideo callback hands its render surface to
 * PlayerHelper so frames draw into binding.glView. A player listener shows or hides the loading
 * indicator and opens the guide popup once playback is ready. The lifecycle overrides forward
 * pause, resume, rotation and destroy to both the library and the player, and use vrManager with
 * !!.
 */
package com.bratetra.galnenia.vr

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.interfaces.SimpleCallback
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityCommonVrPlayBinding
import com.bratetra.galnenia.pop.VrGuidePop
import app.log.DebugLog
import player.DefaultVrStrategy
import player.PlayerHelper
import com.lxj.xpopup.XPopup
import app.common.UserSession
import app.util.ToastHelper
import com.asha.vrlib.model.BarrelDistortionConfig
import com.asha.vrlib.model.MDPinchConfig
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.MD360Director
import com.asha.vrlib.MD360DirectorFactory

class CommonExoVRPlayActivity : BaseVMActivity(), View.OnClickListener {

    companion object {
        /**
         * The extra key "vrVideoUrl" must match the key that initData() reads.
         */
        fun start(context: Context, vrVideoUrl: String) {
            val intent = Intent(context, CommonExoVRPlayActivity::class.java)
            intent.putExtra("vrVideoUrl", vrVideoUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initView(). onPause, onResume, onConfigurationChanged and onDestroy dereference it
     * with !!, so it must be assigned before any of them runs.
     */
    private var vrManager: MDVRLibrary? = null

    override fun startObserve() {
    }

    //视频播放地址
    private var videoUri: Uri? = null

    //是否已加载视频
    private var videoLoaded = false

    /**
     * The first access inflates the layout and makes it the content view, so whichever method
     * touches binding first triggers setContentView.
     */
    private val binding: ActivityCommonVrPlayBinding by lazy {
        DataBindingUtil.setContentView<ActivityCommonVrPlayBinding>(this, R.layout.activity_common_vr_play).also {
            it.lifecycleOwner = this
        }
    }

    private val playerHelper = PlayerHelper()

    private fun bindListeners() {
        // All three callbacks are empty, so dragging the time bar adds no behaviour beyond the
        // control view's own.
        binding.playerControlView.setTimerBarMoveListener(object : CustomPlayerControlView.TimerBarMoveListener {
            override fun onTimerBarMoveStart() {
            }

            override fun onTimerBarMoving() {

            }

            override fun onTimerBarMoveEnd() {
            }
        })
        binding.llBack.setOnClickListener(this)
    }

    /** 引导弹窗 */
    private var guidePop: VrGuidePop? = null

    /** 3 秒关闭引导的倒计时器 */
    private var guideTimer: CountDownTimer? = null

    private fun showVrGuide() {
        // Runs only for logged-in users and at most once per activity instance, because guidePop
        // stays non-null after the first call. Later STATE_READY events, for example after
        // rebuffering, return here.
        if (!UserSession.isLoggedIn() || guidePop != null) return
        guidePop = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(VrGuidePop(this)) as VrGuidePop

        // 3 秒后自动关闭
        guideTimer = object : CountDownTimer(3000, 1000) {
            // Nothing happens per tick; only onFinish, at 3000 ms, acts.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The isShow() check skips dismissing a popup that is already closed.
                if (guidePop?.isShow() == true) {
                    guidePop?.dismiss()
                }
            }
        }.apply { start() }
        // The mark is written before show(). The check at the top of this method reads only the
        // login state and guidePop, not this mark.
        UserSession.markVrGuideShown()
        guidePop?.show()
    }

    override fun initData() {
        // videoLoaded becomes true only after prepare() and play() are requested here. onResume
        // relies on this flag to decide whether to restart playback.
        videoUri = Uri.parse(intent.getStringExtra("vrVideoUrl"))
        videoUri?.let {
            playerHelper.setVideoUri(this, it)
            playerHelper.prepare()
            playerHelper.play()
            videoLoaded = true
        }
    }

    override fun initView() {
        //状态栏着色
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clBack)
            init()
        }.init()

        setPopupCallback(object : SimpleCallback() {
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                finish()
                return true
            }
        })

        // 创建 MDVRLibrary
        vrManager = createMDVRLibrary()

        vrManager?.getDirector()?.setSensitivity(0.3f)

        // This listener is the only link between player state and the loading indicator and guide
        // popup.
        playerHelper.init(activity, binding.playerControlView, object : Player.Listener {

            override fun onPlayerError(error: ExoPlaybackException) {
                dismissLoading()
                ToastHelper.show("视频暂时不支持播放")
                super.onPlayerError(error)
            }

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // Example sequence BUFFERING → READY: showLoading(), then dismissLoading() and
                // showVrGuide(). A second READY only dismisses the loading indicator, because the
                // guide returns early.
                when (playbackState) {
                    Player.STATE_IDLE -> //空闲，播放终止在此状态下
                        Unit

                    // 缓冲中...
                    Player.STATE_BUFFERING -> {
                        DebugLog.e("exoPlayer-->加载中")
                        showLoading()
                    }

                    // 播放中...
                    Player.STATE_READY -> {
                        DebugLog.e("exoPlayer-->播放中")
                        dismissLoading()
                        showVrGuide()
                    }

                    // Reaching the end only logs; nothing restarts playback or finishes the
                    // activity.
                    Player.STATE_ENDED -> {
                        DebugLog.e("exoPlayer-->播放完成")
                    }

                    else -> Unit
                }
            }
        })

        bindListeners()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_back -> {
                this.finish()
            }

            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        vrManager!!.onOrientationChanged(this)
    }

    /**
     * Cancelling the timer keeps onFinish from touching the popup after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        vrManager!!.onDestroy()
        playerHelper.release()
        guideTimer?.cancel()
        guideTimer = null
    }

    override fun onPause() {
        super.onPause()
        // This runs even when no video was loaded, while onResume resumes the library only if
        // videoLoaded is true.
        vrManager!!.onPause(this)

        // 播放器暂停
        playerHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator is always cleared on resume; a later BUFFERING state shows it
        // again.
        dismissLoading()

        // 播放器重启播放
        if (videoLoaded) {
            vrManager!!.onResume(this)
            playerHelper.play()
        }
    }

    /**
     * The asVideo callback receives the library's surface and passes it to the player, so playback
     * renders into the GL view. ifNotSupport shows the unsupported code, labelling code 2 as
     * MOTION. The pinch default equals the minimum, 0.1, so the view starts fully zoomed out and
     * can only be pinched larger, up to 8. Barrel distortion starts disabled with scale 0.95.
     * build() reads binding, which inflates the layout if nothing has done so yet.
     */
    private fun createMDVRLibrary(): MDVRLibrary {
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(2)
            .asVideo { surface ->
                // 绑定视频画面到 VR 渲染
                playerHelper.setSurface(surface)
            }
            .ifNotSupport { i ->
                Toast.makeText(
                    this@CommonExoVRPlayActivity,
                    if (i == 2) "onNotSupport:MOTION" else "onNotSupport:$i",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // touch 配置
            .pinchConfig(
                MDPinchConfig()
                    .setMin(0.1f)
                    .setMax(8f)
                    .setDefaultValue(0.1f)
            )
            // 设置可使用触摸模式
            .pinchEnabled(true)
            // 配置VrView初始参数如角度
            .directorFactory(object : MD360DirectorFactory() {
                // count is ignored, so every director starts with the same pitch of -128.
                override fun createDirector(count: Int): MD360Director {
                    return MD360Director.builder()
                        .setPitch(-128f)
                        .build()
                }
            })
            // 设置策略
            .projectionFactory(DefaultVrStrategy())
            // 手势配置
            .barrelDistortionConfig(
                BarrelDistortionConfig()
                    .setDefaultEnabled(false)
                    .setScale(0.95f)
            )
            // 将vr嵌入视图
            .build(binding.glView)
    }
}
