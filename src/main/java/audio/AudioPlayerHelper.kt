package audio

import android.content.Context
import android.media.MediaPlayer

/** Plays one voice message at a time: a new play stops the one before; onComplete runs when it ends. */
object AudioPlayerHelper {
    private var player: MediaPlayer? = null

    fun play(context: Context, url: String, onComplete: () -> Unit) {
        stop()
        player = MediaPlayer().apply {
            setOnCompletionListener { onComplete() }
            setOnPreparedListener { it.start() }
            setOnErrorListener { _, _, _ -> onComplete(); true }
            try {
                setDataSource(context, android.net.Uri.parse(url))
                prepareAsync()
            } catch (e: Exception) {
                onComplete()
            }
        }
    }

    fun stop() {
        player?.let {
            if (it.isPlaying) it.stop()
        }
        reset()
    }

    fun reset() {
        player?.release()
        player = null
    }
}
