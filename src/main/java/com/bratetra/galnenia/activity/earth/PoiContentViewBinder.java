/*
 * Supplier that, when invoked, inflates a layout resource as the given activity's content view and
 * returns the resulting data binding, tied to that activity's lifecycle.
 */
package com.bratetra.galnenia.activity.earth;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 类说明：选择兴趣点 布局绑定
 */

public final class PoiContentViewBinder extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int resId;

    public PoiContentViewBinder(BaseVMActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this.activity, this.resId);
        // Without a lifecycle owner, LiveData used in binding expressions would not push its
        // updates to the views.
        binding.setLifecycleOwner(this.activity);
        return binding;
    }
}
