/*
 * Runtime annotation that names how a method's response is encrypted. Its companion forwards
 * request and response handling to the chosen ResponseEncryptionType. When the context holds no
 * such annotation it does nothing and returns the response unchanged.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import okhttp3.Response
import java.io.IOException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ResponseEncryption(
    val type: ResponseEncryptionType = ResponseEncryptionType.GLOBAL_SETTING
) {
    companion object {

        fun handleRequest(context: PLVSecurityRequestContext) {
            context.responseEncryption?.type?.handleRequest(context)
        }

        @Throws(IOException::class)
        fun handleResponse(context: PLVSecurityRequestContext, response: Response): Response {
            return context.responseEncryption?.type?.handleResponse(context, response) ?: response
        }
    }
}
