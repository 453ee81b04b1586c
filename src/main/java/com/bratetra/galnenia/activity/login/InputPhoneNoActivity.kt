/*
 * Collects a phone number for code-based sign-in and gates the code request and the WeChat route
 * behind the agreement checkbox. Typing toggles the clear icon and the send-code button. A country
 * picker, launched through the Activity Result API, fills in the dialling prefix, and the
 * agreement line links to two web pages. Sending a code runs in a fixed order: agreement check,
 * mobile-format check, a block-puzzle popup, then sendBindCode on the view model. The observed
 * bindCodeSent result then opens the code-entry screen, and pendingPhone carries the number from
 * the puzzle callback to that observer.
 */
package com.bratetra.galnenia.activity.login

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.login.OneKeyLoginHelper
import com.blankj.utilcode.util.RegexUtils
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.CommonWebViewActivity
import com.bratetra.galnenia.databinding.ActivityLoginInputPhoneNoBinding
import com.bratetra.galnenia.iamge_verification.BlockPuzzlePop
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import app.common.UrlConfig
import app.log.DebugLog
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

class InputPhoneNoActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Lazy, so the first access to binding inflates the layout and sets it as the content view;
     * the lifecycle owner lets the layout's LiveData bindings follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityLoginInputPhoneNoBinding>(
            this,
            R.layout.activity_login_input_phone_no
        ).apply { lifecycleOwner = this@InputPhoneNoActivity }
    }

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Written only by onAgreementChanged and starts false, so the verification-code and WeChat
     * actions refuse until the box is ticked.
     */
    private var isAgreed: Boolean = false
    /**
     * Number captured when the puzzle is passed and read in onSendCodeResult, which falls back to
     * the field's current text while this is null.
     */
    private var pendingPhone: String? = null

    /**
     * Assigned in registerCountryLauncher; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectCountry: ActivityResultLauncher<Intent>

    override fun initView() {
        setupPhoneWatcher()
        registerCountryLauncher()
        setupAgreementText()
        bindClickListeners()
    }

    override fun initData() {}

    /**
     * Every emission of bindCodeSent goes to onSendCodeResult, which reacts only to true.
     */
    override fun startObserve() {
        viewModel.bindCodeSent.observe(this) { sent -> onSendCodeResult(sent) }
    }

    // ---- 视图助手层 ----

    private fun setupPhoneWatcher() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Non-empty text shows the clear icon and makes the send-code button fully opaque and
            // clickable; empty text hides the icon, dims the button to 0.2 and disables clicks. A
            // null Editable changes nothing.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (!TextUtils.isEmpty(it.toString())) {
                        binding.ivClose.visibility = View.VISIBLE
                        binding.tvVerificationCode.alpha = 1.0f
                        binding.tvVerificationCode.isClickable = true
                    } else {
                        binding.ivClose.visibility = View.GONE
                        binding.tvVerificationCode.alpha = 0.2f
                        binding.tvVerificationCode.isClickable = false
                    }
                }
            }
        }
        // The watcher is attached only while the field has focus, so text changes made without
        // focus do not update the icon or the button.
        binding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChanged(textWatcher, v, hasFocus)
        }
    }

    /**
     * Each focus gain adds the same watcher instance again, so removing it on focus loss keeps it
     * to a single registration.
     */
    private fun onPhoneFocusChanged(textWatcher: TextWatcher, v: View, hasFocus: Boolean) {
        if (hasFocus) binding.etPhone.addTextChangedListener(textWatcher)
        else binding.etPhone.removeTextChangedListener(textWatcher)
    }

    private fun registerCountryLauncher() {
        // The Activity Result API requires registration before the activity is started, so this
        // call must stay in the creation path.
        selectCountry = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCountryResult(result) }
    }

    private fun onCountryResult(result: ActivityResult) {
        DebugLog.e("resultCode=${result.resultCode}")
        // Only RESULT_OK with a "code" extra changes the prefix, so a code of 86 is shown as +86;
        // backing out keeps the previous prefix.
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("code")?.let { code ->
                binding.tvCountryCode.text = "+$code"
            }
        }
    }

    /**
     * 为“用户协议”和“隐私政策”设置文字颜色与点击跳转，其余文字使用灰色。
     */
    private fun setupAgreementText() {
        // The spans below use fixed ranges 0–2, 2–8, 8–9 and 9–15, so they line up with the four
        // appended strings only while those strings are 2, 6, 1 and 6 characters long; changing
        // the string resources means updating these offsets.
        val builder = SpannableStringBuilder()
        val normalColor = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF929292")
            }
        }
        val withTextColor = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF929292")
            }
        }
        val lightColor = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF000000")
            }
        }
        val privacyTextColor = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF000000")
            }
        }
        // Opens the privacy page in the in-app web view; updateDrawState only turns off the
        // underline and leaves the colour to the separate span on the same range.
        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.Companion.start(
                    this@InputPhoneNoActivity,
                    UrlConfig.getPrivacyUrl(),
                    "隐私条款"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val agreementClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.Companion.start(
                    this@InputPhoneNoActivity,
                    UrlConfig.getUserAgreementUrl(),
                    "用户协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        builder.append(getString(R.string.str_agree))
        builder.setSpan(normalColor, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(getString(R.string.str_user_agreement))
        builder.setSpan(agreementClickable, 2, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(lightColor, 2, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(getString(R.string.str_with))
        builder.setSpan(withTextColor, 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(getString(R.string.str_privacy_policy))
        builder.setSpan(privacyClickable, 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyTextColor, 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvAgreePrivacy.text = builder
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvAgreePrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.tvOnekey.setOnClickListener(this)
        binding.tvVerificationCode.setOnClickListener(this)
        binding.loginBottom.ivWechat.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        // This listener is the only writer of isAgreed, so ticking the checkbox is the only way to
        // enable the gated actions.
        binding.rbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementChanged(
                buttonView,
                isChecked
            )
        }
    }

    private fun onAgreementChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isAgreed = isChecked
    }

    /**
     * A false result is ignored without any message. The code screen gets pendingPhone when the
     * puzzle path set it, and otherwise the trimmed field text.
     */
    private fun onSendCodeResult(sent: Boolean) {
        if (sent) {
            ToastHelper.show(getString(R.string.str_code_has_send))
            InputVerificationCodeActivity.start(
                this,
                pendingPhone ?: binding.etPhone.text.trim().toString(),
                true,
                false
            )
        }
    }

    // ---- 点击分发 ----

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
            // One-key login is not gated by the agreement checkbox, unlike WeChat and the
            // verification code.
            R.id.tv_onekey -> OneKeyLoginHelper.startOneKeyLogin(this, true)
            R.id.tv_country_code -> selectCountry.launch(
                Intent(this, SelectCountryActivity::class.java)
            )
            R.id.iv_wechat -> if (isAgreed) OneKeyLoginHelper.sendWechatAuth(this) else ToastHelper.show(
                getString(R.string.str_read_and_agree_agreement)
            )
            // Checks run in order: agreement first, then the trimmed number must pass
            // RegexUtils.isMobileExact. Only then is the puzzle shown, so an invalid number never
            // leads to a send.
            R.id.tv_verification_code -> {
                if (isAgreed) {
                    val phone = binding.etPhone.text.trim().toString()
                    if (RegexUtils.isMobileExact(phone)) {
                        showBlockPuzzle()
                    } else {
                        ToastHelper.show(getString(R.string.str_please_correct_input_phone))
                    }
                } else {
                    ToastHelper.show(getString(R.string.str_read_and_agree_agreement))
                }
            }
            R.id.iv_close -> {
                // The clear icon and the button update from this only if the field has focus at
                // that moment, because the watcher is attached only then.
                binding.etPhone.setText("")
            }
        }
    }

    private fun showBlockPuzzle() {
        // Touching outside cannot dismiss the puzzle, and the popup is destroyed on dismiss, so
        // each send-code tap builds a new one tied to lifecycleScope.
        val blockPuzzlePop = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                BlockPuzzlePop(this, lifecycleScope, object : BlockPuzzlePop.OnVerifiedListener {
                    override fun onVerified(result: String) {
                        // An empty result sends nothing. The number is read from the field again
                        // here, so the text present at verification time, not at the earlier
                        // format check, is what gets sent and stored.
                        if (!TextUtils.isEmpty(result)) {
                            val phone = binding.etPhone.text.trim().toString()
                            pendingPhone = phone
                            viewModel.sendBindCode(phone, "REGISTER")
                        }
                    }
                })
            )
        (blockPuzzlePop as BlockPuzzlePop).show()
    }
}
