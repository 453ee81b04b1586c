package backend

import app.common.UserSession
import app.poi.AppRemoteService
import com.blankj.utilcode.util.Utils
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the backend stand-in (stubs/server) once per JVM and points the app's base-address
 * setting (galnenia.api.base) and chat-socket address at it; signs users in the app's own way.
 * Use as `@get:Rule val backend = BackendRule()` (Kotlin) or `@Rule public BackendRule backend` (Java).
 */
class BackendRule : ExternalResource() {
    lateinit var baseUrl: String

    override fun before() {
        Utils.init(RuntimeEnvironment.getApplication())
        baseUrl = BackendServer.start()
    }

    override fun after() {
        UserSession.token = null
        UserSession.userId = null
    }

    /** Signs in by phone code as the login screen does (the code the server logged) and keeps the session. */
    fun signIn(phone: String): LoginBean = runBlocking {
        val service = AppRemoteService()
        service.registerAccount(LoginRequestBody().apply { telOrMail = phone; action = "login"; sendType = "APP" })
        val result = service.authenticateUser(LoginRequestBody().apply { telOrMail = phone; captcha = BackendServer.codeFor(phone) })
        val bean = (result as Result.Success).data
        UserSession.saveLoginInfo(bean)
        bean
    }
}
