/*
 * Exposes the views of layout activity_path_search_user_new_list as final fields. It offers
 * inflate and bind entry points that all pass that layout id to ViewDataBinding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), so each path ends in
 * inflateInternal or the library bind. The concrete instance comes back from the library and is
 * cast to this abstract type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPathSearchUserNewListBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor. A view added to the layout needs both a new field
   * and a constructor parameter in a matching position.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public ActivityPathSearchUserNewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSearch, ImageView ivClose,
      RecyclerView recyclerView, RelativeLayout rlBack, LinearLayout tabTop, TextView tvTitle,
      View vLine) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tabTop = tabTop;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityPathSearchUserNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent; the component overload passes null and false for root
    // and attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathSearchUserNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPathSearchUserNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, so the caller must add it to a window or parent itself.
    return ViewDataBinding.<ActivityPathSearchUserNewListBinding>inflateInternal(inflater, R.layout.activity_path_search_user_new_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathSearchUserNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params but does not
    // receive the view.
    return ViewDataBinding.<ActivityPathSearchUserNewListBinding>inflateInternal(inflater, R.layout.activity_path_search_user_new_list, root, attachToRoot, component);
  }

  public static ActivityPathSearchUserNewListBinding bind(@NonNull View view) {
    // Use this form for a view that already exists. Its layout must be
    // activity_path_search_user_new_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathSearchUserNewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because the layout id makes the library build a subclass of this type.
    return (ActivityPathSearchUserNewListBinding)bind(component, view, R.layout.activity_path_search_user_new_list);
  }
}
