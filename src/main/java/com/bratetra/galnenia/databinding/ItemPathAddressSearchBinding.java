/*
 * Binds the item_path_address_search layout: an icon and two text views inside a ConstraintLayout
 * root. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves the three children in order, then casts the root and constructs the holder. If a child
 * is absent, bind instead throws a NullPointerException naming the first id it could not find.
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

public final class ItemPathAddressSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubLocation;

    /**
     * Private and reached only from bind once all three views are non-null, so the public fields
     * are never null.
     */
    private ItemPathAddressSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
                                         @NonNull TextView tvName, @NonNull TextView tvSubLocation) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvSubLocation = tvSubLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPathAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. Inflation
     * itself passes false, so attaching happens in exactly one place.
     */
    @NonNull
    public static ItemPathAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_path_address_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPathAddressSearchBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception below can name the one that failed.
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_location;
            TextView tvSubLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSubLocation == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a missing child is reported before a
            // wrong root type would be.
            return new ItemPathAddressSearchBinding((ConstraintLayout) rootView, ivIcon, tvName,
                    tvSubLocation);
        }
        // Example: if iv_icon resolves but tv_name does not, the block breaks with id set to
        // R.id.tv_name, and tv_sub_location is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
