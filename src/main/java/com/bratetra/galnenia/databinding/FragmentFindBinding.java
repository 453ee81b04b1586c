/*
 * Gives typed access to four views of fragment_find: the ImageView imWrite, the LinearLayout tab,
 * a TabLayout and a ViewPager2. Each is final and set once by the protected constructor. The
 * static inflate and bind methods pass the layout id and DataBindingUtil's default component to
 * the library, which builds the concrete binding, such as FragmentFindBindingImpl.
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

/** Binding of fragment_find (the data binding compiler's form; the class was missing). */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imWrite;

  @NonNull
  public final android.widget.LinearLayout tab;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * The argument order (imWrite, tab, tabLayout, viewPager2) differs from the slot order in
   * FragmentFindBindingImpl, which passes slots 3, 1, 2 and 4. Reordering these parameters needs
   * the casts there reordered too.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imWrite,
      android.widget.LinearLayout tab,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imWrite = imWrite;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the view later.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentFindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find);
  }
}
