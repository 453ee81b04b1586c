/*
 * Suspends for 1000 milliseconds; ioDelayedLaunch runs this block on the IO dispatcher through
 * withContext.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val ioDelayedLaunchBody: suspend CoroutineScope.() -> Unit = {
    delay(1000)
  }
