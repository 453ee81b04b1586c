/*
 * Concrete binding for activity_feedback. mapBindings walks the inflated tree into an eight-slot
 * array, with the root at slot 0 and the seven ids of sViewsWithIds at slots 1 to 7. The private
 * constructor casts those slots into the superclass fields and wraps the title bar slot in a
 * TitleBarBinding. Without variables or observed fields, mDirtyFlags, guarded by this, is the only
 * state: invalidateAll sets it and schedules a rebind, and executeBindings resets it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_feedback by view id; the layout has no binding expressions. */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rl_type, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_type, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ed_content, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerview, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_pic, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_confirm, 7);
  }
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus seven id slots; the count must exceed the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException. The title bar slot is bound only when it is non-null.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
