/*
 * Concrete binding for activity_path_group: it finds all 19 views once at construction and keeps a
 * dirty flag, but has nothing to write into them. The public constructor collects the views into
 * an array through mapBindings and the id table built in the static block. The private constructor
 * then casts each array slot to the parent's field type and clears the lookup tags. invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, so a rebind does nothing more
 * than reset it.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPathGroupBindingImpl extends ActivityPathGroupBinding  {

    /**
     * No included layouts are listed here, so the title bar include is found through its id in
     * sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are found by their binding tags, which is why those tags are cleared
        // later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.execute_title_bar, 4);
        sViewsWithIds.put(R.id.ll_bottom_menu, 5);
        sViewsWithIds.put(R.id.cl_chatroom, 6);
        sViewsWithIds.put(R.id.iv_chatroom, 7);
        sViewsWithIds.put(R.id.tv_chatroom_num, 8);
        sViewsWithIds.put(R.id.tv_chatroom, 9);
        sViewsWithIds.put(R.id.cl_group_info, 10);
        sViewsWithIds.put(R.id.iv_group_info, 11);
        sViewsWithIds.put(R.id.tv_group_info, 12);
        sViewsWithIds.put(R.id.iv_layer, 13);
        sViewsWithIds.put(R.id.iv_compass, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.tv_shentuhao, 16);
        sViewsWithIds.put(R.id.scale_view, 17);
        sViewsWithIds.put(R.id.ll_invite, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPathGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 to 18, which is the highest index in sViewsWithIds (18)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPathGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot is cast to
        // the type of its parameter; slot 2 is the root view of an included layout, so it is
        // wrapped with TitleBarBinding.bind and yields null if that view was not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.bratetra.galnenia.view.PathExecuteTitleView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bratetra.galnenia.map.AMapScaleView) bindings[17]
            , (bindings[2] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // The root ConstraintLayout is kept privately; the parent class has no public field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0 and 1 removes the markers that mapBindings used to find
        // them.
        this.mboundView0.setTag(null);
        this.rlTitleBar.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Starts out with one pending rebind; see invalidateAll.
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
