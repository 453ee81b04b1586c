package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the path map layout: a ConstraintLayout root and fifteen views found by id. The layout has
 * no variables, so there is never anything to rebind.
 */
public class ActivityPathMapNewBindingImpl extends ActivityPathMapNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.bg_view, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_name, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_user, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_type, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_time, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.v_bg, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_distance, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_util, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_introduce, 12);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_height, 13);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.im_more, 14);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_go, 15);
    }
    /**
     * Starts as all bits dirty. The constructor then narrows it to the single bit via
     * invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathMapNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen mapped ids. A new id in the table needs
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPathMapNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields, so onFieldChange is never fed a change. Slot 1 is the
        // included title bar, wrapped in its own binding, or null if that view is absent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.bratetra.galnenia.view.RoundImageView) bindings[5]
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[2]
            , bindings[1] != null ? com.bratetra.galnenia.databinding.TitleBarRightThreeBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout. setRootTag then ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One dirty bit covers everything because there are no variables to track separately.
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
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
}
