package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.login.OneKeyLoginHelper
import com.bratetra.galnenia.activity.h5_webview.H5CommonActivity
import app.log.DebugLog
import cn.jpush.android.api.JPushInterface
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import prefs.PreferenceStore

/** App-wide entry points: the H5 engine's address and the start of the outside SDKs. */
object GlobalUtil {
    /** Used until the setting ENGINE_URL is stored; it points at this machine. */
    private const val DEFAULT_ENGINE_URL = "http://localhost:8080/"

    /** Base address of the H5 pages ("pie/galnenia/..."), always ending with "/". */
    val engineUrl: String
        get() = PreferenceStore.getString("ENGINE_URL", DEFAULT_ENGINE_URL)!!.let { if (it.endsWith("/")) it else "$it/" }

    fun initUmeng(context: Context) {
        UMConfigure.init(context, AppConfig.umengAppKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun initJPush(context: Context) {
        JPushInterface.init(context)
    }

    fun initX5(context: Context) {
        QbSdk.initX5Environment(context, null)
    }

    /** The crash-report service is not part of this build: the start is only logged. */
    fun initCrashReport(context: Context) {
        DebugLog.d("crash report: no service in this build (${context.packageName})")
    }

    /** The install-attribution service is not part of this build: the start is only logged. */
    fun initOpenInstall(context: Context) {
        DebugLog.d("install attribution: no service in this build (${context.packageName})")
    }

    /**
     * Opens the H5 game "firmamentHunt" in the common H5 page; type "0" is the game's home,
     * "1" its season record. With checkLogin a missing login starts the login instead.
     */
    fun toGame(context: Context, type: String, checkLogin: Boolean = false) {
        if (checkLogin && UserSession.token.isNullOrEmpty()) {
            OneKeyLoginHelper.startOneKeyLogin(context, false)
            return
        }
        val intent = Intent(context, H5CommonActivity::class.java)
            .putExtra("h5Url", "${engineUrl}pie/galnenia/firmamentHunt/index.html")
            .putExtra("params", "gameType=$type")
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
