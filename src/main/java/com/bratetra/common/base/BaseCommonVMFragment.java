/*
 * Base fragment built on data binding. onCreateView inflates the layout ID given to the
 * constructor, makes this fragment the binding's lifecycle owner and returns the binding's root.
 * onViewCreated then calls initView, initData and startObserve, in that order, before calling
 * super. A lazily built loading popup works as it does in the base activity.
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
public abstract class BaseCommonVMFragment<T extends ViewDataBinding> extends Fragment {
    
    /**
     * Passed to both Fragment's constructor and onCreateView. The view comes from onCreateView's
     * binding inflation.
     */
    public int layoutId;
    
    /**
     * Null until onCreateView runs.
     */
    public T binding;
    
    public abstract void initView();
    
    public abstract void initData();
    
    public abstract void startObserve();
    
    
    public BaseCommonVMFragment(@LayoutRes int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @NotNull
    public final <T extends ViewDataBinding> T inflateBinding(@NotNull LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Makes this fragment the lifecycle owner, so bound LiveData values update while the
        // fragment is active.
        binding.setLifecycleOwner(this);
        return binding;
    }
    
    /**
     * 显示加载中
     */
    public final void showLoading() {

        if (loadingPopup == null) {
            // Uses the fragment's context at the time of the first call, so this should run while
            // the fragment is attached.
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

    

    @Nullable
    public LoadingPopupView loadingPopup;

    @NotNull
    public T getBinding() {
        return this.binding;
    }

    public void setBinding(@NotNull T binding) {
        this.binding = binding;
    }

    /**
     * 获取当前的layoutId
     */
    public int getLayoutId() {
        return this.layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Goes through getLayoutId, so a subclass that overrides it decides which layout is
        // inflated.
        setBinding(inflateBinding(inflater, getLayoutId(), container));
        return getBinding().getRoot();

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // These run once the view and binding exist, before the superclass's onViewCreated.
        this.initView();
        this.initData();
        this.startObserve();
        super.onViewCreated(view, savedInstanceState);

    }
}
