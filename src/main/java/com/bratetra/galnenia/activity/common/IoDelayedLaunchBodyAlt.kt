/*
 * Suspends for 1000 milliseconds; ioDelayedLaunchAlt passes it to withContext on the IO
 * dispatcher.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val ioDelayedLaunchBodyAlt: suspend CoroutineScope.() -> Unit = {
    delay(1000)
  }
