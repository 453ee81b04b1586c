/*
 * Holds typed references to the pager, its circle indicator and the two text buttons of the
 * activity_guide layout. Its static methods either inflate that layout or attach to an existing
 * view tree through ViewDataBinding, always passing DataBindingUtil's default binding component.
 * The binding the library selects for the layout id looks up the views and fills these final
 * fields.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import me.relex.circleindicator.CircleIndicator3;

import com.bratetra.galnenia.R;

/**
 * Exposes the guide pager, its indicator and the skip and go buttons of activity_guide.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only a subclass can call this, since the class is abstract. The four views arrive already
   * found by id, and the binding component and local field count go unchanged to ViewDataBinding.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicator,
      TextView tvGo,
      TextView tvSkip,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvGo = tvGo;
    this.tvSkip = tvSkip;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Casts the binding the library produces for layout activity_guide on this view.
    return (ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
