/*
 * Typed binding for activity_comment_message that exposes a RecyclerView field named recyclerview,
 * a SmartRefreshLayout and the included title bar's binding. The constructor assigns these once
 * from arguments a subclass supplies. The two inflate methods build the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, bind attaches to a view
 * tree already inflated from that layout, and each result is cast to this type.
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

/** Binding of activity_comment_message (the data binding compiler's form; the class was missing). */
public abstract class ActivityCommentMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * Arguments are assigned positionally: list, refresh layout, title bar.
   */
  protected ActivityCommentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommentMessageBinding>inflateInternal(inflater, R.layout.activity_comment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityCommentMessageBinding>inflateInternal(inflater, R.layout.activity_comment_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentMessageBinding bind(@NonNull View view) {
    // Does not inflate; it expects a view already built from activity_comment_message.
    return (ActivityCommentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment_message);
  }
}
