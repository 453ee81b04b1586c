/*
 * Wraps the viewModelStore property in a lambda, so the store is looked up only when called.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreSupplierSecond(): () -> ViewModelStore = { viewModelStore }
