/*
 * Wires the four text views of the pop_wechat_unbind layout into its binding and runs the data
 * binding cycle with nothing to bind. The id table maps each view id to a slot that mapBindings
 * fills while walking the layout, and the private constructor hands slots 1 to 4 to the base
 * class. The dirty flag is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds pop_wechat_unbind by view id; the layout has no binding expressions. */
public class PopWechatUnbindBindingImpl extends PopWechatUnbindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_cancel, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_confirm, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_tip, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_title, 4);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the one flag this
   * layout uses.
   */
  private long mDirtyFlags = -1L;

  public PopWechatUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: slot 0 for the root plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopWechatUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
