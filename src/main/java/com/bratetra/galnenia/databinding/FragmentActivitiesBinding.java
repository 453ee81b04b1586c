/*
 * Holds typed references to the activities fragment's rule button, its list and the refresh
 * container around it, and offers static factories keyed by R.layout.fragment_activities.
 * Factories that take no component forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. Those overloads either inflate through ViewDataBinding.inflateInternal or wrap an
 * existing view through the inherited bind, and they cast the result. The constructor stores the
 * three views that a subclass passes, so that subclass decides which mapped view goes to which
 * field.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btRule;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The argument order is button, list, refresh layout; the subclass must pass its mapped views
     * in this order.
     */
    public FragmentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundButton btRule, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRule = btRule;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static FragmentActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_activities, since the
        // inherited bind chooses the binding class by that layout id.
        return (FragmentActivitiesBinding) bind(component, view, R.layout.fragment_activities);
    }

    @Deprecated
    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root argument supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return (FragmentActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activities, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the fragment must add the
        // returned root to its container itself.
        return (FragmentActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activities, null, false, component);
    }
}
