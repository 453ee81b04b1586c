/*
 * Signs a request whose Retrofit method carries RequestSignature. The chosen algorithm name is
 * appended as signatureMethod. All URL and form parameters, minus excluded keys and any existing
 * sign, are hashed by the context's RequestSignatureHandler, and the result is appended as sign.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo
import com.pelrinex.foundationsdk.sign.PLVSignCreator
import retrofit2.http.Tag

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RequestSignature(
    val signMethod: SignMethod = SignMethod.GLOBAL_SETTING
) {
    companion object {

        fun handleRequest(context: PLVSecurityRequestContext) {
            // Methods without the annotation are left untouched. Methods with it must also supply
            // a handler, otherwise this throws.
            context.requestSignature ?: return
            val handler = (context.requestSignatureHandler ?: kotlin.run {
                throw IllegalArgumentException(
                    "Method annotated with [${RequestSignature::class.java}] " +
                            "requires a type of [${RequestSignatureHandler::class.java}] " +
                            "param annotated with [${Tag::class.java}]"
                )
            })
            var signMethod = context.requestSignature!!.signMethod
            if (signMethod == SignMethod.GLOBAL_SETTING) {
                // Matches the global name against each constant's signatureMethod. MD5 is declared
                // before GLOBAL_SETTING, so a global "MD5" resolves to MD5, and an unknown name
                // falls back to MD5.
                signMethod = SignMethod.values().firstOrNull {
                    it.signatureMethod == PLVSignCreator.getSignatureMethod()
                } ?: SignMethod.MD5
            }
            // Appended before the map is built, so signatureMethod is itself covered by the
            // signature. Parameters appended after this method returns are not covered.
            context.requestMethodHandler!!.appendRequestParam(context, "signatureMethod", signMethod.signatureMethod)
            //获取所有请求参数(Url参数和Form参数),排除不签名的参数
            val paramMap = LinkedHashMap<String, String>().also {
                it.putAll(context.urlRequestParamMap)
                // Form values are put last, so on a key clash the form value is the one that gets
                // signed.
                it.putAll(context.formRequestParamMap)
                for (key in context.signExcludeParamKeySet) {
                    it.remove(key)
                }
                it.remove("sign")
            }
            val sign = handler.sign(signMethod, paramMap)
            context.requestMethodHandler!!.appendRequestParam(context, "sign", sign)
        }
    }
}
