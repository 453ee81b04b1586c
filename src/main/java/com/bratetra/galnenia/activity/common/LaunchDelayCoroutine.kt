/*
 * Waits one second on the main dispatcher, then resumes in the caller's context.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchDelayCoroutine() {
    withContext(Dispatchers.Main) {
        delayCoroutine()
    }
}
