/*
 * Holds a value produced by an asynchronous initialiser. getAsync starts onLazyInit while nothing
 * is stored, caches whatever the callback hands back, null included, and answers later calls from
 * that cache. asSingle and peek read the same field.
 */
package com.pelrinex.foundationsdk.component.exts

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import io.reactivex.Single

abstract class AsyncLazy<T> {

    @Volatile
    private var value: Any? = UNINITIALIZED_VALUE

    abstract fun onLazyInit(consumer: PLVSugarUtil.Consumer<T>)

    fun asSingle(): Single<T> = Single.create { emitter ->
        getAsync { value ->
            if (value != null) {
                emitter.onSuccess(value)
            } else {
                emitter.onError(Throwable("Lazy value is null"))
            }
        }
    }

    fun isInitialized(): Boolean {
        return value != UNINITIALIZED_VALUE
    }

    fun getAsync(consumer: PLVSugarUtil.Consumer<T>) {
        if (value == UNINITIALIZED_VALUE) {
            onLazyInit(object : PLVSugarUtil.Consumer<T> {
                override fun accept(it: T?) {
                    // A delivered null still replaces the sentinel, so isInitialized turns true
                    // and onLazyInit is not run again.
                    value = it
                    consumer.accept(it)
                }
            })
        } else {
            consumer.accept(value as? T)
        }
    }

    fun peek(): T? {
        return if (value == UNINITIALIZED_VALUE) null else value as? T
    }

}
