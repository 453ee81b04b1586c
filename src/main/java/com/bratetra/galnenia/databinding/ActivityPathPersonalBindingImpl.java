/*
 * Maps the eight id-tagged views of activity_path_personal into the superclass fields. mapBindings
 * fills a 9-slot array with the root in slot 0. The private constructor casts slots 1 to 8 in
 * order and binds title_bar separately, while execute_title_bar stays a plain view. Construction
 * then attaches this binding to the root and calls invalidateAll, so one rebind is pending, as
 * hasPendingBindings reports.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_personal. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathPersonalBindingImpl extends ActivityPathPersonalBinding {

    /**
     * Null; title_bar is found by id and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static table shared by every instance; its highest slot, 8, sets the array size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The LinearLayout in slot 0, kept to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.execute_title_bar, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.scale_view, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_compass, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_layer, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_location, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_shentuhao, 8);
    }
    /**
     * -1 marks the binding dirty before any pass; afterwards the value is 0x1 or 0.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus 8 ids; a new id needs slot 9 and this count raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPathPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each id's declared view type, or construction throws
        // ClassCastException. Only slot 1 becomes a TitleBarBinding, or null when missing.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.bratetra.galnenia.view.PathExecuteTitleView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[3]
            , (com.bratetra.galnenia.map.AMapScaleView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor makes the write visible to other threads; requestRebind runs after it is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flag is 0x1 and this returns true; once
            // executeBindings stores 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
