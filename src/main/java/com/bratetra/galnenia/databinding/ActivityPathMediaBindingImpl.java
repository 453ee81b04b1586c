/*
 * Connects the views of activity_path_media to the fields declared in ActivityPathMediaBinding and
 * keeps a single dirty flag for rebinds. The public constructor calls mapBindings with a 10-slot
 * array. Slot 0 is the root ConstraintLayout, slots 2 to 9 come from the ids in sViewsWithIds, and
 * slot 1, which has no id entry, holds the title bar container. The private constructor casts the
 * slots in the superclass's parameter order, then tags the root and calls invalidateAll to request
 * the first rebind, whose executeBindings only clears the flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPathMediaBindingImpl extends ActivityPathMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots here start at 2 because slots 0 and 1 belong to the root and to clTitleBar, neither of
     * which has an entry in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_tab, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tab_layout, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_import, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.sl_line, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerView, 9);
    }
    /**
     * All bits are set at construction, so a binding stays pending until executeBindings clears
     * the flag to 0.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPathMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field, so the
        // slot indexes are out of order; for example clBottom takes slot 4 and clTitleBar takes
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]//clBottom
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]//clTitleBar
            , (android.widget.LinearLayout) bindings[5]//llTab
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[3]//mapView
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]//recyclerView
            , (com.lihang.ShadowLayout) bindings[8]//slLine
            , (com.google.android.material.tabs.TabLayout) bindings[6]//tabLayout
            , bindings[2] != null ? com.bratetra.galnenia.databinding.TitleBarDarkBinding.bind((android.view.View) bindings[2]) : null//titleBar
            , (android.widget.TextView) bindings[7]//tvImport
            );
        // Clears the tag left on the title bar container, so that, like the root below, it keeps
        // no tag once mapping is done.
        this.clTitleBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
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
        boolean variableSet = true;
            // Reports every variable id as accepted while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs after requestRebind; with nothing to evaluate it only resets mDirtyFlags, which
        // turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
