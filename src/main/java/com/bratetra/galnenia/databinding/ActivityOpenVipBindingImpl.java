/*
 * Builds the activity_open_vip binding. mapBindings walks the inflated tree and puts each view
 * with a listed id into its numbered slot. The private constructor then passes those slots to the
 * parent in alphabetical field order rather than slot order. The included pay-status layout is
 * wrapped in its own binding on the way. With no variables or observables, rebinding reduces to
 * setting and clearing mDirtyFlags.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_open_vip by view id; the layout has no binding expressions. */
public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 17 follow this order, with the root at 0, so mapBindings is given 18. The super
    // call reorders them: cb_status in slot 14 becomes cbStatus, the first view argument, and
    // nsv_top in slot 1 becomes nsvTop, the sixth.
    sViewsWithIds.put(com.bratetra.galnenia.R.id.nsv_top, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_middle, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_status, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_level, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_medal, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_description, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_bottom, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.recyclerView, 8);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_open, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_commodities, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_present_desc, 11);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_bar, 12);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_back, 13);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cb_status, 14);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_agreement, 15);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_pay, 16);
    // The view found here is the root of the included layout, not a plain child.
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_pay_status, 17);
  }
  /**
   * All bits set until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 17 is wrapped by LayoutPayStatusBinding.bind to give clPayStatus. If no view with that
    // id was found, the field is left null.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (bindings[17] != null) ? com.bratetra.galnenia.databinding.LayoutPayStatusBinding.bind((View) bindings[17]) : null
        , (android.widget.ImageView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on root for later lookup, then schedules the first pass through
    // executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so that setting the flag here and clearing it in executeBindings stay consistent
    // across threads.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variables and returns true whatever id is passed.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observable fields, so there is nothing whose change could call for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no binding expressions, the only work is marking the binding clean.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
