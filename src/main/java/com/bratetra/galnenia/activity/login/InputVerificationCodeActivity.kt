/*
 * Takes the SMS code for phone and submits it in one of three ways, chosen by the isLogin and
 * isBind extras: a captcha login, a bind carrying bindKey, or a plain phone change through
 * UserInfoViewModel.login. A 60-second countdown starts at once and again after every successful
 * resend, keeping the resend button disabled meanwhile. Both login observers lead to onLoggedIn.
 * After a login or bind it opens MainActivity, and in every case it closes this screen.
 */
package com.bratetra.galnenia.activity.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.databinding.ActivityLoginInputVerificationCodeBinding
import com.bratetra.galnenia.viewmodel.UserInfoViewModel

/**
 * Second login step: the code sent by SMS to phone. isLogin: log in with it (InputPhoneNoActivity);
 * otherwise bind phone to the account, with bindKey after a WeChat login (BindPhoneActivity) or
 * without as a change of number (ChangePhoneActivity).
 */
class InputVerificationCodeActivity : BaseVMActivity() {

    private val binding by inflateBinding<ActivityLoginInputVerificationCodeBinding>(R.layout.activity_login_input_verification_code)
    private val viewModel: UserInfoViewModel by viewModels()

    private val phone by lazy { intent.getStringExtra("phone") ?: "" }
    /**
     * Defaults to true, so an intent without the extra is treated as a login.
     */
    private val isLogin by lazy { intent.getBooleanExtra("isLogin", true) }
    private val isBind by lazy { intent.getBooleanExtra("isBind", false) }
    private var code: String? = null
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        binding.tvPhoneNo.text = phone
        binding.titleBar.llLeft.setOnClickListener { finish() }
        binding.ivEdit.setOnClickListener { finish() }
        // code is only set once the input view reports it complete, and until then submit does
        // nothing.
        binding.icv.setOnCompleteListener { code = it }
        binding.tvLogin.setOnClickListener { submit() }
        // A resend asks for a "REGISTER" code when logging in and a "BIND" code otherwise.
        binding.tvCutdown.setOnClickListener { viewModel.sendBindCode(phone, if (isLogin) "REGISTER" else "BIND") }
        startCountdown()
    }

    override fun initData() {}

    override fun startObserve() {
        viewModel.bindCodeSent.observe(this) { if (it) startCountdown() }
        viewModel.loginResult.observe(this) { if (it) onLoggedIn() }
        viewModel.loginSuccess.observe(this) { if (it) onLoggedIn() }
        viewModel.thirdPartyMessage.observe(this) { ToastHelper.show(it) }
    }

    private fun submit() {
        // Copied to a local so the null check below smart-casts it.
        val code = code
        if (code.isNullOrEmpty()) return
        if (isLogin) {
            viewModel.loginWithCaptcha(phone, code)
        } else {
            viewModel.login(LoginRequestBody().apply {
                telOrMail = phone
                captcha = code
                // bindKey is read only for a bind, so a phone change sends none.
                if (isBind) bindKey = intent.getStringExtra("bindKey")
            })
        }
    }

    private fun onLoggedIn() {
        ToastHelper.show(getString(R.string.str_login_success))
        // A phone change only closes this screen, returning to the one below it.
        if (isLogin || isBind) ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }

    /** The code can be sent again after 60 s. */
    private fun startCountdown() {
        // Cancelling the previous timer keeps two countdowns from writing the label at once.
        countDownTimer?.cancel()
        binding.tvCutdown.isEnabled = false
        countDownTimer = object : CountDownTimer(60_000L, 1000) {
            override fun onTick(l: Long) {
                // Shows whole seconds left, rounded down: 59,400 ms reads 59.
                binding.tvCutdown.text = getString(R.string.str_code_resend_in, l / 1000)
            }

            override fun onFinish() {
                binding.tvCutdown.isEnabled = true
                binding.tvCutdown.setText(R.string.str_code_resend)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so no tick touches the views after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, phone: String, isLogin: Boolean, isBind: Boolean, bindKey: String? = null) {
            context.startActivity(
                Intent(context, InputVerificationCodeActivity::class.java)
                    .putExtra("phone", phone).putExtra("isLogin", isLogin)
                    .putExtra("isBind", isBind).putExtra("bindKey", bindKey)
            )
        }
    }
}
