/*
 * Settings screen that shows login state, cache size and app version, and routes taps to account,
 * cache clearing, notification settings, login or logout. initView reads UserSession once to fill
 * the views and to remember regStatus, which later decides whether the login row logs out or
 * starts one-key login. On each onResume the screen re-reads the system notification permission,
 * updates the switch and reports it through UserInfoViewModel. Logout runs as a coroutine: it
 * clears the web cache, sends the access token and device details to AppRemoteService, and only on
 * success clears the session and chat socket and closes the screen.
 */
package com.bratetra.galnenia.activity.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.common.UserSession
import app.login.OneKeyLoginHelper
import app.poi.AppRemoteService
import app.util.CacheManager
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.BaseMainActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.login.DeviceExtendReq
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.OneKeyLoginRequestBody
import com.bratetra.galnenia.databinding.ActivitySettingBinding
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.pop.CacheClearIngPop
import com.bratetra.galnenia.pop.LogOutPop
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import callback.UnbindCallback
import com.lxj.xpopup.XPopup
import galnenia.chat.ChatSocketManager

/**
 * 设置
 */
class SettingActivity : BaseMainActivity(), View.OnClickListener {
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Lazy, so the first access to binding inflates activity_setting and sets it as the content
     * view.
     */
    private val binding: ActivitySettingBinding by lazy {
        DataBindingUtil.setContentView<ActivitySettingBinding>(this, R.layout.activity_setting)
            .apply {
                lifecycleOwner = this@SettingActivity
            }
    }
    /**
     * Registration status copied from the login bean in initView; it stays -1 when there is no
     * bean, and only the value 1 makes the login row offer logout.
     */
    private var regStatus = -1

    override fun initData() {
    }

    override fun startObserve() {

    }

    override fun initView() {
        // 登录状态
        val loginBean = UserSession.loginBean
        // No login bean and any regStatus other than 1 both show the login text, so the row label
        // matches the branch onClick takes.
        if (loginBean != null) {
            regStatus = loginBean.regStatus
            if (regStatus == 1) {
                binding.tvLogin.text = getString(R.string.str_log_out)
                binding.tvLogin.setTextColor(Color.parseColor("#FFF5222D"))
            } else {
                binding.tvLogin.text = getString(R.string.str_log_in)
                binding.tvLogin.setTextColor(Color.parseColor("#FF006EE0"))
            }
        } else {
            binding.tvLogin.text = getString(R.string.str_log_in)
            binding.tvLogin.setTextColor(Color.parseColor("#FF006EE0"))
        }
        // 设置固定标题
        binding.apply {
            titleBar.apply {
                tvTitle.text = getString(R.string.str_common_setting)
                tvTitle.typeface = Typeface.DEFAULT_BOLD
            }
            // Cache size is computed once here; after clearing, the finish listener overwrites it
            // with a fixed zero text rather than recomputing.
            cltrvCache.setRightText(CacheManager.INSTANCE.getTotalCacheSize(this@SettingActivity))
            val versionName = AppUtils.getAppVersionName()
            cltrvVersion.setRightText(versionName)
        }
        bindClick()
    }

    private fun bindClick() {
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.cltrvAccount.setOnClickListener(this)
        binding.cltrvCache.setOnClickListener(this)
        binding.cltrvVersion.setOnClickListener(this)
        binding.cltrsNotice.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the system notification page picks up a changed
        // permission.
        refreshNotificationSwitch()
    }

    // ======================================================================
    // 逻辑处理
    // ======================================================================

    private fun refreshNotificationSwitch() {
        // 检查系统通知权限
        val compat = NotificationManagerCompat.from(this)
        // Only the app-level notification flag is checked, not individual channels.
        val isChecked = compat.areNotificationsEnabled()
        if (!isChecked) {
            binding.cltrsNotice.setSwitchIsChecked(false)
        } else {
            binding.cltrsNotice.setSwitchIsChecked(true)
        }
        // 上传服务器
        viewModel.updateUserInfo(
            CommonRequestBody().apply {
                // The server field gets 0 when notifications are enabled and 1 when they are
                // disabled; it is sent on every resume even if nothing changed.
                on =
                    if (isChecked) {
                        0
                    } else {
                        1
                    }
            }
        )
    }

    private fun showCacheClearDialog() {
        val pop =
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(
                    CacheClearIngPop(
                        this@SettingActivity,
                        lifecycleScope,
                        object : CacheClearIngPop.FinishListener {
                            override fun onFinish() {
                                // Called by the popup when clearing ends; the label is set to a
                                // literal instead of asking CacheManager again.
                                binding.cltrvCache.setRightText("0.0k")
                            }
                        },
                    ),
                )
        (pop as CacheClearIngPop).show()
    }

    @CheckLogin
    fun onAccountSafe() {
        ActivityUtils.startActivity(AccountSafeActivity::class.java)
    }

    /**
     * Opens the app's notification settings page, putting both the platform extra keys and the
     * app_package/app_uid keys on one intent.
     */
    private fun openNotificationSettings() {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the first launch throws, the same intent is reused with the app details action
            // and a package URI, still carrying the earlier extras; a second failure is only
            // logged.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", packageName)
            intent.data = Uri.fromParts("package", packageName, null)
            try {
                startActivity(intent)
            } catch (retryError: Exception) {
                retryError.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            R.id.ll_left -> finish()
            R.id.cltrv_account -> onAccountSafe()
            R.id.cltrv_cache -> showCacheClearDialog()
            R.id.cltrv_version -> checkAppVersion(true)
            R.id.cltrs_notice -> openNotificationSettings()
            R.id.tv_login -> {
                // Branches on regStatus as read in initView, not on the current session.
                if (regStatus == 1) {
                    showLogOutDialog()
                } else {
                    OneKeyLoginHelper.startOneKeyLogin(this@SettingActivity, true)
                }
            }
        }
    }

    private fun showLogOutDialog() {
        val pop =
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(
                    LogOutPop(
                        this@SettingActivity,
                        object : UnbindCallback {
                            override fun onConfirm() {
                                logOut()
                            }

                            override fun onCancel() {
                            }
                        },
                    ),
                )
        (pop as LogOutPop).show()
    }

    private fun logOut() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            // The web cache is cleared before the request, so it is gone even when logout fails.
            CacheManager.INSTANCE.clearWebCache(this@SettingActivity)
            val body = OneKeyLoginRequestBody()
            // Without a login bean or token, accessCode stays unset.
            UserSession.loginBean?.let {
                body.accessCode = it.tokenInfo?.accessToken
            }
            body.bizCode = "YOUR_BIZ_CODE"
            val deviceExtendReq =
                DeviceExtendReq().apply {
                    brand = DeviceUtils.getManufacturer()
                    deviceId = DeviceUtils.getUniqueDeviceId()
                    model = DeviceUtils.getModel()
                    deviceType = "android"
                    osName = "android"
                }
            body.deviceExtendReq = deviceExtendReq
            val loginOut =
                AppRemoteService().logoutUser(
                    body = body,
                )
            // Session and socket are cleared only after the server accepts the logout; on error
            // the user stays signed in locally and only the exception message is shown.
            when (loginOut) {
                is Result.Success -> {
                    // 清除缓存
                    UserSession.clear()
                    ChatSocketManager.instance.close()
                    ToastHelper.show(getString(R.string.str_log_out_success))
                    finish()
                }
                is Result.Error -> {
                    ToastHelper.show(loginOut.exception.message)
                }
            }

        }
    }
}
