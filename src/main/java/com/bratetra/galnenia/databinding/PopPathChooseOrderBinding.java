package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * View binding for pop_path_choose_order. It holds one list and one title, and both are required.
 */
public final class PopPathChooseOrderBinding implements ViewBinding {

    private PopPathChooseOrderBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static PopPathChooseOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PopPathChooseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so the result is the layout rather than root. attachToRoot true
        // requires a non-null root.
        View rootView = inflater.inflate(R.layout.pop_path_choose_order, root, false);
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
    public static PopPathChooseOrderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups are confined to rootView's subtree. An ID such as tv_title that is reused in
        // other layouts therefore resolves only within this one.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type throws ClassCastException.
            return new PopPathChooseOrderBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
        }
        // id names the first lookup that came back null, either recycler_view or tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
