/*
 * Wraps an inflated pop_dynamic_hint tree, holding its ConstraintLayout root and the image found
 * by the id im_back. bind is the only way to create an instance. It fails with a message naming
 * the id when the image is absent, and the root is then returned through getRoot.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/** View binding for pop_dynamic_hint. */
public final class PopDynamicHintBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imBack;

    private PopDynamicHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imBack) {
        this.rootView = rootView;
        this.imBack = imBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds an existing pop_dynamic_hint hierarchy; throws NullPointerException if a view is missing. */
    @NonNull
    public static PopDynamicHintBinding bind(@NonNull View rootView) {
        // There is only one required child, so its id is used directly rather than being tracked
        // for the message.
        ImageView imBack = ViewBindings.findChildViewById(rootView, R.id.im_back);
        if (imBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.im_back));
        }
        // The cast requires the passed root to be a ConstraintLayout.
        return new PopDynamicHintBinding((ConstraintLayout) rootView, imBack);
    }
}
