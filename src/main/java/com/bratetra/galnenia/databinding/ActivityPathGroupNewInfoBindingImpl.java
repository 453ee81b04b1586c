/*
 * Maps the three id-tagged views of activity_path_group_new_info into typed fields. mapBindings
 * fills a 4-slot array, and the private constructor casts slots 1 to 3 in superclass order,
 * wrapping title_bar in TitleBarBinding.bind. It then clears the root's tag, attaches this binding
 * and marks it dirty, leaving one rebind that only zeroes mDirtyFlags.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_path_group_new_info by view id; the layout has no binding expressions. */
public class ActivityPathGroupNewInfoBindingImpl extends ActivityPathGroupNewInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tabLayout, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.vp2, 3);
  }
  /**
   * Holds -1 until invalidateAll sets 0x1; executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPathGroupNewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root in slot 0 plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPathGroupNewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // title_bar gets its own TitleBarBinding only when mapBindings found the view; otherwise null
    // is passed.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (bindings[2] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Example: 0x1 right after construction returns true; 0 after executeBindings returns false.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is accepted without effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
