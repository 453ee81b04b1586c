package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.comment.PathCommentView;

/**
 * Data-binding base for pop_path_comment. It mirrors PopOneCommentBinding, but shows a comment
 * count and a PathCommentView in place of the refreshable list. The bottom comment layout is again
 * exposed as a nested binding.
 */
public abstract class PopPathCommentBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged
     * in the final fields.
     */
    public PopPathCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, BottomCommentBinding comment, ImageView ivBack, TextView tvCommentNum, PathCommentView vComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.comment = comment;
        this.ivBack = ivBack;
        this.tvCommentNum = tvCommentNum;
        this.vComment = vComment;
    }

    /**
     * Binds the layout from its root view using the default component.
     *
     * @param view Root View of the layout
     */
    public static PopPathCommentBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent. A custom component needs the two-argument
        // overload.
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
    public static PopPathCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#bind(View)}
     */
    @Deprecated
    public static PopPathCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from pop_path_comment. A view from another layout fails
        // here.
        return (PopPathCommentBinding)bind(component, view, com.bratetra.galnenia.R.layout.pop_path_comment);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PopPathCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return (PopPathCommentBinding)inflateInternal(inflater, com.bratetra.galnenia.R.layout.pop_path_comment, root, attachToRoot, component);
    }

    /**
     * Inflates and binds the layout with the given inflater.
     *
     * @param inflater     LayoutInflater used to inflate the Layout.
     *
     * @return The initialized {@link ViewDataBinding} implementation of this layout.
     */
    @NonNull
    public static PopPathCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android.databinding library to provide DataBindingComponents for nested binding classes.
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PopPathCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent is given, so the view is returned detached and without layout parameters from
        // a parent.
        return (PopPathCommentBinding)inflateInternal(inflater, com.bratetra.galnenia.R.layout.pop_path_comment, null, false, component);
    }

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final BottomCommentBinding comment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final PathCommentView vComment;
}
