/*
 * Binds activity_poi_gaode_image_text_detail by finding its eleven id'd views, turning the
 * included bottom layout into its own binding object and passing everything to the parent
 * constructor. A dirty flag tracks pending rebinds. With no variables or observed fields,
 * executeBindings only resets that flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_poi_gaode_image_text_detail by view id; the layout has no binding expressions. */
public class ActivityPoiGaodeImageTextDetailBindingImpl extends ActivityPoiGaodeImageTextDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots run from 3 to 13, so the array size is 13 plus one, which is the 14 passed to
    // mapBindings below. Slots 1 and 2 are never read by the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_share, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.layout_detail_bottom, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_left, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_pic, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_title_bar, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_brew, 8);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tvName, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_percent, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_time, 11);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_type, 12);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.vp2, 13);
  }
  /**
   * Starts at -1 so the binding is pending before invalidateAll first sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPoiGaodeImageTextDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The include at slot 4 arrives as a plain View. Calling bind on it creates the nested binding,
   * so that view must be the root of the included layout.
   */
  private ActivityPoiGaodeImageTextDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , LayoutImageTextGaodeDetailBottomBinding.bind((View) bindings[4])
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so lookups from the view return it.
    setRootTag(root);
    // Queues the first rebind; hasPendingBindings stays true until executeBindings clears the
    // flag.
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
    // No variables exist, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observed fields, no change notification ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
