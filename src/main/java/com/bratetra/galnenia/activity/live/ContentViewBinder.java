/*
 * Zero-argument function that calls DataBindingUtil.setContentView to inflate the given layout as
 * the activity's content view and returns its binding. LiveNoticeActivity holds it in a lazy, so
 * it runs on the first getBinding.
 */
package com.bratetra.galnenia.activity.live;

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
        // Ties LiveData bound in the layout to the activity's lifecycle.
        binding.setLifecycleOwner(this.activity);
        return binding;
    }

    public ContentViewBinder(BaseVMActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }
}
