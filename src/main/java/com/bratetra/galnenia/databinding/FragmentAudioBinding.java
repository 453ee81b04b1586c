/*
 * Gives typed access to the fragment_audio tree: a RecyclerView and a SmartRefreshLayout, both
 * final and set once in the constructor. Instances come from the static inflate and bind methods,
 * which pass the layout id and DataBindingUtil's default component to the library. The constructor
 * is protected, so subclasses such as FragmentAudioBindingImpl, or code in this package, call it
 * directly.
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

/** Binding of fragment_audio (the data binding compiler's form; the class was missing). */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * In FragmentAudioBindingImpl this field holds the layout root itself, not a child view.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // The field count goes to ViewDataBinding before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller adds the view later.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    // The layout id selects which binding the library builds for the view.
    return (FragmentAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_audio);
  }
}
