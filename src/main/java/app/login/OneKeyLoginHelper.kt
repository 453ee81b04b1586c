/*
 * Runs a phone-number one-key login through GenAuthnHelper, with WeChat and SMS-code screens as
 * fallbacks, from one singleton whose fields hold the shared state. initSdk must run first: it
 * builds the auth page theme, wires the custom view's buttons and registers the login-button
 * handlers. startOneKeyLogin checks READ_PHONE_STATE, then getPhoneInfo starts a prefetch with
 * loginRequestCode. On success tokenListener chains to loginAuth with tokenRequestCode and stores
 * the returned token in accessCode. When the user taps the auth page's login button,
 * onLoginClickComplete sends accessCode to the server; on success it stores the session, connects
 * the chat socket, posts LoginEvent and reports ad data.
 */
package app.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiService
import api.RetrofitClient
import app.common.AppConfig
import app.common.UrlConfig
import app.common.UserSession
import app.log.DebugLog
import app.media.event.LoginEvent
import com.lxj.xpopup.XPopup
import app.util.ToastHelper
import app.util.getLayoutInflater
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.auth.GenTokenListener
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenCheckBoxListener
import com.cmic.gen.sdk.view.GenCheckedChangeListener
import com.cmic.gen.sdk.view.GenLoginClickListener
import com.cmic.gen.sdk.view.GenLoginPageInListener
import com.lxj.xpopup.impl.LoadingPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.login.BindPhoneActivity
import com.bratetra.galnenia.activity.login.InputPhoneNoActivity
import com.bratetra.galnenia.bean.common.AdReport
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.login.DeviceExtendReq
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.bean.login.OneKeyLoginRequestBody
import com.bratetra.galnenia.global.GalneNiaApp
import com.bratetra.galnenia.pop.PermissionPhoneStatePop
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionCallback as PermissionResultListener
import permission.Permissions
import galnenia.chat.ChatSocketManager

/**
 * 一键登录辅助工具类
 */
object OneKeyLoginHelper {

    /**
     * Set only by initSdk; every other use goes through ?., so those calls do nothing until
     * initSdk has run.
     */
    private var authnHelper: GenAuthnHelper? = null
    /**
     * Written by tokenListener in the tokenRequestCode phase and read by onLoginClickComplete; it
     * is not cleared after a login, so a later request sends whatever token was stored last.
     */
    private var accessCode: String? = null
    private var themeConfigBuilder: GenAuthThemeConfig.Builder? = null

    /**
     * The two request codes go to the SDK and come back in onGetTokenComplete, which lets one
     * listener tell the number prefetch apart from the token fetch.
     */
    private const val loginRequestCode = 1111
    private const val tokenRequestCode = 3333

    /**
     * Follows the auth page checkbox through GenCheckedChangeListener and gates WeChat login;
     * startOneKeyLogin resets it to false, matching setPrivacyState(false).
     */
    private var privacyChecked = false
    /**
     * The login popup covers the prefetch and token phases; the auth popup covers the server call
     * after the login button is tapped.
     */
    private var loginLoadingPopup: LoadingPopupView? = null
    private var authLoadingPopup: LoadingPopupView? = null
    /**
     * Overwritten on each startOneKeyLogin call and read only on a successful one-key server
     * login.
     */
    private var shouldStartMain = false

    /**
     * 初始化sdk
     */
    @JvmStatic
    fun initSdk(context: Context) {
        // Everything below captures this context, so the WeChat button and the unchecked-box toast
        // use the context given to initSdk, not the one the SDK passes later.
        authnHelper = GenAuthnHelper.getInstance(context)
        authnHelper?.setPageInListener(GenLoginPageInListener { code, jsonObj ->
            if (code == "200087") {
            }
        })

        //自定义view
        val customView =
            getLayoutInflater(context)?.inflate(R.layout.layout_login_one_key, null, false)
        // MATCH_PARENT in both directions lets the custom layout fill the whole auth page.
        customView?.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        customView?.findViewById<LinearLayout>(R.id.ll_left)?.setOnClickListener { view ->
            quitAuthOnClick(view)
        }
        customView?.findViewById<TextView>(R.id.tv_verticode)?.setOnClickListener { view ->
            goToPhoneInput(view)
        }
        customView?.findViewById<ImageView>(R.id.iv_wechat)?.setOnClickListener { view ->
            onWechatClick(context, view)
        }

        //自定义相关约束
        themeConfigBuilder = GenAuthThemeConfig.Builder()
            .setStatusBar(Color.parseColor("#FFFFFFFF"), true)
            .setAuthContentView(customView)//自定义layout,也可以使用自定义view
            .setClauseLayoutResID(R.layout.title_bar, "ll_left")
            .setNavTextSize(18)
            .setNavTextColor(Color.BLACK)
            .setNavColor(Color.WHITE)
            .setNumberSize(24, true)
            .setNumberColor(Color.parseColor("#FF000000"))
            .setNumFieldOffsetY(174)
            .setLogBtnTextColor(Color.parseColor("#FFFFFFFF"))
            .setLogBtnImgPath("bg_auth_login")
            .setLogBtnOffsetY(287)
            .setLogBtn(ViewGroup.LayoutParams.MATCH_PARENT, 40)
            .setLogBtnMargin(58, 58)
            .setLogBtnClickListener(object : GenLoginClickListener {
                // Shows the auth popup as soon as the SDK starts handling the tap; it is dismissed
                // on every outcome in onLoginClickComplete.
                override fun onLoginClickStart(context: Context?, jsonObj: JSONObject?) {
                    context?.let {
                        showAuthPopup(it)
                    }
                }

                override fun onLoginClickComplete(context: Context?, jsonObj: JSONObject?) {
                    // Runs on the main dispatcher, so the popup, toast and startActivity calls
                    // after the request happen on the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val requestBody = OneKeyLoginRequestBody()
                            // Takes accessCode as it stands at tap time, which is null if no token
                            // has been stored yet.
                            requestBody.accessCode = accessCode
                            requestBody.bizCode = "YOUR_ONE_KEY_LOGIN_BIZ_CODE"
                            val deviceInfo = DeviceExtendReq().apply {
                                this.brand = DeviceUtils.getManufacturer()
                                this.deviceId = DeviceUtils.getUniqueDeviceId()
                                this.model = DeviceUtils.getModel()
                                this.deviceType = "android"
                                this.osName = "android"
                            }
                            requestBody.deviceExtendReq = deviceInfo
                            val apiService = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                            val response = apiService.oneKeyLogin(requestBody)
                            // The server signals success with code "0"; any other code dismisses
                            // the popup and shows the server's message.
                            if (response.code == "0") {
                                dismissAuthPopup()
                                // A hard cast: data that is not a LoginBean throws here and lands
                                // in the catch, which only dismisses the popup.
                                val loginBean = response.data as LoginBean
                                DebugLog.d("userInfo:" + loginBean.userId)
                                // regStatus is forced to 1, the same as in loginByCode, before the
                                // bean goes into UserSession.
                                loginBean.regStatus = 1
                                UserSession.loginBean = loginBean
                                //建立socket连接
                                ChatSocketManager.instance.connect(UrlConfig.getSocketAddress())
                                EventBus.getDefault().post(LoginEvent())
                                ToastHelper.show(context?.getString(R.string.str_login_success))
                                //上报广告数据
                                reportAd()
                                // MainActivity opens only when the caller asked for it; otherwise
                                // the screen beneath the auth page is shown again once it closes.
                                if (shouldStartMain) {
                                    val intent = Intent(context, MainActivity::class.java)
                                    context?.startActivity(intent)
                                }

                                // The auth page closes last, after the success toast and any
                                // MainActivity launch.
                                authnHelper?.quitAuthActivity()
                            }else{
                                dismissAuthPopup()
                                ToastHelper.show(response.message)
                            }
                        } catch (e: Exception) {
                            // Any exception, including a failed request, closes the popup without
                            // a toast.
                            dismissAuthPopup()
                            e.printStackTrace()
                        }
                    }
                }
            })
            .setCheckBoxImgPath("ic_radio_checked", "ic_radio_uncheck", 14, 14)
            .setCheckTipText("请阅读并勾选同意协议")
            .setPrivacyState(false)
            .setPrivacyAlignment(
                "同意用户协议与隐私条款和\$\$运营商条款\$\$", "用户协议", UrlConfig.getUserAgreementUrl(), "隐私条款",
                UrlConfig.getPrivacyUrl(),
                "",
                "",
                "",
                ""
            )
            .setPrivacyText(12, Color.parseColor("#FF929292"), Color.parseColor("#FF000000"), false, false)
            .setPrivacyMargin(88, 88)
            .setPrivacyOffsetY(395)
            .setGenCheckBoxListener(object : GenCheckBoxListener {
                // Called when the login button is tapped while the box is unchecked; it uses the
                // initSdk context, not clickContext.
                override fun onLoginClick(clickContext: Context?, jsonObj: JSONObject?) {
                    ToastHelper.show(context.getString(R.string.str_read_and_agree_agreement))
                }
            })
            .setGenCheckedChangeListener(object : GenCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    privacyChecked = isChecked
                }
            })
            .setCheckBoxLocation(0)
            .setAppLanguageType(0)
        // The theme is built and applied once here; later calls to startOneKeyLogin reuse it.
        authnHelper?.setAuthThemeConfig(themeConfigBuilder!!.build())
    }

    /**
     * 开始一键登录
     * @param context 上下文
     * @param startMain 登录成功后是否需要主动跳转MainActivity
     */
    @JvmStatic
    fun startOneKeyLogin(context: Context,startMain:Boolean) {
        shouldStartMain = startMain
        // Clears the stored checkbox state so WeChat stays blocked until the user ticks the box
        // again on this run.
        privacyChecked = false
        // From API 23 READ_PHONE_STATE is a runtime permission and is checked first; on older
        // versions the prefetch starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPhonePermission(context)
        } else {
            getPhoneInfo(context)
        }
    }

    fun quitAuthOnClick(view: View) {
        authnHelper?.quitAuthActivity()
    }

    fun goToPhoneInput(view: View) {
        ActivityUtils.startActivity(InputPhoneNoActivity::class.java)
    }

    /**
     * WeChat login is allowed only after the privacy box is ticked; otherwise the same toast as
     * the unchecked login button is shown.
     */
    fun onWechatClick(context:Context,view: View){
        if (privacyChecked){
            sendWechatAuth(context)
        }else {
            ToastHelper.show(context.getString(R.string.str_read_and_agree_agreement))
        }
    }

    private fun quitAuth() {
        authnHelper?.quitAuthActivity()
    }

    /**
     * Only an Activity context can post to its UI thread here; any other context shows nothing.
     */
    fun showLoginPopupOnUi(context: Context) {
        if (context is Activity) {
            context.runOnUiThread {
                showLoginPopup(context)
            }
        }
    }

    /**
     * A popup that is not showing is built again for the context given, so one bound to a
     * finished screen is not reused. The isShow check keeps repeated calls from showing it twice.
     */
    fun showLoginPopup(context: Context) {
        if (loginLoadingPopup == null || !loginLoadingPopup!!.isShow) {

            loginLoadingPopup =
                XPopup
                    .Builder(context)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(false)
                    .hasBlurBg(true)
                    .asLoading()
        }
        if (!loginLoadingPopup!!.isShow)
            loginLoadingPopup?.show()
    }

    /**
     * Works like showLoginPopup, but keeps a separate popup so the two phases never dismiss each
     * other's spinner.
     */
    fun showAuthPopup(context: Context) {
        if (authLoadingPopup == null || !authLoadingPopup!!.isShow) {

            authLoadingPopup =
                XPopup
                    .Builder(context)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(false)
                    .hasBlurBg(true)
                    .asLoading()
        }
        if (!authLoadingPopup!!.isShow)
            authLoadingPopup?.show()
    }

    /**
     * Called from every resultCode branch in tokenListener, so the prefetch spinner closes whether
     * the flow goes on or falls back.
     */
    fun dismissLoginPopup() {
        loginLoadingPopup!!.isShow
        loginLoadingPopup?.dismiss()
    }

    fun dismissAuthPopup() {
        authLoadingPopup!!.isShow
        authLoadingPopup?.dismiss()
    }

    /**
     * One listener serves both phases; requestCode decides whether a success result starts
     * loginAuth or stores the token.
     */
    private var tokenListener: GenTokenListener? = object : GenTokenListener {
        override fun onGetTokenComplete(requestCode: Int, jsonObj: JSONObject?) {
            jsonObj?.run {
                val resultStringKey = "resultString"
                val resultCodeKey = "resultCode"
                val resultDescKey = "resultDesc"

                if (has("desc")) {
                    getString("desc")
                } else if (has(resultStringKey)) {
                    getString(resultStringKey)
                } else if (has(resultDescKey)) {
                    getString(resultDescKey)
                }
                // Without a resultCode key nothing further runs, and the login popup stays
                // showing.
                if (has(resultCodeKey)) {
                    val code = optInt(resultCodeKey)
                    code.toString()
                    when (code) {
                        // Example: getPhoneInfo returns 103000 with requestCode 1111, so loginAuth
                        // is called with this same listener and code 3333; the next 103000 then
                        // arrives with 3333 and stores the token.
                        103000 -> {
                            if (requestCode == loginRequestCode) {
                                dismissLoginPopup()
                                authnHelper?.loginAuth(
                                    AppConfig.appId,
                                    AppConfig.appSecret,
                                    tokenListener,
                                    tokenRequestCode
                                )
                            } else if (requestCode == tokenRequestCode) {
                                dismissLoginPopup()
                                try {
                                    // The token is stored only when the key is present; otherwise
                                    // accessCode keeps its earlier value.
                                    if (has("token")) {
                                        accessCode = optString("token")
                                        accessCode.toString()
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        else -> {
                            dismissLoginPopup()
                            // Every code other than 103000 and 200020 opens the phone-number input
                            // screen, unless it is already on top, so repeated failures don't
                            // stack copies of it.
                            if (code != 200020 && ActivityUtils.getTopActivity() !is InputPhoneNoActivity) {
                                ActivityUtils.startActivity(InputPhoneNoActivity::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the spinner before the SDK call, so tokenListener has a popup to dismiss on every
     * result.
     */
    private fun getPhoneInfo(context: Context) {
        showLoginPopupOnUi(context)
        authnHelper?.getPhoneInfo(
            AppConfig.appId,
            AppConfig.appSecret,
            tokenListener,
            loginRequestCode
        )
    }

    /**
     * Only sends the authorization request; loginByCode takes a code to exchange with the server.
     */
    fun sendWechatAuth(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, AppConfig.weixinAppId, false)
        val auth = SendAuth.Req()
        auth.scope = "snsapi_userinfo"
        auth.state = "wechat_login_onekey"
        api.sendReq(auth)
    }


    fun loginByCode(code: String, context: Context) {
        // Launched without a dispatcher, so it runs on Dispatchers.Default, unlike the
        // main-dispatcher coroutine in onLoginClickComplete.
        GlobalScope.launch {
            try {
                val apiService = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                val body = LoginRequestBody()
                body.code = code
                body.bizCode = "YOUR_WECHAT_LOGIN_BIZ_CODE"
                val loginResponse = apiService.loginWeChat(body)
                // A safe cast: data of any other type becomes null and falls to the branches below
                // instead of throwing.
                val loginBean = loginResponse.data as? LoginBean

                // Success needs both code "0" and a LoginBean; unlike the one-key path,
                // MainActivity is always started here.
                if (loginResponse.code == "0" && loginBean != null) {
                    loginBean.regStatus = 1

                    UserSession.loginBean = loginBean
                    //建立socket连接
                    ChatSocketManager.instance.connect(UrlConfig.getSocketAddress())

                    EventBus.getDefault().post(LoginEvent())
                    ToastHelper.show(context.resources.getString(R.string.str_login_success))
                    reportAd()

                    val intent = Intent(context, MainActivity::class.java)
                    context.startActivity(intent)

                    // Closes the auth page in case this login began from it; without initSdk
                    // authnHelper is null and this does nothing.
                    quitAuth()
                } else if (loginBean?.bindKey != null) {
                    val intent = Intent(context, BindPhoneActivity::class.java)
                    intent.putExtra("bindKey", loginBean?.bindKey)
                    ActivityUtils.startActivity(intent)
                } else {
                    ToastHelper.show(loginResponse.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上传pushId
     */
    private fun uploadPushId() {
        val registrationID = JPushInterface.getRegistrationID(GalneNiaApp.application)
        val commonRequestBody = CommonRequestBody()
        commonRequestBody.jpushRegistrationId = registrationID
        commonRequestBody.jpushRegistrationId
        val loginBean = UserSession.loginBean
        // Runs only while a LoginBean is in UserSession, sending the registration ID with that
        // user's id and access token.
        loginBean?.let {
            commonRequestBody.userId = it.userId
            commonRequestBody.userToken = it.tokenInfo?.accessToken
            GlobalScope.launch {
                try {
                    commonRequestBody.toString()
                    val apiService = RetrofitClient.lazyInstance.createService(ApiService::class.java)

                    val response = apiService.bindHandset(commonRequestBody)
                    // Only a non-"0" response is surfaced, as a toast; exceptions are printed and
                    // dropped.
                    if (response.code != "0"){
                        ToastHelper.show(response.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 上报广告数据
     */
    private fun reportAd() {
        // Nothing is reported while UserSession.oaid is null.
        val oaid = UserSession.oaid
        oaid?.run {
            // Runs on the IO dispatcher and never blocks login; failures are printed and ignored.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val apiService = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                    val adReport = AdReport().apply {
                        this.actionType = 2
                        this.oaid = oaid
                        this.timestamp = System.currentTimeMillis()
                        val brand = DeviceUtils.getManufacturer()
                        this.brand = brand
                    }

                    apiService.reportAd(adReport)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPhonePermission(context: Context) {
        // If the permission is missing, an explanation popup is shown first, and the system
        // request happens only through PermissionCallback.requestPermission.
        if (!Permissions.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            val popupView = XPopup.Builder(context)//实例化一个PopupBuilder建造者
                .dismissOnTouchOutside(true)
                .asCustom(PermissionPhoneStatePop(context, PermissionCallback(context)))//自定义弹窗
            val permissionPhoneStatePop = popupView as PermissionPhoneStatePop
            permissionPhoneStatePop.show()
        } else {
            getPhoneInfo(context)
        }
    }

    /**
     * Bridges the explanation popup to the permission library, keeping the context so the prefetch
     * or fallback can start once the system replies.
     */
    private class PermissionCallback(private val context: Context) : PermissionPhoneStatePop.PhoneStatePermissionListener {

        override fun requestPermission() {

            Permissions.with(context).permission(Manifest.permission.READ_PHONE_STATE)
                .request(PermissionResultCallback(context))
        }

        class PermissionResultCallback(private val context: Context) : PermissionResultListener {
            /**
             * The prefetch starts only when every requested permission was granted; a partial
             * grant does nothing here.
             */
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    getPhoneInfo(context)
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Denial, even with doNotAskAgain, falls back to the phone-number input screen
                // unless it is already on top.
                if (ActivityUtils.getTopActivity() !is InputPhoneNoActivity) {
                    ActivityUtils.startActivity(InputPhoneNoActivity::class.java)
                }
            }
        }
    }

}
