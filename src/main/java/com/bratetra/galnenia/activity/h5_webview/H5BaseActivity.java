/*
 * Base for screens that show a web page in a Tencent X5 WebView, with the URL and extra WebView
 * settings supplied by subclasses. initView reads the URL, sets up the status bar, then sets the
 * key, page and chrome clients, lets the subclass apply its settings, and finally loads the page.
 * The activity's pause and resume are passed on to the WebView. On destroy, cookies, the chrome
 * client, JavaScript and the cache are cleared before the base class finishes tearing down.
 */
package com.bratetra.galnenia.activity.h5_webview;

import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBinding;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.orhanobut.logger.Logger;

/**
 * H5 WebView 基础界面
 */
public abstract class H5BaseActivity extends BaseVMActivity {

    /**
     * The first getBinding() call inflates the layout as the content view and makes this activity
     * its lifecycle owner, so the layout is only set once something asks for the binding.
     */
    @NotNull
    private final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final ViewDataBinding invoke() {
            ViewDataBinding contentView = DataBindingUtil.setContentView(H5BaseActivity.this, R.layout.activity_common_webview_no_title);
            contentView.setLifecycleOwner(H5BaseActivity.this);
            return contentView;
        }
    });

    /**
     * Stays empty until initView copies in the subclass's getUrl() result.
     */
    @NotNull
    public String url = "";


    @Override
    public void initData () {
    }

    @Override
    public void startObserve () {
    }

    @Override
    public void initView() {
        url = getUrl();
        initImmersionBar();
        initWebView();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy() so the binding and WebView are cleaned up while the
        // activity is still intact.
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity, so the page does not keep
        // running while the screen is hidden.
        getBinding().webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webview.onResume();
    }

    @NotNull
    public final ActivityCommonWebviewNoTitleBinding getBinding() {
        // The cast gives subclasses typed access to the webview and progressBar views.
        return (ActivityCommonWebviewNoTitleBinding) binding.getValue();
    }

    /**
     * 沉浸式状态栏
     */
    public final void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this, false);
        bar.statusBarDarkFont(false);
        bar.init();
        bar.init();
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {
        getBinding().webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(@Nullable View view, int keyCode, @Nullable KeyEvent event) {
                // Action 0 is KeyEvent.ACTION_DOWN and key code 4 is KEYCODE_BACK, so only the
                // down half of a back press reacts.
                boolean isActionDown = false;
                if (event != null && event.getAction() == 0) {
                    isActionDown = true;
                }
                if (isActionDown && keyCode == 4) {
                    // Back closes the whole screen instead of going back through the page history,
                    // and returning true consumes the event.
                    finish();
                    return true;
                }
                return false;
            }
        });

        getBinding().webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
            }
        });

        getBinding().webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage) {
                // Page console output is written to the log at error level for every message.
                Logger.e("H5PlayActivity console = " + (consoleMessage != null ? consoleMessage.message() : null));
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                // The progress bar is shown on every update and hidden and reset to 0 once loading
                // reaches 100.
                getBinding().progressBar.setVisibility(View.VISIBLE);
                getBinding().progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().progressBar.setProgress(0);
                }
                super.onProgressChanged(view, newProgress);
            }
        });


        // Subclass settings are applied before loadUrl, so they already take effect for the first
        // page load.
        initWebSettings();


        BarUtils.getStatusBarHeight();
        Logger.e("H5CommonActivity -->url   " + url);
        // The page loads once per initView call, using the URL read at its start.
        getBinding().webview.loadUrl(url);

    }

    /**
     * 释放WebView资源
     */
    public final void releaseWebView () {
        //清除webview中的cookie
        CookieSyncManager.createInstance(getApplicationContext());
        // createInstance runs just before this, so the sync manager exists when getInstance() is
        // called below.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Detaching the chrome client stops the progress and console callbacks from touching the
        // binding during teardown.
        getBinding().webview.setWebChromeClient(null);

        getBinding().webview.getSettings().setJavaScriptEnabled(false);
        // Passing true also removes cached files on disk, not only the in-memory cache.
        getBinding().webview.clearCache(true);
    }

    /**
     * 获取webView的url
     *
     * @return url
     */
    @NotNull
    public abstract String getUrl();

    /**
     * 加载url前由子类配置WebView
     */
    public abstract void initWebSettings();

}
