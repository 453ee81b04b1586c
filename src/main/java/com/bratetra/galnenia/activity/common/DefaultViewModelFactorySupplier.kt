/*
 * Wraps the activity's default ViewModel factory in a lambda, so the factory is read only when the
 * lambda is invoked.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactorySupplier(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
