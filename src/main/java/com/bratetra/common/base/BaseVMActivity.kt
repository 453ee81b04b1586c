/*
 * Base activity whose onCreate sets `activity` and then runs the initView, initData and
 * startObserve hooks in that order. Subclasses supply these hooks. It also provides lazy
 * data-binding inflation, one reused loading popup, and a touch handler that hides the keyboard
 * when a touch lands outside text fields.
 */
package com.bratetra.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup

abstract class BaseVMActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the hooks run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * The setter's JVM name is changed so it does not clash with setPopupCallback below. The
     * callback is read only when the popup is first built, so it must be set before the first
     * showLoading.
     */
    var popupCallback: SimpleCallback? = null
        @JvmName("assignPopupCallback") set
    private var loadingPopup: LoadingPopupView? = null
    /**
     * setContentView runs only on the first access of the delegated property, so that access
     * decides when the layout is installed. The lifecycle owner lets LiveData bindings update
     * automatically.
     */
    inline fun <reified T : ViewDataBinding> inflateBinding(@LayoutRes layoutRes: Int) =
        lazy {
            DataBindingUtil.setContentView<T>(this, layoutRes).apply {
                lifecycleOwner = this@BaseVMActivity
            }
        }

    /**
     * Does nothing if the popup was never created or is already hidden.
     */
    fun dismissLoading() {
        this.loadingPopup?.takeIf { it.isShow() }?.dismiss()
    }

    fun Activity.hideKeyboard() {
        val imm: InputMethodManager =
            this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = this.currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        initView()
        initData()
        startObserve()
    }

    fun setPopupCallback(popupCallback: SimpleCallback) {
        this.popupCallback = popupCallback
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun startObserve()


    @SuppressLint("ClickableViewAccessibility")
    fun View.setupUI() {
        if (this !is EditText) {
            setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
        }
        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                val innerView = getChildAt(i)
                innerView.setupUI()
            }
        }
    }


    /**
     * The popup is built once and kept, because isDestroyOnDismiss(false) allows it to be shown
     * again. Back-press dismissal is enabled only when a callback exists.
     */
    fun showLoading() {
        if (null == loadingPopup) {
            val builder = XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .isLightNavigationBar(false)
            if (popupCallback != null) {
                builder.dismissOnBackPressed(true).setPopupCallback(popupCallback!!)
            } else
                builder.dismissOnBackPressed(false)

            loadingPopup = builder.asLoading()
        }

        // loadingPopup is non-null here because it was created above if missing.
        if (!loadingPopup?.isShow()!!) {
            loadingPopup?.show()
        }
    }


}
