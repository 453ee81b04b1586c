/*
 * Exposes the back button area, the title text and the list of the activity_preview_all_picture
 * layout as typed final fields. Callers get an instance from inflate, to create the views, or from
 * bind, to wrap views already on screen. Every path finishes in ViewDataBinding with this layout's
 * resource id, and overloads with no component argument supply DataBindingUtil's default
 * component.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;

public abstract class ActivityPreviewAllPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in field order and are kept as passed. A subclass must match that order,
   * since the two layouts and the two views differ in type only partly.
   */
  public ActivityPreviewAllPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBack, LinearLayout llBack,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPreviewAllPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses the component overload, so the views are created with no
    // parent and stay detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form to give the layout a parent: the parent supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The overloads above reach it with the default component, so most callers
    // need not pass one.
    return ViewDataBinding.<ActivityPreviewAllPictureBinding>inflateInternal(inflater, R.layout.activity_preview_all_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewAllPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewAllPictureBinding>inflateInternal(inflater, R.layout.activity_preview_all_picture, null, false, component);
  }

  public static ActivityPreviewAllPictureBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_preview_all_picture rather than creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewAllPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this class for this layout id.
    return (ActivityPreviewAllPictureBinding)bind(component, view, R.layout.activity_preview_all_picture);
  }
}
