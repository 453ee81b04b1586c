/*
 * Declares handles for activity_feedback: an EditText for the content, a RecyclerView, a
 * RelativeLayout, three TextViews and a TitleBarBinding for the title bar. The two inflate
 * overloads hand the layout id and the default component to ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from that layout. The data binding runtime returns the
 * concrete subclass, whose constructor fills these seven final fields.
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

/** Binding of activity_feedback (the data binding compiler's form; the class was missing). */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.RelativeLayout rlType;

  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPic;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Parameters come in field order, which differs from the id order of the subclass map. For
   * instance, edContent is first here but is read from slot 4, and titleBar is fourth but comes
   * from slot 1.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edContent,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.RelativeLayout rlType,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvPic,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.recyclerview = recyclerview;
    this.rlType = rlType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvPic = tvPic;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
