package app.common

import api.RetrofitClient
import prefs.PreferenceStore

/** Addresses the login uses: the policy pages (from the remote config the splash stores) and the chat socket. */
object UrlConfig {
    /** Privacy policy page (config key POLICY_PRIVACY). */
    @JvmStatic
    fun getPrivacyUrl(): String = PreferenceStore.getString("POLICY_PRIVACY", "") ?: ""

    /** User agreement page (config key POLICY_AGREEMENT). */
    @JvmStatic
    fun getUserAgreementUrl(): String = PreferenceStore.getString("POLICY_AGREEMENT", "") ?: ""

    /** The chat WebSocket: system property galnenia.socket, else the API server's host at /websocket. */
    @JvmStatic
    fun getSocketAddress(): String {
        val api = RetrofitClient.baseUrl()
        return System.getProperty("galnenia.socket", "ws://${api.host}:${api.port}/websocket")
    }
}
