/*
 * Annotation marking a service method for nonce handling. Its companion applies the chosen type to
 * a request context and does nothing when the method lacks the annotation.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

/**
 * 防止重放攻击
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
annotation class AntiRepeatRequest(val type: AntiRepeatRequestType = AntiRepeatRequestType.GLOBAL_SETTING) {
    companion object {
        fun handleRequest(context: PLVSecurityRequestContext) {
            context.antiRepeatRequest?.type?.handleRequest(context)
        }
    }
}
