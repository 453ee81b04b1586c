/*
 * Prepares process-wide services when the app process starts. onCreate stores the instance in the
 * companion and sets up the stores, UI and logging helpers and the WebView directory.
 * Consent-dependent SDKs start only if UserSession reports the privacy policy accepted. The
 * notification channel, remaining SDKs and database follow in every case, with the database last,
 * so galneNiaDao stays null until onCreate ends.
 */
package com.bratetra.galnenia.global

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.annotation.RequiresApi
import callback.PermissionCallback
import cn.jiguang.api.utils.JCollectionAuth
import com.easefun.polyv.livecommon.module.config.PLVLiveSDKConfig
import com.bratetra.galnenia.database.GalneNiaDatabase
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.common.AppConfig
import common.AppInfo
import app.common.GlobalUtil
import app.common.UserSession
import app.cache.RecordDao
import com.xuexiangjys.xupdate.XUpdate
import log.LogSwitch
import com.xuexiangjys.xupdate.utils.UpdateUtils
import permission.Permissions
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import app.util.SdkInitializer
import service.UpdateHttpService
import startup.Starter
import app.util.ToastHelper
import com.kingja.loadsir.core.LoadSir
import loadsir.EmptyCallback
import loadsir.LoadingCallback

class GalneNiaApp : Application() {

    val tag: String = "GalneNiaApp"

    companion object {
        /**
         * Assigned first thing in onCreate; before that getContext throws NullPointerException
         * through !!.
         */
        var application: Application? = null
        var galneNiaDao: RecordDao? = null

        fun getContext(): Context {
            return application!!
        }
    }

    /**
     * Matches this process's pid against ActivityManager's running processes; a null context or no
     * match gives null.
     */
    fun getCurrentProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }


    /**
     * Channels exist only from API 26. Android keeps user-changed settings of an existing channel,
     * so re-creating "channel_social" on each start does not reset them.
     */
    fun createSocialNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("channel_social", "社交互动", NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
            }
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    fun initDatabase() {
        val  mDatabase = GalneNiaDatabase.obtain(this)
        // galneNiaDao stays null when obtain returns null, and callers must handle that.
        galneNiaDao = mDatabase?.dao
    }

    /**
     * Registers loading, empty and error states with LoadSir globally, with loading as the default
     * state for screens wrapped later.
     */
    fun initNetwork() {
        LoadSir.beginBuilder().addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(loadsir.ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    /**
     * LogFilter's isLoggable returns false for every priority, so Logger calls such as the one in
     * onCreate print nothing.
     */
    fun initLogger() {
        val strategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag("logger").build()
        Logger.addLogAdapter(LogFilter(strategy))
    }

    class LogFilter(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, priorityTag: String?): Boolean {
            return false
        }
    }

    fun initLiveSdk() {
        val config = PLVLiveSDKConfig.Parameter(this)
            .isOpenDebugLog(true)
            .isEnableHttpDns(true)
        PLVLiveSDKConfig.init(config)
    }

    /**
     * Sets up XUpdate for Wi-Fi-only GET checks, sending version code and package name. Every
     * failure except code 2004 is shown as a toast.
     */
    fun initCrashReporter(){
        XUpdate.get()
            .debug(true)
            .isWifiOnly(true)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", this.packageName)
            .setOnUpdateFailureListener { error ->
                if (error.code != 2004) {
                    ToastHelper.show(error.toString())
                }
            }
            .supportSilentInstall(true)
            .setIUpdateHttpService(UpdateHttpService())
            .init(this)
    }


    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate() {
        super.onCreate()
        application = this
        // What the utilcode library's init provider does in a merged manifest: the app's stores
        // (PreferenceStore, KvStore) and toasts reach the application through Utils.
        Utils.init(this)
        // Android requires this suffix before the process uses any WebView, so it runs ahead of
        // the SDK setup below.
        setWebViewDataDirectorySuffix(this)
        Hawk.init(this).build()
        // Overwrites the value under this key on every start.
        Hawk.put(AppInfo.getPreferenceKey(), "")
        var path = MMKV.initialize(this)
        println("logger mmkv路径: $path")
        initNetwork()
        initLogger()
        LogSwitch.setEnabled(false)
        JCollectionAuth.setAuth(this, false)

        Permissions.setCallback(PermissionCallback())
        // Without accepted consent, none of these SDKs, the delayed Starter call or the native
        // library load runs.
        if (UserSession.isPrivacyAccepted) {
            Logger.d("pri_is_accept")
            GlobalUtil.initCrashReport(this)
            GlobalUtil.initUmeng(this)
            GlobalUtil.initJPush(this)
            GlobalUtil.initOpenInstall(this)
            GlobalUtil.initX5(this)

            // A background thread sleeps 5000 ms before Starter.start, so onCreate is not held up.
            Thread {
                Thread.sleep(5000)
                Starter.start(this)
            }.start()
            // A missing libmsaoaidsec.so throws UnsatisfiedLinkError here, ending onCreate.
            System.loadLibrary("msaoaidsec")
            UMConfigure.preInit(this, AppConfig.umengAppKey, "Umeng")
        }
        createSocialNotificationChannel()


        SdkInitializer.init(this)
        initLiveSdk()
        initDatabase()
    }



    /**
     * Android 9 and later give each process its own directory by process name; a null name keeps
     * the default.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun setWebViewDataDirectorySuffix(context: Context) {
        // 首先保证当前系统版本是Android P及以上的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取当前进程的名字
            val processName = getCurrentProcessName(context)
            // 用进程名作为当前进程 WebView 数据目录的后缀
            if (processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
