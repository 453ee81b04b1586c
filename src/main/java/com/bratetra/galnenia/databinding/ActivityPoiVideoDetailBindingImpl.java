/*
 * Builds the concrete binding for activity_poi_video_detail. The constructor collects the inflated
 * tree into an array indexed by view id, casts each slot into its field and marks the binding
 * dirty. No variables or observable fields are handled, so a rebind cycle only sets and clears one
 * flag and never writes to any view.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPoiVideoDetailBindingImpl extends ActivityPoiVideoDetailBinding {

    /**
     * Null: the included bottom layout is not resolved through an include table but found by its
     * id in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root
     * view, so the ids take slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail_bottom, 1);
        sViewsWithIds.put(R.id.cl_back, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.iv_share_pop, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.poiVideo, 6);
        sViewsWithIds.put(R.id.ll_full_screen_middle, 7);
        sViewsWithIds.put(R.id.vov_operator, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
    }

    public ActivityPoiVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus nine id entries. Adding an id to the table means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPoiVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read at the index set in the table; for example, slot 2 (cl_back) becomes
        // clBack, and slot 0, the root, becomes clRoot. If the included view is absent,
        // layoutDetailBottom is left null instead of passing null to bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? LayoutImageTextDetailBottomVideoBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bratetra.galnenia.jzvd.JzvdStdPoiVideo) bindings[6]
            , (android.view.View) bindings[9]
            , (com.bratetra.galnenia.activity.discover.VideoOperatorView) bindings[8]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings reports true until the first executeBindings
        // pass.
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
        // Nothing is stored, and every variable id, known or not, is reported as set.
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
            // No expressions are bound, so a pass just resets the flags to 0; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
