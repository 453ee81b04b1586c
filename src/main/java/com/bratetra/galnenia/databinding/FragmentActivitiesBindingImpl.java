/*
 * Concrete binding for the activities fragment. A static table gives the refresh layout, list and
 * rule button slots 1, 2 and 3. mapBindings fills a four-slot array with the root ConstraintLayout
 * in slot 0, and the private constructor reorders the slots to fit the parent's parameter order.
 * The layout has no variables or observed fields. The dirty flag only records whether a rebind was
 * asked for: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * checks it.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class FragmentActivitiesBindingImpl extends FragmentActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        // Changing a slot number here requires the matching bindings[] index in the private
        // constructor to change as well.
        sViewsWithIds.put(R.id.bt_rule, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 makes the binding count as pending until the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 counts slot 0 for the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    private FragmentActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in reverse: bindings[3] is the rule button, [2] the list and [1] the
        // refresh layout, matching the parent's parameters.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag associates this binding with root.
        setRootTag(root);
        invalidateAll();
    }

}
