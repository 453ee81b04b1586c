package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, read when invoked rather than when constructed.
        // Throws IllegalStateException if the activity is not yet attached to its application.
        return activity.defaultViewModelProviderFactory
    }
}
