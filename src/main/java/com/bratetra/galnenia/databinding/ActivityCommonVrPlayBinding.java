package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/** Binding of activity_common_vr_play (the data binding compiler's form; the class was missing). */
public abstract class ActivityCommonVrPlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBack;

  @NonNull
  public final android.view.View glView;

  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.view.View playerControlView;

  protected ActivityCommonVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBack,
      android.view.View glView,
      android.widget.LinearLayout llBack,
      android.view.View playerControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.glView = glView;
    this.llBack = llBack;
    this.playerControlView = playerControlView;
  }

  @NonNull
  public static ActivityCommonVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonVrPlayBinding>inflateInternal(inflater, R.layout.activity_common_vr_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCommonVrPlayBinding>inflateInternal(inflater, R.layout.activity_common_vr_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonVrPlayBinding bind(@NonNull View view) {
    return (ActivityCommonVrPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_vr_play);
  }
}
