/*
 * Declares the data-binding contract for the pop_comment layout: a top bar with a back image and a
 * comment count, a CommentView, and a nested BottomCommentBinding. The class is abstract. Each
 * factory passes R.layout.pop_comment to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.comment.CommentView;

public abstract class PopCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A binding, not a view: it holds the typed references of another binding class, reached as
   * comment followed by that class's field.
   */
  @NonNull
  public final BottomCommentBinding comment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * CommentView comes from this app's comment package, so its behavior is defined there rather
   * than by the platform.
   */
  @NonNull
  public final CommentView vComment;

  /**
   * Stores the five references after ViewDataBinding is initialised with the component, root view
   * and local field count.
   */
  public PopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, BottomCommentBinding comment, ImageView ivBack, TextView tvCommentNum,
      CommentView vComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.comment = comment;
    this.ivBack = ivBack;
    this.tvCommentNum = tvCommentNum;
    this.vComment = vComment;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, null, false, component);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the layout is
    // added to root during inflation.
    return ViewDataBinding.<PopCommentBinding>inflateInternal(inflater, R.layout.pop_comment, root, attachToRoot, component);
  }

  public static PopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to
    // PopCommentBinding.
    return (PopCommentBinding)bind(component, view, R.layout.pop_comment);
  }
}
