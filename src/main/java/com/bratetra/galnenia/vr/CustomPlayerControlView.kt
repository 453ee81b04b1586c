/*
 * Drives an ExoPlayer from a horizontal row that holds a play/pause label and a seek bar scaled 0
 * to 1000. While a player is set, a main-thread tick every 500 ms moves the bar to the playback
 * position. Letting go of a drag seeks the player to the bar's share of the duration. Drag start,
 * user moves and drag end go to the listener set by setTimerBarMoveListener, and the end is
 * reported only after the seek.
 */
package com.bratetra.galnenia.vr

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Control bar under a VR video: play/pause and a time bar that seeks. Dragging the time bar is
 * reported to the TimerBarMoveListener (the screens hide their side buttons meanwhile).
 */
class CustomPlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface TimerBarMoveListener {
        fun onTimerBarMoveStart()
        fun onTimerBarMoveEnd()
        fun onTimerBarMoving()
    }

    private var player: SimpleExoPlayer? = null
    private var timerBarMoveListener: TimerBarMoveListener? = null
    private val playPause = TextView(context)
    private val timeBar = SeekBar(context)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 500 ms until setPlayer or onDetachedFromWindow removes it.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            player?.let {
                // Position as per-mille of the duration, computed in Long before the cast: 30 000
                // ms into 120 000 ms gives 250. A duration of zero or less is skipped.
                if (it.duration > 0) timeBar.progress = (it.currentPosition * 1000 / it.duration).toInt()
            }
            handler.postDelayed(this, 500)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#99000000"))
        playPause.setTextColor(Color.WHITE)
        playPause.setPadding(24, 16, 24, 16)
        playPause.text = PAUSE
        playPause.setOnClickListener {
            val p = player ?: return@setOnClickListener
            // After the toggle, the label shows PAUSE while playing and PLAY while paused.
            p.playWhenReady = !p.playWhenReady
            playPause.text = if (p.playWhenReady) PAUSE else PLAY
        }
        timeBar.max = 1000
        timeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags reach the listener, because the tick's own progress updates arrive
                // with fromUser false.
                if (fromUser) timerBarMoveListener?.onTimerBarMoving()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                timerBarMoveListener?.onTimerBarMoveStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Maps back from per-mille: 250 with a duration of 120 000 ms seeks to 30 000.
                player?.let { it.seekTo(it.duration * seekBar.progress / 1000) }
                timerBarMoveListener?.onTimerBarMoveEnd()
            }
        })
        addView(playPause, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(timeBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setPlayer(player: SimpleExoPlayer?) {
        this.player = player
        // Removing the old tick first keeps a single tick running when setPlayer is called again.
        handler.removeCallbacks(progressTick)
        if (player != null) handler.post(progressTick)
    }

    fun setTimerBarMoveListener(listener: TimerBarMoveListener) {
        timerBarMoveListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(progressTick)
    }

    private companion object {
        const val PLAY = "▶"
        const val PAUSE = "❚❚"
    }
}
