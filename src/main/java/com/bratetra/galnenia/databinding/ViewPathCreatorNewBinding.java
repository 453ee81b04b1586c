/*
 * Gives typed access to the view_path_creator_new layout: a ConstraintLayout root with an image
 * container, an avatar ImageView, four TextViews, and a RecyclerView held in the field vpPhoto.
 * Inflation passes through inflate into bind. bind searches for the seven children in a fixed
 * order and returns an instance only when all seven are present. When one is missing, it throws
 * NullPointerException naming the first missing ID.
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

import com.bratetra.galnenia.R;

public final class ViewPathCreatorNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clImage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvCreateId;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    /**
     * In this class vpPhoto holds a RecyclerView, so callers must use RecyclerView methods on it;
     * bind assigns no adapter or layout manager, so the code that uses it supplies both.
     */
    @NonNull
    public final RecyclerView vpPhoto;

    /**
     * Private, so instances come only from bind after all seven children have been found.
     */
    private ViewPathCreatorNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImage, @NonNull ImageView ivAvatar,
            @NonNull TextView tvCreateDate, @NonNull TextView tvCreateId,
            @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull RecyclerView vpPhoto) {
        this.rootView = rootView;
        this.clImage = clImage;
        this.ivAvatar = ivAvatar;
        this.tvCreateDate = tvCreateDate;
        this.tvCreateId = tvCreateId;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.vpPhoto = vpPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so no LayoutParams are built from the root's XML layout
     * attributes, and the result is not attached anywhere.
     */
    @NonNull
    public static ViewPathCreatorNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the attach is done with
     * parent.addView after inflating with false.
     */
    @NonNull
    public static ViewPathCreatorNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_path_creator_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout for the final cast; that cast is reached only if all
     * seven lookups succeed.
     */
    @NonNull
    public static ViewPathCreatorNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Example: if tv_create_id is absent, cl_image, iv_avatar and tv_create_date are found, id
        // becomes R.id.tv_create_id and the break fires, so the exception names tv_create_id and
        // the last three IDs are never searched.
        missingId: {
            id = R.id.cl_image;
            ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
            if (clImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_create_id;
            TextView tvCreateId = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateId == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vp_photo;
            // The lookup result is cast to RecyclerView on assignment; a vp_photo element of any
            // other class throws ClassCastException here.
            RecyclerView vpPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoto == null) {
                break missingId;
            }

            // All seven locals are non-null at this point, which keeps every field's @NonNull
            // true.
            return new ViewPathCreatorNewBinding((ConstraintLayout) rootView, clImage, ivAvatar,
                    tvCreateDate, tvCreateId, tvDetail, tvName, vpPhoto);
        }
        // getResourceName resolves the ID that failed, since id is reassigned just before each
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
