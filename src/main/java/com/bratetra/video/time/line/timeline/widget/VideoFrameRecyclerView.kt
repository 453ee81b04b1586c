/*
 * Shows the clips in videoData as a horizontal strip of fixed-width thumbnail frames, and uses the
 * left padding as the playback cursor. rebuildFrames splits each clip into TimelineFrames using
 * timeLineValue's scale, hands them to VideoFrameAdapter, then calls onStart, which scrolls the
 * strip so that timeLineValue.getOffset() sits under the cursor. During a user scroll,
 * getCurrentCursorTime turns the cursor position back into a time, and the result goes to the
 * parent ZoomFrameLayout. Both rebuildFrames and onStart do nothing until timeLineValue is set.
 * Touches with more than one pointer are sent to a scale detector built from the parent's
 * listener.
 */
package com.bratetra.video.time.line.timeline.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.bratetra.video.time.line.timeline.adapter.VideoFrameAdapter
import com.bratetra.video.time.line.timeline.listener.OnFrameClickListener
import model.VideoClip
import model.TimelineFrame

class VideoFrameRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), TimeLineValue.TimeLineHost {
    /**
     * Source clips in timeline order. Cursor math matches frames to these entries by identity
     * (===), so frames must hold the same clip instances.
     */
    var videoData: List<VideoClip>? = null
    var frameClickListener: OnFrameClickListener? = null
    /**
     * Set when onStart is called during a scroll. The idle callback replays onStart, but only when
     * the parent is a ZoomFrameLayout with a timeChangeListener.
     */
    private var scrollPending = false
    private var timeLineValue: TimeLineValue?=null
    override fun getTimeLineValue(): TimeLineValue? = timeLineValue
    override fun setTimeLineValue(timeLineValue: TimeLineValue?) {
        this.timeLineValue = timeLineValue
    }
    var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Flattened frames of all clips in order. It is the list given to the adapter, so adapter
     * positions index it directly.
     */
    val listData: MutableList<TimelineFrame> = arrayListOf()
    /**
     * Width of a full thumbnail frame. VideoFrameAdapter also uses it as the default mask width.
     */
    private val frameWidth by lazy(LazyThreadSafetyMode.NONE) {
        DensityUtil.dp2px(context, 52f)
    }
    private val decorationWidth by lazy(LazyThreadSafetyMode.NONE) {
        DensityUtil.dp2px(context, 2f)
    }
    /**
     * Half the divider width. Each side of an inner clip boundary gives up this much space.
     */
    val halfDurationSpace=decorationWidth/2
    private var frameAdapter = VideoFrameAdapter( frameWidth)
    private val frameDecoration = VideoFrameItemDecoration(context)
    init {
        adapter=frameAdapter
        addItemDecoration(frameDecoration)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val timeLineValue = timeLineValue?:return
                (parent as? ZoomFrameLayout)?.timeChangeListener?.apply {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> onDragStarted()
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The offset is reported first, then any onStart that was put off
                            // during the scroll is run.
                            onScrollStopped(timeLineValue.getOffset())
                            if (scrollPending) {
                                this@VideoFrameRecyclerView.onStart()
                            }
                        }
                        else -> {}
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks that arrive while idle are skipped, such as the one after onStart's
                // jump, so only drags and flings update the time.
                if (scrollState==SCROLL_STATE_IDLE)return
                (parent as? ZoomFrameLayout)?.run {
                    // A running fling of the parent is cancelled once the list scrolls on its own,
                    // so the two motions don't fight.
                    if (this.isFlinging()) {
                        flingAnimation.cancel()
                    }
                    this@VideoFrameRecyclerView.getCurrentCursorTime()?.let {
                        updateTime(it)
                    }
                }
            }
        })
    }

    private val currentCursorView: View?
        get() {
            val cursorX = paddingLeft.toFloat()
            return findCursorChildView(cursorX)
        }

    private val cursorX: Int
        get() = paddingLeft

    /**
     * The time offset is mapped to a frame position plus a pixel shift inside that frame. Example:
     * first clip of 3000 ms with frames at timeOffset 0, 1000 and 2000, and an offset of 1500.
     * Frame 0 and frame 1 both start before 1500, so frame 1 becomes startFrame. Frame 2 doesn't,
     * so time = 1500 − 0 − 1000 = 500, and the list scrolls to position 1 shifted left by
     * timeToPixels(500).
     */
    override fun onStart() {
        if (listData.isNullOrEmpty()) return
        if (scrollState!=SCROLL_STATE_IDLE){
            scrollPending=true
            return
        }
        val timeLineValue=timeLineValue?:return
        // If no clip reaches the offset, these defaults scroll past the whole last frame, which is
        // the end of the strip.
        var startPosition = listData.size - 1
        var startOffset = listData[listData.size - 1].width
        var lastClip: VideoClip? = null
        var at = 0L
        var startFrame: TimelineFrame? = null
        for ((index, frame) in listData.withIndex()) {
            // lastClip only advances past clips that end before the offset. Inside the clip that
            // holds the offset, every frame is checked. The last frame that starts before the
            // offset becomes startFrame.
            if (lastClip !== frame.clip) {
                // Whole clips that end before the offset are skipped, adding their durations to
                // at.
                if (at + frame.clip.duration >= timeLineValue.getOffset()) {
                    if (!frame.isClipEnd && at + frame.timeOffset < timeLineValue.getOffset()) {
                        startPosition = index
                        startFrame = frame
                        continue
                    }
                    val time=if (startFrame!=null) timeLineValue.getOffset() - at - startFrame.timeOffset
                    else {
                        startPosition = index
                        timeLineValue.getOffset() - at - frame.timeOffset
                    }
                    startOffset=timeLineValue.timeToPixels(time).toInt()
                    break
                }
                at += frame.clip.duration
                lastClip = frame.clip
            }
        }
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                startPosition,
                -startOffset
        )
        // Cleared only after a real reposition, so an early return while scrolling keeps the
        // request pending.
        scrollPending = false
    }

    override fun addOnItemTouchListener(listener: OnItemTouchListener) {
        super.addOnItemTouchListener(listener)
        // A click listener registered as a touch listener is kept, so disableLongPress can reach
        // its gesture detector.
        if (listener is OnFrameClickListener) {
            frameClickListener = listener
        }
    }

    override fun onStop() {
        // Rebuilding ends in onStart, so the strip also re-aligns to the current offset.
        rebuildFrames()
    }

    /**
     * 手势冲突 disableLongPress
     */
    fun disableLongPress() {
        frameClickListener?.gestureDetector?.setIsLongpressEnabled(false)
    }

    /**
     * 找到指定x坐标的view
     */
    fun findCursorChildView(x: Float): View? {
        // The child at mid-height is tried first. Otherwise each child's edges are widened by
        // halfDurationSpace at inner clip boundaries, so an x that falls in the divider gap still
        // maps to a neighbouring frame.
        val child = findChildViewUnder(x, height / 2f)
        if (child != null) {
            return child
        }
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val position = getChildAdapterPosition(childAt)
            if (position in listData.indices) {
                val frame = listData[position]
                val left =
                        if (frame.isClipStart && position > 0) childAt.left - halfDurationSpace
                        else childAt.left
                val right = if (frame.isClipEnd && position < listData.size - 1) childAt.right + halfDurationSpace else childAt.right
                if (x !in left.toFloat()..right.toFloat()) {
                    continue
                }
                return childAt
            }
        }
        return null
    }

    fun findClipAt(x: Float): VideoClip? {
        val child = findCursorChildView(x)?:return null
        val position = getChildAdapterPosition(child)
        return listData.getOrNull(position)?.clip
    }

    /**
     * 指针区域
     *
     */
    fun computeCursorRect(rect: RectF) {
        // Fills rect with the bounds of the whole clip under the cursor, not just the single
        // frame.
        val cursorView = currentCursorView?:return
        val videoData=videoData?:return
        val timeLineValue=timeLineValue?:return
        val index = getChildAdapterPosition(cursorView)
        if (index !in listData.indices){
            return
        }
        val frame = listData[index]
        val clipIndex =videoData.indexOfFirst { it === frame.clip }
        var offset=0f
        // Walks back over earlier frames of the same clip, adding up their widths, to find where
        // the clip starts on screen.
        for (i in index-1 downTo 0){
            val offsetFrame=listData[i]
            if (offsetFrame.clip!==frame.clip){
                break
            }
            offset+=offsetFrame.width
        }
        rect.top = cursorView.top.toFloat()
        rect.bottom = cursorView.bottom.toFloat()
        rect.left = cursorView.left-offset
        // The clip's duration in pixels, less half a divider for each inner boundary. A middle
        // clip loses a full divider width, which matches the span rebuildFrames gives its frames.
        rect.right = rect.left+ timeLineValue.timeToPixels(frame.clip.duration)
        if (clipIndex>0){
            rect.right=rect.right-halfDurationSpace
        }
        if (clipIndex<videoData.size-1){
            rect.right=rect.right-halfDurationSpace
        }
    }

    //当前时间
    fun getCurrentCursorTime(): Long? {
        // Result is the durations of earlier clips, plus the frame's timeOffset, plus the cursor's
        // distance into the frame as time. Example: clips of 3000 and 2000 ms, cursor 26 px into a
        // second-clip frame with timeOffset 1020, and pixelsToTime(26) = 500 gives 3000 + 1020 +
        // 500 = 4520.
        val cursorView = currentCursorView?:return null
        val videoData=videoData?:return null
        val timeLineValue=timeLineValue?:return null
        layoutManager?.canScrollHorizontally()
        // Once the last frame has passed the cursor, the full duration is returned.
        if (isScrolledToEnd()) {
            return timeLineValue.getDuration()
        }
        // 当前对应的播放块
        val index = getChildAdapterPosition(cursorView)
        if (index !in listData.indices)return null
        val frame = listData[index]
        val endPianPixels = frame.width

        val clipIndex = videoData.indexOfFirst { it === frame.clip }

        var time = 0L
        for (i in 0 until clipIndex) {
            time += videoData[i].duration
        }

        val frameTimePixels = frame.timeOffset

        var offset = 0L

        // 在开始块或者末尾补偿一段白色区域，补偿对应的分割线
        // 左补偿
        if (clipIndex > 0 && frame.isClipStart)
            offset += halfDurationSpace
        // 右补偿
        if (clipIndex < videoData.size - 1 && frame.isClipEnd)
            offset += halfDurationSpace
        // 游标处的位置
        val cursorPositionPixels = (cursorX.toLong() - cursorView.left).toFloat()

        return time + frameTimePixels + timeLineValue.pixelsToTime(cursorPositionPixels)
    }

    var hasBorder: Boolean
        get() = frameDecoration.showHighlight
        set(hasBorder) {
            frameDecoration.showHighlight = hasBorder
            invalidate()
        }

    fun isScrolledToEnd(): Boolean {
        if (listData.isEmpty()) return false
        // Returns false when the last frame isn't bound to a view, even if it is near the cursor.
        val vh = findViewHolderForAdapterPosition(listData.size - 1) ?: return false
        return vh.itemView.right <= cursorX
    }

    /**
     * 创建缩略图
     */
    fun rebuildFrames() {
        listData.clear()
        val timeLineValue=timeLineValue?:return
        val videoData=videoData?:return
        if (videoData.isEmpty()) {
            adapter?.notifyDataSetChanged()
            return
        }

        val borderPixels = decorationWidth
        // 每个时间片的时间
        val frameWidthPixels =  frameWidth
        // Milliseconds covered by one full frame, and by the divider. Example: 156 px frames and 6
        // px divider at 100 px/s give 1560 ms and 60 ms.
        val clipFrameTime =  (frameWidthPixels*1000/timeLineValue.getPixelsPerSecond()).toLong()
        val decorationTime = (borderPixels  * 1000/ timeLineValue.getPixelsPerSecond()).toLong()
        var frameTimePixels: Long
        // Keeps the fractional pixel of one clip's start and adds it to the next clip's start, so
        // the cut-off fraction is not lost at each clip.
        var remainderPixels = 0f

        for ((clipIndex, clip) in videoData.withIndex()) {
            val clipDuration = videoData[clipIndex].duration
            var timeOffset = 0L
            // At each inner boundary, the clip after it starts half a divider later and the clip
            // before it ends half a divider earlier. This leaves room for the decoration.
            if (clipIndex > 0) {
                // 在开始块补偿一段白色区域，补偿对应的分割线
                timeOffset += (decorationTime / 2)
            }
            frameTimePixels = clipDuration
            if (clipIndex < videoData.size - 1) {
                // 在结尾块补偿一段白色区域，补偿对应的分割线
                frameTimePixels -= (decorationTime /  2)
            }
            var startTimeOffset = 0L
            var lastFrame: TimelineFrame? = null
            // clipEndX and startX are pixel positions measured from the clip's own start.
            val clipEndX = timeLineValue.timeToPixels(frameTimePixels).toInt()
            val clipStartX = remainderPixels + timeLineValue.timeToPixels(timeOffset)
            var startX = clipStartX.toInt()
            remainderPixels = clipStartX - startX
            // Adds full-width frames until clipEndX. The last frame is cut to the width that
            // remains.
            while (startX < clipEndX) {
                val isClipStart = lastFrame == null
                var framePixels = frameWidthPixels
                if (startX + framePixels > clipEndX) {
                    framePixels = clipEndX - startX
                }

                // 当前裁剪偏移
                var bmOffset = 0
                if (isClipStart) {
                    // Aligns thumbnails to multiples of clipFrameTime in source time. With
                    // sourceStart 2300 and clipFrameTime 1000, the remainder is 300 ms,
                    // startTimeOffset is 2000, and the first frame is narrowed by the pixels of
                    // 300 ms.
                    val pixels: Long = (clip.sourceStart % clipFrameTime)
                    // 当前偏移
                    startTimeOffset = clip.sourceStart - pixels
                    bmOffset =
                            timeLineValue.timeToPixels(pixels).toInt()
                    framePixels = framePixels.coerceAtMost(frameWidthPixels - bmOffset)
                } else {
                    // 每两帧间隔一个时间
                    startTimeOffset += clipFrameTime
                    if (startTimeOffset > clip.sourceEnd) {
                        startTimeOffset = clip.sourceEnd
                    }
                }
                // Every frame is created with isClipEnd false. After the loop, only the clip's
                // last frame is marked as the end.
                val frame = TimelineFrame(
                        clip,
                        timeOffset,
                        startTimeOffset,
                        framePixels,
                        isClipStart,
                        false,
                        bmOffset
                )
                listData.add(frame)
                lastFrame = frame
                // The first frame covers less time because of its trimmed part, so the next
                // frame's timeline offset stays in step.
                timeOffset +=
                        if (isClipStart) {
                            clipFrameTime - (timeLineValue.pixelsToTime(bmOffset.toFloat()))
                        } else {
                            clipFrameTime
                        }
                startX += framePixels
            }
            if (lastFrame != null) {
                lastFrame.isClipEnd=true
            }
        }
        frameAdapter.setList(listData)
        onStart()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Any multi-finger touch turns off long-press, so a pinch is not read as a long-press.
        if (e.pointerCount > 1) {
            disableLongPress()
        }
        if (scrollState != SCROLL_STATE_IDLE) {
            disableLongPress()
            return super.onTouchEvent(e)
        }
        // The detector is made once from the parent's listener. It stays null when the parent is
        // not a ZoomFrameLayout or has no listener.
        if (scaleGestureDetector == null) {
            (parent as? ZoomFrameLayout)?.scaleGestureListener?.let {
                scaleGestureDetector = ScaleGestureDetector(context, it)
            }
        }
        // Only multi-pointer events while idle go to the scale detector. The detector's own result
        // is returned while a scale is in progress.
        if (scaleGestureDetector != null && scrollState == SCROLL_STATE_IDLE && e.pointerCount > 1) {
            val event = scaleGestureDetector!!.onTouchEvent(e)
            if (scaleGestureDetector!!.isInProgress) {
                return event
            }
        }
        // Other multi-pointer events are consumed, so the list doesn't scroll during two-finger
        // input.
        return if (e.pointerCount > 1) {
            true
        } else super.onTouchEvent(e)
    }
}
