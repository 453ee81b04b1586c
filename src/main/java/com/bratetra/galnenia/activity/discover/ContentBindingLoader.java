/*
 * Wraps an activity and a layout id as a lazily run Kotlin function: invoking it sets that layout
 * as the activity's content view and returns the generated data binding.
 */
package com.bratetra.galnenia.activity.discover;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContentBindingLoader<T extends ViewDataBinding> extends Lambda<T> implements Function0<T> {
    public final BaseVMActivity activity;
    public final int resId;

    public ContentBindingLoader(BaseVMActivity baseVMActivity, int i) {
        super(0);
        this.activity = baseVMActivity;
        this.resId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final T invoke() {
        T t = (T) DataBindingUtil.setContentView(this.activity, this.resId);
        // Makes the binding observe its LiveData through the activity's lifecycle.
        t.setLifecycleOwner(this.activity);
        return t;
    }
}
