/*
 * Shows a web page whose URL and title arrive as the "url" and "title" extras that Launcher.start
 * puts on the intent. initView sets the title and calls setupWebView. setupWebView configures the
 * WebView, keeps http and https links inside it, hands other schemes to an external VIEW intent,
 * and drives a progress bar from load progress. AboutUsActivity opens its privacy and user
 * agreement pages through this screen.
 */
package com.bratetra.galnenia.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityCommonWebviewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonWebViewActivity extends BaseVMActivity {

    @NotNull
    public static final CommonWebViewActivity.Launcher Companion = new CommonWebViewActivity.Launcher(null);

    @NotNull
    public final Lazy binding =
        LazyKt.lazy(new BindingFactory(this, R.layout.activity_common_webview));

    public static final void handleBackClick(CommonWebViewActivity activity, View v) {
        activity.finish();
    }

    @Override
    public void initView() {
        CommonWebViewActivity activity = this;
        getBinding().titleBar.llLeft.setOnClickListener(v -> handleBackClick(activity, v));
        // A missing title extra gives null, which leaves the title blank.
        getBinding().titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        setupWebView();
    }

    public final ActivityCommonWebviewBinding getBinding() {
        return (ActivityCommonWebviewBinding) binding.getValue();
    }

    public final void setupWebView() {
        WebSettings webSettings = getBinding().webview.getSettings();
        // JavaScript, DOM storage and database storage are switched on so pages that rely on
        // scripts or web storage can work.
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays a page out at its declared viewport
        // width and zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 100 keeps page text at its own size, whatever the system font scale.
        webSettings.setTextZoom(100);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
                // Returning false for a null URL lets the WebView handle the load as usual.
                if (url == null) {
                    return false;
                }
                try {
                    // Non-http(s) links are handed to other apps.
                    if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        CommonWebViewActivity.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure here, such as no app for the scheme, is swallowed, and returning
                    // true cancels the load.
                    return true;
                }
                // http and https links load in this same WebView; returning true because the load
                // has already been started here.
                view.loadUrl(url);
                return true;
            }
        };
        getBinding().webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                // The bar is shown on every update, then
                // hidden and reset to 0 once progress reaches 100.
                getBinding().progressBar.setVisibility(View.VISIBLE);
                getBinding().progressBar.setProgress(newProgress);
                // 100 means the load has finished. Resetting to 0 keeps the next page's bar from
                // starting out full.
                if (newProgress == 100) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().progressBar.setProgress(0);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        getBinding().webview.setWebViewClient(webViewClient);
        // With no url extra nothing is loaded and the page stays blank.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            getBinding().webview.loadUrl(url);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void startObserve() {
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Both extras are read back under these same keys in initView and setupWebView.
         */
        public final void start(@NotNull Context context, @NotNull String url, @NotNull String title) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            // Only delegates to the no-argument constructor; Companion is created through it with
            // null.
            this();
        }
    }

    // Inflates the layout as the activity's content view and binds it to the activity's lifecycle.
    public static final class BindingFactory extends Lambda implements Function0 {
        public final BaseVMActivity activity;
        public final int layoutId;

        public BindingFactory(BaseVMActivity activity, int layoutId) {
            // super(0) gives the function's arity: invoke takes no arguments.
            super(0);
            this.activity = activity;
            this.layoutId = layoutId;
        }

        @Override
        public final ViewDataBinding invoke() {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layoutId);
            binding.setLifecycleOwner(activity);
            return binding;
        }
    }
}
