package log

/** Turns the app's own logging (app.log.DebugLog) on or off. */
object LogSwitch {
    @Volatile
    private var on = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        on = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = on
}
