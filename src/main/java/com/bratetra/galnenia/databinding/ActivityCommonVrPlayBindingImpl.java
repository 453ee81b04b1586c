/*
 * Builds the concrete binding for activity_common_vr_play from a view tree. mapBindings fills a
 * five-slot array: slots 1 to 4 go to the superclass fields, and slot 0, the FrameLayout root, is
 * kept here. After tagging the root, the constructor calls invalidateAll, which sets the dirty
 * flag and schedules a rebind; executeBindings then just zeroes the flag. Every read and write of
 * the flag is synchronized on the binding.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_common_vr_play. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityCommonVrPlayBindingImpl extends ActivityCommonVrPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        // Slots run 1 to 4 in the order the superclass constructor takes its views. Adding an id
        // means using slot 5 and raising the array size 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_back, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.gl_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_back, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.player_control_view, 4);
    }
    private  long mDirtyFlags = -1L;

    public ActivityCommonVrPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonVrPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.opengl.GLSurfaceView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bratetra.galnenia.vr.CustomPlayerControlView) bindings[4]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
