package player

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.bratetra.galnenia.vr.CustomPlayerControlView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * The ExoPlayer behind the VR video screens: init makes the player (and hands it to the control
 * bar, when there is one), the VR view's surface is set once it exists, and a video is played by
 * setVideoUri, prepare and play.
 */
class PlayerHelper {

    private var exoPlayer: SimpleExoPlayer? = null
    private var context: Context? = null

    fun init(context: Context, controlView: CustomPlayerControlView?, listener: Player.Listener) {
        this.context = context
        val player = SimpleExoPlayer.Builder(context).build()
        player.addListener(listener)
        controlView?.setPlayer(player)
        exoPlayer = player
    }

    fun getExoPlayer(): SimpleExoPlayer = exoPlayer!!

    fun setSurface(surface: Surface) {
        exoPlayer?.setVideoSurface(surface)
    }

    fun setVideoUri(context: Context, uri: Uri) {
        val factory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
        exoPlayer?.setMediaSource(ProgressiveMediaSource.Factory(factory).createMediaSource(uri))
    }

    fun prepare() {
        exoPlayer?.prepare()
    }

    fun play() {
        exoPlayer?.play()
    }

    fun pause() {
        exoPlayer?.pause()
    }

    fun release() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
