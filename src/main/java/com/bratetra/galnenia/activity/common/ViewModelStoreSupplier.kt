package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The store is looked up on every invocation rather than stored once.
 * The lambda captures the activity, so it keeps the activity reachable.
 */
fun ComponentActivity.viewModelStoreSupplier(): () -> ViewModelStore = { viewModelStore }
