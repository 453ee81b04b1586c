/*
 * Runs the message hub screen: badge counts for fans, system, comments, favorites and likes, a
 * preview of the newest system message, and a banner that asks the user to turn on notifications.
 * On each resume it re-checks whether notifications are enabled, asks the view model for the
 * counts and the system list, and clears the launcher badge. The view model answers through
 * LiveData; startObserve forwards each value to the static handlers, which write into the binding.
 * The binding and view model are created lazily on first use, and every tappable view sends its
 * clicks to the single onClick.
 */
package com.bratetra.galnenia.activity.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgStaticsBean;
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean;
import com.bratetra.galnenia.bean.message.MsgSystemListBean;
import com.bratetra.galnenia.databinding.ActivityMessageMainBinding;
import com.bratetra.galnenia.view.CustomBadgeView;
import com.bratetra.galnenia.viewmodel.MessageViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.DateFormatter;
import app.util.ToastHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageMainActivity extends BaseVMActivity implements View.OnClickListener {
  /**
   * The first getValue inflates the layout and calls setContentView, so whichever method first
   * calls getBinding decides when the content view is set; later calls reuse that binding.
   */
  @NotNull
  public final Lazy bindingLazy = LazyKt.lazy(
      new ContentBindingSupplier(this, R.layout.activity_message_main));

  @NotNull
  public final Lazy viewModelLazy;

  public MessageMainActivity() {
    // The store and the factory are passed as suppliers rather than values, so neither is read
    // until getViewModel is first called.
    Function0 factoryProducer = new ViewModelFactorySupplier(this);
    this.viewModelLazy = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(MessageViewModel.class),
        new ViewModelStoreSupplier(this), factoryProducer);
  }

  /**
   * A null count leaves its badge untouched. Four badges go through updateBadge, which also
   * re-attaches the click listener. The system badge is set directly and ignores negative counts,
   * so -1 leaves it as it was. The total enables or disables the mark-read action.
   */
  public static final void updateBadges(MessageMainActivity activity,
      MsgStaticsBean data) {
    Number numAddFans = data.getNumAddFans();
    if (numAddFans != null) {
      int count = numAddFans.intValue();
      CustomBadgeView cbvFans = activity.getBinding().cbvFans;
      Intrinsics.checkNotNullExpressionValue(cbvFans, "cbvFans");
      activity.updateBadge(cbvFans, count);
    }
    Number numSystem = data.getNumSystem();
    if (numSystem != null) {
      int count = numSystem.intValue();
      if (count >= 0) {
        activity.getBinding().cbvSystem.setCount(count);
      }
    }
    Number numPoiComment = data.getNumPoiComment();
    if (numPoiComment != null) {
      int count = numPoiComment.intValue();
      CustomBadgeView cbvComment = activity.getBinding().cbvComment;
      Intrinsics.checkNotNullExpressionValue(cbvComment, "cbvComment");
      activity.updateBadge(cbvComment, count);
    }
    Number numPoiFavorite = data.getNumPoiFavorite();
    if (numPoiFavorite != null) {
      int count = numPoiFavorite.intValue();
      CustomBadgeView cbvCollection = activity.getBinding().cbvCollection;
      Intrinsics.checkNotNullExpressionValue(cbvCollection, "cbvCollection");
      activity.updateBadge(cbvCollection, count);
    }
    Number numPoiLike = data.getNumPoiLike();
    if (numPoiLike != null) {
      int count = numPoiLike.intValue();
      CustomBadgeView cbvLike = activity.getBinding().cbvLike;
      Intrinsics.checkNotNullExpressionValue(cbvLike, "cbvLike");
      activity.updateBadge(cbvLike, count);
    }
    // A total of 3 shows the action fully opaque and clickable. A total of 0 dims it to 0.3 and
    // removes its listener, which undoes the registration made in bindClickListeners.
    Number numTotal = data.getNumTotal();
    if (numTotal != null) {
      if (numTotal.intValue() > 0) {
        activity.getBinding().titleBar.tvRightExtraOne.setAlpha(1.0f);
        activity.getBinding().titleBar.llRightExtraOne.setOnClickListener(activity);
      } else {
        activity.getBinding().titleBar.tvRightExtraOne.setAlpha(0.3f);
        activity.getBinding().titleBar.llRightExtraOne.setOnClickListener(null);
      }
    }
  }

  /**
   * checkNotNull throws if the emitted value is null, and false does nothing. When it is true, a
   * toast is shown, all five badges are set to 0 and the push library's app badge is cleared.
   */
  public static final void onAllReadChanged(MessageMainActivity activity,
      Boolean isAllRead) {
    Boolean bool = isAllRead;
    Intrinsics.checkNotNull(bool);
    if (bool) {
      String str = activity.getString(R.string.str_msg_all_read);
      ToastHelper.INSTANCE.show(str);
      CustomBadgeView cbvLike = activity.getBinding().cbvLike;
      Intrinsics.checkNotNullExpressionValue(cbvLike, "cbvLike");
      activity.updateBadge(cbvLike, 0);
      CustomBadgeView cbvCollection = activity.getBinding().cbvCollection;
      Intrinsics.checkNotNullExpressionValue(cbvCollection, "cbvCollection");
      activity.updateBadge(cbvCollection, 0);
      CustomBadgeView cbvComment = activity.getBinding().cbvComment;
      Intrinsics.checkNotNullExpressionValue(cbvComment, "cbvComment");
      activity.updateBadge(cbvComment, 0);
      CustomBadgeView cbvFans = activity.getBinding().cbvFans;
      Intrinsics.checkNotNullExpressionValue(cbvFans, "cbvFans");
      activity.updateBadge(cbvFans, 0);
      activity.getBinding().cbvSystem.setCount(0);
      JPushInterface.setBadgeNumber(activity.getApplicationContext(), 0);
    }
  }

  public static final void onMessageString(String it) {
  }

  /**
   * The placeholder is shown when the bean or its items are null, when the list is empty, or when
   * the first item has no timestamp.
   */
  public static final void onSystemListChanged(MessageMainActivity activity,
      MsgSystemListBean bean) {
    if (bean == null) {
      activity.showNoSystemMessage();
      return;
    }
    List<MsgSystemDetailBean> items = bean.getItems();
    if (items == null) {
      activity.showNoSystemMessage();
      return;
    }
    if (!items.isEmpty()) {
      // Only index 0 is previewed. Its brief is written before the timestamp check, so a missing
      // timestamp lets showNoSystemMessage overwrite it.
      activity.getBinding().tvInfo.setText(items.get(0).getContentBrief());
      Number dateStamp = items.get(0).getCreatedAtStamp();
      if (dateStamp != null) {
        long date = dateStamp.longValue();
        activity.getBinding().tvDate.setText(DateFormatter.format(date));
        return;
      }
      // Without a timestamp the placeholder text is shown instead
      activity.showNoSystemMessage();
      return;
    }
    activity.showNoSystemMessage();
  }

  /**
   * The first call here also performs setContentView through bindingLazy.
   */
  public final ActivityMessageMainBinding getBinding() {
    return (ActivityMessageMainBinding) this.bindingLazy.getValue();
  }

  /**
   * The two requests are independent; their results arrive later through the observers in
   * startObserve, not as return values.
   */
  public final void loadData() {
    getViewModel().loadStatics();
    getViewModel().loadSystemList();
  }

  public final MessageViewModel getViewModel() {
    return (MessageViewModel) this.viewModelLazy.getValue();
  }

  /**
   * cbvSystem gets no listener here; the system list is opened through vBottom instead.
   */
  public final void bindClickListeners() {
    getBinding().ivClose.setOnClickListener(this);
    getBinding().titleBar.llLeft.setOnClickListener(this);
    getBinding().titleBar.llRightExtraOne.setOnClickListener(this);
    getBinding().tvOpen.setOnClickListener(this);
    getBinding().cbvComment.setOnClickListener(this);
    getBinding().cbvFans.setOnClickListener(this);
    getBinding().cbvLike.setOnClickListener(this);
    getBinding().cbvCollection.setOnClickListener(this);
    getBinding().vBottom.setOnClickListener(this);
  }

  /**
   * Visibility and text of the right-hand action are set here, while whether it is enabled is
   * decided later by updateBadges.
   */
  public final void setupTitleBar() {
    getBinding().titleBar.tvTitle.setText(getString(R.string.str_message));
    getBinding().titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    getBinding().titleBar.llRightExtraOne.setVisibility(View.VISIBLE);
    getBinding().titleBar.tvRightExtraOne.setVisibility(View.VISIBLE);
    getBinding().titleBar.tvRightExtraOne.setText(getString(R.string.str_mark_readed));
    getBinding().titleBar.tvRightExtraOne.setTextColor(Color.parseColor("#FF414141"));
  }

  /**
   * The outcome comes back through getReadStatus and is handled by onAllReadChanged.
   */
  public final void markAllRead() {
    getViewModel().loadReadStatus();
  }

  /**
   * One intent carries both the platform extra keys and the app_package/app_uid pair. If the first
   * startActivity throws, the same intent is reused with its action replaced and a package: data
   * URI added.
   */
  public final void openNotificationSettings() {
    Intent localIntent = new Intent();
    try {
      localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
      localIntent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
      localIntent.putExtra("app_package", getPackageName());
      localIntent.putExtra("app_uid", getApplicationInfo().uid);
      startActivity(localIntent);
    } catch (Exception e) {
      e.printStackTrace();
      // 出现异常则跳转到应用设置界面
      localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      localIntent.putExtra("package", getPackageName());
      localIntent.setData(Uri.fromParts("package", getPackageName(), null));
      startActivity(localIntent);
    }
  }

  /**
   * The date is cleared so that no timestamp from an earlier preview stays next to the
   * placeholder.
   */
  public final void showNoSystemMessage() {
    getBinding().tvInfo.setText(getString(R.string.str_msg_system_noe));
    getBinding().tvDate.setText("");
  }

  /**
   * The method is synchronized on the activity. Setting the count and re-registering this activity
   * as listener keeps the badge clickable after any update; a null view throws.
   */
  public final synchronized void updateBadge(@NotNull CustomBadgeView targetView, int count) {
    Intrinsics.checkNotNullParameter(targetView, "targetView");
    targetView.setCount(count);
    targetView.setOnClickListener(this);
  }

  /**
   * The content slides up by the banner height, from the current translation to its negative
   * value; a 120 px banner goes from 0 to -120 in 200 ms. At the end the divider is shown and the
   * banner is made INVISIBLE, unlike updateNotificationDivider, which uses GONE.
   */
  public final void animateHideTop() {
    float from = getBinding().clMain.getTranslationY();
    float to = -((float) getBinding().vTop.getHeight());
    ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().clMain, "translationY",
        new float[]{from, to});
    animator.setDuration(200L);
    animator.start();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        MessageMainActivity.this.getBinding().vDivider.setVisibility(View.VISIBLE);
        MessageMainActivity.this.getBinding().vTop.setVisibility(View.INVISIBLE);
      }
    });
  }

  @Override
  public void initData() {
  }

  @Override
  public void initView() {
    setupTitleBar();
    bindClickListeners();
  }

  @Override
  public void onClick(@Nullable View view) {
    // A null view gives a null id, which matches no branch, so nothing happens.
    Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
    if (viewId != null && viewId.intValue() == R.id.ll_left) {
      finish();
    } else if (viewId != null && viewId.intValue() == R.id.iv_close) {
      animateHideTop();
    } else if (viewId != null && viewId.intValue() == R.id.ll_right_extra_one) {
      markAllRead();
    } else if (viewId != null && viewId.intValue() == R.id.tv_open) {
      openNotificationSettings();
    } else if (viewId != null && viewId.intValue() == R.id.cbv_comment) {
      ActivityUtils.startActivity(CommentMessageActivity.class);
    } else if (viewId != null && viewId.intValue() == R.id.cbv_fans) {
      ActivityUtils.startActivity(FansMessageActivity.class);
    } else if (viewId != null && viewId.intValue() == R.id.cbv_like) {
      // The shared screen is told which list to show: 1 from the like badge, 2 from the collection
      // badge.
      FavourAndFavoriteMessageActivity.Companion.start(this, 1);
    } else if (viewId != null && viewId.intValue() == R.id.cbv_collection) {
      FavourAndFavoriteMessageActivity.Companion.start(this, 2);
    } else if (viewId != null && viewId.intValue() == R.id.v_bottom) {
      ActivityUtils.startActivity(MessageSystemListActivity.class);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    updateNotificationDivider();
    loadData();
    JPushInterface.setBadgeNumber(getApplicationContext(), 0);
  }

  @Override
  public void startObserve() {
    // Each observer is bound to this activity's lifecycle, so handlers only run while it is active
    // and are removed when it is destroyed.
    MessageViewModel viewModel = getViewModel();
    viewModel.getSystemList().observe(this,
        (Observer<MsgSystemListBean>) (item -> onSystemListChanged(this, item)));
    viewModel.getStatics().observe(this,
        (Observer<MsgStaticsBean>) (data -> updateBadges(this, data)));
    viewModel.getReadStatus().observe(this,
        (Observer<Boolean>) (item -> onAllReadChanged(this, item)));
    viewModel.getErrorMessage().observe(this,
        (Observer<String>) (MessageMainActivity::onMessageString));
  }

  /**
   * With notifications disabled the banner is shown and the divider hidden; with them enabled it
   * is the other way round. Both views use GONE so the hidden one takes no space.
   */
  public final void updateNotificationDivider() {
    NotificationManagerCompat manager = NotificationManagerCompat.from(this);
    if (!manager.areNotificationsEnabled()) {
      getBinding().vDivider.setVisibility(View.GONE);
      getBinding().vTop.setVisibility(View.VISIBLE);
      return;
    }
    getBinding().vDivider.setVisibility(View.VISIBLE);
    getBinding().vTop.setVisibility(View.GONE);
  }

  /**
   * Supplies the binding for bindingLazy. It sets the activity as lifecycle owner so that LiveData
   * used in layout expressions updates the views.
   */
  static final class ContentBindingSupplier extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {
    final BaseVMActivity activity;
    final int resId;

    ContentBindingSupplier(BaseVMActivity activity, int resId) {
      super(0);
      this.activity = activity;
      this.resId = resId;
    }

    @Override
    public final ViewDataBinding invoke() {
      ViewDataBinding binding = DataBindingUtil.setContentView(this.activity,
          this.resId);
      binding.setLifecycleOwner(this.activity);
      return binding;
    }
  }

  /**
   * Supplies the activity's default view model factory to ViewModelLazy.
   */
  static final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements
      Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @NotNull
    @Override
    public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
    }

    ViewModelFactorySupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }

  /**
   * Supplies the activity's ViewModelStore, so repeated lookups return the same MessageViewModel.
   */
  static final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements
      Function0<ViewModelStore> {
    final ComponentActivity activity;

    @NotNull
    @Override
    public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      return viewModelStore;
    }

    ViewModelStoreSupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }
}
