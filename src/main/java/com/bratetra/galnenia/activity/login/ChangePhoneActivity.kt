/*
 * Lets the user enter a new phone number and request a "CHANGE" SMS code for it. The send button's
 * state follows the text, a tap goes on only for a non-empty trimmed number, and a block puzzle
 * must then be passed. After that the view model sends the code. When codeSent reports true, the
 * code-entry screen opens with the captured number. pendingPhone carries that number from the
 * puzzle callback to the observer.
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
import com.bratetra.galnenia.databinding.ActivityChangePhoneBinding
import com.bratetra.galnenia.iamge_verification.BlockPuzzlePop
import com.bratetra.galnenia.viewmodel.UserInfoViewModel
import com.lxj.xpopup.XPopup
import app.util.ToastHelper

class ChangePhoneActivity : BaseVMActivity(), View.OnClickListener {

    /**
     * Lazy, so the layout is set on the first access to binding, which happens in initView through
     * setupPhoneWatcher.
     */
    private val binding: ActivityChangePhoneBinding by lazy {
        DataBindingUtil.setContentView<ActivityChangePhoneBinding>(
            this, R.layout.activity_change_phone
        ).apply { lifecycleOwner = this@ChangePhoneActivity }
    }
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Set just before the send request, so the observer uses the number that was sent and not
     * later field text.
     */
    private var pendingPhone: String? = null

    override fun initView() {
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

        // Attached only while focused, so text changes made without focus leave the button state
        // unchanged.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etPhone.addTextChangedListener(phoneWatcher)
            } else {
                binding.etPhone.removeTextChangedListener(phoneWatcher)
            }
        }
    }

    /**
     * setOnClickListener makes the button clickable until the first watched text change. ivClose
     * clears the phone field.
     */
    private fun bindClickListeners() {
        binding.titleBar.llLeft.setOnClickListener(this)
        // Handled by its own lambda, so onClick needs no iv_close case.
        binding.ivClose.setOnClickListener { binding.etPhone.setText("") }
        binding.tvChangeLogin.setOnClickListener(this)
    }

    override fun initData() {}

    override fun startObserve() {
        // Listens to codeSent rather than bindCodeSent; only a true value acts.
        viewModel.codeSent.observe(this) { success ->
            if (success) {
                ToastHelper.show(getString(R.string.str_code_has_send))
                // Falls back to the current field text if no request has captured a number yet.
                val phone = pendingPhone ?: binding.etPhone.text.trim().toString()
                // The phone is the number captured when the send-code request was made. No bind
                // key is passed on this path.
                InputVerificationCodeActivity.start(this, phone, false, false)
            }
        }
    }

    override fun onClick(v: View?) {
        // Unlike the bind screen, an empty number is ignored here without any toast.
        when (v?.id) {
            R.id.ll_left -> finish()
            // The puzzle shows only when the trimmed phone is not empty.
            R.id.tv_change_login -> if (binding.etPhone.text.trim().isNotEmpty()) showPuzzleDialog()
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
                            viewModel.sendSmsCode(phone, "CHANGE")
                        }
                    }
                })
            ) as BlockPuzzlePop
        pop.show()
    }
}
