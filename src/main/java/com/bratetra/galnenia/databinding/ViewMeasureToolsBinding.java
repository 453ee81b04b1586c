/*
 * Gives typed access to the view_measure_tools layout: a ConstraintLayout root plus sixteen
 * required child views, each found once and kept in a final public field so callers need no
 * repeated lookups. Both inflate overloads end in bind. bind searches for each child by resource
 * ID in a fixed order and builds the object only when every one is present. If a child is absent,
 * it throws NullPointerException naming the first absent ID. Every field is assigned only in the
 * private constructor, from lookups that bind has already checked for null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.arcgisearth.arcgis.widget.Compass;
import com.bratetra.galnenia.R;

public final class ViewMeasureToolsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
     * handed, so it is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPointInfo;

    @NonNull
    public final ConstraintLayout clPointList;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final Compass compass;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivClearPoint;

    @NonNull
    public final ImageView ivLocation;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager, so the code that
     * uses rvPoint has to supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvPoint;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvPointCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so the only way to get an instance is through bind, after all sixteen lookups have
     * returned non-null; arguments arrive in the same order as the fields.
     */
    private ViewMeasureToolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPointInfo, @NonNull ConstraintLayout clPointList,
            @NonNull ConstraintLayout clTitle, @NonNull Compass compass,
            @NonNull ImageView ivBack, @NonNull ImageView ivCenter, @NonNull ImageView ivClearPoint,
            @NonNull ImageView ivLocation, @NonNull RecyclerView rvPoint, @NonNull TextView tvAdd,
            @NonNull TextView tvCancel, @NonNull TextView tvDistance, @NonNull TextView tvFinish,
            @NonNull TextView tvPointCount, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clPointInfo = clPointInfo;
        this.clPointList = clPointList;
        this.clTitle = clTitle;
        this.compass = compass;
        this.ivBack = ivBack;
        this.ivCenter = ivCenter;
        this.ivClearPoint = ivClearPoint;
        this.ivLocation = ivLocation;
        this.rvPoint = rvPoint;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvDistance = tvDistance;
        this.tvFinish = tvFinish;
        this.tvPointCount = tvPointCount;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means LayoutInflater has no parent from which to build LayoutParams,
     * so the root's layout_* attributes from XML are dropped; the caller attaches the returned
     * root itself.
     */
    @NonNull
    public static ViewMeasureToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or parent.addView throws
     * NullPointerException; a non-null parent with false only lends its LayoutParams type to the
     * inflated root.
     */
    @NonNull
    public static ViewMeasureToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so that attaching is done explicitly below, keeping one
        // code path for both values of attachToParent.
        View root = inflater.inflate(R.layout.view_measure_tools, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing child, the
            // inflated root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the sixteen IDs, but the root must itself be a
     * ConstraintLayout: the cast at the end throws ClassCastException, and it is reached only
     * after every lookup has succeeded.
     */
    @NonNull
    public static ViewMeasureToolsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The block is left either by the return at its end or by a break; each break leaves id
        // holding the ID that just failed. Example: if cl_point_info and cl_point_list are found
        // but cl_title is not, the break fires with id = R.id.cl_title and the other thirteen IDs
        // are never searched.
        missingId: {
            id = R.id.cl_point_info;
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast; a view with the right ID but the wrong class throws ClassCastException here
            // instead of the missing-view exception.
            ConstraintLayout clPointInfo = ViewBindings.findChildViewById(rootView, id);
            if (clPointInfo == null) {
                break missingId;
            }

            id = R.id.cl_point_list;
            ConstraintLayout clPointList = ViewBindings.findChildViewById(rootView, id);
            if (clPointList == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.compass;
            Compass compass = ViewBindings.findChildViewById(rootView, id);
            if (compass == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_clear_point;
            ImageView ivClearPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivClearPoint == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.rv_point;
            RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
            if (rvPoint == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_point_count;
            TextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all sixteen locals are non-null, which is what lets every field
            // carry @NonNull.
            return new ViewMeasureToolsBinding((ConstraintLayout) rootView, clPointInfo,
                    clPointList, clTitle, compass, ivBack, ivCenter, ivClearPoint, ivLocation,
                    rvPoint, tvAdd, tvCancel, tvDistance, tvFinish, tvPointCount, tvTitle, tvType);
        }
        // id still holds the last ID tried, which is the one that failed; getResourceName turns it
        // into the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing cl_title, the message reads "Missing required view with ID: " followed by
        // the package name and ":id/cl_title".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
