/*
 * Declares the typed fields for activity_create_path: an included title bar, a map view, image
 * views, text inputs with a count label, a recycler view and save controls. The constructor only
 * stores each view. A subclass reads the views from the inflated tree and passes them in this
 * exact order. Static inflate and bind go through the default binding component and return that
 * subclass for the layout id.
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
 * Binds the views of activity_create_path that its screen looks up.
 */
public abstract class ActivityCreatePathBinding extends ViewDataBinding {
  /**
   * The only field that is not a view: a binding over the included title bar, which the subclass
   * leaves null when the include's root is not found.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * Typed as the project's own map view class, so the layout element must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final com.bratetra.galnenia.view.AMapBaseView mapView;

  @NonNull
  public final android.view.View vMap;

  @NonNull
  public final android.widget.ImageView rbMap;

  @NonNull
  public final android.widget.ImageView rbCover;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.TextView tvChooseAgain;

  @NonNull
  public final android.widget.EditText edtTitle;

  @NonNull
  public final android.widget.EditText edtBrief;

  @NonNull
  public final android.widget.TextView tvBriefCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewForm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInputMedia;

  @NonNull
  public final android.widget.TextView tvInputPicture;

  @NonNull
  public final android.widget.TextView tvInputVideo;

  @NonNull
  public final android.widget.LinearLayout llPics;

  @NonNull
  public final android.widget.RelativeLayout rlSave;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Eighteen views arrive in the order of the subclass's slots 1 to 18. edtTitle and edtBrief
   * share a type, as do the four ImageViews and five TextViews, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  public ActivityCreatePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.bratetra.galnenia.view.AMapBaseView mapView,
      android.view.View vMap,
      android.widget.ImageView rbMap,
      android.widget.ImageView rbCover,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivAdd,
      android.widget.TextView tvChooseAgain,
      android.widget.EditText edtTitle,
      android.widget.EditText edtBrief,
      android.widget.TextView tvBriefCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewForm,
      androidx.constraintlayout.widget.ConstraintLayout clInputMedia,
      android.widget.TextView tvInputPicture,
      android.widget.TextView tvInputVideo,
      android.widget.LinearLayout llPics,
      android.widget.RelativeLayout rlSave,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.vMap = vMap;
    this.rbMap = rbMap;
    this.rbCover = rbCover;
    this.ivCover = ivCover;
    this.ivAdd = ivAdd;
    this.tvChooseAgain = tvChooseAgain;
    this.edtTitle = edtTitle;
    this.edtBrief = edtBrief;
    this.tvBriefCount = tvBriefCount;
    this.recyclerViewForm = recyclerViewForm;
    this.clInputMedia = clInputMedia;
    this.tvInputPicture = tvInputPicture;
    this.tvInputVideo = tvInputVideo;
    this.llPics = llPics;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityCreatePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCreatePathBinding>inflateInternal(inflater, R.layout.activity_create_path, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return ViewDataBinding.<ActivityCreatePathBinding>inflateInternal(inflater, R.layout.activity_create_path, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreatePathBinding bind(@NonNull View view) {
    // The view must be the root of an activity_create_path tree; the result is cast to this type.
    return (ActivityCreatePathBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_path);
  }
}
