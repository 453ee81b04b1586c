/*
 * Wires the pop_map_measure views into PopMapMeasureBinding and tracks pending rebinds for
 * ViewDataBinding. mapBindings fills a four-slot array in one walk of the tree: slot 0 is the root
 * ConstraintLayout, kept here as rootLayout, and slots 1 to 3 are the buttons and the image view
 * keyed by sViewsWithIds. invalidateAll, hasPendingBindings and executeBindings all touch
 * mDirtyFlags under the object's lock, so a rebind request on one thread and the rebind itself see
 * the same flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds pop_map_measure. With no variables, a rebind only clears the dirty flag.
 */
public class PopMapMeasureBindingImpl extends PopMapMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.bt_cancel, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.bt_save, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv, 3);
    }
    /**
     * -1L sets every bit, so the binding is dirty from the moment it exists.
     */
    private  long mDirtyFlags = -1L;

    public PopMapMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopMapMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Casting slot 0 assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. With nothing to evaluate, it only resets the flag,
     * which makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
