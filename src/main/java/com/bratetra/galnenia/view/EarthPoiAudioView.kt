/*
 * A ConstraintLayout widget that plays the audio clips of a single PoiBean through one MediaPlayer
 * and shows them in a horizontal RecyclerView. The host calls showAudio first, which stores the
 * POI and its point and creates the player, and then calls playFirst or setAudio to load a clip.
 * Playback starts in the player's prepared listener, which also starts a one-second Timer that
 * updates the progress bar and the time text. The player and timer are shared state: the close and
 * back buttons, releasePlayer and the completion listener release both and set them to null.
 * Playback changes are reported through PoiAudioListener as "playing", "pause" or "end".
 */
package com.bratetra.galnenia.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.poi.PoiAudioAdapter
import com.bratetra.galnenia.bean.poi.PoiAudioBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ViewEarthPoiAudioBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmOverloads

class EarthPoiAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewEarthPoiAudioBinding
    private val TAG = "EarthPoiAudioView"
    /**
     * Lazy, so the adapter is created the first time initRecyclerView attaches it during init.
     */
    private val adapter: PoiAudioAdapter by lazy { PoiAudioAdapter() }
    private var mediaPlayer: MediaPlayer? = null
    private var poiBean: PoiBean? = null

    private var timer: Timer? = null
    /**
     * Position in milliseconds, written from the Timer thread and kept when a tick skips its read.
     */
    private var currentPosition: Int = 0
    /**
     * Total length as "mm:ss", set by setAudio and shown after the slash in tvSE.
     */
    private var durationText = ""
    private var point: Point? = null
    /**
     * Index into poiBean.ves, or -1 until playFirst or an item click sets it; the play button uses
     * it to reload the clip after completion.
     */
    private var selectedIndex = -1


    init {
        initView()
    }


    /**
     * Starts true and decides whether the play button pauses or resumes; the prepared listener,
     * pause() and the completion listener also set it.
     */
    var playing: Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding =
            ViewEarthPoiAudioBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_earth_poi_audio, this, true)
            )
        initRecyclerView()

        // Does the same as releasePlayer, then reports "end" and onClosed.
        binding.ivCloseAudio.setOnClickListener {
            mediaPlayer?.release()
            mediaPlayer = null
            timer?.cancel()
            timer = null
            listener?.playStatus("end", point)
            listener?.onClosed()
        }
        // After completion the player is null, so this takes the reload branch and leaves
        // `playing` alone, since the prepared listener sets it to true.
        binding.civPlay.setOnClickListener {
            if (playing) {
                mediaPlayer?.pause()
                binding.civPlay.setImageResource(R.drawable.ic_poi_audio_play)
                binding.civPlay.setBackgroundResource(R.drawable.bg_ff016bff_corner_20)
                binding.cdpAudio.visibility = GONE
                binding.ivCommentator.visibility = GONE
                listener?.playStatus("pause", point)
            } else if (mediaPlayer == null) {
                // 播放结束后重新加载当前音频，准备好后由监听器开始播放并更新界面
                poiBean?.ves?.getOrNull(selectedIndex)?.let { setAudio(it) }
                return@setOnClickListener
            } else {
                mediaPlayer?.start()
                binding.civPlay.setImageResource(R.drawable.ic_poi_audio_stop)
                binding.civPlay.setBackgroundResource(R.drawable.bg_transparent_corner_20)
                binding.cdpAudio.visibility = VISIBLE
                binding.ivCommentator.visibility = VISIBLE
                listener?.playStatus("playing", point)
            }
            playing = !playing
        }
        binding.ivBackAudio.setOnClickListener {
            mediaPlayer?.release()
            mediaPlayer = null
            timer?.cancel()
            timer = null
            listener?.playStatus("end", point)
            listener?.onClosed()
        }

    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Unlike the button's pause branch, this sets `playing` to false instead of toggling it
        // and leaves ivCommentator visible.
        mediaPlayer?.pause()
        playing = false
        binding.civPlay.setImageResource(R.drawable.ic_poi_audio_play)
        binding.civPlay.setBackgroundResource(R.drawable.bg_ff016bff_corner_20)
        binding.cdpAudio.visibility = GONE
        listener?.playStatus("pause", point)
    }

    /**
     * 播放第一个
     */
    fun playFirst() {
        // The first item's selected mark was already set by showAudio.
        selectedIndex = 0
        poiBean?.ves?.get(0)?.let { setAudio(it) }
    }

    /**
     * 释放播放器并停止计时
     */
    fun releasePlayer() {
        // Sets both fields to null because a cancelled Timer can't schedule again, so
        // startProgressTimer must build a new one, and setAudio must build a new player.
        mediaPlayer?.release()
        mediaPlayer = null
        timer?.cancel()
        timer = null
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Clicking the item already selected does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectedIndex != position) {
                selectedIndex = position
                // reset returns the player to the idle state, where setDataSource is allowed
                // again. The new clip is not loaded here.
                mediaPlayer?.reset()
                val data = (adapter.data[position] as PoiAudioBean)
                adapter.data.forEach {
                    val audioBean = it as PoiAudioBean
                    audioBean.isSelected = false
                }
                data.isSelected = true;
                adapter.notifyDataSetChanged()
                binding.tvTitle.text = "${poiBean?.title}-${data.name}"
                point?.let {
                    val strings = data.coordinate.split(",")
                    // The coordinate must be "x,y". If it doesn't split into exactly two parts, or
                    // it equals the current point, the point is kept and no selection event is
                    // sent. Because of short-circuit evaluation, the indexing runs only when there
                    // are two parts.
                    if (strings.size != 2 || (it.x == strings[0].toDouble() && it.y == strings[1].toDouble())) {
                        binding.tvSE.text = "00:00/00:00"
                        Log.e(TAG, "同一个地点")
                    } else {
                        val newPoint = Point(strings[0].toDouble(), strings[1].toDouble(), SpatialReferences.getWgs84())
                        point = newPoint
                        // The listener gets the newly selected location, which `point` now holds.
                        listener?.onItemSelected(newPoint, data)
                    }
                } ?: run {
                    binding.tvSE.text = "00:00/00:00"
                }
            }

        }
    }

    /**
     * 设置播放的音频
     */
    @SuppressLint("SetTextI18n")
    fun setAudio(audioData: PoiAudioBean) {
        // Creates a player only if none exists, for example after completion or release.
        if (mediaPlayer == null) {
            setupMediaPlayer()
        }
        val data = audioData.audio
        if (!TextUtils.isEmpty(data.audioUrl)) {
            // The clip's length `d` is in whole seconds, the same unit as the progress bar. For d
            // = 125, the text becomes "00:00/02:05" and the max becomes 125.
            durationText = formatTime(data.d.toInt())
            binding.tvSE.text = "00:00/${durationText}"
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setDataSource(data.audioUrl)
            // prepareAsync() returns at once. The prepared listener set in
            // setupMediaPlayer then starts playback and the timer.
            mediaPlayer?.prepareAsync()
            binding.cdpAudio.max = data.d.toInt()
            binding.cdpAudio.progress = 0
        } else {
            binding.tvSE.text = "00:00/00:00"
        }

    }

    /***
     * 初始化播放器并设置监听
     */
    @SuppressLint("SetTextI18n")
    fun setupMediaPlayer() {
        // Every player gets both listeners here, so each clip follows the same start, progress and
        // end path.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnPreparedListener {
            // 在准备好后开始播放
            it?.start()

            loadCommentatorGif()//显示解说员动图
            startProgressTimer()//启动
            playing = true
            binding.civPlay.setImageResource(R.drawable.ic_poi_audio_stop)
            binding.civPlay.setBackgroundResource(R.drawable.bg_transparent_corner_20)
            binding.cdpAudio.visibility = VISIBLE
            listener?.playStatus("playing", point)
        }
        // The player is released and set to null here. A later setAudio then builds a new
        // MediaPlayer with these prepared and completion listeners through setupMediaPlayer.
        mediaPlayer?.setOnCompletionListener {
            it.release()
            mediaPlayer = null
            timer?.cancel()
            timer = null
            playing = false
            // Fills the bar and shows the full length, because the last timer tick may fall short
            // of the end.
            binding.cdpAudio.progress= binding.cdpAudio.max
            binding.civPlay.setImageResource(R.drawable.ic_poi_audio_play)
            binding.civPlay.setBackgroundResource(R.drawable.bg_ff016bff_corner_20)
            binding.cdpAudio.visibility = GONE
            binding.ivCommentator.visibility = GONE
            binding.tvSE.text = "$durationText/$durationText"
            listener?.playStatus("end", point)
        }
    }


    /**
     * One second, matching the millisecond-to-second division in updateProgress.
     */
    private val PROGRESS_UPDATE_INTERVAL: Long = 1000

    private fun startProgressTimer() {
        if (timer == null) {
            // Reused only while not cancelled; every cancel site sets it to null.
            timer = Timer()
        }
        // Runs on the Timer's own thread with no initial delay, so the first update comes right
        // after playback starts.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mediaPlayer?.let {
                    // The player may be released on the main thread while this tick runs.
                    currentPosition = try {
                        it.currentPosition
                    } catch (e: IllegalStateException) {
                        return
                    }
                }
                println("Current position: $currentPosition")
                updateProgress()
            }
        }, 0, PROGRESS_UPDATE_INTERVAL)
    }

    private fun updateProgress() {
        // For currentPosition 61500, 61500 / 1000 + 1 = 62, so the bar shows 62 and the text shows
        // "01:02". The +1 rounds up the second in progress.
        binding.cdpAudio.progress = currentPosition / 1000 + 1
        val text = formatTime(currentPosition / 1000 + 1)
        // The tick runs off the main thread, so the text update is posted to the UI thread.
        ThreadUtils.runOnUiThread {
            binding.tvSE.text = "$text/$durationText"
        }

    }

    private fun loadCommentatorGif() {
        // Loads the bundled GIF from assets into ivCommentator at 100×260 dp converted to pixels.
        Glide.with(context)
            .asGif()
            .load("file:///android_asset/audio_commentator.gif")
            .override(SizeUtils.dp2px(100.0f), SizeUtils.dp2px(260.0f))
            .into(binding.ivCommentator)

    }

    fun showAudio(data: PoiBean, point: Point,showBack:Boolean=false) {
        this.point = point
        this.poiBean = data
        // Marks the first clip selected before setList, so the adapter draws it highlighted.
        data.ves?.get(0)?.isSelected=true
        adapter.setList(data.ves)
        binding.tvTitle.text = "${data.title}-${data.ves?.get(0)?.name}"
        // The button shows the stop icon because `playing` starts true.
        binding.civPlay.setImageResource(R.drawable.ic_poi_audio_stop)
        binding.ivCommentator.visibility = View.VISIBLE
        if(showBack){
            binding.ivBackAudio.visibility=View.VISIBLE
        }
        // Gives a later playFirst or setAudio a player that already has both listeners.
        setupMediaPlayer()
    }

    private fun formatTime(seconds: Int): String {
        // For 125 seconds this gives 2 minutes and 5 seconds, so "02:05". Zero gives "00:00".
        // There is no hour field, so 6000 seconds gives "100:00".
        val minutes = seconds / 60
        val remainingSeconds = seconds - minutes * 60
        val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsString = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"
        return "$minutesString:$secondsString"

    }

    private var listener: PoiAudioListener? = null

    /**
     * playStatus gets "playing", "pause" or "end" with the point current at that moment.
     * onItemSelected fires only when a clicked clip has a different, well-formed coordinate.
     */
    interface PoiAudioListener {
        fun onClosed()
        fun onItemSelected(point: Point, audioBean: PoiAudioBean)
        fun playStatus(status: String, point: Point? = null)
    }

    fun setPoiAudioListener(listener: PoiAudioListener) {
        this.listener = listener
    }
}
