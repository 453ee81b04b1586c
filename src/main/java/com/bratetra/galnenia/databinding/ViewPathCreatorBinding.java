/*
 * Gives typed access to the view_path_creator layout: a ConstraintLayout root holding an image
 * container, avatar and background ImageViews, five TextViews, and a ViewPager2 for photos.
 * Inflation goes from inflate into bind. bind looks up the nine children one after another in a
 * fixed order and creates an instance only when all nine are present. When one is absent, it
 * throws NullPointerException naming the first absent ID by its resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.R;

public final class ViewPathCreatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clImage is held as a ConstraintLayout, so the cl_image element in the layout must be one or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clImage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNumBg;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTotal;

    /**
     * A ViewPager2 found but not configured here; bind sets no adapter, so the pager shows no
     * pages until the caller assigns one.
     */
    @NonNull
    public final ViewPager2 vpPhoto;

    /**
     * Private, called only from bind after all nine lookups succeed; parameter order matches field
     * order.
     */
    private ViewPathCreatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImage, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivNumBg, @NonNull TextView tvCreateDate, @NonNull TextView tvCurrent,
            @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvTotal,
            @NonNull ViewPager2 vpPhoto) {
        this.rootView = rootView;
        this.clImage = clImage;
        this.ivAvatar = ivAvatar;
        this.ivNumBg = ivNumBg;
        this.tvCreateDate = tvCreateDate;
        this.tvCurrent = tvCurrent;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
        this.vpPhoto = vpPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes from XML are not applied; the
     * caller decides where the returned root goes.
     */
    @NonNull
    public static ViewPathCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ViewPathCreatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_path_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view containing the nine IDs, but the root itself must be a ConstraintLayout;
     * that cast happens only after the last lookup.
     */
    @NonNull
    public static ViewPathCreatorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id at the ID that failed. Example: if only vp_photo is absent, eight
        // lookups pass first, the ninth sets id = R.id.vp_photo and breaks, and the message names
        // vp_photo.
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

            id = R.id.iv_num_bg;
            ImageView ivNumBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNumBg == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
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

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.vp_photo;
            // The generic result is cast to ViewPager2 on assignment; a vp_photo element of
            // another class throws ClassCastException instead of the missing-view exception.
            ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoto == null) {
                break missingId;
            }

            // Reached only when all nine locals are non-null, which is what lets every field carry
            // @NonNull.
            return new ViewPathCreatorBinding((ConstraintLayout) rootView, clImage, ivAvatar,
                    ivNumBg, tvCreateDate, tvCurrent, tvDetail, tvName, tvTotal, vpPhoto);
        }
        // id holds the last ID tried, which is the one that was not found; getResourceName gives
        // it in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
