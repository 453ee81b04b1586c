/*
 * Deferred supplier of the activity's default ViewModelProvider.Factory: the factory is looked up
 * only when invoke runs, not when this object is built.
 */
package com.bratetra.galnenia.activity.earth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：viewModel默认工厂 选择兴趣点
 */

public final class PoiDefaultViewModelFactory extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public PoiDefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // ComponentActivity throws IllegalStateException here if the activity is not yet attached
        // to its Application, so invoke must not run before then.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
