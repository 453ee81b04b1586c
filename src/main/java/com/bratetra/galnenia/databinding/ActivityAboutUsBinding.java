/*
 * Gives typed access to the layout activity_about_us: six clickable rows, the included title bar
 * and the version name text. Instances come only from the static inflate and bind methods. These
 * let the data binding library choose the concrete subclass and pass each view to the protected
 * constructor. After that the fields are final and can be read directly to set listeners or text.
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

/** Binding of activity_about_us (the data binding compiler's form; the class was missing). */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlCom;

  @NonNull
  public final android.widget.RelativeLayout rlEvaluate;

  @NonNull
  public final android.widget.RelativeLayout rlHt;

  @NonNull
  public final android.widget.RelativeLayout rlPri;

  @NonNull
  public final android.widget.RelativeLayout rlRelation;

  @NonNull
  public final android.widget.RelativeLayout rlUser;

  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvVersionName;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so the subclass
   * must match each view to its slot by id.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlCom,
      android.widget.RelativeLayout rlEvaluate,
      android.widget.RelativeLayout rlHt,
      android.widget.RelativeLayout rlPri,
      android.widget.RelativeLayout rlRelation,
      android.widget.RelativeLayout rlUser,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      android.widget.TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCom = rlCom;
    this.rlEvaluate = rlEvaluate;
    this.rlHt = rlHt;
    this.rlPri = rlPri;
    this.rlRelation = rlRelation;
    this.rlUser = rlUser;
    this.titleBar = titleBar;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return (ActivityAboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
