package model

/**
 * One thumbnail item of the frame list: [timeOffset] is its start within [clip], [framePosition]
 * the source time (ms) of the shown frame, [width] its pixels and [leadingInset] the pixels of the
 * thumbnail hidden at its left.
 */
class TimelineFrame(
        val clip: VideoClip,
        val timeOffset: Long,
        val framePosition: Long,
        val width: Int,
        val isClipStart: Boolean,
        var isClipEnd: Boolean,
        val leadingInset: Int
)
