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
 * View binding for pop_open_vip. Every listed view is required: binding throws instead of leaving
 * any field null.
 */
public final class PopOpenVipBinding implements ViewBinding {

    private PopOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOpen,
                              @NonNull ImageView ivArrow,
                              @NonNull TextView tvCancel, @NonNull TextView tvDes,
                              @NonNull TextView tvOpen, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clOpen = clOpen;
        this.ivArrow = ivArrow;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvOpen = tvOpen;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOpen;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvTip;

    @NonNull
    public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds its views.
     *
     * @param inflater     LayoutInflater object that can be used to inflate
     *                     any views in the layout.
     * @param root         Optional view to be the parent of the generated hierarchy.
     * @param attachToRoot Whether the inflated view is added to root.
     * @return The binding of the inflated layout.
     */
    @NonNull
    public static PopOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so root only supplies layout parameters and the
        // returned view is the layout itself, not root. Attaching afterwards keeps bind working on
        // that layout root. Passing attachToRoot true with a null root throws NullPointerException
        // at addView.
        View rootView = inflater.inflate(R.layout.pop_open_vip, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an existing view hierarchy.
     *
     * @param rootView     The root of an already inflated view hierarchy.
     * @return The binding; throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static PopOpenVipBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID looked up. After a break it therefore names the first
        // missing view in check order.
        missingId:
        {
            id = R.id.cl_open;
            ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
            if (clOpen == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new PopOpenVipBinding((ConstraintLayout)rootView, clOpen, ivArrow, tvCancel, tvDes,
                    tvOpen, tvTip);
        }
        // Turns the numeric ID into its resource name, such as <package>:id/tv_tip, so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
