package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and duration texts shown across the app. */
object DateFormatter {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    private fun pattern(datePattern: String) = SimpleDateFormat(datePattern, Locale.getDefault())

    /** millis as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun format(millis: Long): String = pattern(DEFAULT_PATTERN).format(Date(millis))

    /** The current time in the given pattern. */
    @JvmStatic
    fun formatNow(datePattern: String): String = pattern(datePattern).format(Date())

    /**
     * A date from the server in the given pattern: the text may be epoch millis or a date
     * ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"); other text is returned as it is.
     */
    @JvmStatic
    fun formatDate(text: String, datePattern: String): String {
        text.toLongOrNull()?.let { return pattern(datePattern).format(Date(it)) }
        for (source in arrayOf(DEFAULT_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return pattern(datePattern).format(pattern(source).parse(text)!!)
            } catch (e: ParseException) {
            }
        }
        return text
    }

    /** A count of seconds as "HH:mm:ss". */
    @JvmStatic
    fun formatDuration(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    @JvmStatic
    fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

    /**
     * How long ago millis was: "刚刚" under a minute, then minutes, hours, "昨天 HH:mm", and the
     * date beyond that ("MM-dd HH:mm" this year, "yyyy-MM-dd" before).
     */
    @JvmStatic
    fun formatRelativeTime(millis: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - millis
        val startOfToday = pattern("yyyy-MM-dd").let { it.parse(it.format(Date(now)))!!.time }
        return when {
            diff in 0 until MINUTE -> "刚刚"
            diff in MINUTE until HOUR -> "${diff / MINUTE}分钟前"
            millis >= startOfToday && diff >= 0 -> "${diff / HOUR}小时前"
            millis >= startOfToday - DAY && millis < startOfToday -> "昨天 " + pattern("HH:mm").format(Date(millis))
            pattern("yyyy").format(Date(millis)) == pattern("yyyy").format(Date(now)) -> pattern("MM-dd HH:mm").format(Date(millis))
            else -> pattern("yyyy-MM-dd").format(Date(millis))
        }
    }
}
