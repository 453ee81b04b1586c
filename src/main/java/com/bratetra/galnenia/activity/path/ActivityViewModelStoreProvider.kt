package com.bratetra.galnenia.activity.path

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ViewModels are held in the activity's store and survive configuration changes.
        return activity.viewModelStore
    }
}
