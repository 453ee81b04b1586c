/*
 * Finds the dynamic screen's six views by id for its parent binding and keeps one flag word for
 * the library's rebind cycle. mapBindings fills a seven-slot array, with the root in slot zero and
 * the registered ids in slots one to six. The constructor passes those slots to the parent and
 * marks the binding dirty. The scheduled pass only resets the flag, since the layout binds no
 * data.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_my_dynamic by view id; the layout has no binding expressions. */
public class ActivityMyDynamicBindingImpl extends ActivityMyDynamicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each slot number registered here is the index the constructor reads. A mismatch would put
    // the wrong view in a field and fail its cast.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.bt_publish, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.im_back, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.im_more, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.im_write, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerview, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.smartRefreshLayout, 6);
  }
  /**
   * -1 means dirty until invalidateAll sets it to 1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order coincide here, from the publish button in slot one to the
    // refresh layout in slot six.
    super(bindingComponent, root, 0
        , (com.bratetra.galnenia.view.roundbutton.RoundButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view once the root's tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    // Schedules the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until that pass has reset the flag to 0.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any id as accepted, since the layout declares no variables.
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
