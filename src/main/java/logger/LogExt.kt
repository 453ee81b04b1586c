package logger

import app.log.Logger2

/** Logs this text at error level through the app's logger. */
fun String.loge() = Logger2.e(this)
