/*
 * A suspend block for launch or withContext that suspends for 500 milliseconds without blocking
 * the thread.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val halfSecondDelayCoroutine: suspend CoroutineScope.() -> Unit = {
    delay(500)
  }
