/*
 * Base activity: onCreate sets the layout returned by getLayoutId and then calls initView,
 * initData and startObserve, in that order. It also keeps one lazily built loading popup, shown
 * and hidden through showLoading and dismissLoading.
 */
package com.bratetra.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.impl.LoadingPopupView;

import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.XPopup;
public abstract class BaseActivity extends AppCompatActivity {
    
    @Nullable
    public LoadingPopupView loadingPopup;
    
    public abstract int getLayoutId();
    
    public abstract void initView();
    
    public abstract void initData();
    
    public abstract void startObserve();
    
    /**
     * 显示加载中
     */
    public final void showLoading() {
        // Built on the first call and reused afterward. It cannot be dismissed by the back key or
        // by touching outside, so only dismissLoading closes it.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false).isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asLoading();
        }
        Boolean showing = loadingPopup != null ? loadingPopup.isShow() : null;
        // Shows the popup only if it is not already showing, so repeated calls do not show it
        // twice.
        if (!showing) {
             if (loadingPopup != null) {
                 loadingPopup.show();
             }
        }
    }

    /**
     * 隐藏加载中
     */
    public final void dismissLoading() {
        // Does nothing if showLoading was never called or the popup is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view is set before initView, so subclasses can find their views there.
        setContentView(getLayoutId());
        initView();
        initData();
        startObserve();
    }
}
