/*
 * Sets the given layout as the activity's content view through data binding and returns the
 * binding.
 */
package com.bratetra.galnenia.activity.path

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bratetra.common.base.BaseVMActivity

internal class ContentViewBindingProvider(
    private val activity: BaseVMActivity,
    private val resId: Int,
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
            .apply {
                // Lets LiveData bound in the layout follow the activity's lifecycle.
                this.lifecycleOwner = activity
            }
    }
}
