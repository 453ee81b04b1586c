/*
 * Typed view binding for the pop_path_add_comment layout: inflate builds the view tree without
 * attaching it through the inflater, and bind looks up eleven required child views by ID and keeps
 * them in final fields next to the ConstraintLayout root. A missing view stops binding with a
 * NullPointerException that names the absent resource, so any instance that is returned has every
 * field set. Instances come only from these static methods, because the constructor is private.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.PathScoreView;

public final class PopPathAddCommentBinding implements ViewBinding {

    /**
     * Called only from bind, after every lookup has succeeded, so no argument reaches here as
     * null.
     */
    private PopPathAddCommentBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clEdit,
                                     @NonNull EditText etContent,
                                     @NonNull PathScoreView psview,
                                     @NonNull RecyclerView recyclerview,
                                     @NonNull TextView tvCancel,
                                     @NonNull TextView tvCount,
                                     @NonNull TextView tvPic,
                                     @NonNull TextView tvScore,
                                     @NonNull TextView tvSubmit,
                                     @NonNull TextView tvTitle,
                                     @NonNull View vSeprate) {
        this.rootView = rootView;
        this.clEdit = clEdit;
        this.etContent = etContent;
        this.psview = psview;
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvCount = tvCount;
        this.tvPic = tvPic;
        this.tvScore = tvScore;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.vSeprate = vSeprate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view bind cast to ConstraintLayout; a layout whose top view is another class
        // fails that cast with ClassCastException.
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEdit;
    @NonNull
    public final EditText etContent;
    /**
     * The layout must hold the project's PathScoreView under the psview ID, or the typed lookup in
     * bind fails.
     */
    @NonNull
    public final PathScoreView psview;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vSeprate;

    @NonNull
    public static PopPathAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // a caller adds the view to a parent.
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
    public static PopPathAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches, and the view is added by hand, so rootView is always the
        // layout root that bind needs; with attachToRoot true and a null root, addView throws
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.pop_path_add_comment, root, false);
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
    public static PopPathAddCommentBinding bind(@NonNull View rootView) {
        // Holds the ID tried last, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, while full
        // success returns from inside it.
        missingId:
        {
            id = R.id.cl_edit;
            // Lookups run in field order, so when several views are absent, the first one in that
            // order is the one reported.
            ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
            if (clEdit == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.psview;
            PathScoreView psview = ViewBindings.findChildViewById(rootView, id);
            if (psview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, id);
            if (tvPic == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_seprate;
            // Declared as plain View, so a view of any class carrying this ID is accepted.
            View vSeprate = ViewBindings.findChildViewById(rootView, id);
            if (vSeprate == null) {
                break missingId;
            }

            // The unchecked cast assumes the inflated top view is a ConstraintLayout.
            return new PopPathAddCommentBinding((ConstraintLayout) rootView, clEdit, etContent, psview,
                    recyclerview, tvCancel, tvCount, tvPic, tvScore, tvSubmit, tvTitle, vSeprate);
        }
        // getResourceName gives the ID in package:type/entry form, which makes the message
        // readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; for example, a layout without tv_count fails here
        // with tv_count named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
