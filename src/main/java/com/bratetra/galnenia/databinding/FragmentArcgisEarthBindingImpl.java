/*
 * Holds an inflated fragment_arcgis_earth tree with no mapped ids. sViewsWithIds is null, so
 * mapBindings fills a single slot with the root. The methods only run the dirty-flag cycle:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds fragment_arcgis_earth by view id; the layout has no binding expressions. */
public class FragmentArcgisEarthBindingImpl extends FragmentArcgisEarthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public FragmentArcgisEarthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 holds only the root. Reaching any other view through this binding needs an
    // sViewsWithIds entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentArcgisEarthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the root is tagged, so the rebind it requests has a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because the field starts at -1 and
    // is then set to 1.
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
