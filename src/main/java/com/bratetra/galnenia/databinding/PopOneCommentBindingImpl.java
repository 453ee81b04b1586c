/*
 * Concrete data binding for the pop_one_comment layout: the public constructor gathers the
 * layout's views into a six-slot array by ID, and the private one hands them to the base class and
 * schedules a first rebind. It declares no variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag under the instance lock.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopOneCommentBindingImpl extends PopOneCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the comment child is found as an ordinary
        // ID-mapped view and wrapped in BottomCommentBinding by hand in the constructor.
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is kept for the
        // root, so slots 1 to 5 follow, which gives the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.comment, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_top, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_back, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopOneCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopOneCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; slots must match the put calls
        // above, e.g. cl_top was given slot 2, so bindings[2] becomes clTop, and an empty slot 1
        // leaves comment null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[1] != null) ? com.bratetra.galnenia.databinding.BottomCommentBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true is returned for each.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
