/*
 * Builds the activity_my_favorite binding from an inflated view tree. The public constructor calls
 * ViewDataBinding.mapBindings, which collects each view whose id appears in sViewsWithIds into an
 * array slot. The private constructor hands those slots to the parent's fields. The layout has no
 * variables or observables, so mDirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_my_favorite by view id; the layout has no binding expressions. */
public class ActivityMyFavoriteBindingImpl extends ActivityMyFavoriteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is always the root, so the ids start at 1. For example, im_back lands in bindings[1]
    // and becomes imBack. Four ids plus the root need an array of 5, the size passed to
    // mapBindings.
    sViewsWithIds.put(com.bratetra.galnenia.R.id.im_back, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.im_favorite_star, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerview, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.smartRefreshLayout, 4);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // setRootTag ties this binding to root, so ViewDataBinding.getBinding can find it from the
    // view. invalidateAll then schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the lock because a flag set here and the clearing in executeBindings can run on
    // different threads.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and answers true for any variable id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the parent got 0. A change therefore never asks
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a rebind only marks the binding clean. After this,
    // hasPendingBindings reports false.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
