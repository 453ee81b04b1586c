/*
 * Maps the twelve id-tagged views of activity_path_follow_prepare into typed fields and keeps one
 * dirty flag for them. The public constructor has mapBindings fill a 13-slot array, with the root
 * in slot 0. The private constructor then casts each slot in the order the superclass constructor
 * expects, attaches this binding to the root and marks it dirty. invalidateAll sets the flag and
 * asks for a rebind, and hasPendingBindings reports whether executeBindings has run since then.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_follow_prepare. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathFollowPrepareBindingImpl extends ActivityPathFollowPrepareBinding {

    /**
     * Stays null because no view here is bound as a nested layout; even title_bar is taken as a
     * plain PathFollowTitleView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot index; mapBindings puts each view it finds at that index of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The view in slot 0, cast to LinearLayout, so a root of another type fails at construction
     * with ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_route, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_route_selected, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_route_selected, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_route_selected, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerView, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_member, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_member_selected, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.v_member, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_member, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_go, 12);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before anything runs;
     * after that only 0x1 or 0 is stored.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathFollowPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPathFollowPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number given above. Moving an id to another slot without
        // moving its cast throws ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.PathFollowTitleView) bindings[1]
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout placed on the root; setRootTag then records this
        // binding on the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor makes this write visible to hasPendingBindings on another thread;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after the constructor the flag is 0x1, so this returns true until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so nothing is observed and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here; resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
