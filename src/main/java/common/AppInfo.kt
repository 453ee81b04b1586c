package common

/** Names the app stores its own data under. */
object AppInfo {
    /** The Hawk key of the app's per-launch record; the app empties it on every start. */
    fun getPreferenceKey(): String = "app_info"
}
