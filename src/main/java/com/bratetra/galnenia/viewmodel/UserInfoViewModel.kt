/*
 * Drives the user account screens. Each public method launches a coroutine in viewModelScope,
 * calls one AppRemoteService endpoint, and turns the returned Result into a LiveData update, a
 * toast or a log line. Observers read outcomes from the LiveData fields. Four of those fields hold
 * ValueHolder triples written through the post* helpers, and the rest hold a bare value. On
 * success, the three login methods save the LoginBean to UserSession, connect ChatSocketManager
 * and post a LoginEvent before raising their flag. The two list loaders share the inherited page
 * counter: they advance it before the request and roll it back when a load-more fails.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppConfig
import app.common.UrlConfig
import app.common.UserSession
import app.media.event.LoginEvent
import app.poi.AppRemoteService
import app.util.ToastHelper
import app.util.state.ValueHolder
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.AdReport
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.login.DeviceExtendReq
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.bean.poi.FeedbackBean
import com.bratetra.galnenia.bean.user.AccountInternal
import com.bratetra.galnenia.bean.user.TargetUserDetailBean
import com.bratetra.galnenia.bean.user.UserDetailBean
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.bean.user.UserVipBean
import com.bratetra.galnenia.network.Result
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import galnenia.chat.ChatSocketManager
import app.log.DebugLog
import java.util.Locale

/**
 * 用户ViewModel
 */
class UserInfoViewModel : BaseViewModel<UserListBean>() {
    /**
     * Declared as var so another AppRemoteService can be assigned. Each method reads it when its
     * coroutine runs, not when the view model is created.
     */
    var repository: AppRemoteService = AppRemoteService()
    /**
     * This class writes these four holders only through the post* helpers: requestResult from
     * updateUserDetail, userDetailResult from loadUserDetail, booleanResult from updateUserFlag
     * and accountResult from loadAccountInfo.
     */
    val requestResult = MutableLiveData<ValueHolder<CommonRequestBody>>()
    val userDetailResult = MutableLiveData<ValueHolder<UserDetailBean>>()
    val booleanResult = MutableLiveData<ValueHolder<Boolean>>()
    val accountResult = MutableLiveData<ValueHolder<AccountInternal>>()
    /**
     * Most flags below are only ever set to true on success. A failure leaves them unchanged and
     * shows a toast instead. The exceptions are loginFailed, loginResult, feedbackStatus and
     * adReportStatus.
     */
    var registerSuccess = MutableLiveData<Boolean>()
    var passwordSuccess = MutableLiveData<Boolean>()
    var unbindSuccess = MutableLiveData<Boolean>()
    var loginSuccess = MutableLiveData<Boolean>()
    /**
     * Set only by login(), when the error message exactly equals the third-party binding text.
     * That message skips the toast and goes here instead.
     */
    var thirdPartyMessage = MutableLiveData<String>()
    var codeSent = MutableLiveData<Boolean>()
    var targetUserDetail = MutableLiveData<TargetUserDetailBean>()
    var loginFailed = MutableLiveData<Boolean>()
    /**
     * loginWithPassword and loginWithCaptcha both set this to true on success. Only
     * loginWithCaptcha sets it to false on failure; loginWithPassword reports failure through
     * loginFailed.
     */
    var loginResult = MutableLiveData<Boolean>()
    var bindCodeSent = MutableLiveData<Boolean>()
    var feedbackStatus = MutableLiveData<Boolean>()
    var adReportStatus = MutableLiveData<Boolean>()
    var vipInfo = MutableLiveData<UserVipBean>()

    /**
     * Wraps the three arguments in one ValueHolder and assigns it with .value, which LiveData
     * allows only on the main thread. The callers here run inside viewModelScope, which dispatches
     * on the main thread.
     */
    fun postCommonRequest(success: Boolean = false, message: String? = null, body: CommonRequestBody? = null) {
        val holder = ValueHolder(success, message, body)
        requestResult.value=holder
    }
    fun postAccount(success: Boolean = false, message: String? = null, account: AccountInternal? = null) {
        val holder = ValueHolder(success, message, account)
        accountResult.value=holder
    }

    fun postUserDetail(success: Boolean = false, message: String? = null, bean: UserDetailBean? = null) {
        val holder = ValueHolder(success, message, bean)
        userDetailResult.value=holder
    }

    fun postBooleanResult(success: Boolean = false, message: String? = null, value: Boolean? = null) {
        val holder = ValueHolder(success, message, value)
        booleanResult.value=holder
    }

    /**
     * Calls repository.logout. Success only raises unbindSuccess, and an error shows the exception
     * message as a toast.
     */
    fun unbindAccount() {
        viewModelScope.launch {
            when (val result = repository.logout()) {
                is Result.Success -> unbindSuccess.value = true
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    /**
     * Sends the given body to repository.resetPassword and reports success through
     * registerSuccess.
     */
    fun register(body: LoginRequestBody) {
        viewModelScope.launch {
            when (val result = repository.resetPassword(body)) {
                is Result.Success -> registerSuccess.value = true
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }


    /**
     * On success, the response's status is posted as is; the !! makes a null status throw inside
     * the coroutine instead of posting. On error, loadingState is set to true, as in the other
     * loaders.
     */
    fun submitFeedback(requestBody: FeedbackBean) {
        viewModelScope.launch {
            when (val result = repository.submitFeedback(requestBody)) {
                is Result.Success -> feedbackStatus.value = result.data.status!!
                is Result.Error -> {
                    loadingState.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }

    /**
     * Builds a LoginRequestBody with the action, the phone or mail target and sendType "APP", then
     * sends it through repository.registerAccount. Success raises codeSent.
     */
    fun sendSmsCode(tel: String, actionType: String) {
        viewModelScope.launch {
            val requestBody = LoginRequestBody().apply {
                action=actionType
                telOrMail=tel
                sendType="APP"
            }
            when (val result = repository.registerAccount(requestBody)) {
                is Result.Success -> codeSent.value = true
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    /**
     * A refresh resets page to 1; otherwise page is incremented before the request. For example,
     * from page 3 a load-more asks for pn 4 with ps 20. If that request fails, page drops back to
     * 3 so the next load-more asks for 4 again. A failed refresh leaves page at 1.
     */
    fun loadUserList(isRefresh: Boolean = false, targetUserId: String) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                pn = page
                ps = 20
                this.targetUserId = targetUserId
                userId = UserSession.userId
            }
            when (val result = repository.listUsers(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    // 以互相关注状态作为关注状态
                    items?.forEachIndexed { _, userFollowBean ->
                        userFollowBean.follow = userFollowBean.mutual
                    }
                    // lastPage from the response is stored in hasMoreLiveData unchanged.
                    // updateList then receives the isRefresh flag and the possibly null item list.
                    hasMoreLiveData.value = result.data.lastPage
                    updateList(isRefresh, items)
                }
                is Result.Error -> {
                    if (!isRefresh) page--
                    loadingState.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }

    /**
     * Uses the same paging arithmetic as loadUserList but calls repository.searchUsers. It keeps
     * each item's follow value as returned, without copying mutual into it.
     */
    fun loadUsers(isRefresh: Boolean = false, targetUserId: String) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                pn = page
                ps = 20
                this.targetUserId = targetUserId
                userId = UserSession.userId
            }
            when (val result = repository.searchUsers(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    hasMoreLiveData.value = result.data.lastPage
                    updateList(isRefresh, items)
                }
                is Result.Error -> {
                    if (!isRefresh) page--
                    loadingState.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }

    /**
     * Stores the response directly in targetUserDetail, with no ValueHolder. Errors set
     * loadingState and show a toast.
     */
    fun loadTargetUserDetail(targetUserId: String) {
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                this.targetUserId = targetUserId
                userId = UserSession.userId
            }
            when (val result = repository.getTargetUserDetail(requestBody)) {
                is Result.Success -> targetUserDetail.value = result.data
                is Result.Error -> {
                    loadingState.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }

    /**
     * Sends the session token and userId. Both branches pass false as the success flag; they
     * differ only in whether bean or message is filled.
     */
    fun loadUserDetail() {
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                userToken = UserSession.token
                userId = UserSession.userId
            }
            when (val result = repository.getUserDetail(requestBody)) {
                is Result.Success -> postUserDetail(false, bean = result.data)
                is Result.Error -> postUserDetail(false, message = result.exception.message)
            }
        }
    }

    /**
     * Has the same shape as loadUserDetail, posting the AccountInternal or the error message
     * through postAccount with false as the flag.
     */
    fun loadAccountInfo() {
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                userToken = UserSession.token
                userId = UserSession.userId
            }
            when (val result = repository.getAccountInternal(requestBody)) {
                is Result.Success -> postAccount(false, account = result.data)
                is Result.Error -> postAccount(false, message = result.exception.message)
            }
        }
    }

    /**
     * Only userId is sent. An error is logged through DebugLog.e, and only when its message is
     * non-null; no toast is shown.
     */
    fun loadVipInfo() {
        viewModelScope.launch {
            val requestBody = CommonRequestBody().apply {
                userId = UserSession.userId
            }
            when (val result = repository.getUserVip(requestBody)) {
                is Result.Success -> vipInfo.value=result.data
                is Result.Error -> {
                    loadingState.value = true
                    result.exception.message?.let { DebugLog.e(it) }
                }
            }
        }
    }

    /**
     * Works like sendSmsCode but also sets bizCode and calls repository.sendVerificationCode
     * instead. Success raises bindCodeSent.
     */
    fun sendBindCode(tel: String, actionType: String) {
        viewModelScope.launch {
            val requestBody = LoginRequestBody().apply {
                action=actionType
                telOrMail=tel
                sendType="APP"
                bizCode="bratetra-reality"
            }
            when (val result = repository.sendVerificationCode(requestBody)) {
                is Result.Success -> bindCodeSent.value = true
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    fun loginWithPassword(loginAccount: String, pwd: String) {
        viewModelScope.launch {
            val requestBody = LoginRequestBody().apply {
                this.loginAccount=loginAccount
                // The password is MD5-hashed and its hex digest lower-cased before being placed on
                // the request body, so the raw pwd string is never assigned to the body.
                this.pwd=EncryptUtils.encryptMD5ToString(pwd).lowercase(Locale.getDefault())
            }
            // Device details come from DeviceUtils, with deviceType and osName fixed to "android".
            // loginWithCaptcha attaches the same block to its request.
            val extendReq = DeviceExtendReq().apply {
                brand=DeviceUtils.getManufacturer()
                deviceId=DeviceUtils.getUniqueDeviceId()
                model=DeviceUtils.getModel()
                deviceType="android"
                osName="android"
            }
            requestBody.deviceExtendReq = extendReq
            when (val result = repository.refreshLogin(requestBody)) {
                is Result.Success -> {
                    // saveLoginInfo is called before the socket connects and before LoginEvent is
                    // posted, and loginResult is raised last. Event subscribers and observers are
                    // therefore notified only after the session write call has returned.
                    val loginBean = result.data as LoginBean
                    loginBean.regStatus = 1
                    UserSession.saveLoginInfo(loginBean)
                    val chatSocketManager = ChatSocketManager.instance
                    chatSocketManager.connect(UrlConfig.getSocketAddress())
                    EventBus.getDefault().post(LoginEvent())
                    loginResult.value = true
                }
                is Result.Error -> {
                    // A failed password login raises loginFailed rather than setting loginResult
                    // to false.
                    loginFailed.value = true
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }


    /**
     * Sends the given body to repository.changePassword and reports success through
     * passwordSuccess.
     */
    fun resetPassword(body: LoginRequestBody) {
        viewModelScope.launch {
            when (val result = repository.changePassword(body)) {
                is Result.Success -> passwordSuccess.value = true
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    /**
     * The success branch does nothing, so only an error produces visible feedback, as a toast.
     */
    fun updateUserInfo(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            when (val result = repository.confirmOperation(requestBody)) {
                is Result.Success -> {}
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    /**
     * The request carries the captcha and the phone or mail target, with no password.
     */
    fun loginWithCaptcha(tel: String, verifyCode: String) {
        viewModelScope.launch {
            val requestBody = LoginRequestBody().apply {
                this.captcha=verifyCode
                this.telOrMail=tel
            }
            val extendReq = DeviceExtendReq().apply {
                brand=DeviceUtils.getManufacturer()
                deviceId=DeviceUtils.getUniqueDeviceId()
                model=DeviceUtils.getModel()
                deviceType="android"
                osName="android"
            }
            requestBody.deviceExtendReq = extendReq
            when (val result = repository.authenticateUser(requestBody)) {
                is Result.Success -> {
                    val loginBean = result.data as LoginBean
                    // The whole LoginBean is serialised with Gson and written to the debug log
                    // before the session is saved.
                    DebugLog.d("userInfo:${Gson().toJson(loginBean)}")
                    loginBean.regStatus = 1
                    UserSession.saveLoginInfo(loginBean)
                    val chatSocketManager = ChatSocketManager.instance
                    chatSocketManager.connect(UrlConfig.getSocketAddress())
                    EventBus.getDefault().post(LoginEvent())
                    loginResult.value = true
                }
                is Result.Error -> {
                    // Unlike loginWithPassword, a failed captcha login is reported by setting
                    // loginResult to false.
                    loginResult.value = false
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }

    /**
     * Calls repository.saveUserDetail. On error, the message is passed as the second positional
     * argument, so body stays null.
     */
    fun updateUserDetail(req: UserDetailBean) {
        viewModelScope.launch {
            when (val result = repository.saveUserDetail(req)) {
                is Result.Success -> postCommonRequest(false, body = result.data)
                is Result.Error -> postCommonRequest(false, result.exception.message)
            }
        }
    }

    /**
     * Calls repository.updateUserDetail, which differs from the saveUserDetail endpoint used by
     * updateUserDetail above. The Boolean reply reaches booleanResult.
     */
    fun updateUserFlag(req: UserDetailBean) {
        viewModelScope.launch {
            when (val result = repository.updateUserDetail(req)) {
                is Result.Success -> postBooleanResult(false, value = result.data)
                is Result.Error -> postBooleanResult(false, message = result.exception.message)
            }
        }
    }

    /**
     * Success stores the reply in adReportStatus. An error sets loadingState and logs the message
     * without a toast.
     */
    fun reportAd(ad: AdReport) {
        viewModelScope.launch {
            when (val result = repository.submitAdReport(ad)) {
                is Result.Success -> adReportStatus.value = result.data
                is Result.Error -> {
                    loadingState.value = true
                    result.exception.message?.let { DebugLog.e(it) }
                }
            }
        }
    }

    /**
     * Here result.data may be null. regStatus and the session, socket and event steps run only
     * when it is non-null, but loginSuccess is set to true in both cases.
     */
    fun login(body: LoginRequestBody) {
        viewModelScope.launch {
            when (val result = repository.loginByPassword(body)) {
                is Result.Success -> {
                    result.data?.regStatus = 1
                    result.data?.let {
                        UserSession.saveLoginInfo(it)
                        val chatSocketManager = ChatSocketManager.instance
                        chatSocketManager.connect(UrlConfig.getSocketAddress())
                        EventBus.getDefault().post(LoginEvent())
                    }
                    loginSuccess.value = true
                }
                is Result.Error -> {
                    val message = result.exception.message
                    // Compares the whole message text exactly. A match is routed to
                    // thirdPartyMessage for the screen to handle; any other message, including
                    // null, is shown as a toast.
                    if ("该帐号已绑定其它三方账号" == message) {
                        thirdPartyMessage.value = message
                    } else {
                        ToastHelper.show(message)
                    }
                }
            }
        }
    }
}
