/*
 * Builds ActivityLoginInputVerificationCodeBinding from an inflated tree. A static id-to-slot
 * table lets mapBindings fill nine slots. The constructor then casts them into the parent fields
 * and wraps the title bar include in a TitleBarBinding. The root ConstraintLayout is kept
 * privately. Binding state is one dirty flag, since the layout has no variables or observed
 * fields.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityLoginInputVerificationCodeBindingImpl extends ActivityLoginInputVerificationCodeBinding {

  /**
   * Null because the include here is resolved through sViewsWithIds and wrapped by hand in the
   * constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Set to -1L so the binding reports pending work before its first execution.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the included title bar's root view, not a plain widget.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_phone_no, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.icv, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.tv_login, 7);
    sViewsWithIds.put(R.id.tv_cutdown, 8);
  }

  public ActivityLoginInputVerificationCodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginInputVerificationCodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indexes follow the static table; for example, R.id.icv maps to 5, so icv takes bindings[5].
    super(bindingComponent, root, 0
        , (com.bratetra.galnenia.view.VerificationCodeView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // bindings[0] is the root placed there by mapBindings.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the flag here makes the first rebind request at construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes 0x1L under the lock, then requests a rebind outside it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the only effect, because no expressions need to be applied.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
