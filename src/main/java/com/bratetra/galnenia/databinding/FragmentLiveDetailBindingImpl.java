/*
 * Fills FragmentLiveDetailBinding from an inflated fragment_live_detail tree. mapBindings gathers
 * six slots: the ConstraintLayout root at 0 and the five views listed in sViewsWithIds at 1 to 5,
 * which the constructor casts and hands to the superclass. The root is kept in rootLayout and
 * tagged with this binding. mDirtyFlags is guarded by this object's monitor; it goes from -1 to
 * 0x1 in the constructor and to 0 when executeBindings runs, and hasPendingBindings reports
 * exactly that state.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_live_detail. With no variables, a rebind only clears the dirty flag.
 */
public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 0 of the mapped bindings; the cast in the constructor fails if the layout
     * root is not a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ciatbv_collect, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ciatbv_comment, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ciatbv_like, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_title, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.webView, 5);
    }
    /**
     * A value of -1 sets all bits, so hasPendingBindings would be true even before invalidateAll
     * narrows the flags to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public FragmentLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five ids in sViewsWithIds; an entry with index 6
        // would fall outside the array unless this count grows too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bratetra.galnenia.view.CustomImageAboveTextBottomView) bindings[1]
            , (com.bratetra.galnenia.view.CustomImageAboveTextBottomView) bindings[2]
            , (com.bratetra.galnenia.view.CustomImageAboveTextBottomView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here, so several invalidations
        // before the next pass cause only one rebind.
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
