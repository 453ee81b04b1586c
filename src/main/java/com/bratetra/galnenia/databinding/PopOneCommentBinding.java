package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for the pop_one_comment layout. The concrete subclass finds the views; this
 * class only holds them as public fields. The included bottom comment layout is exposed as its own
 * binding, comment, rather than as a plain View.
 */
public abstract class PopOneCommentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is handed to
     * ViewDataBinding unchanged. Each view argument is stored as-is in the matching final field.
     */
    public PopOneCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, BottomCommentBinding comment, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.comment = comment;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Binds the layout from its root view using the default component.
     *
     * @param view Root View of the layout
     */
    public static PopOneCommentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent. Views that need a custom component must go
        // through the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout using the default component.
     *
     * @param inflater     LayoutInflater used to inflate the layout.
     * @param root         Optional parent of the inflated layout.
     * @param attachToRoot Whether the inflated layout is attached to root.
     */
    @NonNull
    public static PopOneCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#bind(View)}
     */
    @Deprecated
    public static PopOneCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from pop_one_comment. A view from
        // another layout fails here.
        return (PopOneCommentBinding)bind(component, view, com.bratetra.galnenia.R.layout.pop_one_comment);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PopOneCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return (PopOneCommentBinding)inflateInternal(inflater, com.bratetra.galnenia.R.layout.pop_one_comment, root, attachToRoot, component);
    }

    /**
     * Inflates and binds the layout with the given inflater.
     *
     * @param inflater     LayoutInflater used to inflate the Layout.
     *
     * @return The initialized {@link ViewDataBinding} implementation of this layout.
     */
    @NonNull
    public static PopOneCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PopOneCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // No parent is given, so the returned view is detached and has no layout parameters from a
        // parent.
        return (PopOneCommentBinding)inflateInternal(inflater, com.bratetra.galnenia.R.layout.pop_one_comment, null, false, component);
    }

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final BottomCommentBinding comment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
}
