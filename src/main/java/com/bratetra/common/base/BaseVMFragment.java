/*
 * Base fragment that inflates a data-binding layout from layoutId, runs initView then initData
 * once the view exists, and holds back loadData until the view is created and
 * setUserVisibleHint(true) has arrived. The flags viewCreated, userVisible and needLoad are shared
 * between the lifecycle callbacks and tryLazyLoad. onDestroyView resets all three, so a recreated
 * view loads again. One loading popup is built on first use and shown or hidden through
 * showLoading and dismissLoading.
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
/**
 * @Description: 描述 带viewModel fragment基类
 */
public abstract class BaseVMFragment<T extends ViewDataBinding> extends Fragment {

    public boolean viewCreated = false;
    public boolean userVisible = false;
    public @Nullable
    View rootView;
    //loading弹窗
    public @Nullable
    LoadingPopupView loadingPopup;
    /**
     * Stays true until loadData has run for the current view; tryLazyLoad clears it and
     * onDestroyView sets it again.
     */
    public boolean needLoad = true;
    public int layoutId;

    public BaseVMFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        layoutId = contentLayoutId;
    }


    public abstract void initData();

    public abstract void initView();

    public abstract void loadData();


    public int getLayoutId() {
        return layoutId;
    }


    public T binding;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @NotNull
    public T getBinding() {
        return binding;
    }

    public void setBinding(@NotNull T binding) {
        this.binding = binding;
    }

    @NotNull
    public final <T extends ViewDataBinding> T inflateBinding(@NotNull LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(this);
        return binding;
    }

    public final void showLoading() {
        // The popup is built once and reused; getContext() feeds the builder, so call this only
        // while the fragment is attached.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asLoading();
        }
        Boolean isShowing = loadingPopup != null ? loadingPopup.isShow() : null;
        // show() is skipped while the popup is already visible, so repeated calls do not stack.
        if (!isShowing) {
            if (loadingPopup != null) {
                loadingPopup.show();
            }
        }
    }

    public final void dismissLoading() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }


    @Override
    public @Nullable
    View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(inflateBinding(inflater, getLayoutId(), container));
        rootView = getBinding().getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //因为fragment在viewpager中不会重复创建
        // 只有视图销毁了，才再次走可见判断
        needLoad = true;
        viewCreated = false;
        userVisible = false;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Views and data are set up before viewCreated turns true, so a load started by
        // tryLazyLoad below finds them ready.
        initView();
        initData();
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Example: a true hint before the view exists sets userVisible but viewCreated is false,
        // so nothing loads; onViewCreated then calls tryLazyLoad and the load runs there. After
        // onDestroyView, userVisible is false again, so a recreated view waits for a new true
        // hint.
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    // 视图已创建且对用户可见时才加载，且只加载一次
    public final void tryLazyLoad() {
        if (needLoad && viewCreated && userVisible) {
            loadData();
            needLoad = false;
        }
    }
}
