/*
 * Concrete data binding for the video cover screen. A static table assigns ten view ids to slots 1
 * to 10, and mapBindings fills an eleven-slot array from the root, with slot 0 holding the root
 * ConstraintLayout. The constructor casts each slot to its widget type, passes them to the
 * superclass, clears the root tag and requests a first rebind. No variables are bound, so a rebind
 * only clears the dirty flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetra.galnenia.R;

public class ActivityVideoCoverBindingImpl extends ActivityVideoCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes, starting at 1 because 0 is the root.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.btNext, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.ivAlbum, 6);
        sViewsWithIds.put(R.id.zoomFrameLayout, 7);
        sViewsWithIds.put(R.id.rvFrame, 8);
        sViewsWithIds.put(R.id.lineFrame, 9);
        sViewsWithIds.put(R.id.rulerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters, not slot order; for example, btNext is
        // slot 3, ivAlbum slot 6 and rulerView slot 10.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bratetra.video.time.line.timeline.widget.RulerView) bindings[10]
            , (com.bratetra.video.time.line.timeline.widget.VideoFrameRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.bratetra.video.time.line.timeline.widget.ZoomFrameLayout) bindings[7]
            );
        // The root slot is kept here rather than in the superclass, and its tag is cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
