/*
 * Supplies the AES key used by request encryption; both concrete handlers return the fixed string
 * they were built with, and the static factories let Java callers create them.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import kotlin.jvm.JvmStatic

/**
 * 请求加密处理程序实现类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class RequestEncryptionHandler {

    interface AesHandler {
        fun getAesKey(): String
    }

    class AppSecretHandler(appSecret: String) : ConstantKeyHandler(appSecret)

    /**
     * Open so that AppSecretHandler can reuse it, with the app secret as the key.
     */
    open class ConstantKeyHandler(private val key: String) : RequestEncryptionHandler(), AesHandler {
        override fun getAesKey(): String = key
    }

    companion object {
        @JvmStatic
        fun appSecret(appSecret: String): RequestEncryptionHandler = AppSecretHandler(appSecret)

        @JvmStatic
        fun constantKey(key: String): RequestEncryptionHandler = ConstantKeyHandler(key)
    }
}
