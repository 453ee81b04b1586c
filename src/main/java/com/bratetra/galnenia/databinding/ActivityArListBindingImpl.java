/*
 * Concrete binding for activity_ar_list that finds its views by id in one pass, wraps the title
 * bar view in its own TitleBarBinding, and keeps a dirty flag that is raised on construction and
 * cleared on the next executeBindings. The layout declares no variables or expressions, so a
 * rebind only resets that flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityArListBindingImpl extends ActivityArListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array, and slot 0 is the root, so two ids
        // plus the root give the array size 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityArListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
            ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityArListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is null when the tree has no title_bar view, and titleBar is then left null
        // instead of being wrapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view so
        // it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; requestRebind then schedules executeBindings,
                // which clears it again.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
