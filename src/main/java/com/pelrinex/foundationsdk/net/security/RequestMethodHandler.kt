/*
 * Decides how request parameters are read from an OkHttp request and written back into it, based
 * on whether the Retrofit method is a GET or a form-encoded POST. parseMethod picks a handler from
 * the method's annotations. parseRequestParam copies the existing query and form values into the
 * maps of a PLVSecurityRequestContext, and appendRequestParam adds further values to those maps.
 * newRequest then rebuilds the request from the maps and adds the context's extra headers.
 * newRequest clears the original query, so parseRequestParam has to run before it or the original
 * query parameters are lost.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal sealed class RequestMethodHandler {

    companion object {

        /**
         * GET is tested first, so a method carrying both GET and POST gets GetHandler. POST
         * without FormUrlEncoded, or any other verb, yields null.
         */
        internal fun parseMethod(method: Method): RequestMethodHandler? {
            return when {
                method.isAnnotationPresent(GET::class.java) -> GetHandler
                method.isAnnotationPresent(POST::class.java) && method.isAnnotationPresent(FormUrlEncoded::class.java) -> PostFormHandler
                else -> null
            }
        }
    }

    abstract fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String)

    abstract fun newRequest(context: PLVSecurityRequestContext, request: Request): Request

    abstract fun parseRequestParam(context: PLVSecurityRequestContext, request: Request)

    internal object GetHandler : RequestMethodHandler() {

        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            // GET has no body, so every added value goes into the URL map, and an existing key is
            // overwritten.
            context.urlRequestParamMap[key] = value
        }

        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request {
            //对于GET请求,参数加到Url上
            val requestBuilder = request.newBuilder()
            val urlBuilder = request.url.newBuilder()
            // Drops the old query, so every parameter comes back only from urlRequestParamMap. A
            // value read by parseRequestParam and later replaced via appendRequestParam therefore
            // appears once, with the new value.
            urlBuilder.encodedQuery(null)
            context.urlRequestParamMap.forEach {
                urlBuilder.addQueryParameter(it.key, it.value)
            }
            return requestBuilder
                .url(urlBuilder.build())
                .headers(
                    request.headers.newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .build()
        }

        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // For a repeated name such as ?a=1&a=2, queryParameter returns only the first value,
            // so the map keeps a=1 and the second one is gone once the URL is rebuilt.
            for (key in request.url.queryParameterNames) {
                request.url.queryParameter(key)?.let {
                    context.urlRequestParamMap[key] = it
                }
            }
        }
    }

    internal object PostFormHandler : RequestMethodHandler() {

        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            // Added values go only into the form body, never into the URL.
            context.formRequestParamMap[key] = value
        }

        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request {
            //对于POST请求,参数加到Url上和FormBody中
            val requestBuilder = request.newBuilder()
                .method(
                    request.method,
                    FormBody.Builder().let { builder ->
                        context.formRequestParamMap.forEach {
                            builder.add(it.key, it.value)
                        }
                        builder.build()
                    }
                )
            val urlBuilder = request.url.newBuilder()
            urlBuilder.encodedQuery(null)
            context.urlRequestParamMap.forEach {
                urlBuilder.addQueryParameter(it.key, it.value)
            }
            return requestBuilder
                .url(urlBuilder.build())
                .headers(
                    request.headers.newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .build()
        }

        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // A form POST whose body is not a FormBody fails here with IllegalArgumentException.
            require(request.body is FormBody) {
                "Request $request is not a POST request with form data."
            }
            val body = request.body as FormBody
            for (i in 0 until body.size) {
                // Repeated form names collapse to the last value, since later indices overwrite
                // earlier ones.
                context.formRequestParamMap[body.name(i)] = body.value(i)
            }
            for (key in request.url.queryParameterNames) {
                request.url.queryParameter(key)?.let {
                    context.urlRequestParamMap[key] = it
                }
            }
        }
    }
}
