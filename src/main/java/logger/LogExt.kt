package logger

import app.log.DebugLog

/** Logs this text at error level through the app's logger. */
fun String.loge() = DebugLog.e(this)
