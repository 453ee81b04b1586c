/*
 * Exposes the app's server calls as suspend functions that return Result values. Each public
 * method passes a lambda to the base class's safeCall, always with the same second argument. Most
 * lambdas call one private helper; logoutUser writes the call inline. Each helper switches to
 * Dispatchers.IO, gets an ApiService from the RetrofitClient instance, calls one endpoint and
 * hands the response to executeResponse. The class has no fields of its own, so to find which
 * request a method sends, follow its helper to the endpoint it calls.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.common.AdReport
import com.bratetra.galnenia.bean.common.AppVersionBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.IdValuePair
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.image_verification.BlockCheckResult
import com.bratetra.galnenia.bean.image_verification.BlockGetResult
import com.bratetra.galnenia.bean.image_verification.CaptchaCheckOt
import com.bratetra.galnenia.bean.image_verification.CaptchaGetOt
import com.bratetra.galnenia.bean.login.DeviceExtendReq
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.bean.login.OneKeyLoginRequestBody
import com.bratetra.galnenia.bean.poi.FeedbackBean
import com.bratetra.galnenia.bean.user.AccountInternal
import com.bratetra.galnenia.bean.user.TargetUserDetailBean
import com.bratetra.galnenia.bean.user.UserDetailBean
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.bean.user.UserVipBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.RawData

/**
 * 通过网络请求操作远程 AppRemoteService 提供数据
 */
class AppRemoteService : BaseRepository() {
    // Each request runs on the IO dispatcher and its response is unwrapped by the base class
    private suspend fun verifyAccount(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Called only by changeAccount. It sends the body to the cancelFollow endpoint. Like every
        // helper here, it builds a new ApiService from RetrofitClient on each call and keeps
        // nothing in this class.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).cancelFollow(body))
    }

    private suspend fun updateStatus(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Called only by bindDevice. The Boolean comes from the saveUserConfig endpoint once
        // executeResponse has unwrapped the response.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).saveUserConfig(body))
    }

    private suspend fun getVipInfo(body: CommonRequestBody): Result<UserVipBean> = withContext(Dispatchers.IO) {
        // Called only by getUserVip. The helper and the endpoint it calls share the name
        // getVipInfo.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getVipInfo(body))
    }

    private suspend fun queryCommonData(body: CommonRequestBody): Result<RawData> = withContext(Dispatchers.IO) {
        // Called only by getRawData. The RawData result is read from the getWdlVersionInfo
        // endpoint.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getWdlVersionInfo(body))
    }

    /**
     * Every public method below has this shape: the lambda's Result is returned through safeCall,
     * and the helper does the IO switch itself. submitFeedback reaches saveFeedback and returns a
     * FeedbackBean.
     */
    suspend fun submitFeedback(bean: FeedbackBean): Result<FeedbackBean> = safeCall({
        sendFeedback(bean)
    }, "")

    /**
     * deleteRecord goes through markRead, which calls the followUser endpoint. Read the helper,
     * not the public name, to learn which request is sent.
     */
    suspend fun deleteRecord(body: CommonRequestBody): Result<Boolean> = safeCall({
        markRead(body)
    }, "")

    /**
     * Returns a CommonRequestBody, the same type other methods send as a request body. It comes
     * from the updateUserInfo endpoint via createUserDetail.
     */
    suspend fun saveUserDetail(bean: UserDetailBean): Result<CommonRequestBody> = safeCall({
        createUserDetail(bean)
    }, "")

    /**
     * The AdReport is sent to the reportAd endpoint unchanged, and only a Boolean comes back.
     */
    suspend fun submitAdReport(report: AdReport): Result<Boolean> = safeCall({
        sendAdReport(report)
    }, "")

    /**
     * Both this method and saveUserDetail send a UserDetailBean. This one calls saveUserInfo and
     * yields a Boolean, while saveUserDetail calls updateUserInfo and yields a CommonRequestBody.
     */
    suspend fun updateUserDetail(bean: UserDetailBean): Result<Boolean> = safeCall({
        modifyUserDetail(bean)
    }, "")

    /**
     * One of three methods that return a LoginBean. loginByPassword reaches bindTelOrMail,
     * refreshLogin reaches loginUser and authenticateUser reaches registerByTelOrMail.
     */
    suspend fun loginByPassword(body: LoginRequestBody): Result<LoginBean> = safeCall({
        loginWithCredentials(body)
    }, "")

    suspend fun bindDevice(body: CommonRequestBody): Result<Boolean> = safeCall({
        updateStatus(body)
    }, "")

    suspend fun changeAccount(body: CommonRequestBody): Result<Boolean> = safeCall({
        verifyAccount(body)
    }, "")

    /**
     * Takes no argument. fetchString calls unbindWeChat with no parameters, so nothing from the
     * caller is part of the request.
     */
    suspend fun logout(): Result<String> = safeCall({
        fetchString()
    }, "")

    /**
     * checkCaptcha sends a CaptchaCheckOt to checkCaptchaGesture, and fetchCaptcha gets a
     * BlockGetResult from getCaptchaGesture. The class keeps nothing between the two calls, so any
     * data the check needs from the fetch must be put into ot by the caller.
     */
    suspend fun checkCaptcha(ot: CaptchaCheckOt): Result<BlockCheckResult>
    = safeCall({ checkSlider(ot) }, "")

    /**
     * resetPassword, registerAccount, sendVerificationCode and changePassword each take a
     * LoginRequestBody and return a String result. They reach requestLoginToken, sendVerifyCode,
     * sendCommonVerifyCode and bindWeChat respectively.
     */
    suspend fun resetPassword(body: LoginRequestBody): Result<String> = safeCall({
        requestLoginToken(body)
    }, "")

    suspend fun fetchCaptcha(ot: CaptchaGetOt): Result<BlockGetResult>
    = safeCall({ fetchSliderBlock(ot) }, "")

    suspend fun registerAccount(body: LoginRequestBody): Result<String> = safeCall({
        requestAccessToken(body)
    }, "")

    /**
     * getUserDetail reaches getUserInfo. getAccountInternal, below, reaches getAccountInfo with
     * the same kind of body but a different result type.
     */
    suspend fun getUserDetail(body: CommonRequestBody): Result<UserDetailBean> = safeCall({
        getUserProfile(body)
    }, "")

    suspend fun getAccountInternal(body: CommonRequestBody): Result<AccountInternal> = safeCall({
        getAccountDetails(body)
    }, "")

    /**
     * The AppVersionBean is read from getAppVersionState via checkAppVersion.
     */
    suspend fun getAppVersion(body: CommonRequestBody): Result<AppVersionBean> = safeCall({
        checkAppVersion(body)
    }, "")

    /**
     * listUsers and searchUsers both return a PageVO<UserListBean>, but they call getFansPage and
     * getFollowPage respectively. Pages from one cannot be mixed with pages from the other.
     */
    suspend fun listUsers(body: CommonRequestBody): Result<PageVO<UserListBean>> = safeCall({
        listUserRecords(body)
    }, "")

    suspend fun searchUsers(body: CommonRequestBody): Result<PageVO<UserListBean>> = safeCall({
        listUserLogs(body)
    }, "")

    /**
     * No request body. listIdPairs calls getWdlSystemConfigs with no arguments and returns the
     * list produced by executeResponse.
     */
    suspend fun listIdValuePairs(): Result<List<IdValuePair>> = safeCall({
        listIdPairs()
    }, "")

    /**
     * Returns a TargetUserDetailBean from getTargetUserInfo. It is a different type from the
     * UserDetailBean that getUserDetail returns.
     */
    suspend fun getTargetUserDetail(body: CommonRequestBody): Result<TargetUserDetailBean> = safeCall({
        getTargetUser(body)
    }, "")

    suspend fun getUserVip(body: CommonRequestBody): Result<UserVipBean> = safeCall({
        getVipInfo(body)
    }, "")

    suspend fun sendVerificationCode(body: LoginRequestBody): Result<String> = safeCall({
        requestPasswordReset(body)
    }, "")

    suspend fun getRawData(body: CommonRequestBody): Result<RawData> = safeCall({
        queryCommonData(body)
    }, "")

    /**
     * The DeviceExtendReq goes to the registerDeviceExtend endpoint through the helper of the same
     * name.
     */
    suspend fun reportDeviceExtend(req: DeviceExtendReq): Result<String> = safeCall({
        registerDeviceExtend(req)
    }, "")

    /**
     * Ends the session of the access code the body carries.
     */
    suspend fun logoutUser(body: OneKeyLoginRequestBody): Result<String> = safeCall({
        // Unlike the other public methods, the IO switch and the ApiService call are written
        // inline rather than in a private helper. This is the only method that takes a
        // OneKeyLoginRequestBody.
        withContext(Dispatchers.IO) { executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).logoutUser(body)) }
    }, "")

    suspend fun refreshLogin(body: LoginRequestBody): Result<LoginBean> = safeCall({
        loginWithSms(body)
    }, "")

    suspend fun changePassword(body: LoginRequestBody): Result<String> = safeCall({
        requestSmsCode(body)
    }, "")

    /**
     * confirmOperation reaches savePushConfig through updateSettings, while bindDevice reaches
     * saveUserConfig through updateStatus. Both return a Boolean.
     */
    suspend fun confirmOperation(body: CommonRequestBody): Result<Boolean> = safeCall({
        updateSettings(body)
    }, "")

    suspend fun authenticateUser(body: LoginRequestBody): Result<LoginBean> = safeCall({
        loginWithToken(body)
    }, "")

    /**
     * Every String-result helper in this class uses executeResponse. All the others use
     * executeResponse. Swapping one for the other sends the response through a
     * different unwrapping path in the base class.
     */
    private suspend fun requestLoginToken(body: LoginRequestBody): Result<String> = withContext(Dispatchers.IO) {
        // Called only by resetPassword, and it calls the endpoint of the same name.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).requestLoginToken(body))
    }

    private suspend fun fetchString(): Result<String> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).unbindWeChat())
    }

    private suspend fun requestAccessToken(body: LoginRequestBody): Result<String> = withContext(Dispatchers.IO) {
        // Called only by registerAccount. It sends the body to sendVerifyCode, not to an endpoint
        // named like the helper.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).sendVerifyCode(body))
    }

    private suspend fun sendAdReport(report: AdReport): Result<Boolean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).reportAd(report))
    }

    private suspend fun getUserProfile(body: CommonRequestBody): Result<UserDetailBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getUserInfo(body))
    }

    private suspend fun getAccountDetails(body: CommonRequestBody): Result<AccountInternal> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getAccountInfo(body))
    }

    private suspend fun checkAppVersion(body: CommonRequestBody): Result<AppVersionBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getAppVersionState(body))
    }

    private suspend fun loginWithCredentials(body: LoginRequestBody): Result<LoginBean> = withContext(Dispatchers.IO) {
        // Called only by loginByPassword. It sends the credentials body to bindTelOrMail.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).bindTelOrMail(body))
    }

    private suspend fun checkSlider(ot: CaptchaCheckOt): Result<BlockCheckResult> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).checkCaptchaGesture(ot))
    }

    private suspend fun fetchSliderBlock(ot: CaptchaGetOt): Result<BlockGetResult> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getCaptchaGesture(ot))
    }

    private suspend fun listUserRecords(body: CommonRequestBody): Result<PageVO<UserListBean>> = withContext(Dispatchers.IO) {
        // listUserRecords is used by listUsers and reads the fans page. listUserLogs, below, is
        // used by searchUsers and reads the follow page.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getFansPage(body))
    }

    private suspend fun listUserLogs(body: CommonRequestBody): Result<PageVO<UserListBean>> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getFollowPage(body))
    }

    private suspend fun requestPasswordReset(body: LoginRequestBody): Result<String> = withContext(Dispatchers.IO) {
        // Called only by sendVerificationCode. It sends the body to sendCommonVerifyCode.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).sendCommonVerifyCode(body))
    }

    private suspend fun registerDeviceExtend(req: DeviceExtendReq): Result<String> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).registerDeviceExtend(req))
    }

    private suspend fun loginWithSms(body: LoginRequestBody): Result<LoginBean> = withContext(Dispatchers.IO) {
        // Called only by refreshLogin. It sends the body to loginUser.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).loginUser(body))
    }

    private suspend fun requestSmsCode(body: LoginRequestBody): Result<String> = withContext(Dispatchers.IO) {
        // Called only by changePassword. It sends the body to bindWeChat.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).bindWeChat(body))
    }

    private suspend fun updateSettings(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).savePushConfig(body))
    }

    private suspend fun loginWithToken(body: LoginRequestBody): Result<LoginBean> = withContext(Dispatchers.IO) {
        // Called only by authenticateUser. It sends the body to registerByTelOrMail.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).registerByTelOrMail(body))
    }

    private suspend fun sendFeedback(bean: FeedbackBean): Result<FeedbackBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).saveFeedback(bean))
    }

    private suspend fun markRead(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Called only by deleteRecord. It sends the body to followUser.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).followUser(body))
    }

    private suspend fun createUserDetail(bean: UserDetailBean): Result<CommonRequestBody> = withContext(Dispatchers.IO) {
        // Called only by saveUserDetail. It sends the bean to updateUserInfo.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).updateUserInfo(bean))
    }

    private suspend fun modifyUserDetail(bean: UserDetailBean): Result<Boolean> = withContext(Dispatchers.IO) {
        // Called only by updateUserDetail. It sends the bean to saveUserInfo.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).saveUserInfo(bean))
    }

    private suspend fun listIdPairs(): Result<List<IdValuePair>> = withContext(Dispatchers.IO) {
        // Called only by listIdValuePairs. It calls getWdlSystemConfigs.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getWdlSystemConfigs())
    }

    private suspend fun getTargetUser(body: CommonRequestBody): Result<TargetUserDetailBean> = withContext(Dispatchers.IO) {
        // Called only by getTargetUserDetail. It calls getTargetUserInfo.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).getTargetUserInfo(body))
    }
}
