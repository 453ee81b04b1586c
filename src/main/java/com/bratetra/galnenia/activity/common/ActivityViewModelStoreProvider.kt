package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ViewModels are held in the activity's store and survive configuration changes.
        // Throws IllegalStateException if the activity is not yet attached to its application.
        return activity.viewModelStore
    }
}
