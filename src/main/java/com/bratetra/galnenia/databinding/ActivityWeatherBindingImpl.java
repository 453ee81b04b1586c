/*
 * Builds the weather screen binding from an inflated view tree. The root is a CoordinatorLayout
 * kept in a private field, and the other views are passed to the parent by fixed array slot. The
 * dirty flag, guarded by a lock on this object, marks a pending rebind until executeBindings
 * clears it. Because there are no variables, binding does no view updates.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jsbridge.BridgeWebView;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2, because slot 0 is the root and slot 1 is the title bar container,
        // which this map does not list. With slots 0 through 8, the array size is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.v_cover, 5);
        sViewsWithIds.put(R.id.ll_alarm, 6);
        sViewsWithIds.put(R.id.avf_alarm, 7);
        sViewsWithIds.put(R.id.bottom_sheet, 8);
    }
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Every bit is set until the first executeBindings, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlTitleBar takes slot 1 even though its id is not in sViewsWithIds, so mapBindings must
        // fill that slot some other way. Slot 2 is wrapped as the nested title bar binding, or
        // passed as null when absent.
        super(bindingComponent, root, 0
            , (AdapterViewFlipper) bindings[7]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[1]
            , (bindings[2] != null) ? TitleBarDarkBinding.bind((View) bindings[2]) : null
            , (View) bindings[5]
            , (BridgeWebView) bindings[4]
            );
        // The root is stored here rather than passed up, because the parent class has no field for
        // it.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Both the root and rlTitleBar have their tags cleared, since both were resolved through
        // the binding's own mapping rather than the id map.
        this.rlTitleBar.setTag(null);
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
    public void executeBindings() {
        // Resetting to 0 is the whole of executeBindings. There are no expressions to evaluate.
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
