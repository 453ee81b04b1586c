/*
 * Declares the data-binding holder for the pop_block_puzzle layout: a drag view, a progress bar, a
 * delete text and a refresh image, exposed as fields that a subclass's constructor sets. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind goes
 * through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.iamge_verification.DragImageView;

public abstract class PopBlockPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ProgressBar rlPb;

  @NonNull
  public final TextView tvDelete;

  /**
   * An ImageView, not a TextView, whatever its prefix suggests, so code must treat this refresh
   * control as an image.
   */
  @NonNull
  public final ImageView tvRefresh;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields; the
   * subclass below passes 0.
   */
  public PopBlockPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragImageView dragView, ProgressBar rlPb, TextView tvDelete, ImageView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.rlPb = rlPb;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static PopBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, through the default component.
   */
  @NonNull
  public static PopBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBlockPuzzleBinding>inflateInternal(inflater, R.layout.pop_block_puzzle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBlockPuzzleBinding>inflateInternal(inflater, R.layout.pop_block_puzzle, null, false, component);
  }

  public static PopBlockPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBlockPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for pop_block_puzzle, and the
    // cast assumes that class is a PopBlockPuzzleBinding.
    return (PopBlockPuzzleBinding)ViewDataBinding.bind(component, view, R.layout.pop_block_puzzle);
  }
}
