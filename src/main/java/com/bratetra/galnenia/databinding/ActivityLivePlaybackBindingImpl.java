/*
 * Fills the fields of ActivityLivePlaybackBinding from an inflated activity_live_playback tree. A
 * static table maps each view id to a slot index, and mapBindings walks the tree to fill an array
 * of that many slots. The private constructor then casts each slot into the matching parent field.
 * The layout declares no variables or observed fields, so all binding state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityLivePlaybackBindingImpl extends ActivityLivePlaybackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1L with all bits set, so hasPendingBindings reports true from construction until
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Null because this layout has no include tags.
    sIncludes = null;
    // Slot 0 is absent from this table because mapBindings puts the root view there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 1);
    sViewsWithIds.put(R.id.cl_cover, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.gradient_bar_top_port_view, 4);
    sViewsWithIds.put(R.id.tv_not_ready, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.ll_tab, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.iv_watched, 9);
    sViewsWithIds.put(R.id.tv_watched, 10);
    sViewsWithIds.put(R.id.vp, 11);
  }

  public ActivityLivePlaybackBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots are the root plus the eleven ids in the static table; adding an id to the table
    // without raising this count leaves too few slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLivePlaybackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, and each index must match the static table;
    // for example, R.id.cl_cover maps to 2, so clCover takes bindings[2].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (com.bratetra.galnenia.jzvd.LivePlayBackVideo) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    // Clears any tag on the root view before setRootTag stores this binding on the root.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding as pending.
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
    // Ignores both arguments and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing is observed and a field change can never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag, because no expressions need to be written into the views; this
        // uses the same lock as invalidateAll and hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
}
