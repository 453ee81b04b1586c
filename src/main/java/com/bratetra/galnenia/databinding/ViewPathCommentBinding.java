/*
 * Gives typed access to the view_path_comment layout: a ConstraintLayout root with an avatar and a
 * "more" ImageView, a PathScoreView, and three TextViews for comment, name and time. inflate
 * always inflates detached, attaches to parent only on request, and then hands the root to bind.
 * bind finds all six children in a fixed order and passes them to the private constructor. It
 * throws NullPointerException with the resource name of the first child it cannot find.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.PathScoreView;

public final class ViewPathCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMore;

    /**
     * Typed as PathScoreView, so the psv_score element in the layout must be that class; any other
     * class with the same ID makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final PathScoreView psvScore;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, once all six lookups have returned non-null views.
     */
    private ViewPathCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivMore, @NonNull PathScoreView psvScore,
            @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.psvScore = psvScore;
        this.tvComment = tvComment;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPathCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the view is added with parent.addView before
     * bind checks its children, so a later bind failure leaves it attached.
     */
    @NonNull
    public static ViewPathCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_path_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of rootView to ConstraintLayout is the last step, after every child lookup, so a
     * root of another class fails with ClassCastException only if all six children exist.
     */
    @NonNull
    public static ViewPathCommentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Example: with every child present except tv_time, the first five lookups pass, the sixth
        // sets id = R.id.tv_time and breaks, and the message names tv_time.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.psv_score;
            // The generic lookup result is cast to PathScoreView on assignment, so a psv_score
            // view of another type throws ClassCastException here.
            PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
            if (psvScore == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached with six non-null children; the root cast here can still fail if
            // rootView is not a ConstraintLayout.
            return new ViewPathCommentBinding((ConstraintLayout) rootView, ivAvatar, ivMore,
                    psvScore, tvComment, tvName, tvTime);
        }
        // id is the ID whose lookup returned null, because each step assigns it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
