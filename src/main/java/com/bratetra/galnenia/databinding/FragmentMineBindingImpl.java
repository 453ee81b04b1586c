/*
 * Fills FragmentMineBinding from an inflated fragment_mine tree. mapBindings walks the tree into
 * an array of 40 slots: the root at 0 and one slot for each id in sViewsWithIds, numbered 1 to 39.
 * The constructor casts each slot to its field type and passes the views in the superclass's
 * parameter order. It then tags the root with this binding and calls invalidateAll. With no
 * variables and no observed fields, the scheduled executeBindings pass only resets mDirtyFlags.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds fragment_mine by view id; the layout has no binding expressions. */
public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.nsv, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_my_data, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_avatar_bg, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_avatar, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_crown, 5);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_name, 6);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_ed_name, 7);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_edit, 8);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_id, 9);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_copy, 10);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_home, 11);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_fans, 12);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_fans, 13);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_follow, 14);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_focus, 15);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_favour, 16);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_praise, 17);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_vip_status, 18);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_vip, 19);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_status, 20);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_date, 21);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_gold_count, 22);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.bt_gold_record, 23);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cv_shop, 24);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_active, 25);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_dynamic, 26);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_dynamic_count, 27);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_favorite, 28);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_favorite, 29);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_favorite_count, 30);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_path, 31);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_guide, 32);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_about, 33);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_feedback, 34);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ll_setting, 35);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.topbar_v, 36);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_mine, 37);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.iv_msg, 38);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_msg_count, 39);
  }
  /**
   * A value of -1 marks every bit dirty until the constructor's invalidateAll sets the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 40 is the root slot plus the 39 ids above; an id added with index 40 would fall
    // outside the array unless this count is raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers: bindings[23] comes
    // first as btGoldRecord, and bindings[1] is the 23rd argument, nsv. A wrong index throws
    // ClassCastException only when the types differ; with a matching type it silently binds the
    // wrong view, so check each index against sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[35]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view returns
    // this object.
    setRootTag(root);
    // Sets the dirty bit and schedules executeBindings instead of running it immediately.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs, and true again after each invalidateAll.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so nothing is stored and every id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the whole pass; hasPendingBindings reads them under the
    // same lock.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
