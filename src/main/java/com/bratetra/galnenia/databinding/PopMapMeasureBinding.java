/*
 * Holds the two buttons and the image view of the pop_map_measure layout and offers static ways to
 * get them: inflate a fresh layout, with or without a parent, or bind a view that is already
 * inflated. Every path goes through the data binding runtime with its default component, which
 * picks the concrete class for the layout.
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

/**
 * Exposes the views with ids of pop_map_measure.
 */
public abstract class PopMapMeasureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final android.widget.ImageView iv;

  public PopMapMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCancel,
      android.widget.Button btSave,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.iv = iv;
  }

  @NonNull
  public static PopMapMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopMapMeasureBinding>inflateInternal(inflater, R.layout.pop_map_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMapMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // where it belongs.
    return ViewDataBinding.<PopMapMeasureBinding>inflateInternal(inflater, R.layout.pop_map_measure, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopMapMeasureBinding bind(@NonNull View view) {
    // The cast succeeds only if view was inflated from pop_map_measure, since the runtime chooses
    // the binding by that layout id.
    return (PopMapMeasureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_map_measure);
  }
}
