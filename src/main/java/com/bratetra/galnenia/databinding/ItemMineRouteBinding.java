/*
 * Binds the item_mine_route layout. The inflate methods create the tree and defer to bind, which
 * resolves eleven child views by id in a fixed order and reuses the root itself as clRoot. Only
 * then does it build the holder, so every instance has all fields set. The first id that cannot be
 * found aborts construction with a NullPointerException that names it.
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

public final class ItemMineRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMore;

    /**
     * Not a child view: bind assigns the root here, so clRoot and getRoot() return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * dot1 to dot3 are typed as plain View, so any view class carrying these ids is accepted.
     */
    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final View dot3;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvKilometer;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvLengthTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after every lookup has returned non-null. Several parameters
     * share a type, so the argument order must match bind's call exactly.
     */
    private ItemMineRouteBinding( @NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout clMore,
                                                   @NonNull ConstraintLayout clRoot, @NonNull View dot1,
                                                   @NonNull View dot2, @NonNull View dot3,
                                                   @NonNull ImageView ivMap, @NonNull ImageView ivType,
                                                   @NonNull TextView tvKilometer, @NonNull TextView tvLength,
                                                   @NonNull TextView tvLengthTitle, @NonNull TextView tvTime,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clMore = clMore;
        this.clRoot = clRoot;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.ivMap = ivMap;
        this.ivType = ivType;
        this.tvKilometer = tvKilometer;
        this.tvLength = tvLength;
        this.tvLengthTitle = tvLengthTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against a container.
     */
    @NonNull
    public static ItemMineRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root below only on request; the parent, if given, still
        // supplies layout parameters during inflation.
        View root = inflater.inflate(R.layout.item_mine_route, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineRouteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it
        // on that id for the error message.
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            id = R.id.cl_more;
            ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
            if (clMore == null) {
                break missingId;
            }

            // clRoot needs no lookup because it is the root itself. A root that is not a
            // ConstraintLayout throws ClassCastException here, and only after cl_more has been
            // found.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_kilometer;
            TextView tvKilometer = ViewBindings.findChildViewById(rootView, id);
            if (tvKilometer == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_length_title;
            TextView tvLengthTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLengthTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root reaches the constructor twice: once as the private rootView and once as
            // clRoot.
            return new ItemMineRouteBinding((ConstraintLayout) rootView, clMore, clRoot, dot1,
                    dot2, dot3, ivMap, ivType, tvKilometer, tvLength, tvLengthTitle, tvTime,
                    tvTitle);
        }
        // Example: if every view through tv_time resolves but tv_title is missing, id is
        // R.id.tv_title and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
