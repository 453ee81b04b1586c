/*
 * Turns a request's plain parameters into one encrypted xbody parameter. GLOBAL_SETTING checks the
 * switch in PLVSignCreator and then runs the AES path. The AES path merges the URL and form
 * parameters, removes appId and blank entries, encrypts them as compact JSON, and rewrites the
 * context in place, so appId is left only as a URL parameter.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.sign.PLVSignCreator
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVUtils

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class RequestEncryptionType {
    GLOBAL_SETTING {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isEncryptRequestEnabled()) {
                // When the global switch is off, the request goes out unencrypted.
                ENCRYPTION_REQUEST_TYPE_AES.handleRequest(context)
            }
        }
    },
    ENCRYPTION_REQUEST_TYPE_AES {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            val handler = context.requestEncryptionHandler
            // With a missing or non-AES handler, encryption is skipped and the context is left as
            // it is.
            if (handler !is RequestEncryptionHandler.AesHandler) {
                return
            }

            // 合并请求参数
            val requestParamMap = mutableMapOf<String, String>().apply {
                putAll(context.urlRequestParamMap)
                // Form values win on duplicate keys; for example, URL a=1 and form a=2 give a=2.
                putAll(context.formRequestParamMap)
            }

            // 取出appId
            val appId = requestParamMap["appId"]

            // 过滤空键、空值与appId
            val realParamMap = requestParamMap.filter {
                // appId stays in plaintext for the URL, and blank keys or values are dropped, so
                // a="" never reaches the encrypted body.
                it.key.isNotBlank() && it.value.isNotBlank() && it.key != "appId"
            }

            val xBody = PLVUtils.encrypt(
                handler.getAesKey(),
                PLVGsonUtil.toNoSpaceJson(realParamMap)
            )

            // The maps are val fields, so they are cleared and refilled in place rather than
            // replaced.
            context.apply {
                // 清空请求参数
                urlRequestParamMap.clear()
                // After this the URL holds at most appId, and every other original parameter
                // exists only inside xBody.
                formRequestParamMap.clear()

                // 设置请求体类型
                securityExtraHeaderMap["x-e-type"] = "1"

                // url参数中添加appId
                appId?.let { urlRequestParamMap["appId"] = it }

                // 业务参数中添加xBody
                requestMethodHandler!!.appendRequestParam(
                    this,
                    "xbody",
                    xBody
                )
            }
        }
    };

    /**
     * 处理请求体
     */
    abstract fun handleRequest(context: PLVSecurityRequestContext)
}
