/*
 * Holds typed references to fourteen parts of activity_message_main: five badge views, three
 * LinearLayout containers, the close image, three text views, a divider view and the title bar.
 * The title bar is kept as its own TitleBarBinding rather than as a view. The static methods
 * inflate the layout or attach to an existing tree through ViewDataBinding with DataBindingUtil's
 * default binding component. The concrete binding for the layout id resolves the views and fills
 * these final fields.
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

/** Binding of activity_message_main (the data binding compiler's form; the class was missing). */
public abstract class ActivityMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.CustomBadgeView cbvCollection;

  @NonNull
  public final com.bratetra.galnenia.view.CustomBadgeView cbvComment;

  @NonNull
  public final com.bratetra.galnenia.view.CustomBadgeView cbvFans;

  @NonNull
  public final com.bratetra.galnenia.view.CustomBadgeView cbvLike;

  @NonNull
  public final com.bratetra.galnenia.view.CustomBadgeView cbvSystem;

  @NonNull
  public final android.widget.LinearLayout clMain;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * A binding for the title bar rather than a view. Its views are reached through this object's
   * own fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.LinearLayout vBottom;

  @NonNull
  public final android.view.View vDivider;

  @NonNull
  public final android.widget.LinearLayout vTop;

  /**
   * Only subclasses can call this. Parameters follow the alphabetical order of the fields, not the
   * order of ids in the layout, so callers must match that order.
   */
  protected ActivityMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.CustomBadgeView cbvCollection,
      com.bratetra.galnenia.view.CustomBadgeView cbvComment,
      com.bratetra.galnenia.view.CustomBadgeView cbvFans,
      com.bratetra.galnenia.view.CustomBadgeView cbvLike,
      com.bratetra.galnenia.view.CustomBadgeView cbvSystem,
      android.widget.LinearLayout clMain,
      android.widget.ImageView ivClose,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      android.widget.TextView tvDate,
      android.widget.TextView tvInfo,
      android.widget.TextView tvOpen,
      android.widget.LinearLayout vBottom,
      android.view.View vDivider,
      android.widget.LinearLayout vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbvCollection = cbvCollection;
    this.cbvComment = cbvComment;
    this.cbvFans = cbvFans;
    this.cbvLike = cbvLike;
    this.cbvSystem = cbvSystem;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvOpen = tvOpen;
    this.vBottom = vBottom;
    this.vDivider = vDivider;
    this.vTop = vTop;
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree comes back detached, and root only lends layout parameters.
    return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageMainBinding bind(@NonNull View view) {
    // Returns the library's binding for activity_message_main on this view, cast to this type.
    return (ActivityMessageMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_main);
  }
}
