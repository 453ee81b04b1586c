/*
 * Builds the weather alarm binding from an inflated view tree by collecting its views into a
 * seventeen-slot array. It then passes them to the parent constructor by slot number, and wraps
 * the title bar slot in its own nested binding. A single dirty flag, guarded by a lock on this
 * object, records whether a rebind is pending. Since the layout has no variables, executeBindings
 * only clears that flag.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityWeatherAlarmBindingImpl extends ActivityWeatherAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps sixteen ids to slots 1 to 16, and slot 0 holds the root. That is why 17 is passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.v_top, 2);
        sViewsWithIds.put(R.id.iv_alarm_type, 3);
        sViewsWithIds.put(R.id.tv_warn_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.v_split, 6);
        sViewsWithIds.put(R.id.v_blue, 7);
        sViewsWithIds.put(R.id.v_yellow, 8);
        sViewsWithIds.put(R.id.v_orange, 9);
        sViewsWithIds.put(R.id.v_red, 10);
        sViewsWithIds.put(R.id.iv_level_blue, 11);
        sViewsWithIds.put(R.id.iv_level_yellow, 12);
        sViewsWithIds.put(R.id.iv_level_orange, 13);
        sViewsWithIds.put(R.id.iv_level_red, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.tv_source, 16);
    }
    /**
     * Starts with all bits set, so a rebind counts as pending before the constructor even calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeatherAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the root view of the included title bar. It is wrapped with
        // TitleBarDarkBinding.bind only when mapBindings found it, otherwise null is passed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (bindings[1] != null) ? TitleBarDarkBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[6]
            , (View) bindings[2]
            , (View) bindings[8]
            );
        // Removes the tag left on the root ConstraintLayout once mapping is done. setRootTag then
        // stores this binding on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses. requestRebind then schedules
                // executeBindings.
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
    public void executeBindings() {
        // With nothing to bind, clearing the flags here is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
