/*
 * Holds typed references to the aerospace fragment's list and the refresh layout around it, and
 * offers static factories for R.layout.fragment_aerospace. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to deprecated ones. Those call
 * ViewDataBinding.inflateInternal to inflate, or the inherited bind to wrap an existing view, then
 * cast to this type. The constructor just stores the two views a subclass has already resolved.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAerospaceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The list comes before the refresh layout; a subclass passing them swapped would leave each
     * field holding the wrong view.
     */
    public FragmentAerospaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static FragmentAerospaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAerospaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAerospaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_aerospace, which is the layout
        // id the inherited bind looks up.
        return (FragmentAerospaceBinding) bind(component, view, R.layout.fragment_aerospace);
    }

    @Deprecated
    @NonNull
    public static FragmentAerospaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null when
        // it is false.
        return (FragmentAerospaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aerospace, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAerospaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAerospaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes no parent and does not attach, so the returned root has no parent
        // until the caller adds it.
        return (FragmentAerospaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aerospace, null, false, component);
    }
}
