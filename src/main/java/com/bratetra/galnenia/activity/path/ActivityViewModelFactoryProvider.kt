package com.bratetra.galnenia.activity.path

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, read when invoked rather than when constructed.
        return activity.defaultViewModelProviderFactory
    }
}
