/*
 * Declares the typed handle for activity_common_vr_play: four public view fields set once by the
 * constructor, plus static helpers that inflate the layout or bind an existing tree through the
 * default binding component. The concrete subclass supplies the views in constructor order, so
 * both paths end with the same fields filled.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/**
 * Exposes the views with ids of activity_common_vr_play.
 */
public abstract class ActivityCommonVrPlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBack;

  @NonNull
  public final android.opengl.GLSurfaceView glView;

  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final com.bratetra.galnenia.vr.CustomPlayerControlView playerControlView;

  /**
   * The subclass must pass views in this parameter order. clBack, glView, llBack and
   * playerControlView are all distinct types, so a swapped argument fails at compile time.
   */
  public ActivityCommonVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBack,
      android.opengl.GLSurfaceView glView,
      android.widget.LinearLayout llBack,
      com.bratetra.galnenia.vr.CustomPlayerControlView playerControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.glView = glView;
    this.llBack = llBack;
    this.playerControlView = playerControlView;
  }

  @NonNull
  public static ActivityCommonVrPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonVrPlayBinding>inflateInternal(inflater, R.layout.activity_common_vr_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not turned into layout
    // params, and the root is returned unattached.
    return ViewDataBinding.<ActivityCommonVrPlayBinding>inflateInternal(inflater, R.layout.activity_common_vr_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonVrPlayBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, and the cast expects the
    // lookup for this layout id to return this type.
    return (ActivityCommonVrPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_vr_play);
  }
}
