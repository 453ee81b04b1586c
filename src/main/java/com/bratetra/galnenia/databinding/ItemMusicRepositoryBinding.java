/*
 * Binds the item_music_repository layout, whose root is a LinearLayout. bind finds three child
 * views by id and stores the root both privately and as llRoot. It throws a NullPointerException
 * naming the first id it cannot find. The inflate methods only create the tree, optionally attach
 * it, and defer to bind.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemMusicRepositoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    /**
     * The same object as the root; bind assigns it by a cast, not by an id lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlaying;

    private ItemMusicRepositoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
                                       @NonNull LinearLayout llRoot, @NonNull TextView tvName,
                                       @NonNull TextView tvPlaying) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.tvPlaying = tvPlaying;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. When attachToParent is true the parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_music_repository, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicRepositoryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves the missing id in place for the message.
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException only once iv_play has been found; if iv_play is missing, that
            // absence is reported instead.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_playing;
            TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaying == null) {
                break missingId;
            }

            return new ItemMusicRepositoryBinding((LinearLayout) rootView, ivPlay, llRoot, tvName,
                    tvPlaying);
        }
        // Example: with iv_play and tv_name present but tv_playing absent, id stays
        // R.id.tv_playing and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
