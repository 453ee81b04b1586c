/*
 * Creates a Kotlin no-argument function that, when invoked, sets the given layout as the
 * activity's content view through DataBindingUtil and returns the resulting binding.
 */
package com.bratetra.galnenia.activity.discover;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingInitializer extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {
    public final BaseVMActivity activity;
    public final int resId;

    public BindingInitializer(BaseVMActivity baseVMActivity, int resId) {
        super(0);
        this.activity = baseVMActivity;
        this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this.activity, this.resId);
        // The activity becomes the lifecycle owner, so LiveData bound in the layout updates with
        // the activity's lifecycle.
        binding.setLifecycleOwner(this.activity);
        return binding;
    }
}
