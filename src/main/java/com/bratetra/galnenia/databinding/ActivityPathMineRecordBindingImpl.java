/*
 * Maps activity_path_mine_record onto ActivityPathMineRecordBinding and tracks one dirty flag for
 * rebinds. mapBindings builds a 3-slot array in which slot 0 is the root ConstraintLayout, slot 1
 * the title bar and slot 2 the ViewPager2. The private constructor binds slot 1 as a
 * TitleBarBinding, casts slot 2, then stores and tags the root and calls invalidateAll to request
 * the first rebind. executeBindings has nothing to evaluate and resets the flag, after which
 * hasPendingBindings returns false.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPathMineRecordBindingImpl extends ActivityPathMineRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 and 2; the root takes slot 0, which is why mapBindings is asked for 3
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.viewPager2, 2);
    }
    /**
     * Every bit is set initially, so a rebind counts as pending before any call to invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathMineRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPathMineRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for titleBar when mapBindings found no view for the title_bar id.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null//titleBar
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]//viewPager2
            );
        // The cast needs the root of activity_path_mine_record to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
