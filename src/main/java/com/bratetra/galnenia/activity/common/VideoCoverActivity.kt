/*
 * Opens the video at "path" once in initView and keeps that retriever for every frame grab until
 * onDestroy releases it. The frame strip and the ruler share one TimeLineValue, whose duration is
 * set from the video's metadata. Each time a scroll stops, showCover records the time in coverTime
 * and shows the frame there. Next writes that frame to the cache as a JPEG and hands it to UCrop.
 * Only a successful crop result is passed back, with its data, and closes the screen.
 */
package com.bratetra.galnenia.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityVideoCoverBinding
import com.bratetra.video.time.line.timeline.widget.TimeLineValue
import com.bratetra.video.time.line.timeline.widget.ZoomFrameLayout
import com.yalantis.ucrop.UCrop
import model.VideoClip
import java.io.File
import java.io.FileOutputStream

/**
 * Picks a video's cover: the frame list scrolls under a cursor at its centre, the frame there is
 * shown large, and Next crops it. The crop result goes back unchanged to the caller, which
 * started this screen with UCrop.REQUEST_CROP.
 */
class VideoCoverActivity : BaseVMActivity() {
    private val binding by inflateBinding<ActivityVideoCoverBinding>(R.layout.activity_video_cover)
    private val retriever = MediaMetadataRetriever()
    private val timeLineValue = TimeLineValue()
    /**
     * Video time in milliseconds of the frame shown last; it is 0 until the first scroll stops,
     * and cropCover grabs the frame at this time.
     */
    private var coverTime = 0L

    companion object {
        fun start(activity: Activity, path: String) {
            activity.startActivityForResult(
                    Intent(activity, VideoCoverActivity::class.java).putExtra("path", path),
                    UCrop.REQUEST_CROP
            )
        }
    }

    override fun initView() {
        val path = intent.getStringExtra("path") ?: return finish()
        retriever.setDataSource(path)
        // Duration metadata is a millisecond string; if it is missing or not a number, the
        // duration falls back to 0.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        timeLineValue.setDuration(duration)
        timeLineValue.recalculate(false)
        // Half the screen width as side padding lets the first and the last frame scroll to the
        // centre cursor; on a 1080 px screen that is 540 px on each side.
        val half = resources.displayMetrics.widthPixels / 2
        binding.rvFrame.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setPadding(half, 0, half, 0)
            clipToPadding = false
            setTimeLineValue(this@VideoCoverActivity.timeLineValue)
            videoData = listOf(VideoClip(path, 0L, duration))
            rebuildFrames()
        }
        // Only the left side is padded, so the ruler's zero starts at the centre cursor as the
        // strip's first frame does.
        binding.rulerView.setPadding(half, 0, 0, 0)
        binding.rulerView.setTimeLineValue(timeLineValue)
        showCover(0L)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btNext.setOnClickListener { cropCover() }
        binding.zoomFrameLayout.timeChangeListener = object : ZoomFrameLayout.TimeChangeListener {
            override fun onDragStarted() {}

            override fun onScrollStopped(time: Long) {
                binding.rulerView.onStart()
                showCover(time)
            }
        }
    }

    override fun startObserve() {}

    /**
     * getFrameAtTime takes microseconds, so 2500 ms becomes 2,500,000; CLOSEST_SYNC returns the
     * nearest sync frame, which can lie a little off that time, and the result may be null.
     */
    private fun frameAt(time: Long): Bitmap? =
            retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

    private fun showCover(time: Long) {
        coverTime = time
        // With no frame, the old image stays shown while coverTime already holds the new time.
        frameAt(time)?.let { binding.ivCover.setImageBitmap(it) }
    }

    private fun cropCover() {
        val frame = frameAt(coverTime) ?: return
        // The source name is fixed and is overwritten on each crop; the target name carries the
        // current time, so each crop gets its own file.
        val source = File(cacheDir, "cover_frame.jpg")
        FileOutputStream(source).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val target = File(cacheDir, "cover_" + System.currentTimeMillis() + ".jpg")
        startActivityForResult(
                UCrop.of(Uri.fromFile(source), Uri.fromFile(target)).getIntent(this),
                UCrop.REQUEST_CROP
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed crop leaves the user on this screen to choose again.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        retriever.release()
    }
}
