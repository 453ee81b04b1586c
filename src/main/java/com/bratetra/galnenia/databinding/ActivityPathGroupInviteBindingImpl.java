/*
 * Concrete binding for activity_path_group_invite: it resolves its twelve views once and keeps one
 * dirty flag for rebinding. The public constructor collects the views into an array through
 * mapBindings and the id table built in the static block. The private constructor casts each slot
 * into the parent's fields in parameter order and clears the root's tag. invalidateAll sets
 * mDirtyFlags and requests a rebind, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPathGroupInviteBindingImpl extends ActivityPathGroupInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 11; slot 0 is the root, found by its binding tag rather than by an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.ll_bottom_menu, 3);
        sViewsWithIds.put(R.id.cl_chatroom, 4);
        sViewsWithIds.put(R.id.iv_chatroom, 5);
        sViewsWithIds.put(R.id.tv_chatroom_num, 6);
        sViewsWithIds.put(R.id.tv_chatroom, 7);
        sViewsWithIds.put(R.id.cl_group_info, 8);
        sViewsWithIds.put(R.id.iv_group_info, 9);
        sViewsWithIds.put(R.id.tv_group_info, 10);
        sViewsWithIds.put(R.id.ll_go, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPathGroupInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0 plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPathGroupInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: for example slot 4 goes to clChatroom and slot 8 to clGroupInfo,
        // matching the parent's parameter list. Slot 1 is wrapped as a TitleBarBinding, or is null
        // when that view is missing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[2]
            , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's lookup tag once the views have been found.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Begins with one pending rebind.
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
