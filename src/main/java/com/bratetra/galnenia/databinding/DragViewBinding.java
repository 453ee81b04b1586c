/*
 * View binding for the drag view: it keeps the root LinearLayout and seven required children,
 * among them a SeekBar, a DiyStyleTextView and a plain View. The inflate overloads build
 * R.layout.drag_view, attach it to the parent if asked, and then pass the root to bind. bind
 * resolves each id in declaration order and stops at the first that is missing. It then throws a
 * NullPointerException naming that resource, so a binding exists only when all seven views are
 * present. The fields are final and set once by the private constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.iamge_verification.DiyStyleTextView;

public final class DragViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dragFlContent;

    @NonNull
    public final ImageView dragIvBlock;

    @NonNull
    public final ImageView dragIvCover;

    @NonNull
    public final SeekBar dragSb;

    @NonNull
    public final DiyStyleTextView dragTvTips;

    @NonNull
    public final TextView dragTvTips2;

    @NonNull
    public final View dragVFlash;

    /**
     * The constructor is private, so callers get instances only through bind or inflate.
     */
    private DragViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragFlContent,
            @NonNull ImageView dragIvBlock, @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb,
            @NonNull DiyStyleTextView dragTvTips, @NonNull TextView dragTvTips2, @NonNull View dragVFlash) {
        this.rootView = rootView;
        this.dragFlContent = dragFlContent;
        this.dragIvBlock = dragIvBlock;
        this.dragIvCover = dragIvCover;
        this.dragSb = dragSb;
        this.dragTvTips = dragTvTips;
        this.dragTvTips2 = dragTvTips2;
        this.dragVFlash = dragVFlash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent and never attaches; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, since attachToParent is applied manually
        // below to avoid adding the view twice.
        View root = inflater.inflate(R.layout.drag_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DragViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block is the only way to reach the error path; the happy
        // path returns from inside it.
        missingId: {
            id = R.id.drag_fl_content;
            FrameLayout dragFlContent = ViewBindings.findChildViewById(rootView, id);
            if (dragFlContent == null) {
                break missingId;
            }

            id = R.id.drag_iv_block;
            ImageView dragIvBlock = ViewBindings.findChildViewById(rootView, id);
            if (dragIvBlock == null) {
                break missingId;
            }

            id = R.id.drag_iv_cover;
            ImageView dragIvCover = ViewBindings.findChildViewById(rootView, id);
            if (dragIvCover == null) {
                break missingId;
            }

            id = R.id.drag_sb;
            SeekBar dragSb = ViewBindings.findChildViewById(rootView, id);
            if (dragSb == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips;
            // The lookup is typed to DiyStyleTextView, so a view of another class under
            // drag_tv_tips fails the assignment instead of returning null.
            DiyStyleTextView dragTvTips = ViewBindings.findChildViewById(rootView, id);
            if (dragTvTips == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips2;
            TextView dragTvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (dragTvTips2 == null) {
                break missingId;
            }

            id = R.id.drag_v_flash;
            // Typed only as View, so any widget under drag_v_flash is accepted.
            View dragVFlash = ViewBindings.findChildViewById(rootView, id);
            if (dragVFlash == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException even
            // though every child was found.
            return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock, dragIvCover, dragSb,
                    dragTvTips, dragTvTips2, dragVFlash);
        }
        // Example: if drag_sb is missing, the three lookups before it succeed, id holds
        // R.id.drag_sb, and the exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
