/*
 * Maps the views of activity_path_map_new into the fields of its binding and tracks a single dirty
 * flag for rebinds. The public constructor runs mapBindings over the root to fill a 12-slot array:
 * slot 0 is the root and slots 1 to 11 are the views listed in sViewsWithIds. The private
 * constructor casts each slot into the superclass, tags the root with this binding and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later clears the flag,
 * and hasPendingBindings reports whether that has happened yet.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_map_new. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathMapNewBindingImpl extends ActivityPathMapNewBinding {

    /**
     * Null, so mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * highest slot, 11, makes the array size 12 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.v_bg, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_user, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tvName, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_type, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_distance, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_height, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_time, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_go, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll first
     * narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathMapNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPathMapNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view with the title_bar id is found, slot 1 stays null and null is passed instead
        // of a TitleBarRightThreeBinding.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarRightThreeBinding.bind((android.view.View) bindings[1]) : null
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // The cast throws ClassCastException unless the root of this layout is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads in hasPendingBindings and the reset in executeBindings,
        // which all touch mDirtyFlags.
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
        // Accepts any variable id and stores nothing, since this binding has no variables to set.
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
