/*
 * Holds typed references to the four text views of the delete-comment dialog, and offers static
 * factories that inflate R.layout.dialog_delete_comment or wrap an already inflated view of it.
 * The component-less overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or the inherited bind, and they
 * cast the result to this type. The constructor keeps the views exactly as a subclass passes them.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class DialogDeleteCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameter order matters: the subclass must pass cancel, confirm, content and tip in that
     * order, or the fields point at the wrong views.
     */
    public DialogDeleteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
    }

    public static DialogDeleteCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view came from dialog_delete_comment; the inherited bind picks
        // the binding class by that layout id.
        return (DialogDeleteCommentBinding) bind(component, view, R.layout.dialog_delete_comment);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_comment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created without a parent and is not attached, so the caller must add it to a
        // container itself.
        return (DialogDeleteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_comment, null, false, component);
    }
}
