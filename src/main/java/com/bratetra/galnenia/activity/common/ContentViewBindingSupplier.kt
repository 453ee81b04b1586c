/*
 * Builds a lazy supplier that makes a data-bound layout the activity's content view.
 */
package com.bratetra.galnenia.activity.common

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bratetra.common.base.BaseVMActivity

/**
 * Setting lifecycleOwner lets LiveData bound in the layout update the views while the activity is
 * active.
 */
fun BaseVMActivity.contentViewBindingSupplier(layoutResId: Int): () -> ViewDataBinding = {
    val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResId)
    binding.lifecycleOwner = this
    binding
  }
