/*
 * Connects the publish-dynamic layout's views to the fields of ActivityPublishDynamicBinding and
 * runs a rebind cycle that has nothing to evaluate. An id table tells mapBindings which array slot
 * each view goes to, and the private constructor casts those slots into the base constructor.
 * invalidateAll then marks the binding dirty and asks for a rebind, which executeBindings answers
 * by clearing the flag. mDirtyFlags is the only shared state, and it is read and written under the
 * instance lock.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetra.galnenia.R;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 15 ids take slots 1 to 15, which with slot 0 make up the 16 slots asked of mapBindings
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.bt_publish, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.cl_map, 8);
        sViewsWithIds.put(R.id.im_place, 9);
        sViewsWithIds.put(R.id.tv_place, 10);
        sViewsWithIds.put(R.id.bt_name, 11);
        sViewsWithIds.put(R.id.im_right_back, 12);
        sViewsWithIds.put(R.id.im_map, 13);
        sViewsWithIds.put(R.id.bt_address, 14);
        sViewsWithIds.put(R.id.tv_dynamic_hint, 15);
    }

    public ActivityPublishDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each filled slot to the view type the base constructor expects, so a view whose layout
     * type differs from its cast fails here with ClassCastException; the 0 is the count of
     * observed fields, matching onFieldChange, which handles none.
     */
    private ActivityPublishDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[14]
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[11]
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bratetra.galnenia.view.LimitEditText) bindings[6]
            , (com.bratetra.galnenia.view.LimitEditText) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on ll once mapBindings has already done its lookup.
        this.ll.setTag(null);
        setRootTag(root);
        // Java has already set the all-ones initial value right after the super call, and
        // invalidateAll replaces it with 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Returns true for any id and keeps nothing from the variable.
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
