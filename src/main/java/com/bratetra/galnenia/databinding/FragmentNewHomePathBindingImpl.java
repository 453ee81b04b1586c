/*
 * Builds a FragmentNewHomePathBinding by having mapBindings walk the inflated tree into an array
 * and then casting each slot to its field. sViewsWithIds ties each view id to a slot from 1 to 15,
 * while slot 0 holds the root FrameLayout. The cast order in the private constructor must follow
 * those slot numbers. With no variables and no observed fields, dirty tracking is one flag that
 * invalidateAll sets and executeBindings clears, and no view is ever written.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_new_home_path. With no variables, a rebind only clears the dirty flag.
 */
public class FragmentNewHomePathBindingImpl extends FragmentNewHomePathBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings fills. Each slot must be unique and
     * below the count of 16 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The top FrameLayout, taken from slot 0 rather than through an id.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rl_search, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_search, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_message, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_message_new, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_temperature, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_temperature, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_temperature, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_location, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_compass, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_layer, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_location, 12);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.scale_view, 13);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_shentuhao, 14);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerView, 15);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The constructor
     * narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public FragmentNewHomePathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomePathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast reads bindings[n]
        // for the slot that sViewsWithIds gave that view, so a changed slot number must be changed
        // here too or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.bratetra.galnenia.map.AMapScaleView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag stores this binding on
        // the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against hasPendingBindings on another thread. requestRebind
        // runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable exists to receive the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. No view is written, so a pending rebind leaves the views as they
        // were inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
