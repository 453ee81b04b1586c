/*
 * Supplies the activity's default ViewModelProvider factory lazily, reading the property again on
 * every invocation of the lambda.
 */
package com.bratetra.galnenia.activity.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactorySupplierSecond(): () -> ViewModelProvider.Factory = { defaultViewModelProviderFactory }
