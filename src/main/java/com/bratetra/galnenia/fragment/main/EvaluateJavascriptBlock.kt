package com.bratetra.galnenia.fragment.main

import app.log.Logger2

class EvaluateJavascriptBlock(private val javascriptCommand: String, private val fragment: EarthFragment) {

    suspend fun run() {
        Logger2.e("javascriptCommand--> $javascriptCommand")
        // No result callback is passed, so the script's return value is dropped.
        fragment.binding.webview.evaluateJavascript(javascriptCommand, null)
    }
}
