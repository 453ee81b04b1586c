/*
 * Supplies the activity's ViewModelStore as a producer lambda, reading it on each invoke.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
