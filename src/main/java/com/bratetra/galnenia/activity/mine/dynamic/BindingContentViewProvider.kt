/*
 * Inflates the given layout as the activity's content through DataBinding and returns the binding;
 * each invoke sets the content view again and yields a new binding.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratetra.common.base.BaseVMActivity

/**
 * DataBinding 内容视图 Provider
 */
class BindingContentViewProvider(
    private val activity: BaseVMActivity,
    private val layoutResId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutResId).apply {
            // Lets LiveData-backed binding expressions update while the activity's lifecycle is
            // active.
            lifecycleOwner = activity
        }
    }
}
