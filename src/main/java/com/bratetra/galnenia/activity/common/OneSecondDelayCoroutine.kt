/*
 * Suspends the calling coroutine for 1000 milliseconds; cancelling during the wait ends it early
 * with CancellationException.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val oneSecondDelayCoroutine: suspend CoroutineScope.() -> Unit = {
    delay(1000)
  }
