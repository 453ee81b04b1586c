/*
 * Fills the airline search binding by locating six views by id, and tracks a single rebind flag.
 * The constructor maps seven slots and passes slots 1 to 6 straight to the parent in order. It
 * then clears the root tag, registers itself on the root and calls invalidateAll. The layout has
 * no variables, so the bind pass only clears the flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_airline_search by view id; the layout has no binding expressions. */
public class ActivityAirlineSearchBindingImpl extends ActivityAirlineSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.et_search, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_back, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_close, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_result, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_result, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_search, 6);
  }
  /**
   * -1 marks every flag bit dirty until invalidateAll narrows it to 1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityAirlineSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAirlineSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    // requestRebind schedules executeBindings rather than running it, so hasPendingBindings stays
    // true until that pass clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no observed field changed, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
