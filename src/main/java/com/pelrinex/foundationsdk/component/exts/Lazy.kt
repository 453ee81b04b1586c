/*
 * Synchronous counterpart that defers onLazyInit to the first get call through Kotlin's lazy
 * delegate.
 */
package com.pelrinex.foundationsdk.component.exts

abstract class Lazy<T> {

    abstract fun onLazyInit(): T

    private val value: kotlin.Lazy<T> = kotlin.lazy { onLazyInit() }

    fun isInitialized(): Boolean {
        return value.isInitialized()
    }

    fun get(): T = value.value

}
