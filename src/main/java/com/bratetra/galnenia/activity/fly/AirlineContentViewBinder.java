/*
 * Supplier that, when invoked, inflates a layout resource as the activity's content view and
 * returns the data binding, bound to that activity's lifecycle.
 */
package com.bratetra.galnenia.activity.fly;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 类说明：选择航线 布局绑定
 */

public final class AirlineContentViewBinder extends Lambda implements Function0 {

    public final BaseVMActivity activity;
    public final int resId;

    public AirlineContentViewBinder(BaseVMActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(
                this.activity, this.resId);
        // The lifecycle owner lets LiveData in binding expressions refresh the views; without it,
        // those values would not update.
        binding.setLifecycleOwner(activity);
        return binding;
    }
}
