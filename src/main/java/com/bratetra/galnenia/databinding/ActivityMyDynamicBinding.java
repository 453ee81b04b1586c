/*
 * Holds typed references to the publish button, three image buttons, the list and the refresh
 * layout of activity_my_dynamic. Its static methods inflate the layout or attach to an existing
 * tree through ViewDataBinding with DataBindingUtil's default binding component. The concrete
 * binding for that layout id finds the views and stores them in these final fields.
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

/** Binding of activity_my_dynamic (the data binding compiler's form; the class was missing). */
public abstract class ActivityMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.roundbutton.RoundButton btPublish;

  @NonNull
  public final android.widget.ImageView imBack;

  @NonNull
  public final android.widget.ImageView imMore;

  @NonNull
  public final android.widget.ImageView imWrite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Only a subclass can construct this. The six views come in already resolved, and the binding
   * component and local field count go to ViewDataBinding unchanged.
   */
  protected ActivityMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.roundbutton.RoundButton btPublish,
      android.widget.ImageView imBack,
      android.widget.ImageView imMore,
      android.widget.ImageView imWrite,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.imBack = imBack;
    this.imMore = imMore;
    this.imWrite = imWrite;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityMyDynamicBinding>inflateInternal(inflater, R.layout.activity_my_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return ViewDataBinding.<ActivityMyDynamicBinding>inflateInternal(inflater, R.layout.activity_my_dynamic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view) {
    // Casts the library's binding for layout activity_my_dynamic on this view.
    return (ActivityMyDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_dynamic);
  }
}
