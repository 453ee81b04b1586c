/*
 * Asks the server for an encrypted response and then decrypts it. handleRequest appends
 * encryptResponseType=1, and handleResponse replaces an encrypted data field with its parsed plain
 * JSON. GLOBAL_SETTING does both only while PLVSignCreator reports response encryption as enabled;
 * otherwise it leaves the request and response as they are.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.google.gson.JsonElement
import com.pelrinex.foundationsdk.sign.PLVSignCreator
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVUtils
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal enum class ResponseEncryptionType {

    GLOBAL_SETTING {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isEncryptResponseEnabled()) {
                ENCRYPTION_RESPONSE_TYPE_AES.handleRequest(context)
            }
        }

        @Throws(IOException::class)
        override fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response {
            return if (PLVSignCreator.isEncryptResponseEnabled()) {
                ENCRYPTION_RESPONSE_TYPE_AES.handleResponse(context, response)
            } else response
        }
    },
    ENCRYPTION_RESPONSE_TYPE_AES {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            context.requestMethodHandler!!.appendRequestParam(context, "encryptResponseType", "1")
        }

        @Throws(IOException::class)
        override fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response {
            var result = response
            val responseBody = response.body
            // string() consumes the body, so from here on only result carries readable content.
            val responseString = responseBody?.string()
            if (responseString != null) {
                // The body can be read only once, so pass on a fresh copy
                result = response.newBuilder()
                    .body(responseString.toResponseBody(responseBody?.contentType()))
                    .build()
            }
            val node = PLVGsonUtil.fromJson(JsonElement::class.java, responseString)
            // Only a JSON object with an encryption member is considered. Bodies that are not
            // JSON, or that lack that member, come back as the copied response.
            if (node != null && node.isJsonObject &&
                node.asJsonObject.has("encryption")) {
                val isEncrypt = node.asJsonObject["encryption"]
                if (isEncrypt.asBoolean) {
                    val encryptData = node.asJsonObject["data"]
                    // data must be a JSON string. The text returned by PLVUtils.parseEncryptData
                    // is parsed as JSON and put back under data, replacing the original.
                    val decryptData = PLVUtils.parseEncryptData(encryptData.asString)

                    node.asJsonObject.add("data", PLVGsonUtil.fromJson(JsonElement::class.java, decryptData))
                    // The rewritten body is built without a media type, unlike the copy above,
                    // which keeps the original content type.
                    val newResponseBody = PLVGsonUtil.toJson(node).toResponseBody()
                    result = response.newBuilder()
                        .body(newResponseBody)
                        .build()
                }
            }
            return result
        }
    };

    abstract fun handleRequest(context: PLVSecurityRequestContext)

    @Throws(IOException::class)
    abstract fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response
}
