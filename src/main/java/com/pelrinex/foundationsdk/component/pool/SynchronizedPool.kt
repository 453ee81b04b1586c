/*
 * Decorator that serialises acquire and release on its own monitor. limit keeps the lock outermost
 * by wrapping the capped pool again, and the adapter from build takes the same monitor around the
 * wrapped pool's own adapter.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

/**
 * 无需开发者主动构造
 */
internal class SynchronizedPool<T : Any>(private val target: IPLVObjectPool<T>) : IPLVObjectPool<T> {

    @Synchronized
    override fun acquire(): T? = target.acquire()

    @Synchronized
    override fun release(instance: T): Boolean = target.release(instance)

    override fun size(): Int = target.size()

    /**
     * The pool is already synchronised, so it returns itself rather than adding a second layer of
     * locking.
     */
    override fun synchronize(): IPLVObjectPool<T> = this

    override fun limit(size: Int): IPLVObjectPool<T> = SynchronizedPool(target.limit(size))

    override fun build(): Pools.Pool<T> {
        val built = target.build()
        return object : Pools.Pool<T> {
            override fun acquire(): T? = synchronized(this@SynchronizedPool) { built.acquire() }

            override fun release(instance: T): Boolean = synchronized(this@SynchronizedPool) { built.release(instance) }
        }
    }

}
