package com.bratetra.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.impl.LoadingPopupView;

import org.jetbrains.annotations.Nullable;

import z6.a_2;

public abstract class BaseActivity extends AppCompatActivity {
    
    @Nullable
    public LoadingPopupView loadingPopup;
    
    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public abstract int getLayoutId();
    
    public abstract void initView();
    
    public abstract void initData();
    
    public abstract void startObserve();
    
    /**
     * 显示加载中
     */
    public final void showLoading() {
        if (loadingPopup == null) {
            // The popup is built once on first use and reused afterwards.
            loadingPopup = new a_2.b_2(this)
                    .M(false).a0(true)
                    .N(false)
                    .f0(true)
                    .A();
        }
        Boolean showing = loadingPopup != null ? loadingPopup.E() : null;
        // Shows the popup only when it is not already showing.
        if (!showing) {
             if (loadingPopup != null) {
                 loadingPopup.M();
             }
        }
    }

    /**
     * 隐藏加载中
     */
    public final void dismissLoading() {
        if (loadingPopup != null && loadingPopup.E()) {
            loadingPopup.q();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view is set first so initView can find views. Data loading then precedes
        // observer setup.
        setContentView(getLayoutId());
        initView();
        initData();
        startObserve();
    }
}
