/*
 * Gives a deferred getter for the activity's viewModelStore, evaluated each time the lambda is
 * invoked.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreSupplierAlt(): () -> ViewModelStore = { viewModelStore }
