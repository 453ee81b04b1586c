/*
 * Wraps the views of the item_mine_group layout so callers reach them through typed fields instead
 * of repeated id lookups. A caller either inflates the layout with one of the two inflate methods
 * or hands an existing view tree to bind. Both paths end in bind, which looks up all 27 child
 * views in a fixed order and only then calls the private constructor. Because only bind can reach
 * that constructor, every instance holds a non-null reference in each field, and getRoot returns
 * the ConstraintLayout the tree was built on. A missing child stops the lookup and raises an
 * exception naming that id.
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

/**
 * Holds one final reference per bound view, so an instance never changes and stays tied to the
 * single view tree that was passed to bind.
 */
public final class ItemMineGroupBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; every public
     * field below is a descendant of it found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The seven ConstraintLayout fields are containers nested inside the root and are distinct
     * from it; each must really be a ConstraintLayout, because the typed assignment in bind casts
     * the generic lookup result.
     */
    @NonNull
    public final ConstraintLayout clChart;

    @NonNull
    public final ConstraintLayout clControl;

    @NonNull
    public final ConstraintLayout clGroup;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clInvite;

    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final ConstraintLayout clMore;

    /**
     * dot1 to dot3 are typed as plain View, so any view class carrying these ids is accepted.
     */
    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final View dot3;

    /**
     * There are ten ImageView fields; a view with one of these ids but a different class makes the
     * assignment in bind throw ClassCastException rather than report a missing id.
     */
    @NonNull
    public final ImageView ivChart;

    @NonNull
    public final ImageView ivCreator;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final ImageView ivGroupOk;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivRouteOk;

    @NonNull
    public final ImageView ivSpace;

    @NonNull
    public final ImageView ivStatus;

    /**
     * There are seven TextView fields, bound and type-checked the same way as the image views.
     */
    @NonNull
    public final TextView tvChart;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so that only bind can build an instance, after checking that every lookup returned
     * non-null. Many parameters share a type, so argument order must match bind's call exactly: a
     * swap would still compile but would point fields at the wrong views.
     */
    private ItemMineGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChart,
                                @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clGroup,
                                @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clInvite,
                                @NonNull ConstraintLayout clMap, @NonNull ConstraintLayout clMore,
                                @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
                                @NonNull ImageView ivChart, @NonNull ImageView ivCreator, @NonNull ImageView ivGroup,
                                @NonNull ImageView ivGroupOk, @NonNull ImageView ivInfo, @NonNull ImageView ivInvite,
                                @NonNull ImageView ivMap, @NonNull ImageView ivRouteOk,
                                @NonNull ImageView ivSpace, @NonNull ImageView ivStatus, @NonNull TextView tvChart,
                                @NonNull TextView tvCreator, @NonNull TextView tvGroup, @NonNull TextView tvInfo,
                                @NonNull TextView tvInvite, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clChart = clChart;
        this.clControl = clControl;
        this.clGroup = clGroup;
        this.clInfo = clInfo;
        this.clInvite = clInvite;
        this.clMap = clMap;
        this.clMore = clMore;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.ivChart = ivChart;
        this.ivCreator = ivCreator;
        this.ivGroup = ivGroup;
        this.ivGroupOk = ivGroupOk;
        this.ivInfo = ivInfo;
        this.ivInvite = ivInvite;
        this.ivMap = ivMap;
        this.ivRouteOk = ivRouteOk;
        this.ivSpace = ivSpace;
        this.ivStatus = ivStatus;
        this.tvChart = tvChart;
        this.tvCreator = tvCreator;
        this.tvGroup = tvGroup;
        this.tvInfo = tvInfo;
        this.tvInvite = tvInvite;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container;
     * use the three-argument form when a parent is known.
     */
    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Always passes false to the inflater and attaches below only on request; the parent, when
        // given, still supplies layout parameters for the root during inflation.
        View root = inflater.inflate(R.layout.item_mine_group, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object refers to the same tree that
        // now sits in the parent.
        return bind(root);
    }

    @NonNull
    public static ItemMineGroupBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it holds exactly the id whose lookup came
        // back null.
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            // Each step sets id, searches under rootView, and on null breaks out of the labelled
            // block to the error path; skipping the id assignment would make the message name the
            // wrong view.
            id = R.id.cl_chart;
            ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
            if (clChart == null) {
                break missingId;
            }

            id = R.id.cl_control;
            ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
            if (clControl == null) {
                break missingId;
            }

            id = R.id.cl_group;
            ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
            if (clGroup == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_invite;
            ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
            if (clInvite == null) {
                break missingId;
            }

            id = R.id.cl_map;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.cl_more;
            ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
            if (clMore == null) {
                break missingId;
            }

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

            id = R.id.iv_chart;
            ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
            if (ivChart == null) {
                break missingId;
            }

            id = R.id.iv_creator;
            ImageView ivCreator = ViewBindings.findChildViewById(rootView, id);
            if (ivCreator == null) {
                break missingId;
            }

            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.iv_group_ok;
            ImageView ivGroupOk = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupOk == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_invite;
            ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_route_ok;
            ImageView ivRouteOk = ViewBindings.findChildViewById(rootView, id);
            if (ivRouteOk == null) {
                break missingId;
            }

            id = R.id.iv_space;
            ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
            if (ivSpace == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_chart;
            TextView tvChart = ViewBindings.findChildViewById(rootView, id);
            if (tvChart == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. The root itself is cast here, so a tree
            // whose top view is not a ConstraintLayout fails at this point even when every child
            // exists.
            return new ItemMineGroupBinding((ConstraintLayout) rootView, clChart, clControl, clGroup, clInfo,
                    clInvite, clMap, clMore, dot1, dot2, dot3, ivChart, ivCreator, ivGroup, ivGroupOk, ivInfo,
                    ivInvite, ivMap, ivRouteOk, ivSpace, ivStatus, tvChart, tvCreator, tvGroup, tvInfo, tvInvite,
                    tvStatus, tvTime);
        }
        // Reached only through a break. Example: if cl_chart through tv_status all resolve but
        // tv_time does not, id is left as R.id.tv_time and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a caller that wants to catch a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
