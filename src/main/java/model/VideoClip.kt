package model

/**
 * One video clip of the cover timeline: the file and the part of it (milliseconds) that is used.
 */
class VideoClip(val path: String, val sourceStart: Long, val sourceEnd: Long) {
    val duration: Long
        get() = sourceEnd - sourceStart
}
