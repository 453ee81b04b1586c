/*
 * Concrete binding for activity_earth_search. mapBindings walks the inflated tree into a ten-slot
 * array, with slot 0 the LinearLayout root and slots 1 to 9 the views keyed by id in
 * sViewsWithIds, and the private constructor casts each slot into the matching superclass field.
 * There are no variables or observed fields, so the only state is mDirtyFlags, guarded by this:
 * invalidateAll raises it and schedules a rebind, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_earth_search. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityEarthSearchBindingImpl extends ActivityEarthSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the numbers given here. Changing one means changing the matching cast in
        // the private constructor.
        sViewsWithIds.put(com.bratetra.galnenia.R.id.et_search, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_back, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_close, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_result, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_result, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.shv_history, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.shv_recommend, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.shv_recommend_poi, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_search, 9);
    }
    /**
     * Starts nonzero, so a fresh instance already reports pending bindings; the constructor then
     * narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = -1L;

    public ActivityEarthSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine id slots; a smaller count would leave no room for the
        // highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEarthSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bratetra.galnenia.adapter.search.SearchHistoryView) bindings[6]
            , (com.bratetra.galnenia.adapter.search.SearchRecommendView) bindings[7]
            , (com.bratetra.galnenia.adapter.search.SearchRecommendPoiView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag after mapBindings has read it; setRootTag attaches the
        // binding itself separately.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
}
