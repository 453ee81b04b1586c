/*
 * Declares the view handles for the rocket VR play layout and the static entry points that inflate
 * it or attach a binding to an existing view. Each public final field is set once in the
 * constructor from views a subclass has already looked up, so the subclass must pass them in a
 * fixed order. The overloads without a component fill in DataBindingUtil's default one and forward
 * to the deprecated overloads. Those name R.layout.activity_rocket_vr_play and cast the library's
 * result to this type.
 */
package com.bratetra.galnenia.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityRocketVrPlayBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout activityRlParent;

  @NonNull
  public final ImageView bgRocket;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clRocket;

  @NonNull
  public final LinearLayout clTipText;

  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivPiePai;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip2Msg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTip;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each
   * handle; arguments are matched only by position, so the order here must agree with the casts in
   * the subclass.
   */
  public ActivityRocketVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityRlParent, ImageView bgRocket, ConstraintLayout clBack,
      ConstraintLayout clRocket, LinearLayout clTipText, GLSurfaceView glView, ImageView ivPiePai,
      ImageView ivRocket, ImageView ivTip, ImageView ivTip2, ImageView ivTip2Msg,
      LinearLayout llBack, TextView tvOperate, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRlParent = activityRlParent;
    this.bgRocket = bgRocket;
    this.clBack = clBack;
    this.clRocket = clRocket;
    this.clTipText = clTipText;
    this.glView = glView;
    this.ivPiePai = ivPiePai;
    this.ivRocket = ivRocket;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.ivTip2Msg = ivTip2Msg;
    this.llBack = llBack;
    this.tvOperate = tvOperate;
    this.tvTip = tvTip;
  }

  public static ActivityRocketVrPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRocketVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRocketVrPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // library producing an ActivityRocketVrPlayBinding for that layout id.
    return (ActivityRocketVrPlayBinding)bind(component, view, R.layout.activity_rocket_vr_play);
  }

  @Deprecated
  @NonNull
  public static ActivityRocketVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the view itself; with true the inflated view is added to root.
    return (ActivityRocketVrPlayBinding)inflateInternal(inflater, R.layout.activity_rocket_vr_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRocketVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRocketVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return (ActivityRocketVrPlayBinding)inflateInternal(inflater, R.layout.activity_rocket_vr_play, null, false, component);
  }
}
