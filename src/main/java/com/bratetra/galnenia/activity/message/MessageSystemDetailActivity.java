/*
 * Shows one system message. It reads an id from the launching intent's "detailId" extra and asks
 * the shared view model to load it. When the detail LiveData emits, it fills in the title, the
 * date and an HTML body shown in a WebView. Companion.start builds the intent with that extra, and
 * the binding and view model are created lazily on first use, as on the main message screen.
 */
package com.bratetra.galnenia.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean;
import com.bratetra.galnenia.databinding.ActivitySystemMessageDetailBinding;
import com.bratetra.galnenia.viewmodel.MessageViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.DateFormatter;

import org.jetbrains.annotations.NotNull;

public final class MessageSystemDetailActivity extends BaseVMActivity {
  @NotNull
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  @NotNull
  public final Lazy bindingLazy = LazyKt.lazy(
      new ContentBindingSupplier(this, R.layout.activity_system_message_detail));
  @NotNull
  public final Lazy viewModelLazy;

  public MessageSystemDetailActivity() {
    Function0 factoryProducer = new ViewModelFactorySupplier(this);
    this.viewModelLazy = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(MessageViewModel.class),
        new ViewModelStoreSupplier(this), factoryProducer);
  }

  /**
   * Lets Java callers launch the screen without going through Companion.
   */
  public static void start(@NotNull Context context, @NotNull String detailId) {
    Companion.start(context, detailId);
  }

  public final ActivitySystemMessageDetailBinding getBinding() {
    return (ActivitySystemMessageDetailBinding) this.bindingLazy.getValue();
  }

  public final MessageViewModel getViewModel() {
    return (MessageViewModel) this.viewModelLazy.getValue();
  }

  /**
   * A null bean is ignored, and a missing timestamp leaves the date text unchanged. checkNotNull
   * throws if the content is null. The body is wrapped in a page with a device-width viewport and
   * an img max-width of 100%, so wide images shrink to the screen width.
   */
  public static final void onDetailChanged(MessageSystemDetailActivity activity,
      MsgSystemDetailBean bean) {
    if (bean != null) {
      activity.getBinding().tvTitle.setText(bean.getTitle());
      Number lastDateStamp = bean.getCreatedAtStamp();
      if (lastDateStamp != null) {
        activity.getBinding().tvDate.setText(DateFormatter.format(lastDateStamp.longValue()));
      }
      String content = bean.getContent();
      Intrinsics.checkNotNull(content);
      String html = "<html lang=\"zh-cn\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\"></meta><style>img{max-width: 100%; width:auto; height:auto;}body{text-align:justify;}</style></head><body> " + content + "</body></html>";
      // The base and history URLs are both null, and UTF-8 matches the charset declared in the
      // page's meta tag.
      activity.getBinding().webview.loadDataWithBaseURL((String) null, html, "text/html", "UTF-8",
          (String) null);
    }
  }

  public static final void onMessageString(String it) {
  }

  /**
   * The check throws if no activity was captured; otherwise the screen closes.
   */
  public static final void onBackClick(MessageSystemDetailActivity activity, View it) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }

  @Override
  public void initData() {
    // Without the extra nothing is requested, and the title, date and web view keep their layout
    // defaults.
    String stringExtra = getIntent().getStringExtra("detailId");
    if (stringExtra != null) {
      getViewModel().loadSystemDetail(stringExtra);
    }
  }

  @Override
  public void initView() {
    getBinding().llLeft.setOnClickListener((view) -> {
      onBackClick(this, view);
    });
  }

  @Override
  public void startObserve() {
    MessageViewModel viewModel = getViewModel();
    // Each emission re-renders the whole detail, including reloading the web view.
    viewModel.getSystemDetail().observe(this, (bean) -> {
      onDetailChanged(this, bean);
    });
    viewModel.getErrorMessage().observe(this, (it) -> {
      onMessageString(it);
    });
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The extra key must match the one read in initData, or the detail is never loaded.
     */
    public final void start(@NotNull Context context, @NotNull String detailId) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(detailId, "detailId");
      Intent i = new Intent(context, MessageSystemDetailActivity.class);
      i.putExtra("detailId", detailId);
      context.startActivity(i);
    }
  }

  /**
   * Supplies the binding on first access by calling setContentView with the layout id and setting
   * the activity as lifecycle owner.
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
   * Supplies the default factory that ViewModelLazy uses to create MessageViewModel.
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
   * Supplies this activity's ViewModelStore, so getViewModel returns the same instance each time.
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
