/*
 * Defers access to the activity's default ViewModel factory until the returned lambda runs, then
 * returns whatever the property holds.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactorySupplierThird(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
