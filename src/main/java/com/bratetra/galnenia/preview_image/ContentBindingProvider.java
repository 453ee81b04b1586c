/*
 * Lazily creates the activity's data binding. When invoked, it sets the given layout as the
 * activity's content view, makes the activity the binding's lifecycle owner and returns the
 * binding.
 */
package com.bratetra.galnenia.preview_image;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContentBindingProvider extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int resId;

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, resId);
        binding.setLifecycleOwner(activity);
        return binding;
    }

    public ContentBindingProvider(BaseVMActivity activity, int resId) {
        // Passing 0 to the Kotlin Lambda base declares that invoke takes no arguments, which
        // matches Function0.
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

}
