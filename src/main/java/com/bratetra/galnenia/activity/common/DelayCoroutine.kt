/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(1000)
}
