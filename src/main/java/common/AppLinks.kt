package common

import prefs.PreferenceStore

/** Addresses of the app's web pages, as the splash screen stored them from the remote config. */
object AppLinks {
    /** The privacy policy page (config key POLICY_PRIVACY); empty until the config was loaded once. */
    fun privacyUrl(): String = PreferenceStore.getString("POLICY_PRIVACY", "") ?: ""
}
