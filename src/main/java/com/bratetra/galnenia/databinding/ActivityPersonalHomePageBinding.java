/*
 * Holds typed references to twenty-six views of activity_personal_home_page, among them an app bar
 * with a collapsing layout, two avatar images, several linear containers and labels, a tab bar, a
 * pager and two RoundButton widgets from the app's own view package. All of them are set once, in
 * the protected constructor, by a subclass that finds them in the inflated tree. The static
 * inflate and bind methods go through ViewDataBinding, which picks that subclass from the layout
 * id.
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

/** Binding of activity_personal_home_page (the data binding compiler's form; the class was missing, its Impl is given). */
public abstract class ActivityPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout;

  /**
   * A Guideline draws nothing; it only positions constrained siblings, so changing it at runtime
   * moves those views rather than itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  /**
   * ivAvatarSub below has the same ShapeableImageView type, so shape and stroke settings apply to
   * either one the same way.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatarSub;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCrown;

  /**
   * Typed as a plain View, so callers reach only View methods here without a cast; vAvatarBg and
   * vBg are typed the same way.
   */
  @NonNull
  public final android.view.View llBgTop;

  @NonNull
  public final android.widget.LinearLayout llCount;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llFavour;

  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.LinearLayout llToolBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFocus;

  /**
   * Typed as the app's RoundButton, as is tvFocusSub, so these two use that class's API rather
   * than TextView's.
   */
  @NonNull
  public final com.bratetra.galnenia.view.roundbutton.RoundButton tvFocusBtn;

  @NonNull
  public final android.widget.TextView tvFocusCn;

  @NonNull
  public final com.bratetra.galnenia.view.roundbutton.RoundButton tvFocusSub;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameSub;

  @NonNull
  public final android.widget.TextView tvPraise;

  @NonNull
  public final android.view.View vAvatarBg;

  @NonNull
  public final android.view.View vBg;

  /**
   * Shows no pages until the caller sets an adapter. tabLayout is a separate field and nothing
   * here links the two.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * The parameter order must match the order in which the subclass passes the views. Swapping two
   * of the same type, such as any of the nine TextViews, would still compile but would wire the
   * wrong views to the fields.
   */
  protected ActivityPersonalHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingLayout,
      androidx.constraintlayout.widget.Guideline guideline,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.imageview.ShapeableImageView ivAvatarSub,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCrown,
      android.view.View llBgTop,
      android.widget.LinearLayout llCount,
      android.widget.LinearLayout llFans,
      android.widget.LinearLayout llFavour,
      android.widget.LinearLayout llFollow,
      android.widget.LinearLayout llToolBar,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvFans,
      android.widget.TextView tvFocus,
      com.bratetra.galnenia.view.roundbutton.RoundButton tvFocusBtn,
      android.widget.TextView tvFocusCn,
      com.bratetra.galnenia.view.roundbutton.RoundButton tvFocusSub,
      android.widget.TextView tvId,
      android.widget.TextView tvName,
      android.widget.TextView tvNameSub,
      android.widget.TextView tvPraise,
      android.view.View vAvatarBg,
      android.view.View vBg,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // chooses the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingLayout = collapsingLayout;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSub = ivAvatarSub;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.llBgTop = llBgTop;
    this.llCount = llCount;
    this.llFans = llFans;
    this.llFavour = llFavour;
    this.llFollow = llFollow;
    this.llToolBar = llToolBar;
    this.tabLayout = tabLayout;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvFocusBtn = tvFocusBtn;
    this.tvFocusCn = tvFocusCn;
    this.tvFocusSub = tvFocusSub;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameSub = tvNameSub;
    this.tvPraise = tvPraise;
    this.vAvatarBg = vAvatarBg;
    this.vBg = vBg;
    this.viewPager2 = viewPager2;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; then the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * window or container itself.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an already inflated activity_personal_home_page layout.
   */
  public static ActivityPersonalHomePageBinding bind(@NonNull View view) {
    return (ActivityPersonalHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_home_page);
  }
}
