/*
 * Fills ActivityLoginInputPhoneNoBinding's fields from an inflated activity_login_input_phone_no
 * tree. A static id-to-slot table drives mapBindings into an 11-slot array. The constructor casts
 * plain views into fields and wraps the two include slots with their own bind calls. The root
 * ConstraintLayout is kept privately. With no variables, a single dirty flag records whether a
 * rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.bratetra.galnenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityLoginInputPhoneNoBindingImpl extends ActivityLoginInputPhoneNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root view from slot 0; the parent class does not expose it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1L keeps hasPendingBindings true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_bar and login_bottom are the ids of include tags, so slots 1 and 2 hold the included
    // roots that the constructor wraps in nested bindings.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.login_bottom, 2);
    sViewsWithIds.put(R.id.v_phone, 3);
    sViewsWithIds.put(R.id.tv_country_code, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.tv_verification_code, 7);
    sViewsWithIds.put(R.id.tv_onekey, 8);
    sViewsWithIds.put(R.id.rb_check, 9);
    sViewsWithIds.put(R.id.tv_agree_privacy, 10);
  }

  public ActivityLoginInputPhoneNoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten ids listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLoginInputPhoneNoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the static table; for example, R.id.et_phone maps to 5, so etPhone
    // receives bindings[5].
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (bindings[2] != null) ? com.bratetra.galnenia.databinding.LayoutLoginBottomBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.CheckBox) bindings[9]
        , (bindings[1] != null) ? com.bratetra.galnenia.databinding.TitleBarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        );
    // bindings[0] is the root that mapBindings placed in slot 0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later lookups on that view find it.
    setRootTag(root);
    // Marks the binding dirty and schedules a first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag value this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts as pending, including the initial -1L.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since no binding expressions exist to apply.
        mDirtyFlags = 0;
    }
  }
}
