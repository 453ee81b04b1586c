/*
 * Zero-argument function that inflates a layout with DataBindingUtil.setContentView, making it the
 * activity's content view, and returns the binding. Under LazyKt.lazy, as CityGalneNiaActivity
 * uses it, it runs once, on first access.
 */
package com.bratetra.galnenia.activity.huzong;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentViewBinder extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int resId;

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this.activity, this.resId);
        // Lets LiveData bound in the layout update under the activity's lifecycle.
        binding.setLifecycleOwner(this.activity);
        return binding;
    }

    public ContentViewBinder(BaseVMActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }
}
