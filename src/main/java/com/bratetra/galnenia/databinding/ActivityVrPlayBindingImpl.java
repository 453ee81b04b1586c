/*
 * Connects the VR playback screen's layout to typed view fields, and tracks whether a rebind is
 * still pending. The public constructor uses mapBindings to collect the layout's views into an
 * eight-slot array. The private constructor then hands those views to the parent class by fixed
 * slot number. The dirty flag starts fully set, is narrowed by invalidateAll and is cleared by
 * executeBindings. Nothing is bound from data here, so executeBindings only resets that flag.
 */
package com.bratetra.galnenia.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.VideoOperatorView;
import com.bratetra.galnenia.vr.CustomPlayerControlView;

public class ActivityVrPlayBindingImpl extends ActivityVrPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id the array slot that mapBindings fills for it. Slot 0 is the root, so
        // these ids take slots 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_view, 1);
        sViewsWithIds.put(R.id.cl_back, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.iv_share_pop, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.vov_operator, 6);
        sViewsWithIds.put(R.id.player_control_view, 7);
    }
    /**
     * Every bit is set on creation, so hasPendingBindings reports true until executeBindings runs.
     * The constructor's call to invalidateAll narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVrPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVrPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the slot that sViewsWithIds gives its
        // id.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (GLSurfaceView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CustomPlayerControlView) bindings[7]
            , (VideoOperatorView) bindings[6]
            );
        // Clears the root's tag after the views have been mapped, so later code finds no leftover
        // tag value on it.
        this.activityRlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
        // under this same lock.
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
        // No variables or expressions exist to push into views, so resetting the flag is all the
        // binding work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
