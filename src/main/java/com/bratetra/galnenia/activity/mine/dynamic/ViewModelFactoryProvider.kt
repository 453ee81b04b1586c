/*
 * Supplies the activity's default ViewModel factory as a zero-argument producer lambda, reading it
 * again on each invoke.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
