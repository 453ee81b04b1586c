/*
 * Wraps an inflated activity_poi_image_text_detail tree. The public constructor has mapBindings
 * collect the root and thirteen id-tagged views into a 14-slot array, and the private constructor
 * casts each slot into the matching superclass field. The bottom panel is wrapped in its own
 * binding through LayoutImageTextDetailBottomVideoBinding.bind. The only mutable state is
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_poi_image_text_detail. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPoiImageTextDetailBindingImpl extends ActivityPoiImageTextDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each value is the array slot mapBindings fills with the view of that id, and the private
        // constructor reads the same slots. Both must change together, and slot 0 stays reserved
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_back, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_more, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_share_pop, 3);
        // Slot 4 is not cast to a plain view. It is passed to
        // LayoutImageTextDetailBottomVideoBinding.bind, so the included layout gets a child
        // binding object.
        sViewsWithIds.put(com.bratetra.galnenia.R.id.layout_detail_bottom, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_back, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_pictures, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_comment, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_content, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_follow, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_like, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_publisher, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_time, 12);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_title, 13);
    }
    /**
     * Starts at -1, which has every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPoiImageTextDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal one more than the highest index in sViewsWithIds, which is 13, so that
        // slot 0 for the root and slots 1 to 13 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPoiImageTextDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , LayoutImageTextDetailBottomVideoBinding.bind((View) bindings[4])
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout root, and it must be a LinearLayout or this cast throws
        // ClassCastException. Its plain tag is cleared, and setRootTag then records this binding
        // on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across the methods that read or write it. requestRebind is
        // called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, means executeBindings has not run
            // since the last invalidation.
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
        // The local field count passed to super is 0, so no observable is registered and this
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression needs evaluating, so clearing the flag is the whole rebind. Views keep
        // whatever values code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
