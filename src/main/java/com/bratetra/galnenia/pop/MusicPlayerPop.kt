/*
 * Plays a list of audio tracks from their URLs in an attached popup, with play/pause, next,
 * shuffle, seeking and a track-list popup. One MediaPlayer is reused: playTrack sets the index and
 * clears prepared, loadTrack resets the player and starts async preparation, and the prepared
 * callback starts playback (unless a pause came in meanwhile), shows the name and starts the
 * once-a-second progress timer. The prepared flag is shared by the click, seek, completion and
 * timer paths, which skip their work until it is set. The chosen index is mirrored into the list
 * popup.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.SeekBar
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.AttachPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.databinding.PopMusicPlayerBinding
import app.log.DebugLog
import app.util.ToastHelper
import com.lxj.xpopup.XPopup
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class MusicPlayerPop(
    context: Context,
    var list: List<MusicListBean>,
    var index: Int,
    var listener: OnPlayStateListener
) : AttachPopupView(context) {


    lateinit var binding: PopMusicPlayerBinding
    var mediaPlayer: MediaPlayer? = null
    private var playing: Boolean = false
    private var progressTimer: Timer? = null
    private var currentPosition: Int = 0
    private var shuffle: Boolean = false
    private var prepared = false
    // Set by a pause asked for while the track is still preparing, so it does not start once
    // prepared.
    private var pausedWhilePreparing = false
    private var repositoryPop: MusicRepositoryPop? = null

    /**
     * Index into list of the track being loaded or played; it starts at the constructor's index
     * and afterwards changes only in playTrack.
     */
    private var playingIndex = index

    /**
     * Seeded with the current time and used only to pick the next track when shuffle is on.
     */
    private var random = Random(System.currentTimeMillis())

    // 装换时间
    private fun formatDuration(it: Int): String {
        // Takes whole seconds and pads minutes and seconds to two digits, e.g. 75 gives 01:15;
        // minutes are not wrapped into hours, so 3725 gives 62:05.
        val minuteStr = if (it / 60 < 10) "0" else ""
        val secondStr = if (it % 60 < 10) "0" else ""
        return minuteStr + "${it / 60}:" + secondStr + "${it % 60}"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_music_player
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopMusicPlayerBinding.bind(popupImplView)
        initPlayback()
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivPlay.setOnClickListener {
            // Clicks before the first track is prepared, or while a new track is loading, only
            // show a toast.
            if (mediaPlayer == null || !prepared) {
                ToastHelper.show("播放器未就绪")
                return@setOnClickListener
            }
            if (mediaPlayer!!.isPlaying) {
                binding.ivPlay.setImageResource(R.drawable.ic_music_play)
                // 暂停
                mediaPlayer?.pause()
                playing = false
            } else {
                binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
                // 播放
                mediaPlayer?.start()
                playing = true
            }
            // Only this button reports play state to the listener; pausePlayback, resumePlayback
            // and track changes do not call it.
            listener.onPlayingChanged(playing)
        }
        binding.ivOrder.setOnClickListener {
            if (shuffle) {
                binding.ivOrder.setImageResource(R.drawable.ic_music_order)
            } else {
                binding.ivOrder.setImageResource(R.drawable.ic_music_random)
            }
            shuffle = !shuffle
        }
        binding.ivNext.setOnClickListener {
            // 点击下一首
            if (shuffle) {
                // 随机
                val ra = random.nextInt(0, list.size)
                playTrack(ra)
            } else {
                // 默认
                if (playingIndex + 1 == list.size) {
                    playTrack(0)
                } else {
                    playTrack(playingIndex + 1)
                }
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is in seconds, so it is multiplied by 1000 for seekTo's milliseconds;
                // timer updates arrive with fromUser false and do not seek.
                if (fromUser && prepared) {
                    mediaPlayer?.seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        binding.ivMenu.setOnClickListener {
            showRepositoryPop()
        }
    }

    public override fun onDestroy() {
        // Cancelling the timer first stops further ticks from querying the player that is released
        // next.
        progressTimer?.cancel()
        progressTimer?.purge()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }


    private fun setupPlayer() {
        this.mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mediaPlayer: MediaPlayer?) {
                    // A pause requested during preparation is consumed here: the flag is cleared
                    // and the track stays stopped.
                    if (pausedWhilePreparing) {
                        pausedWhilePreparing = false
                    } else {
                        mediaPlayer?.start()
                        binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
                        playing = true
                    }
                    binding.tvName.text = list[playingIndex].name
                    startProgressUpdates()
                    // Set last, once the track is ready; the completion handler and progress
                    // ticks skip their work until then.
                    prepared = true
                }
            })
            setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    DebugLog.e("onCompletion")
                    // Ignored while a track is loading, since prepared is false from playTrack
                    // until onPrepared.
                    if (!prepared) return

                    if (shuffle) {
                        // 随机
                        val ra = random.nextInt(0, list.size)
                        playTrack(ra)
                    } else {
                        // 默认
                        if (playingIndex + 1 == list.size) {
                            playTrack(0)
                        } else {
                            playTrack(playingIndex + 1)
                        }
                    }
                    // Runs after playTrack has only started async preparation, so the button shows
                    // play until onPrepared switches it to pause.
                    playing = false
                    binding.ivPlay.setImageResource(R.drawable.ic_music_play)
                }
            })
        }
    }


    private fun initPlayback() {
        // Listeners are attached before the first track loads so its prepared callback is
        // received.
        setupPlayer()

        playTrack(index)
    }

    private fun startProgressUpdates() {
        // The timer is created once and reused for every track.
        if (progressTimer == null) {
            progressTimer = Timer()
        }

        // 每隔一秒钟刷新一次进度
        progressTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (!prepared) return

                mediaPlayer?.let { currentPosition = it.currentPosition }
                // Shown position is one second ahead of the whole seconds played: at 0 ms it reads
                // 00:01, at 59,500 ms 01:00.
                binding.seekbar.progress = (currentPosition / 1000 + 1)
                ThreadUtils.runOnUiThread {
                    binding.tvTime.text =
                        formatDuration(currentPosition / 1000 + 1)
                }

            }
        }, 0, 1000)
    }

    fun pausePlayback() {
        binding.ivPlay.setImageResource(R.drawable.ic_music_play)
        // Does not change playing or notify the listener.
        if (prepared) mediaPlayer?.pause() else pausedWhilePreparing = true
    }

    fun playTrack(position: Int) {
        playingIndex = position
        repositoryPop?.setPlaying(playingIndex)
        // Clearing prepared blocks play clicks, seeking, completion and timer ticks until the new
        // track's onPrepared runs.
        prepared = false
        loadTrack()
    }

    private fun showRepositoryPop() {
        // The list popup is built on the first menu click with the index then playing; later
        // changes reach it through setPlaying in playTrack.
        if (repositoryPop == null) {
            repositoryPop = XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(
                    MusicRepositoryPop(context, list, playingIndex, object : MusicRepositoryPop.OnItemSelectListener {
                        override fun onItemSelected(index: Int, item: MusicListBean) {
                            playTrack(index)
                        }
                    })
                ) as MusicRepositoryPop
        }
        repositoryPop?.show()
    }


    private fun loadTrack() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        binding.tvTime.text = formatDuration(0)
        // Reset returns the player to idle so a new data source can be set.
        mediaPlayer?.reset()
        // A track without a URL stops here, with the time already reset to 00:00 and the previous
        // track stopped.
        val url = list[playingIndex].url ?: run {
            playing = false
            binding.ivPlay.setImageResource(R.drawable.ic_music_play)
            return
        }
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            // A failed setDataSource or prepare is only logged; prepared stays false, so the track
            // does not play and controls stay blocked until another track is chosen.
            DebugLog.e("loadTrack failed: ${e.message}")
        }
        // The max comes from the bean's duration and is compared with progress counted in seconds;
        // a missing duration gives max 0.
        binding.seekbar.max = list[playingIndex].duration ?: 0
        binding.seekbar.progress = 0
    }

    fun resumePlayback() {
        // 恢复播放
        binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
        // Clears any pending pause, so if the track is still preparing, onPrepared starts it.
        pausedWhilePreparing = false
        if (prepared) mediaPlayer?.start()
    }

    interface OnPlayStateListener {
        fun onPlayingChanged(play: Boolean)
    }
}
