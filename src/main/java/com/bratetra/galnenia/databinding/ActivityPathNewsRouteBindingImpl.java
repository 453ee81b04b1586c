/*
 * Maps title_bar, tabLayout and viewPager2 of activity_path_news_route to slots 1 to 3, with the
 * root in slot 0, and passes them to the superclass constructor. Construction ends by attaching
 * this binding to the root and calling invalidateAll, so one rebind is pending until
 * executeBindings zeroes mDirtyFlags. hasPendingBindings reports whether that has happened.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_path_news_route. With no variables, a rebind only clears the dirty flag.
 */
public class ActivityPathNewsRouteBindingImpl extends ActivityPathNewsRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot index filled by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0, kept to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.tabLayout, 2);
        sViewsWithIds.put(com.bratetra.galnenia.R.id.viewPager2, 3);
    }
    /**
     * -1 counts as dirty; afterwards only 0x1 or 0 is stored.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPathNewsRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 for the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPathNewsRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a TitleBarBinding when present, or null otherwise. Slots 2 and 3 must
        // hold a TabLayout and a ViewPager2, or the casts throw.
        super(bindingComponent, root, 0
            , (bindings[1]!=null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the monitor for visibility; the rebind is requested after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 right after construction returns true; 0 after executeBindings returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
