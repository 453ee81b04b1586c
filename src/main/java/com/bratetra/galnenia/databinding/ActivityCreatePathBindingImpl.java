/*
 * Constructs the create-path binding. mapBindings walks the inflated tree once, placing the
 * LinearLayout root at slot 0 and eighteen views with ids at slots 1 to 18, and the constructor
 * hands these to the superclass in that same order. The include's root at slot 1 becomes a
 * TitleBarBinding. Once the root is tagged, invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings clears the flag without updating any view.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_create_path. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityCreatePathBindingImpl extends ActivityCreatePathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0 of the bindings array. The layout root must be a LinearLayout, or the cast in
     * the constructor throws.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 18 in superclass parameter order, for example edt_title to 9 and
        // edt_brief to 10. A new id would take slot 19, and the array size would have to rise to
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.map_view, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.v_map, 3);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rb_map, 4);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rb_cover, 5);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ivCover, 6);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_add, 7);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_choose_again, 8);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.edt_title, 9);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.edt_brief, 10);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_brief_count, 11);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.recycler_view_form, 12);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_input_media, 13);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_input_picture, 14);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_input_video, 15);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_pics, 16);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.rl_save, 17);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_save, 18);
    }
    private  long mDirtyFlags = -1L;

    public ActivityCreatePathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen ids. mapBindings sizes its array from this number, so
        // it must exceed the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is null when no view carries the title_bar id; the title bar field then stays
        // null rather than failing here.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.bratetra.galnenia.view.AMapBaseView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is a single flag bit, enough to make hasPendingBindings return true until
                // executeBindings runs.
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so none can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
