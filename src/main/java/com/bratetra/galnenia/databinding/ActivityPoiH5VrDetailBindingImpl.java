/*
 * Looks up the six id'd views of activity_poi_h5_vr_detail, hands them to the parent binding and
 * keeps the root as a LinearLayout field. The dirty flag starts at -1, is set to 1 by
 * invalidateAll together with a rebind request, and is reset to 0 by executeBindings, which has
 * nothing else to do.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_poi_h5_vr_detail. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPoiH5VrDetailBindingImpl extends ActivityPoiH5VrDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Keeps the root in its concrete type. The cast at construction fails if the layout's root is
     * not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 6 hold the id'd views and slot 0 holds the root, hence the array size of 7
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_back, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_more, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_share_pop, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_back, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.progress_bar, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.webview, 6);
    }
    private  long mDirtyFlags = -1L;

    public ActivityPoiH5VrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPoiH5VrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already run by this point, so clearing the root's tag here cannot affect
        // the lookup above.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from the view.
        setRootTag(root);
        // Runs after every field is assigned, and leaves the binding pending until the scheduled
        // executeBindings runs.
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
        // Read under the same lock that executeBindings uses to reset the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
