/*
 * Lazy initializer for a data binding. invoke attaches the given layout as the activity's content
 * view and sets the activity as the binding's lifecycle owner, so LiveData values used in the
 * layout follow the activity's lifecycle.
 */
package com.bratetra.galnenia.activity.common;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewBindingInitializer extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int resId;
    public PreviewBindingInitializer(BaseVMActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(activity, resId);
        viewDataBinding.setLifecycleOwner(activity);
        return viewDataBinding;
    }
}
