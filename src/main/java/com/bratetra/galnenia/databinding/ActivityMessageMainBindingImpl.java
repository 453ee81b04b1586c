/*
 * Resolves the message screen's fourteen views by id for its parent binding and runs a rebind
 * cycle with nothing to apply. mapBindings fills a fifteen-slot array, with the root in slot zero
 * and the ids from the static block in slots one to fourteen. The constructor reorders those slots
 * into the parent's field order and wraps the title bar slot in a TitleBarBinding. It then marks
 * the binding dirty so a pass is scheduled.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_message_main by view id; the layout has no binding expressions. */
public class ActivityMessageMainBindingImpl extends ActivityMessageMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow this registration order, while the constructor passes them in field order. For
    // example, cbv_collection from slot ten goes first and cbv_comment from slot seven second, so
    // any change here must be mirrored there.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_divider, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_main, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_top, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_open, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_close, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cbv_comment, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cbv_fans, 8);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cbv_like, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cbv_collection, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_bottom, 11);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cbv_system, 12);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_info, 13);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_date, 14);
  }
  /**
   * -1 counts as dirty until invalidateAll sets it to 1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityMessageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityMessageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An empty title bar slot gives a null titleBar instead of calling bind on null. Every other
    // slot is cast straight to its field type.
    super(bindingComponent, root, 0
        , (com.bratetra.galnenia.view.CustomBadgeView) bindings[10]
        , (com.bratetra.galnenia.view.CustomBadgeView) bindings[7]
        , (com.bratetra.galnenia.view.CustomBadgeView) bindings[8]
        , (com.bratetra.galnenia.view.CustomBadgeView) bindings[9]
        , (com.bratetra.galnenia.view.CustomBadgeView) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view after the root's tag is cleared.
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
    // True from construction until executeBindings has reset the flag.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
