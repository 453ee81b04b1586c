/*
 * Fills ActivityScenicSpotDetailBinding with the scenic spot detail layout's views and runs a
 * rebind cycle that has nothing to evaluate. mapBindings returns a 15-slot array keyed by the id
 * table, and the constructor casts it slot by slot into the base constructor. Slot 0 holds a
 * ConstraintLayout that has no base field, so it is kept here privately. invalidateAll then marks
 * the binding dirty, and executeBindings clears it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetra.galnenia.R;

public class ActivityScenicSpotDetailBindingImpl extends ActivityScenicSpotDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // As an example of the table feeding the constructor, R.id.ll_3d_real_scene maps to slot
        // 11, and bindings[11] is the fifth view argument, so that view ends up in ll3dGalneNia.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_video, 4);
        sViewsWithIds.put(R.id.tv_picture, 5);
        sViewsWithIds.put(R.id.iv_next_stop, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.fl_bottom_sheet, 8);
        sViewsWithIds.put(R.id.ll_bottom_menu, 9);
        sViewsWithIds.put(R.id.ll_list_menu, 10);
        sViewsWithIds.put(R.id.ll_3d_real_scene, 11);
        sViewsWithIds.put(R.id.ll_vr_video, 12);
        sViewsWithIds.put(R.id.ll_audio_guide, 13);
        sViewsWithIds.put(R.id.iv_audio_guide, 14);
    }
    /**
     * Holds the ConstraintLayout from slot 0, for which the base class declares no field; this
     * class only clears its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScenicSpotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Fourteen slots are cast into the base class; a view whose layout type differs from its cast
     * fails with ClassCastException during construction.
     */
    private ActivityScenicSpotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bratetra.galnenia.jzvd.JzvdStdPoiVideo) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind, leaving
        // hasPendingBindings true until executeBindings runs.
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
        // Any id is accepted and nothing is stored, since executeBindings reads no variables.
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
