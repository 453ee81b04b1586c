/*
 * Deferred supplier of the activity's default ViewModelProvider.Factory: the factory is looked up
 * when invoke runs, not when this object is created.
 */
package com.bratetra.galnenia.activity.fly;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：选择航线 默认工厂
 */

public final class AirlineDefaultViewModelFactory extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public AirlineDefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // ComponentActivity throws IllegalStateException here if the activity is not yet attached
        // to its Application, so invoke must wait until then.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
