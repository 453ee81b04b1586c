/*
 * Returns a lambda that reads defaultViewModelProviderFactory from the activity at call time
 * rather than at creation.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactorySupplierAlt(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
