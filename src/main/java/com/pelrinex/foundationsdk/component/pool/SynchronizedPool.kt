package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

/**
 * 无需开发者主动构造
 */
internal class SynchronizedPool<T : Any>(private val target: IPLVObjectPool<T>) : IPLVObjectPool<T> {

    /**
     * The lock is this wrapper instance, so only acquire and release made through it are
     * serialized.
     */
    @Synchronized
    override fun acquire(): T? = target.acquire()

    @Synchronized
    override fun release(instance: T): Boolean = target.release(instance)

    override fun size(): Int = target.size()

    override fun synchronize(): IPLVObjectPool<T> = target.synchronize()

    override fun limit(size: Int): IPLVObjectPool<T> = target.limit(size)

    override fun build(): Pools.Pool<T> = target.build()

}
