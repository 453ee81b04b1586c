/*
 * Plays an interactive video in a VR view. The id extra is loaded through GameViewModel, and the
 * detail that arrives drives both playback and a list of timed actions. PlayerHelper decodes into
 * a surface that the MDVRLibrary view renders. ExoPlayer messages placed at action times call
 * handleActionPayload on the main thread, which pauses for a rocket tap or an operate button,
 * shows captions, or vibrates. A message five seconds before the end starts a volume fade, and at
 * the end an end popup offers replay, back or share.
 */
package com.bratetra.galnenia.vr

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.CountDownTimer
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.VolumeUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.game.InteractVideoDetail
import com.bratetra.galnenia.databinding.ActivityRocketVrPlayBinding
import com.bratetra.galnenia.pop.RocketEndPop
import com.bratetra.galnenia.pop.RocketSharePop
import com.bratetra.galnenia.viewmodel.GameViewModel
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.log.DebugLog
import player.PlayerHelper
import media.VrGestureListener
import com.asha.vrlib.MD360Director
import com.asha.vrlib.MD360DirectorFactory
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.model.BarrelDistortionConfig
import com.asha.vrlib.model.MDPinchConfig
import app.util.ToastHelper
import util.getVibrator
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup

class RocketVRPlayActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Created in initView and dereferenced with !! in onPause, onResume, onConfigurationChanged
     * and onDestroy, so those callbacks rely on initView having run first.
     */
    private var vrPlayer: MDVRLibrary? = null
    /**
     * Holds the stream-3 volume read in initData, not a count; restartVideo, the STATE_ENDED
     * branch and onDestroy write it back to undo the fade.
     */
    var rocketCount: Int = 0
    /**
     * Set only once playVideo has a URL, so onResume resumes the VR view and player only after a
     * video has been started.
     */
    private var resumePending = false
    /**
     * Non-null from the start of the fade until playback ends; onDestroy uses that to decide
     * whether to restore the volume.
     */
    private var countdownTimer: CountDownTimer? = null
    private var interactDetail: InteractVideoDetail? = null
    /**
     * Zero means the end trigger is not yet scheduled; once it is set on the first READY state,
     * later READY states (after buffering or seekTo(0)) skip scheduling.
     */
    private var duration: Long = 0

    /**
     * Inflating and setting the content view happen on first access, so the layout exists only
     * once something reads binding, first in initView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRocketVrPlayBinding>(this, R.layout.activity_rocket_vr_play).apply {
            lifecycleOwner = this@RocketVRPlayActivity
        }
    }

    private val viewModel by viewModels<GameViewModel>()

    private val player = PlayerHelper()
    /**
     * Action times in seconds as listed in the config; each list index becomes the message payload
     * that handleActionPayload uses to look the action up again.
     */
    private val actionTimes = mutableListOf<Long>()


    override fun initData() {
        rocketCount = VolumeUtils.getVolume(3)
        requestVideoDetail()
    }

    private fun requestVideoDetail() {
        // Without an id extra nothing is loaded, so no detail arrives and playback never starts.
        intent.getStringExtra("id")?.let { viewModel.loadVideoDetail(it) }
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.clBack).init()
        immersionBar.init()
        // Back pressed inside a popup closes the whole activity; returning true consumes the
        // event.
        setPopupCallback(object : SimpleCallback() {
            override fun onBackPressed(view: BasePopupView?): Boolean {
                finish()
                return true
            }
        })
        // The surface the VR view creates reaches player through the asVideo callback in
        // createVrPlayer.
        initVrPlayer()
        initPlayer()
        bindClickListeners()
    }

    private fun initVrPlayer() {
        vrPlayer = createVrPlayer().also { it.setPinchScale(0.3f) }
    }

    private fun initPlayer() {
        player.init(this, null, object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {DebugLog.e("exoPlayer-->加载中")
                        showLoading()}
                    Player.STATE_READY -> {DebugLog.e("exoPlayer-->播放中")
                        dismissLoading()
                        scheduleRocketTrigger()
                    }
                    Player.STATE_ENDED -> {
                        DebugLog.e("exoPlayer-->播放完成")
                        // Ends the fade and puts the saved volume back before the end popup
                        // appears, undoing the fade from the last five seconds.
                        countdownTimer?.cancel()
                        countdownTimer = null
                        VolumeUtils.setVolume(3, rocketCount, 0)
                        onVideoFinished() }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                dismissLoading()
                ToastHelper.show("视频暂时不支持播放")
                super.onPlayerError(error)
            }
        })
        // With repeat off, playback reaches STATE_ENDED, which restores the volume and shows the
        // end popup.
        player.getExoPlayer().repeatMode = Player.REPEAT_MODE_OFF
    }

    private fun bindClickListeners() {
        with(binding) {
            ivTip2.setOnClickListener(this@RocketVRPlayActivity)
            ivTip.setOnClickListener(this@RocketVRPlayActivity)
            llBack.setOnClickListener(this@RocketVRPlayActivity)
            ivRocket.setOnClickListener(this@RocketVRPlayActivity)
            tvOperate.setOnClickListener(this@RocketVRPlayActivity)
        }
    }

    override fun startObserve() {
        viewModel.videoDetail.observe(this) { detail ->
            detail?.let {
                interactDetail = it
                scheduleActionTriggers()
                playVideo()
            }
        }
    }

    private fun scheduleActionTriggers() {
        // Times are appended, not replaced, so each emission of videoDetail adds its actions
        // again.
        interactDetail?.config?.actions?.forEach { actionTimes.add(it.time.toLong()) }
        if (actionTimes.isNotEmpty()) {
            // Example: actions at 12 s and 30 s become messages at 12000 ms and 30000 ms with
            // payloads 0 and 1. Because they are kept after delivery, they fire again when
            // restartVideo replays from the start.
            actionTimes.forEachIndexed { index, time ->
                player.getExoPlayer().createMessage { _, payload -> handleActionPayload(payload as Int) }
                    .setLooper(Looper.getMainLooper())
                    .setPosition(time * 1000)
                    .setPayload(index)
                    .setDeleteAfterDelivery(false)
                    .send()
            }
        }
    }

    // Fires payload 10001 five seconds before the end of the video.
    private fun scheduleRocketTrigger() {
        // Example: a 60000 ms video gets payload 10001 at 55000 ms. Like the action messages, it
        // is kept after delivery, so a replay starts the fade again.
        if (duration == 0L) {
            duration = player.getExoPlayer().duration
            player.getExoPlayer().createMessage { _, payload -> handleActionPayload(payload as Int) }
                .setLooper(Looper.getMainLooper())
                .setPosition(duration - 5000)
                .setPayload(10001)
                .setDeleteAfterDelivery(false)
                .send()
        }
    }

    private fun handleActionPayload(payload: Int) {
        when (payload) {
            // 10001 is the payload scheduleRocketTrigger uses, and it is matched before the index
            // cases.
            10001 -> startShakeTimer()
            // Index 0 is the rocket step: playback pauses and the rocket panel stays up until
            // iv_rocket is tapped in onClick, which resumes. The caption is set now, but its panel
            // stays hidden until then.
            0 -> {
                player.getExoPlayer().pause()
                binding.clRocket.visibility = View.VISIBLE
                val action = interactDetail?.config?.actions?.get(payload)
                action?.let {
                    binding.clTipText.visibility = View.GONE
                    binding.tvTip.text = it.payloadClick.caption
                }
            }
            else -> {
                // Any other index first hides the rocket and caption panels, then branches on the
                // action type.
                binding.clRocket.visibility = View.GONE
                binding.clTipText.visibility = View.GONE
                val action = interactDetail?.config?.actions?.get(payload)
                action?.let { current ->
                    when (current.action) {
                        0 -> {
                            // userOper 1 pauses until tv_operate is tapped. Otherwise the button
                            // text is set but kept invisible, and the caption shows while playback
                            // continues.
                            if (current.userOper == 1) {
                                player.getExoPlayer().pause()
                                binding.tvOperate.visibility = View.VISIBLE
                                binding.tvOperate.text = current.payloadClick.name
                                binding.clTipText.visibility = View.GONE
                                binding.tvTip.text = current.payloadClick.caption
                            } else {
                                binding.tvOperate.visibility = View.INVISIBLE
                                binding.tvOperate.text = current.payloadClick.name
                                binding.clTipText.visibility = View.VISIBLE
                                binding.tvTip.text = current.payloadClick.caption
                            }
                        }
                        // Type 1 vibrates for the action's shake duration; other types leave both
                        // panels hidden.
                        1 -> vibrate(current.payloadShake.duration)
                    }
                }
            }
        }
    }

    private fun startShakeTimer() {
        // The timer is kept so STATE_ENDED and onDestroy can cancel it.
        countdownTimer = VolumeFadeTimer().also { it.start() }
    }

    private fun restartVideo() {
        // The volume is restored before the seek; the kept messages then fire again from position
        // 0.
        VolumeUtils.setVolume(3, rocketCount, 0)
        player.getExoPlayer().seekTo(0)
        player.getExoPlayer().playWhenReady = true
    }

    private fun playVideo() {
        interactDetail?.url?.let { url ->
            player.setVideoUri(this, Uri.parse(url))
            player.prepare()
            player.play()
            resumePending = true
        }
    }

    private fun onVideoFinished() {
        binding.clTipText.visibility = View.GONE
        showEndPop()
    }

    private fun showEndPop() {
        // Outside touch and back do not close this popup, so the user must pick again, back or
        // share; closing the share popup reopens it.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .asCustom(RocketEndPop(this, interactDetail, object : RocketEndPop.Listener {
                override fun onAgain() = restartVideo()
                override fun onBack() = finish()
                override fun onShare() = showSharePop()
            }))
            .show()
    }

    private fun showSharePop() {
        // Same non-dismissible setup; share outcomes only show a toast here.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .asCustom(RocketSharePop(this, interactDetail, object : RocketSharePop.CloseListener {
                override fun onClose() = showEndPop()
            }, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {}
                override fun onResult(platform: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_success))
                }
                override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
                    ToastHelper.show(getString(R.string.str_share_fail))
                }
                override fun onCancel(platform: SHARE_MEDIA?) {
                    ToastHelper.show(getString(R.string.str_share_cancel))
                }
            }))
            .show()
    }

    private fun vibrate(milliseconds: Int) {
        // The value is multiplied by 1000 before reaching the vibrator; a null vibrator means
        // nothing happens.
        getVibrator(this)?.vibrate(milliseconds * 1000L)
    }

    private fun resetTipIcons() {
        // Acts only while the expanded tip is showing, returning to the collapsed icon; it is
        // called when the rocket is tapped.
        if (binding.ivTip2.visibility != View.INVISIBLE) {
            binding.ivTip2.visibility = View.INVISIBLE
            binding.ivTip2Msg.visibility = View.INVISIBLE
            binding.ivTip.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_back -> finish()
            R.id.iv_tip -> toggleTip()
            R.id.iv_tip2 -> toggleTip()
            R.id.iv_rocket -> {
                binding.clRocket.visibility = View.GONE
                binding.clTipText.visibility = View.VISIBLE
                player.getExoPlayer().play()
                resetTipIcons()
            }
            R.id.tv_operate -> {
                binding.tvOperate.visibility = View.INVISIBLE
                binding.clTipText.visibility = View.VISIBLE
                player.getExoPlayer().play()
            }
            else -> {}
        }
    }

    private fun toggleTip() {
        // The two checks are independent, so ivTip2 with its message and ivTip each flip on their
        // own; starting with one shown and the other hidden, they swap.
        if (binding.ivTip2.visibility == View.INVISIBLE) {
            binding.ivTip2.visibility = View.VISIBLE
            binding.ivTip2Msg.visibility = View.VISIBLE
        } else {
            binding.ivTip2.visibility = View.INVISIBLE
            binding.ivTip2Msg.visibility = View.INVISIBLE
        }
        if (binding.ivTip.visibility == View.INVISIBLE) {
            binding.ivTip.visibility = View.VISIBLE
        } else {
            binding.ivTip.visibility = View.INVISIBLE
        }
    }

    private fun createVrPlayer(): MDVRLibrary {
        // Pinch zoom is bounded to 0.8–2.0 with a default of 0.8, and barrel distortion is off by
        // default at scale 0.95. Unsupported modes are reported through showNotSupported.
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(2)
            .asVideo { surface -> player.setSurface(surface) }
            .ifNotSupport { type -> showNotSupported(type) }
            .pinchConfig(
                MDPinchConfig()
                    .setMin(0.8f)
                    .setMax(2.0f)
                    .setDefaultValue(0.8f)
            )
            .pinchEnabled(true)
            .directorFactory(VrViewportConfig())
            .listenGesture(VrGestureListener())
            .barrelDistortionConfig(
                BarrelDistortionConfig()
                    .setDefaultEnabled(false)
                    .setScale(0.95f)
            )
            .build(binding.glView)
    }

    private fun showNotSupported(type: Int) {
        // Only type 2 gets a name in the message; any other type shows its number.
        val message = if (type == 2) "onNotSupport:MOTION" else "onNotSupport:$type"
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the VR view along with the player even when no video has started.
        vrPlayer!!.onPause(this)
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePending) {
            vrPlayer!!.onResume(this)
            player.play()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the VR view recompute its view for the new orientation.
        vrPlayer!!.onOrientationChanged(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        vrPlayer!!.onDestroy()
        player.release()
        getVibrator(this)?.cancel()
        // The volume is restored only while a fade timer exists, so this must run before the timer
        // is nulled below.
        countdownTimer?.let { VolumeUtils.setVolume(3, rocketCount, 0) }
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private class VrViewportConfig : MD360DirectorFactory() {
        /**
         * Every director, whatever its position, starts with the same pitch and roll.
         */
        override fun createDirector(position: Int): MD360Director {
            return MD360Director.builder()
                .setPitch(-95f)
                .setRoll(10f)
                .build()
        }
    }

    // Lowers the music volume by about a tenth (at least one step) every second for five seconds.
    private class VolumeFadeTimer : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
            val reduction = volume * 0.1
            // Example: volume 10 gives 1.0, so it drops to 9; volume 25 gives 2.5, truncated to 2,
            // so it drops to 23.
            if (reduction <= 1) {
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume - 1, 0)
            } else {
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume - reduction.toInt(), 0)
            }
        }

        /**
         * Nothing happens at the end; the lowered volume stays until another path writes
         * rocketCount back.
         */
        override fun onFinish() {}
    }

    companion object {
        /**
         * Callers that omit id get the default; passing null leaves the extra null, so
         * requestVideoDetail loads nothing.
         */
        fun start(context: Context, id: String? = "1663425688620761089") {
            context.startActivity(Intent(context, RocketVRPlayActivity::class.java).putExtra("id", id))
        }
    }
}
