/*
 * Declares the 39 views of fragment_mine that callers reach, most of them LinearLayout rows,
 * ImageViews and TextViews, plus one CardView, one NestedScrollView and one FrameLayout. It also
 * has static methods to inflate or bind that layout. Every field is final and set only by the
 * protected constructor, which a subclass calls with views it found in the inflated tree.
 * Inflation goes through ViewDataBinding.inflateInternal with the default DataBindingComponent,
 * which produces that subclass.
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

/** Binding of fragment_mine (the data binding compiler's form; the class was missing). */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 23, the view with id bt_gold_record. It is declared as a TextView, so
   * only TextView methods are available without a cast.
   */
  @NonNull
  public final android.widget.TextView btGoldRecord;

  /**
   * Filled from slot 2 (id cl_my_data) and typed as LinearLayout, so the layout must declare that
   * view as a LinearLayout or the cast in the subclass fails.
   */
  @NonNull
  public final android.widget.LinearLayout clMyData;

  @NonNull
  public final android.widget.LinearLayout clVip;

  @NonNull
  public final android.widget.LinearLayout clVipStatus;

  /**
   * Slot 24 (id cv_shop); it uses the androidx CardView class, so the layout must use that same
   * class.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvShop;

  @NonNull
  public final android.widget.ImageView ivActive;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCopy;

  @NonNull
  public final android.widget.ImageView ivCrown;

  @NonNull
  public final android.widget.ImageView ivEdName;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.ImageView ivMsg;

  @NonNull
  public final android.widget.LinearLayout llAbout;

  @NonNull
  public final android.widget.LinearLayout llDynamic;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llFavorite;

  @NonNull
  public final android.widget.LinearLayout llFavour;

  @NonNull
  public final android.widget.LinearLayout llFeedback;

  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.LinearLayout llGuide;

  @NonNull
  public final android.widget.LinearLayout llPath;

  @NonNull
  public final android.widget.LinearLayout llSetting;

  /**
   * Slot 1 (id nsv), the lowest id-mapped slot; the root itself sits at slot 0 and has no field in
   * this class.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsv;

  @NonNull
  public final android.widget.LinearLayout topbarV;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDynamicCount;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFavorite;

  @NonNull
  public final android.widget.TextView tvFavoriteCount;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvGoldCount;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvMine;

  @NonNull
  public final android.widget.TextView tvMsgCount;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPraise;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Slot 3 (id v_avatar_bg), and the only FrameLayout field.
   */
  @NonNull
  public final android.widget.FrameLayout vAvatarBg;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot numbers. The subclass
   * therefore maps slots by position; for example, slot 23 goes first as btGoldRecord. Adding or
   * reordering a parameter needs the same change in that call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btGoldRecord,
      android.widget.LinearLayout clMyData,
      android.widget.LinearLayout clVip,
      android.widget.LinearLayout clVipStatus,
      androidx.cardview.widget.CardView cvShop,
      android.widget.ImageView ivActive,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivCopy,
      android.widget.ImageView ivCrown,
      android.widget.ImageView ivEdName,
      android.widget.ImageView ivHome,
      android.widget.ImageView ivMsg,
      android.widget.LinearLayout llAbout,
      android.widget.LinearLayout llDynamic,
      android.widget.LinearLayout llFans,
      android.widget.LinearLayout llFavorite,
      android.widget.LinearLayout llFavour,
      android.widget.LinearLayout llFeedback,
      android.widget.LinearLayout llFollow,
      android.widget.LinearLayout llGuide,
      android.widget.LinearLayout llPath,
      android.widget.LinearLayout llSetting,
      androidx.core.widget.NestedScrollView nsv,
      android.widget.LinearLayout topbarV,
      android.widget.TextView tvDate,
      android.widget.TextView tvDynamicCount,
      android.widget.TextView tvEdit,
      android.widget.TextView tvFans,
      android.widget.TextView tvFavorite,
      android.widget.TextView tvFavoriteCount,
      android.widget.TextView tvFocus,
      android.widget.TextView tvGoldCount,
      android.widget.TextView tvId,
      android.widget.TextView tvMine,
      android.widget.TextView tvMsgCount,
      android.widget.TextView tvName,
      android.widget.TextView tvPraise,
      android.widget.TextView tvStatus,
      android.widget.FrameLayout vAvatarBg) {
    // The base class sizes its table of observed fields from _localFieldCount, and the shown
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoldRecord = btGoldRecord;
    this.clMyData = clMyData;
    this.clVip = clVip;
    this.clVipStatus = clVipStatus;
    this.cvShop = cvShop;
    this.ivActive = ivActive;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivCrown = ivCrown;
    this.ivEdName = ivEdName;
    this.ivHome = ivHome;
    this.ivMsg = ivMsg;
    this.llAbout = llAbout;
    this.llDynamic = llDynamic;
    this.llFans = llFans;
    this.llFavorite = llFavorite;
    this.llFavour = llFavour;
    this.llFeedback = llFeedback;
    this.llFollow = llFollow;
    this.llGuide = llGuide;
    this.llPath = llPath;
    this.llSetting = llSetting;
    this.nsv = nsv;
    this.topbarV = topbarV;
    this.tvDate = tvDate;
    this.tvDynamicCount = tvDynamicCount;
    this.tvEdit = tvEdit;
    this.tvFans = tvFans;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvFocus = tvFocus;
    this.tvGoldCount = tvGoldCount;
    this.tvId = tvId;
    this.tvMine = tvMine;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvStatus = tvStatus;
    this.vAvatarBg = vAvatarBg;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The fragment_mine layout id chooses the binding class, so the view passed in must have been
    // inflated from that layout.
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
