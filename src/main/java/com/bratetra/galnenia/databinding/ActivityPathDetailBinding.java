/*
 * Gives typed access to the views of activity_path_detail, including the custom PathCreatorView
 * and PathDetailView, a comment list and a nested binding for the title bar, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a library call whose result is cast to this type; the constructor sets every final field
 * once. Overloads without a component use DataBindingUtil's default one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.PathCreatorView;
import com.bratetra.galnenia.view.PathDetailView;

public abstract class ActivityPathDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavour;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final PathCreatorView pcview;

  @NonNull
  public final PathDetailView pdview;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * A binding object, not a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreator;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each view in the slot of
   * its field.
   */
  public ActivityPathDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivComment, ImageView ivFavour, ImageView ivGo, ImageView ivMap,
      PathCreatorView pcview, PathDetailView pdview, RecyclerView rvComment,
      TitleBarBinding titleBar, TextView tvComment, TextView tvCreator) {
    // Base setup comes first so the root and component are stored before the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivComment = ivComment;
    this.ivFavour = ivFavour;
    this.ivGo = ivGo;
    this.ivMap = ivMap;
    this.pcview = pcview;
    this.pdview = pdview;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvCreator = tvCreator;
  }

  /**
   * Attaches to an existing tree with the default component.
   */
  public static ActivityPathDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the new root only takes layout params from root and stays detached.
   */
  @NonNull
  public static ActivityPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which layout the view must come from before the cast.
   */
  @Deprecated
  public static ActivityPathDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathDetailBinding)bind(component, view, R.layout.activity_path_detail);
  }

  /**
   * Same as the three-argument inflate, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPathDetailBinding)inflateInternal(inflater, R.layout.activity_path_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false, so the tree is left unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPathDetailBinding)inflateInternal(inflater, R.layout.activity_path_detail, null, false, component);
  }
}
