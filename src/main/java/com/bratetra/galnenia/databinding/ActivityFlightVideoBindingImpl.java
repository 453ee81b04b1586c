/*
 * Concrete binding for activity_flight_video. mapBindings walks the inflated tree into a 21-slot
 * array, with the root at slot 0 and twenty id-bearing views at slots 1 to 20, and the private
 * constructor casts each slot into its superclass argument in slot order. Those views are three
 * ConstraintLayouts, two FrameLayouts, four ImageViews, two LinearLayouts, two RecyclerViews, a
 * SeekBar and six TextViews. With no binding expressions, the only state is mDirtyFlags, guarded
 * by this: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_flight_video by view id; the layout has no binding expressions. */
public class ActivityFlightVideoBindingImpl extends ActivityFlightVideoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids are numbered 1 to 20 in the same order as the superclass arguments, so slot n feeds the
    // nth view argument. ivBack is the only camel-case id here and keeps that exact R.id name.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_container, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_flight_panel, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_root, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.fl_container, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.fl_earth, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_alt, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ivBack, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_play, 8);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_speed, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_distance, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_progress_bar, 11);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_alt, 12);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_speed, 13);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.seekbar, 14);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_alt, 15);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_alt_m, 16);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_current_time, 17);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_distance, 18);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_speed, 19);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_total_time, 20);
  }
  private long mDirtyFlags = -1L;

  public ActivityFlightVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root slot plus twenty id slots; adding an id means raising this count and adding a
    // matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityFlightVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.SeekBar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can be found again from that view, after the root's
    // plain tag has been cleared.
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
    // Any nonzero value counts as pending, including the initial -1.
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
    // Only clears the flag; no view is written, since nothing in the layout is bound to data.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
