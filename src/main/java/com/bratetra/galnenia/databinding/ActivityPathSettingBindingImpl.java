/*
 * Concrete binding for activity_path_setting. The constructor maps five ids to array slots, builds
 * a nested TitleBarBinding from one slot, and fills the parent's fields from the rest. With no
 * variables or observed fields, the rebind cycle only sets and clears the dirty flag.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPathSettingBindingImpl extends ActivityPathSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so the title_bar view is found through the id table like
        // the other views.
        sIncludes = null;
        // The root takes slot 0 and the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.cltrs_notice, 3);
        sViewsWithIds.put(R.id.cltrs_auto_path, 4);
        sViewsWithIds.put(R.id.cltrs_show_photo, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPathSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPathSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is cltrsAutoPath and bindings[3] is cltrsNotice, following the parent's
        // parameter order rather than slot order. Slot 1 is passed to TitleBarBinding.bind when
        // present; if mapBindings left it null, null is passed instead.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.CustomLeftTextRightSwitch) bindings[4]
            , (com.bratetra.galnenia.view.CustomLeftTextRightSwitch) bindings[3]
            , (com.bratetra.galnenia.view.CustomLeftTextRightSwitch) bindings[5]
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root view. Its tag is cleared, and setRootTag attaches this binding to
        // root for later lookup.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 signals that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true from construction until the first binding pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this method never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
