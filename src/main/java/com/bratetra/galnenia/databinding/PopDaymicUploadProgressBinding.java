/*
 * Wraps an inflated pop_daymic_upload_progress tree, holding its root and the progress bar and
 * progress text found inside it. bind is the only way to build an instance, since the constructor
 * is private. It looks the two children up by id one after the other, and stops at the first one
 * that is absent. The root is exposed as a ConstraintLayout through getRoot.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/** View binding for pop_daymic_upload_progress. */
public final class PopDaymicUploadProgressBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar circleProgress;
    @NonNull
    public final TextView tvCircleProgress;

    private PopDaymicUploadProgressBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ProgressBar circleProgress,
                                           @NonNull TextView tvCircleProgress) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.tvCircleProgress = tvCircleProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds an existing pop_daymic_upload_progress hierarchy; throws NullPointerException if a view is missing. */
    @NonNull
    public static PopDaymicUploadProgressBinding bind(@NonNull View rootView) {
        // id always holds the view being sought, so the failure message names the one that is
        // absent: if the bar exists but the text does not, the message names tv_circle_progress.
        int id = R.id.circle_progress;
        ProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
        if (circleProgress != null) {
            id = R.id.tv_circle_progress;
            TextView tvCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleProgress != null) {
                // The cast requires the given root to be a ConstraintLayout, otherwise a
                // ClassCastException is thrown instead of the NullPointerException below.
                return new PopDaymicUploadProgressBinding((ConstraintLayout) rootView, circleProgress, tvCircleProgress);
            }
        }
        // Reached only when one of the two lookups returned null; the resource name makes the
        // missing id readable in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
