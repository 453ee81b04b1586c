package app.util

import android.content.Context
import app.common.UserSession
import app.login.OneKeyLoginHelper

/**
 * Starts the SDKs that may run only after the privacy terms are accepted (the operator one-key
 * login): preInit (before the
 * question) keeps the context, init() starts them when the user accepts, init(context) at app start
 * when the terms were accepted earlier.
 */
object SdkInitializer {
    private var appContext: Context? = null
    private var started = false

    @JvmStatic
    fun preInit(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun init(context: Context) {
        preInit(context)
        if (UserSession.isPrivacyAccepted) init()
    }

    @JvmStatic
    fun init() {
        val context = appContext ?: return
        if (started) return
        started = true
        OneKeyLoginHelper.initSdk(context)
    }
}
