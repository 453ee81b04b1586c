/*
 * The lambda returns the activity's ViewModelStore, reading the property on each call instead of
 * capturing it.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreSupplier(): () -> ViewModelStore = { viewModelStore }
