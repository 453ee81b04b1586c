/*
 * Plain base fragment: onCreateView inflates getLayoutId without attaching to the container, and
 * onViewCreated calls initView and then initData before calling super. It has no startObserve
 * step. The loading popup is built lazily, once, and shown or hidden through showLoading and
 * dismissLoading.
 */
package com.bratetra.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.impl.LoadingPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.XPopup;
public abstract class BaseFragment extends Fragment {
    
    @Nullable
    public LoadingPopupView loadingPopup;
    
    public abstract int getLayoutId();
    
    public abstract void initView();
    
    public abstract void initData();
    
    /**
     * 显示加载中
     */
    public final void showLoading() {
        if (loadingPopup == null) {
            // Built on the first call with the fragment's current context and reused later. The
            // back key and outside touches cannot dismiss it.
            loadingPopup = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false).isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asLoading();
        }
        Boolean showing = loadingPopup != null ? loadingPopup.isShow() : null;
        // Shows the popup only if it is not already showing.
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
        // Does nothing if the popup was never created or is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The view exists by now, so initView can look up children before initData loads content.
        this.initView();
        this.initData();
        super.onViewCreated(view, savedInstanceState);
    }
}
