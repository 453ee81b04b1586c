/*
 * Binds the item_mine_group_member layout, whose only bound view is its ConstraintLayout root. The
 * class therefore has no child fields and bind does no id lookups: both inflate methods end in
 * bind, which just casts the given view.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.galnenia.R;

public final class ItemMineGroupMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMineGroupMemberBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineGroupMemberBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this explicit check a binding with a null
        // root could be built; with it, null fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMineGroupMemberBinding((ConstraintLayout) rootView);
    }
}
