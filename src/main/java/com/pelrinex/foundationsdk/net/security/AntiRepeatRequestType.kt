/*
 * Strategies for adding a random nonce to a request. GLOBAL_SETTING defers to the signing switch,
 * and APPEND_NONCE always adds a signatureNonce parameter holding a random UUID without dashes.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.sign.PLVSignCreator

import java.util.UUID

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class AntiRepeatRequestType {
    GLOBAL_SETTING {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            if (PLVSignCreator.isSignatureNonceEnabled()) {
                APPEND_NONCE.handleRequest(context)
            }
        }
    },
    APPEND_NONCE {
        override fun handleRequest(context: PLVSecurityRequestContext) {
            // The request method handler must already have been set by parseAnnotations; otherwise
            // the !! throws.
            context.requestMethodHandler!!.appendRequestParam(
                context,
                "signatureNonce",
                UUID.randomUUID().toString().replace("-", "")
            )
        }
    },
    ;

    abstract fun handleRequest(context: PLVSecurityRequestContext)

}
