/*
 * Kotlin Function0 passed to LazyKt.lazy. On invoke it sets the activity's layout through data
 * binding and makes the activity the binding's lifecycle owner, so LiveData-backed expressions
 * update with the activity's lifecycle.
 */
package com.bratetra.galnenia.activity.common;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideBindingInitializer extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int resId;
    public GuideBindingInitializer(BaseVMActivity activity, int resId) {
        // Arity 0 matches Function0's no-argument invoke.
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
