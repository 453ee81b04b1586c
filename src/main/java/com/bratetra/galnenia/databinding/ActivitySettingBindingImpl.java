/*
 * Concrete binding for the settings layout. The public constructor maps the view tree into a
 * seven-slot array: slot 0 holds the root and sViewsWithIds places each id'd child at a fixed
 * index. The private constructor then hands those slots to the parent. A dirty-flag word guarded
 * by this instance's lock records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. Setting the login bean only stores the value.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, hence
     * indices 1 to 6 and the array size of 7 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so title_bar is mapped as a plain view and wrapped with
        // TitleBarBinding.bind in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cltrv_account, 2);
        sViewsWithIds.put(R.id.cltrs_notice, 3);
        sViewsWithIds.put(R.id.cltrv_cache, 4);
        sViewsWithIds.put(R.id.cltrv_version, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Only bindings[1] is null-checked, because it is the one
        // slot that is wrapped by a call rather than cast.
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.CustomLeftTextRightSwitch) bindings[3]
            , (com.bratetra.galnenia.view.CustomLeftTextRightView) bindings[2]
            , (com.bratetra.galnenia.view.CustomLeftTextRightView) bindings[4]
            , (com.bratetra.galnenia.view.CustomLeftTextRightView) bindings[5]
            , (bindings[1] != null) ? TitleBarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits are replaced by this single
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read sees the value last written by invalidateAll or executeBindings, even
        // from another thread.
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
        // Variable id 1 is routed to setLoginBean. Any other id changes nothing and returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setLoginBean((com.bratetra.galnenia.bean.login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginBean(@Nullable com.bratetra.galnenia.bean.login.LoginBean LoginBean) {
        // No dirty bit is set and no rebind is requested, so nothing is refreshed from the new
        // bean.
        this.mLoginBean = LoginBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification reports no rebind needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag. No view values are written here.
            mDirtyFlags = 0;
        }
    }
    // All bits set: every binding is pending until the first executeBindings().
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
