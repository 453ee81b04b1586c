/*
 * Concrete binding for activity_live_detail. The public constructor has mapBindings walk the view
 * tree into an array indexed by the slots in sViewsWithIds, then the private constructor casts
 * each slot into the matching field and marks the binding dirty. The layout has no variables or
 * observed fields bound here, so a rebind only clears the dirty flag. If the popover stub has been
 * inflated, executeBindings also runs the stub's binding.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is the root, and the count 5 passed to mapBindings
        // covers slots 0 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.page_menu, 2);
        sViewsWithIds.put(R.id.plvlc_chatroom_input_layout_container, 3);
        sViewsWithIds.put(R.id.plvlc_popover_layout, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, for example page_menu was given slot 2 and player
        // slot 1, which is why bindings[2] and bindings[1] appear in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bratetra.galnenia.view.CustomPLVPageMenuLayout) bindings[2]
            , (com.bratetra.galnenia.view.PLVLivePlayer) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Clears the plain tag on the root view; setRootTag then attaches this binding to the root
        // so a later bind on the same view can find it.
        this.clRoot.setTag(null);
        // Links the stub proxy to this binding, so the stub's content can be bound once it is
        // inflated.
        this.plvlcPopoverLayout.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because nothing else in this binding can become dirty.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of zero, no observed field is registered, so there is never a
     * change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated; only then is its nested binding
        // executed along with this one.
        if (plvlcPopoverLayout.getBinding() != null) {
            executeBindingsOn(plvlcPopoverLayout.getBinding());
        }
    }
}
