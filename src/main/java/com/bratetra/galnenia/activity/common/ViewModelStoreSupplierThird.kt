/*
 * Returns a lambda yielding the activity's ViewModelStore, read fresh from the property at every
 * invocation.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreSupplierThird(): () -> ViewModelStore = { viewModelStore }
