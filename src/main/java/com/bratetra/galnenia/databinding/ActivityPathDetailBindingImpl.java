/*
 * Builds the activity_path_detail binding. mapBindings puts each listed child view into a numbered
 * slot. The private constructor passes slots 1 to 11 to ActivityPathDetailBinding in that same
 * order: five images, a PathCreatorView, a PathDetailView, a RecyclerView, the title bar's binding
 * and two text views. The title bar comes from an included layout, so it is wrapped in a
 * TitleBarBinding rather than passed as a view. With no variables, mDirtyFlags only tracks whether
 * the scheduled rebind has run.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_path_detail by view id; the layout has no binding expressions. */
public class ActivityPathDetailBindingImpl extends ActivityPathDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here match the argument order of the super call one for one, so iv_bottom in
    // slot 1 is the first view argument. Eleven ids plus the root slot give the 12 passed to
    // mapBindings.
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_bottom, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_comment, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_favour, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_go, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_map, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.pcview, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.pdview, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.rv_comment, 8);
    // title_bar is the root of an included layout.
    sViewsWithIds.put(com.bratetra.galnenia.R.id.title_bar, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_comment, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_creator, 11);
  }
  /**
   * Fully set until invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPathDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPathDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 is wrapped by TitleBarBinding.bind. If no view with that id was found, null is passed
    // instead.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.bratetra.galnenia.view.PathCreatorView) bindings[6]
        , (com.bratetra.galnenia.view.PathDetailView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (bindings[9] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[9]) : null
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to root for later lookup, then schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so this write and the clearing in executeBindings cannot interleave across threads.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings runs.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variables and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, since the parent got 0, so no change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, a rebind only marks the binding clean.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
