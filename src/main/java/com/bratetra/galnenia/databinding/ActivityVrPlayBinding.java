/*
 * Abstract data-binding base for the VR play layout. It holds eight view references, including a
 * GLSurfaceView, a CustomPlayerControlView and a VideoOperatorView, all set once by the
 * constructor. The static inflate and bind overloads all route to ViewDataBinding.inflateInternal
 * or bind with the activity_vr_play layout id. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.VideoOperatorView;
import com.bratetra.galnenia.vr.CustomPlayerControlView;

public abstract class ActivityVrPlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRlParent;

  @NonNull
  public final ConstraintLayout clBack;

  /**
   * The GLSurfaceView is exposed directly, so a caller can reach it through this binding.
   */
  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSharePop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CustomPlayerControlView playerControlView;

  @NonNull
  public final VideoOperatorView vovOperator;

  /**
   * A subclass passes each view in this parameter order; _localFieldCount is its count of observed
   * fields.
   */
  public ActivityVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRlParent, ConstraintLayout clBack, GLSurfaceView glView,
      ImageView ivMore, ImageView ivSharePop, LinearLayout llBack,
      CustomPlayerControlView playerControlView, VideoOperatorView vovOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRlParent = activityRlParent;
    this.clBack = clBack;
    this.glView = glView;
    this.ivMore = ivMore;
    this.ivSharePop = ivSharePop;
    this.llBack = llBack;
    this.playerControlView = playerControlView;
    this.vovOperator = vovOperator;
  }

  @NonNull
  public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityVrPlayBinding>inflateInternal(inflater, R.layout.activity_vr_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached and its root layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityVrPlayBinding>inflateInternal(inflater, R.layout.activity_vr_play, null, false, component);
  }

  public static ActivityVrPlayBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (ActivityVrPlayBinding)bind(component, view, R.layout.activity_vr_play);
  }
}
