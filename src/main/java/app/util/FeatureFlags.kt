package app.util

/**
 * Whether this device can show AR scenes: on until an AR session fails to start (ARListActivity
 * probes one before opening a scene), then off for the rest of the run.
 */
object FeatureFlags {
    private var enabled = true

    @JvmStatic
    fun isEnabled() = enabled

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
