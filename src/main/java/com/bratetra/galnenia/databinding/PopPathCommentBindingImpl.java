/*
 * Fills the PopPathCommentBinding fields from the pop_path_comment tree. mapBindings collects the
 * root and five id-keyed views into a six-slot array, and the private constructor casts them,
 * wrapping the view in slot 2 in its own BottomCommentBinding. The class also runs the dirty-flag
 * cycle that ViewDataBinding needs, although executeBindings has nothing to write.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds pop_path_comment by view id; the layout has no binding expressions. */
public class PopPathCommentBindingImpl extends PopPathCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bratetra.galnenia.R.id.cl_top, 1);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.comment, 2);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.ivBack, 3);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.tv_comment_num, 4);
    sViewsWithIds.put(com.bratetra.galnenia.R.id.v_comment, 5);
  }
  /**
   * All bits are set at creation, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PopPathCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PopPathCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (bindings[2] != null) ? com.bratetra.galnenia.databinding.BottomCommentBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.bratetra.galnenia.comment.PathCommentView) bindings[5]);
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
