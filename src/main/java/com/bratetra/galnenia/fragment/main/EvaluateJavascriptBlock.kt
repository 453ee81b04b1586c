/*
 * Logs one JavaScript command, then runs it in the fragment's web view with no callback, so the
 * script's return value is dropped.
 */
package com.bratetra.galnenia.fragment.main

import app.log.DebugLog

class EvaluateJavascriptBlock(private val javascriptCommand: String, private val fragment: EarthFragment) {

    suspend fun run() {
        DebugLog.e("javascriptCommand--> $javascriptCommand")
        fragment.binding.webview.evaluateJavascript(javascriptCommand, null)
    }
}
