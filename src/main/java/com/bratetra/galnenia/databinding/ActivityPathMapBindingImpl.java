/*
 * Turns a view tree of activity_path_map into the sixteen typed fields of its superclass. The
 * static table gives each id a slot from 1 to 16, and mapBindings fills a 17-slot array with the
 * root in slot 0. The private constructor casts the slots in order and binds the title bar
 * separately. Afterwards the root carries this binding and one rebind is requested.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_map. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathMapBindingImpl extends ActivityPathMapBinding {

    /**
     * Null; the title bar is found by id and bound by hand in the constructor, not through include
     * metadata.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so all instances share one id-to-slot table; its highest slot, 16, sets the array
     * size passed to mapBindings.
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
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_list, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_path_length, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_altitude_difference, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_go, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.psv_score, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_type, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_latlon, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_comment, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_layer, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_location, 12);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_favour, 13);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.scale_view, 14);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_compass, 15);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_shentuhao, 16);
    }
    /**
     * -1 means dirty before the first pass; afterwards the value is 0x1 or 0.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus 16 ids. Adding an id needs the next slot number and this
        // count raised by one, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPathMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, or construction
        // throws ClassCastException. Only title_bar becomes a TitleBarBinding, or null when it was
        // not found.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.bratetra.galnenia.view.PathScoreView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.bratetra.galnenia.map.AMapScaleView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor publishes the write to other threads; requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 0x1 and this returns true; after
        // executeBindings stores 0 it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
