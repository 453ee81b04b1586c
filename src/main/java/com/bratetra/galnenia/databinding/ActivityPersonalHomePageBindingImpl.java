/*
 * Concrete binding for the personal home page layout. A static table gives each of 26 view ids a
 * slot, mapBindings fills a 27-slot array from the inflated tree, and the private constructor
 * casts the slots and forwards them to the parent. Afterwards the root's tag is replaced by this
 * binding and a rebind is requested. With no variables or observed fields, the remaining methods
 * only set, test and clear the dirty flag under the instance lock.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityPersonalHomePageBindingImpl extends ActivityPersonalHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because mapBindings keeps slot 0 for the root; a lookup of
        // R.id.tv_focus_btn yields 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsingLayout, 2);
        sViewsWithIds.put(R.id.ll_bg_top, 3);
        sViewsWithIds.put(R.id.v_avatar_bg, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_crown, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.ll_follow, 11);
        sViewsWithIds.put(R.id.tv_focus, 12);
        sViewsWithIds.put(R.id.tv_focus_cn, 13);
        sViewsWithIds.put(R.id.ll_fans, 14);
        sViewsWithIds.put(R.id.tv_fans, 15);
        sViewsWithIds.put(R.id.ll_favour, 16);
        sViewsWithIds.put(R.id.tv_praise, 17);
        sViewsWithIds.put(R.id.tv_focus_btn, 18);
        sViewsWithIds.put(R.id.v_bg, 19);
        sViewsWithIds.put(R.id.ll_tool_bar, 20);
        sViewsWithIds.put(R.id.iv_avatar_sub, 21);
        sViewsWithIds.put(R.id.tv_name_sub, 22);
        sViewsWithIds.put(R.id.tv_focus_sub, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.viewPager2, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = 26 mapped ids + the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which differs from slot order. Slot 18
        // (tv_focus_btn) is cast to RoundButton and passed seventeenth, and slot 3 (ll_bg_top) is
        // passed as a plain View. A view whose class does not match its cast makes construction
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        // The root is taken from slot 0 rather than the root parameter and must be a
        // RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it leaves only bit 0 set and asks the runtime to
        // schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for any change, so no observed field ever triggers a rebind; none are
     * registered, since the local field count passed up is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since this method sets no view
            // properties.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
