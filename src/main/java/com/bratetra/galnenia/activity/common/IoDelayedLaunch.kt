package com.bratetra.galnenia.activity.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the one-second delay on the IO dispatcher.
val ioDelayedLaunch: suspend CoroutineScope.() -> Unit = {
  withContext(Dispatchers.IO, ioDelayedLaunchBody)
}
