/*
 * Base fragment that inflates a data-binding layout, runs initView and initData when the view is
 * created, and calls loadData on the first onResume of the instance. It decides when to load from
 * the resume callback alone, tracked by needLoad, with no visibility hint. A single loading popup
 * is built on first use and reused.
 */
package com.bratetra.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.impl.LoadingPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.XPopup;
public abstract class BaseViewPager2LazyVMFragment<T extends ViewDataBinding> extends Fragment {
    public BaseViewPager2LazyVMFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        layoutId = contentLayoutId;
        // needLoad is set to true only here, so the pending first load belongs to this instance,
        // not to each view it creates.
        needLoad = true;
    }
    public abstract void initData();
    public abstract void initView() ;
    public abstract void loadData();
    public boolean needLoad;
    public int layoutId;
    public T binding;
    @NotNull
    public T getBinding() {
        return binding;
    }
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    public void setBinding(@NotNull T binding) {
        this.binding = binding;
    }
    /**
     * Not attached to the container, because the Fragment adds the root itself. The fragment's
     * view lifecycle is the lifecycle owner for LiveData in the layout.
     */
    @NotNull
    public final <T extends ViewDataBinding> T inflateBinding(@NotNull LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }
    //loading弹窗
    public @Nullable
    LoadingPopupView loadingPopup;

    /**
     * Builds the popup once and reuses it; getContext() feeds the builder, so the fragment must be
     * attached. show() is skipped while the popup is already visible.
     */
    public final void showLoading() {
        if (this.loadingPopup == null) {
            this.loadingPopup = new XPopup.Builder(this.getContext())
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asLoading();
        }

        Boolean isShowing = this.loadingPopup != null ? this.loadingPopup.isShow() : null;
        if (!isShowing) {
            if (this.loadingPopup != null) {
                this.loadingPopup.show();
            }
        }
    }

    public final void dismissLoading() {
        // Does nothing when the popup was never built or is already hidden.
        if (this.loadingPopup != null && this.loadingPopup.isShow()) {
            this.loadingPopup.dismiss();
        }

    }
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public @Nullable
    View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(inflateBinding(inflater,getLayoutId(),container));
        // The binding stays in a field for subclasses; the root returned here becomes the
        // fragment's view.
        return getBinding().getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // 首次可见时加载一次数据
        if(needLoad) {
            loadData();
            needLoad =false;
        }
    }
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Both run before super.onViewCreated and before the first onResume, so loadData finds the
        // views set up.
        initView();
        initData();
        super.onViewCreated(view, savedInstanceState);
    }
}
