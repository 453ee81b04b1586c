/*
 * Holds typed references to the comment dialog's edit field and its two text views, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in either ViewDataBinding.inflateInternal or the inherited bind(component, view,
 * layoutId), and both are keyed by R.layout.dialog_comment_layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The constructor stores the views exactly
 * as a subclass hands them over, so that subclass must resolve them first.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class DialogCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSend;

    /**
     * The superclass records the root and the number of observed local fields before the three
     * child views are stored.
     */
    public DialogCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, TextView tvCount, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCount = tvCount;
        this.tvSend = tvSend;
    }

    public static DialogCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_comment_layout, because the
        // inherited bind resolves the binding class from that layout id.
        return (DialogCommentLayoutBinding) bind(component, view, R.layout.dialog_comment_layout);
    }

    @Deprecated
    @NonNull
    public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogCommentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view gets no layout params from a parent;
        // the caller adds it wherever it belongs.
        return (DialogCommentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_layout, null, false, component);
    }
}
