/*
 * Runtime-visible marker for function parameters, with no members of its own.
 */
package com.pelrinex.foundationsdk.net.security

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SignExclude
