/*
 * OkHttp interceptor that reads the security annotations from the Retrofit method behind each
 * request into a fresh per-request context. Unless the context says to skip, it extracts the
 * parameters and then applies the nonce, response-encryption setup, signing and request encryption
 * in that order. It then sends the rebuilt request and passes the response back through the
 * response-encryption step.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PLVSecurityInterceptor : Interceptor {

    private fun parseAnnotations(context: PLVSecurityRequestContext, request: Request) {
        // A request built without a Retrofit Invocation tag leaves the context untouched.
        request.tag(Invocation::class.java)?.let { invocation ->
            context.requestMethodHandler = RequestMethodHandler.parseMethod(invocation.method())
            context.antiRepeatRequest = invocation.method().getAnnotation(AntiRepeatRequest::class.java)
            context.responseEncryption = invocation.method().getAnnotation(ResponseEncryption::class.java)
            context.requestSignature = invocation.method().getAnnotation(RequestSignature::class.java)
            context.requestEncryption = invocation.method().getAnnotation(RequestEncryption::class.java)
            context.requestSignatureHandler = request.tag(RequestSignatureHandler::class.java)
            context.requestEncryptionHandler = request.tag(RequestEncryptionHandler::class.java)

            // Keys of parameters marked SignExclude go into signExcludeParamKeySet. For a map
            // parameter the keys come from the argument actually passed, so they can differ from
            // call to call.
            invocation.method().parameterAnnotations.forEachIndexed { paramIndex, annotations ->
                if (annotations.any { it is SignExclude }) {
                    mutableSetOf<String>().apply {
                        annotations.forEach {

                            if (it is Field) {
                                add(it.value)
                            } else if (it is FieldMap) {
                                val map = invocation.arguments()[paramIndex] as Map<String, *>
                                addAll(map.keys)
                            } else if (it is Query) {
                                add(it.value)
                            } else if (it is QueryMap) {
                                val map = invocation.arguments()[paramIndex] as Map<String, *>
                                addAll(map.keys)
                            }
                        }
                    }.also {
                        context.signExcludeParamKeySet.addAll(it)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = PLVSecurityRequestContext()

        parseAnnotations(context, chain.request()) // getAnnotation

        // When nothing applies, the original request is sent unchanged.
        if (!context.shouldIntercept()) {
            return chain.proceed(chain.request())
        }

        context.requestMethodHandler!!.parseRequestParam(context, chain.request()) // getParam

        // These steps run in a fixed order on the shared context, so the nonce parameter is
        // already present when RequestSignature runs, and RequestEncryption runs last.
        AntiRepeatRequest.handleRequest(context)
        ResponseEncryption.handleRequest(context)
        RequestSignature.handleRequest(context) // !!! 签名
        RequestEncryption.handleRequest(context)

        // The request actually sent is rebuilt from the context, not taken from the original chain
        // request.
        val originResponse =
            chain.proceed(context.requestMethodHandler!!.newRequest(context, chain.request()))

        return ResponseEncryption.handleResponse(context, originResponse)
    }
}
