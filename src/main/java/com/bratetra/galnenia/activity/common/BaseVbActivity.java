package com.bratetra.galnenia.activity.common;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the flight screens: inflates the view binding named by the subclass's type argument
 * (its static inflate(LayoutInflater)), sets it as content, then runs the screen hooks in order:
 * views, data, observers, and onLayoutReady once the root is laid out. The screens name the same
 * hooks in several forms, so each form is an empty default here.
 */
public abstract class BaseVbActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView(savedInstanceState);
        initViews(savedInstanceState);
        onInitViews(savedInstanceState);
        initData();
        startObserve();
        bindObservers();
        observeViewModel();
        observeViewModels();
        binding.getRoot().post(this::onLayoutReady);
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseVbActivity.class) {
                Class<VB> vb = (Class<VB>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    return (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + vb.getName(), e);
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no binding type");
    }

    public void initView(@Nullable Bundle savedInstanceState) {}

    public void initViews(@Nullable Bundle savedInstanceState) {}

    public void onInitViews(@Nullable Bundle savedInstanceState) {}

    public void initData() {}

    public void startObserve() {}

    public void bindObservers() {}

    public void observeViewModel() {}

    public void observeViewModels() {}

    public void onLayoutReady() {}
}
