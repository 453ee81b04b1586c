/*
 * Lets the user enter a phone number and request a bind code for it. The send button's state
 * follows the text, a tap checks that the trimmed number is non-empty, and a block puzzle must
 * then be passed. After that the view model sends a "BIND" code. When bindCodeSent reports true,
 * the code-entry screen opens with the captured number and the bindKey taken from the intent.
 * pendingPhone carries the number from the puzzle callback to that observer.
 */
package com.bratetra.galnenia.activity.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.ActivityBindPhoneBinding
import com.bratetra.galnenia.iamge_verification.BlockPuzzlePop
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

class BindPhoneActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Lazy, so the layout is set on the first access to binding, which happens in initView through
     * setupPhoneWatcher.
     */
    private val binding: ActivityBindPhoneBinding by lazy {
        DataBindingUtil.setContentView<ActivityBindPhoneBinding>(this, R.layout.activity_bind_phone)
            .apply { lifecycleOwner = this@BindPhoneActivity }
    }
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Set only when the intent carries "bindKey"; otherwise it stays null and null is passed on.
     */
    private var bindKey: String? = null
    /**
     * Set just before the send request, so the observer uses the number that was sent and not what
     * the field holds later.
     */
    private var pendingPhone: String? = null

    override fun initView() {
        intent.getStringExtra("bindKey")?.let { bindKey = it }
        setupPhoneWatcher()
        bindClickListeners()
    }

    private fun setupPhoneWatcher() {
        // Empty text hides the clear icon and dims and disables the send button; any text restores
        // both. A null editable changes nothing.
        val phoneWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        binding.ivClose.visibility = View.GONE
                        binding.tvChangeLogin.alpha = 0.2f
                        binding.tvChangeLogin.isClickable = false
                    } else {
                        binding.ivClose.visibility = View.VISIBLE
                        binding.tvChangeLogin.alpha = 1f
                        binding.tvChangeLogin.isClickable = true
                    }
                }
            }

            override fun beforeTextChanged(subMain: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(subMain: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // The watcher is attached only while the field has focus, so text changes made while it is
        // unfocused leave the button state as it was.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etPhone.addTextChangedListener(phoneWatcher)
            } else {
                binding.etPhone.removeTextChangedListener(phoneWatcher)
            }
        }
    }

    private fun bindClickListeners() {
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.tvChangeLogin.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun initData() {}

    override fun startObserve() {
        // Only a true value acts; false is ignored here.
        viewModel.bindCodeSent.observe(this) { success ->
            if (success) {
                ToastHelper.show(getString(R.string.str_code_has_send))
                // Falls back to the current field text if no request has captured a number yet.
                val phone = pendingPhone ?: binding.etPhone.text.trim().toString()
                // The phone is the number captured when the send-code request was made.
                InputVerificationCodeActivity.start(this, phone, false, true, bindKey)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
            R.id.iv_close -> binding.etPhone.setText("")
            R.id.tv_change_login -> {
                val phone = binding.etPhone.text
                // Checked here as well, because setOnClickListener leaves the button clickable
                // until the watcher first runs; blank or whitespace-only input shows a toast and
                // stops.
                if (TextUtils.isEmpty(phone.trim())) {
                    ToastHelper.show("手机号不能为空")
                    return
                }
                showPuzzleDialog()
            }
        }
    }

    private fun showPuzzleDialog() {
        // Tapping outside does not close the puzzle, and a shadow is drawn behind it.
        val pop = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(
                BlockPuzzlePop(this, lifecycleScope, object : BlockPuzzlePop.OnVerifiedListener {
                    override fun onVerified(verifyCode: String) {
                        // An empty verify code sends nothing. The number is read again here, so
                        // any edit made while the puzzle was open is what gets sent.
                        if (!TextUtils.isEmpty(verifyCode)) {
                            val phone = binding.etPhone.text.trim().toString()
                            pendingPhone = phone
                            viewModel.sendBindCode(phone, "BIND")
                        }
                    }
                })
            ) as BlockPuzzlePop
        pop.show()
    }
}
