/*
 * Declares the data-binding contract for the pop_city_cards layout, exposing a RecyclerView and a
 * TextView. The class is abstract: its factories pass R.layout.pop_city_cards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the binding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;

public abstract class PopCityCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvCancel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * the two view references.
   */
  public PopCityCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCards, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCards = rvCards;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopCityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below that
    // takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCityCardsBinding>inflateInternal(inflater, R.layout.pop_city_cards, null, false, component);
  }

  @NonNull
  public static PopCityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCityCardsBinding>inflateInternal(inflater, R.layout.pop_city_cards, root, attachToRoot, component);
  }

  public static PopCityCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCityCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding returned by the base class's bind.
    return (PopCityCardsBinding)bind(component, view, R.layout.pop_city_cards);
  }
}
