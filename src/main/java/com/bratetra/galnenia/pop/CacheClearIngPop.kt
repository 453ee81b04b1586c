/*
 * Shows a centered loading popup that clears the cache as soon as the popup is created. If the
 * clear returns true, it waits half a second, swaps the spinner for the top icon and a finish
 * message, waits half a second more, then notifies the listener and closes itself.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.PopCacheClearBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.CacheManager

/**
 * 清除缓存loading
 */
class CacheClearIngPop(
    context: Context,
    var coroutineScope: CoroutineScope,
    var listener: FinishListener
) : CenterPopupView(context) {
    private lateinit var binding: PopCacheClearBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_cache_clear
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCacheClearBinding.bind(popupImplView)
        // Clearing starts from onCreate, so it runs once per popup instance, after the binding is
        // ready.
        startClearAnimation()
    }

    fun startClearAnimation() {
        // The clear runs on the thread that calls onCreate, before any coroutine starts; only the
        // UI changes after it are delayed.
        val isClearSuccess = CacheManager.INSTANCE.clearAllCache(context)
        // A false result skips the whole block, so the popup stays open with the spinner and
        // onFinish is never called.
        if (isClearSuccess) {
            coroutineScope.launch(Dispatchers.Main) {
                delay(500)
                binding.ivTop.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                binding.tvBelow.text = context.resources.getString(R.string.str_cache_clear_finish)
                delay(500)
                // The listener is called before dismiss.
                listener.onFinish()
                dismiss()
            }
        }
    }

    /**
     * 清除完成的回调
     */
    interface FinishListener {
        fun onFinish()
    }

}
