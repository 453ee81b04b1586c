/*
 * Fills the explore screen binding with an EarthExploreView and an EarthView found by id. The
 * constructor maps three slots and casts slots 1 and 2 to those view types for the parent. It then
 * clears the root tag, registers itself on the root and starts one bind pass. That pass only
 * resets the dirty flag, since the layout holds no expressions.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_arcgis_explore by view id; the layout has no binding expressions. */
public class ActivityArcgisExploreBindingImpl extends ActivityArcgisExploreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.earth_explore_view, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.earth_view, 2);
  }
  private long mDirtyFlags = -1L;

  public ActivityArcgisExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityArcgisExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of the wrong type at either id makes these casts throw ClassCastException while the
    // binding is constructed.
    super(bindingComponent, root, 0
        , (com.bratetra.galnenia.view.EarthExploreView) bindings[1]
        , (com.bratetra.arcgisearth.arcgis.widget.EarthView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only the lowest bit, which is the single flag this binding uses.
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
