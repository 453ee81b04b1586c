/*
 * Lazy-init function for an activity's data binding. invoke() calls DataBindingUtil.setContentView
 * with the stored layout id, so the layout becomes the content view as a side effect. It then sets
 * the activity as lifecycle owner, so bound LiveData updates only while the activity is active.
 */
package com.bratetra.galnenia.activity.path;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PathInviteListActivity$BindingInflater extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {
    public final int resId;
    public final BaseVMActivity activity;

    public PathInviteListActivity$BindingInflater(BaseVMActivity baseVMActivity, int i) {
        // The 0 given to Lambda is its arity, because invoke() takes no arguments.
        super(0);
        this.activity = baseVMActivity;
        this.resId = i;
    }

    @Override
    public final ViewDataBinding invoke() {
        ViewDataBinding viewDataBindingSetContentView = DataBindingUtil.setContentView(this.activity, this.resId);
        viewDataBindingSetContentView.setLifecycleOwner(this.activity);
        return viewDataBindingSetContentView;
    }
}
