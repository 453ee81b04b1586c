/*
 * Sets the layout as the activity's content view on each call and returns its binding. The
 * activity becomes the lifecycle owner, so bound LiveData follows it.
 */
package com.bratetra.galnenia.activity.earth

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bratetra.common.base.BaseVMActivity

class ContentBindingProvider<VB : ViewDataBinding>(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> VB {
    override fun invoke(): VB =
        DataBindingUtil.setContentView<VB>(activity, resId)
            .apply { lifecycleOwner = activity }
}
