/*
 * Lazily creates the data binding for an activity: when invoked, it sets the activity's content
 * view from the stored layout id and makes that activity the binding's lifecycle owner.
 */
package com.bratetra.galnenia.activity.travel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
    public final BaseVMActivity activity;
    public final int layoutId;

    public BindingInflater(BaseVMActivity activity, int layoutId) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this.activity, this.layoutId);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this.activity);
        return binding;
    }
}
