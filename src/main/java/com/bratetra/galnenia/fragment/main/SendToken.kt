/*
 * Answers the page's token request: with "force" true it marks a token as pending and hands off to
 * invokeToH5SetToken; otherwise it sends the current token and userId straight to
 * jscript.setToken.
 */
package com.bratetra.galnenia.fragment.main

import app.common.UserSession
import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun EarthFragment.sendToken(data: String?) {
    val jsonObject = Gson().fromJson(data, JsonObject::class.java)
    val force = jsonObject["force"].asBoolean
    if (force) {
        setTokenPending(true)
        invokeToH5SetToken()
    } else {
        val token: MutableMap<String, String> = HashMap()
        // With no session token, both fields go out as empty strings.
        if (UserSession.token.isNullOrEmpty()) {
            token["token"] = ""
            token["userId"] = ""
        } else {
            token["token"] = UserSession.token.toString()
            token["userId"] = UserSession.userId.toString()
        }
        invokeEvaluateJavascript("javascript:jscript.setToken('${Gson().toJson(token)}')")
    }
}
