/*
 * Builds the activity_path_follow binding. mapBindings gathers the CoordinatorLayout root into
 * slot 0 and six listed children into slots 1 to 6. The private constructor passes them to the
 * parent in slot order. The status board in slot 3 is first wrapped in its own binding because it
 * is an included layout. Since no variables or observables exist, rebinding is just setting
 * mDirtyFlags in invalidateAll and clearing it in executeBindings.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_follow. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathFollowBindingImpl extends ActivityPathFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root from slot 0, kept typed as a CoordinatorLayout. The constructor's cast fails if the
     * layout's root is any other type.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match argument order: title_bar in slot 1 is the first view argument,
        // iv_count in slot 6 the last. Six ids plus the root slot give the 7 passed to
        // mapBindings.
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.status_board, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.bottom_sheet, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rl_count, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_count, 6);
    }
    /**
     * All bits set until invalidateAll in the constructor narrows it to 1.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPathFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped by PathStatusBoardViewBinding.bind. If no status_board view was found,
        // null is passed.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.PathFollowTitleView) bindings[1]
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[2]
            , (bindings[3]!=null) ? com.bratetra.galnenia.databinding.PathStatusBoardViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag registers this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which leaves mDirtyFlags at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write and the clearing in executeBindings cannot race between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so rebinding only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
