/*
 * Decorator that caps how many instances the wrapped pool may hold, while every other call passes
 * straight through. build exposes it as an androidx Pools.Pool.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

/**
 * 无需开发者主动构造
 */
internal class SizeLimitedPool<T : Any>(
    private val target: IPLVObjectPool<T>,
    private val size: Int
) : IPLVObjectPool<T> {

    override fun acquire(): T? = target.acquire()

    override fun release(instance: T): Boolean {
        // A size of zero or less means no cap. With size 3 and 3 instances already held, the new
        // instance is refused and false is returned.
        return if (size > 0 && size() >= size) {
            false
        } else {
            target.release(instance)
        }
    }

    override fun size(): Int = target.size()

    override fun synchronize(): IPLVObjectPool<T> = target.synchronize().limit(size)

    override fun limit(size: Int): IPLVObjectPool<T> = target.limit(size)

    override fun build(): Pools.Pool<T> = object : Pools.Pool<T> {
        override fun acquire(): T? = this@SizeLimitedPool.acquire()

        override fun release(instance: T): Boolean = this@SizeLimitedPool.release(instance)
    }

}
