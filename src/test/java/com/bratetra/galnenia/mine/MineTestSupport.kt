package com.bratetra.galnenia.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.UserSession
import app.poi.AppRemoteService
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the mine/messages tests: backend, sign-in through the app's code calls, waiting. */
object MineTestSupport {

    /** Starts the backend stand-in and signs in with a phone code (the calls the login screen makes). */
    @JvmStatic
    fun signIn(phone: String) {
        Utils.init(RuntimeEnvironment.getApplication())
        BackendServer.start()
        val remote = AppRemoteService()
        runBlocking {
            remote.registerAccount(LoginRequestBody().apply { telOrMail = phone; action = "LOGIN"; sendType = "APP" })
            val login = remote.authenticateUser(LoginRequestBody().apply {
                telOrMail = phone; captcha = BackendServer.codeFor(phone)
            })
            assertTrue(login.toString(), login is Result.Success)
            UserSession.saveLoginInfo((login as Result.Success).data.apply { regStatus = 1 })
        }
    }

    /** Runs the main looper until the condition holds (requests run on the IO pool), at most 15 s. */
    @JvmStatic
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** All visible text under the view, "|"-separated, for checks on what a screen shows. */
    @JvmStatic
    fun text(view: View): String {
        if (view.visibility != View.VISIBLE) return ""
        val own = if (view is TextView) view.text.toString() + "|" else ""
        return own + if (view is ViewGroup) (0 until view.childCount).joinToString("") { text(view.getChildAt(it)) } else ""
    }
}
