/*
 * Gives typed access to the layout activity_about_ht, which holds an included title bar and one
 * text view. The static inflate and bind methods both go through the data binding library. The
 * library picks the concrete subclass for the layout id and fills these final fields once, in the
 * constructor. Callers either inflate the layout fresh or bind a view tree that is already
 * inflated, then use titleBar and tvContent directly.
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

/** Binding of activity_about_ht (the data binding compiler's form; the class was missing). */
public abstract class ActivityAboutHtBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ActivityAboutHtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutHtBinding>inflateInternal(inflater, R.layout.activity_about_ht, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<ActivityAboutHtBinding>inflateInternal(inflater, R.layout.activity_about_ht, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutHtBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_about_ht, because the library looks up the
    // binding class by this layout id.
    return (ActivityAboutHtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_ht);
  }
}
