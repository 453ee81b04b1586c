/*
 * Ties RxJava Disposables to Android lifecycles so that each one is disposed on ON_DESTROY. Every
 * call adds an AutoDisposeLifecycleObserver to the lifecycle. The keyed overloads also record that
 * observer in a shared map, so a later call with an equal key first disposes the earlier
 * subscription if it is still running. On destroy, the observer disposes, unregisters itself and
 * drops its map entry only if the map still points at it.
 */
package com.pelrinex.foundationsdk.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * 该类用于 RxJava/RxAndroid 订阅关系等 Disposable 的自动解除
 * 可基于提供的 LifecycleOwner 或 Lifecycle 绑定相关的自动解除
 */
object PLVRxAutoDispose {

    /**
     * Holds the latest observer for each key. Only the keyed overloads and onDestroy touch it.
     */
    private val disposableMap = mutableMapOf<AutoDisposeKey, AutoDisposeLifecycleObserver>()

    /**
     * ！！！该方法无法划分同一个对象不同调用函数下的声明周期，因此可能存在订阅关系未及时解除的风险，慎重使用此方法！！！
     *
     * 与特定生命周期绑定 在特定生命周期结束时自动解除 Disposable
     */
    @JvmStatic
    fun autoDispose(disposable: Disposable, lifecycle: Lifecycle) {
        // Unkeyed observers never enter disposableMap, so only ON_DESTROY ends them.
        lifecycle.addObserver(AutoDisposeLifecycleObserver(disposable, lifecycle))
    }

    /**
     * ！！！该方法无法划分同一个对象不同调用函数下的声明周期，因此可能存在订阅关系未及时解除的风险，慎重使用此方法！！！
     *
     * 与特定生命周期所有者绑定 在生命周期结束时自动解除 Disposable
     */
    @JvmStatic
    fun autoDispose(disposable: Disposable, lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        autoDispose(disposable, lifecycle)
    }

    /**
     * 与特定生命周期绑定 在特定生命周期结束时自动解除 Disposable，并尝试使用 Key 解决订阅关系未及时解除的问题
     * （由特制的 [key] 在该对象唯一的一次调用后解除此对象上相同调用点的未结束的订阅关系，<b>由于 Key 相等判定过于宽松，慎重选用 Key，仅使用 Key 时可能导致过多的订阅被解除</b>）
     */
    @JvmStatic
    fun autoDispose(disposable: Disposable, lifecycle: Lifecycle, key: AutoDisposeKey) {
        // Registering the same disposable again under an equal key does nothing, which avoids
        // adding a duplicate observer.
        if (disposableMap[key]?.disposable == disposable) {
            return
        }

        // 立即解除同一 Key 下尚未结束的旧订阅
        disposableMap[key]?.let {
            // An already disposed old entry is just overwritten below, and its observer stays
            // registered until its own ON_DESTROY.
            if (!it.disposable.isDisposed) {
                it.disposable.dispose()
                it.lifecycle.removeObserver(it)
            }
        }

        AutoDisposeLifecycleObserver(disposable, lifecycle, key).also {
            lifecycle.addObserver(it)
            disposableMap[key] = it
        }
    }

    /**
     * 与特定生命周期绑定 在特定生命周期结束时自动解除 Disposable，并尝试使用 Key 解决订阅关系未及时解除的问题
     * （由特制的 [key] 在该对象唯一的一次调用后解除此对象上相同调用点的未结束的订阅关系，<b>由于 Key 相等判定过于宽松，慎重选用 Key，仅使用 Key 时可能导致过多的订阅被解除</b>）
     */
    @JvmStatic
    fun autoDispose(disposable: Disposable, lifecycleOwner: LifecycleOwner, key: AutoDisposeKey) {
        val lifecycle = lifecycleOwner.lifecycle
        autoDispose(disposable, lifecycle, key)
    }

    class AutoDisposeLifecycleObserver constructor(
        val disposable: Disposable,
        val lifecycle: Lifecycle,
        val key: AutoDisposeKey? = null,
    ) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            disposable.dispose()
            lifecycle.removeObserver(this)
            key ?: return
            // The identity check matters because a newer observer registered under an equal key
            // may have replaced this entry and must stay.
            if (disposableMap[key] === this) {
                disposableMap.remove(key)
            }
        }
    }

    /**
     *  Key 中包含 [identifier]、[routine] 和 [weakRef]，缺一不可
     *  <p><b>慎重参考此类，过于宽松的关系使用 Key 时可能出现不能准确解除有效 Disposable 的问题！</b></p>
     */
    data class AutoDisposeKey(
        val identifier: String,
        val routine: String,
        val weakRef: WeakReference<Any>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AutoDisposeKey

            if (identifier != other.identifier) return false
            if (routine != other.routine) return false
            // Once this key's referent is collected, a matching identifier and routine are enough
            // for equality.
            if (weakRef.get() == null) return true
            if (weakRef.get() != other.weakRef.get()) return false

            return true
        }

        /**
         * The hash uses only identifier and routine, so it stays consistent with equals when the
         * referent is cleared.
         */
        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + routine.hashCode()
            return result
        }

        companion object {
            @JvmStatic
            fun autoDisposeKey(obj: Any, routine: String): AutoDisposeKey {
                return AutoDisposeKey(
                    obj.javaClass.name + obj.hashCode(),
                    routine,
                    WeakReference(obj)
                )
            }
        }

    }
}
