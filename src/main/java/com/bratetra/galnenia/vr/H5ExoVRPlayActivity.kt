/*
 * Plays the video named by the "url" extra as an interactive 360 view, with MDVRLibrary drawing
 * into binding.glView and PlayerHelper doing the playback. initView builds the renderer first. It
 * then wires the helper to the control view with a state listener and finally loads and starts the
 * URI. The renderer's surface callback hands its Surface to the helper, which joins the two. Each
 * lifecycle callback forwards pause, resume, destroy and orientation changes to both objects, and
 * callers open the screen through the companion start.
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
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.pop.VrGuidePop
import app.common.UserSession
import app.util.ToastHelper
import app.log.DebugLog
import player.PlayerHelper
import com.asha.vrlib.MD360Director
import com.asha.vrlib.MD360DirectorFactory
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.model.BarrelDistortionConfig
import com.asha.vrlib.model.MDPinchConfig
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup

class H5ExoVRPlayActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Lazy, so the layout is set when initView first touches binding. lifecycleOwner lets bound
     * views observe this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<com.bratetra.galnenia.databinding.ActivityH5VrPlayBinding>(
            this,
            R.layout.activity_h5_vr_play
        ).apply { lifecycleOwner = this@H5ExoVRPlayActivity }
    }

    private val vrController = PlayerHelper()
    private var player: MDVRLibrary? = null
    private var videoUri: Uri? = null
    /**
     * Set only after a URI has been prepared and played. onResume checks it, so resuming with no
     * source restarts nothing.
     */
    private var sourceLoaded = false

    private var guidePop: VrGuidePop? = null
    private var guideTimer: CountDownTimer? = null

    override fun initView() {
        ImmersionBar.with(this, false)
            .apply {
                titleBar(binding.clBack)
                init()
            }
            .init()


        // A missing extra leaves videoUri null. The renderer is still built, but the block below
        // that starts playback is skipped.
        videoUri = intent?.getStringExtra("url")?.let(Uri::parse)

        // Back pressed while a popup is open closes the whole activity, not just the popup.
        setPopupCallback(object : SimpleCallback() {
            override fun onBackPressed(basePopupView: BasePopupView?): Boolean {
                finish()
                return true
            }
        })
        // Built before the helper is initialised. Its asVideo callback later passes the GL surface
        // to vrController.
        player = buildVrPlayer()
        player?.setPinchScale(0.2f)

        // READY hides loading and may show the guide. BUFFERING shows loading, and an error hides
        // loading and shows a toast.
        vrController.init(activity, binding.playerControlView, object : Player.Listener {
            override fun onPlayerError(error: ExoPlaybackException) {
                dismissLoading()
                ToastHelper.show("视频暂时不支持播放")
                super.onPlayerError(error)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        DebugLog.e("exoPlayer-->播放中")
                        dismissLoading()
                        showVrGuide()
                    }

                    Player.STATE_BUFFERING -> {
                        DebugLog.e("exoPlayer-->加载中")
                        showLoading()
                    }

                    Player.STATE_ENDED -> {
                        DebugLog.e("exoPlayer-->播放完成")
                    }
                }
            }
        })
        // Prepare comes before play. sourceLoaded becomes true only on this path.
        videoUri?.let {
            vrController.setVideoUri(this, it)
            vrController.prepare()
            vrController.play()
            sourceLoaded = true
        }
        bindClickListeners()
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    private fun bindClickListeners() {
        binding.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view returns early instead of matching any id.
        when (v?.id ?: return) {
            R.id.ll_back -> finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        player!!.onOrientationChanged(this)
    }

    /**
     * Cancelling the timer stops its onFinish from reaching the popup after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        player!!.onDestroy()
        vrController.release()
        guideTimer?.cancel()
        guideTimer = null
    }

    override fun onPause() {
        super.onPause()
        player!!.onPause(this)
        vrController.pause()
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading left from before the pause. A new BUFFERING state shows it again.
        dismissLoading()
        if (sourceLoaded) {
            player!!.onResume(this)
            vrController.play()
        }
    }

    /**
     * The pinch range is 0.1 to 4 with a default of 0.1, yet initView then sets the scale to 0.2.
     * Barrel distortion starts off, with a scale of 0.95.
     */
    private fun buildVrPlayer(): MDVRLibrary {
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(2)
            .asVideo { surface ->
                onSurfaceAvailable(surface)
            }
            .ifNotSupport { i -> showNotSupported(i) }
            .pinchConfig(MDPinchConfig().setMin(0.1f).setMax(4f).setDefaultValue(0.1f))

            .pinchEnabled(true)
            .directorFactory(ScreenModeFactory())
            .barrelDistortionConfig(BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
            .build(binding.glView)
    }

    /**
     * Each director gets the same pitch of -128, whatever index it is asked for.
     */
    private class ScreenModeFactory : MD360DirectorFactory() {
        override fun createDirector(i: Int): MD360Director {
            return MD360Director.builder().setPitch(-128f).build()
        }
    }


    private fun onSurfaceAvailable(surface: android.view.Surface) {
        vrController.setSurface(surface)
    }

    /**
     * Code 2 is labelled MOTION, and any other code is shown as its number.
     */
    private fun showNotSupported(i: Int) {
        val str = if (i == 2) {
            "onNotSupport:MOTION"
        } else {
            "onNotSupport:$i"
        }
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * READY can arrive more than once, for example after buffering. The session flag is checked on
     * every call and marked before the popup shows.
     */
    private fun showVrGuide() {
        if (!UserSession.isVrGuideNeeded) {
            return
        }

        guidePop = XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .asCustom(VrGuidePop(this)) as VrGuidePop

        // Runs 3000 ms with ticks ignored. After 3 s it dismisses the guide only if still shown,
        // since a touch outside may already have closed it.
        guideTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                if (guidePop?.isShow() == true) {
                    guidePop?.dismiss()
                }
            }
        }.also { it.start() }
        UserSession.markVrGuideShown()
        guidePop?.show()
    }

    companion object {
        /**
         * The "url" key must match the extra read in initView.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5ExoVRPlayActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
