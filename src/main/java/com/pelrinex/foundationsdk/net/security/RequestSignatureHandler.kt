/*
 * Public factories that return a signing strategy. Both concatenate the sorted parameters between
 * two copies of a fixed string and hash the result with the given SignMethod. The appSecret
 * variant behaves exactly like the constant-key one.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class RequestSignatureHandler {

    companion object {

        @JvmStatic
        fun appSecret(appSecret: String): RequestSignatureHandler {
            return AppSecretSignatureHandler(appSecret)
        }

        @JvmStatic
        fun constantKey(key: String): RequestSignatureHandler {
            return ConstantKeyHandler(key)
        }
    }

    abstract fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String

    internal open class ConstantKeyHandler(private val key: String) : RequestSignatureHandler() {

        /**
         * Example with key "k" and params {b=2, a=1, c=""}: c is dropped as blank, sorting gives
         * a1b2, and the string that gets hashed is "ka1b2k". toSortedMap uses natural String
         * order, so uppercase names sort before lowercase ones.
         */
        override fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String {
            //把参数按参数名的字母升序排序，拼接格式化为
            // "{参数名}{参数值}{参数名}..." 的字符串，
            // 将该字符串按 "{appSecret}{字符串}{appSecret}" 的方式拼接，
            // 对拼接好的字符串进行签名算法，得到的值即为签名值。
            return signMethod.sign(
                requestParam.toSortedMap().filter {
                    it.key.isNotBlank() &&
                            it.value.isNotBlank()
                }.map {
                    "${it.key}${it.value}"
                }.joinToString(
                    separator = "",
                    prefix = key,
                    postfix = key
                )
            )
        }
    }

    internal class AppSecretSignatureHandler(appSecret: String) : ConstantKeyHandler(appSecret)
}
