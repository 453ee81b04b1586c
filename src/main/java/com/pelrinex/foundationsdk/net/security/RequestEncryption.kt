/*
 * Marks a function whose parameters are to be encrypted, and its companion applies that marking to
 * a request context by passing it to the chosen encryption type.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

/**
 * 需要请求加密
 * 默认使用加密方式：ENCRYPTION_REQUEST_TYPE_AES，取决于[PLVSignCreator]中的设置
 * 且仅支持表单POST请求提交
 *
 * 业务需要提交的数据会被融合为xbody字段，并于请求时发出
 *
 * NOTICE：请求内部指定加密方式时，务必绑定相应的[RequestEncryptionHandler]实现
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
annotation class RequestEncryption(
    val requestEncryptionType: RequestEncryptionType = RequestEncryptionType.GLOBAL_SETTING
) {
    companion object {
        fun handleRequest(context: PLVSecurityRequestContext) {
            if (context.requestEncryption != null) {
                // Encryption on anything but a POST form handler throws IllegalArgumentException
                // before any parameter is touched.
                require(context.requestMethodHandler is RequestMethodHandler.PostFormHandler) {
                    "RequestEncryption only support POST form request"
                }
            }

            // A null annotation leaves the context unchanged.
            context.requestEncryption
                ?.requestEncryptionType
                ?.handleRequest(context)
        }
    }
}
