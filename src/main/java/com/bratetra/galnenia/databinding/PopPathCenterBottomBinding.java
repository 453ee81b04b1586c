package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * View binding for pop_path_center_bottom. The root is a LinearLayout holding three required
 * TextViews.
 */
public final class PopPathCenterBottomBinding implements ViewBinding {

    private PopPathCenterBottomBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView tvBottomButton,
                                       @NonNull TextView tvCancelButton,
                                       @NonNull TextView tvTopButton) {
        this.rootView = rootView;
        this.tvBottomButton = tvBottomButton;
        this.tvCancelButton = tvCancelButton;
        this.tvTopButton = tvTopButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBottomButton;
    @NonNull
    public final TextView tvCancelButton;
    @NonNull
    public final TextView tvTopButton;

    @NonNull
    public static PopPathCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PopPathCenterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so the result is the layout itself. A null root combined with
        // attachToRoot true throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.pop_path_center_bottom, root, false);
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
    public static PopPathCenterBottomBinding bind(@NonNull View rootView) {
        int id;
        // The check order is bottom, cancel, then top. That order, not the on-screen order,
        // decides which ID is reported when several are missing.
        missingId:
        {
            id = R.id.tv_bottom_button;
            TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomButton == null) {
                break missingId;
            }

            id = R.id.tv_cancel_button;
            TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelButton == null) {
                break missingId;
            }

            id = R.id.tv_top_button;
            TextView tvTopButton = ViewBindings.findChildViewById(rootView, id);
            if (tvTopButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PopPathCenterBottomBinding((LinearLayout) rootView, tvBottomButton,
                    tvCancelButton, tvTopButton);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
