/*
 * Holds the per-request security state: the security annotations found on the request method, the
 * handlers bound to them, and mutable maps of URL parameters, form parameters, sign-excluded keys
 * and extra headers. Steps such as request encryption clear and refill these maps in place, so any
 * later step sees the rewritten values.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class PLVSecurityRequestContext(
    var requestMethodHandler: RequestMethodHandler? = null,
    var antiRepeatRequest: AntiRepeatRequest? = null,
    var responseEncryption: ResponseEncryption? = null,
    var requestSignature: RequestSignature? = null,
    var requestEncryption: RequestEncryption? = null,
    var requestSignatureHandler: RequestSignatureHandler? = null,

    var requestEncryptionHandler: RequestEncryptionHandler? = null,
    val urlRequestParamMap: MutableMap<String, String> = mutableMapOf(),
    val formRequestParamMap: MutableMap<String, String> = mutableMapOf(),
    val signExcludeParamKeySet: MutableSet<String> = mutableSetOf(),
    val securityExtraHeaderMap: MutableMap<String, String> = mutableMapOf(),
) {
    /**
     * True only when a method handler exists and at least one of the four annotations is set; the
     * two handler fields alone never make it true.
     */
    fun shouldIntercept(): Boolean {
        return requestMethodHandler != null && listOf(
            antiRepeatRequest, responseEncryption, requestSignature, requestEncryption
        ).any {
            it != null
        }
    }
}
