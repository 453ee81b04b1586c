/*
 * Runs one task on a given RxJava Scheduler through a fresh Worker, which is disposed when the
 * task returns or throws. The two overloads differ only in taking a Kotlin lambda or a Runnable.
 */
package com.pelrinex.foundationsdk.rx

import io.reactivex.Scheduler

/**
 * 封装线程调度
 */
object PLVRxSchedulersUtil {

    fun runOn(scheduler: Scheduler, runnable: () -> Unit) {
        val schedulerWorker = scheduler.createWorker()
        schedulerWorker.schedule {
            try {
                runnable()
            } finally {
                schedulerWorker.dispose()
            }
        }
    }

    @JvmStatic
    fun runOn(scheduler: Scheduler, runnable: Runnable) {
        val schedulerWorker = scheduler.createWorker()
        schedulerWorker.schedule {
            try {
                runnable.run()
            } finally {
                schedulerWorker.dispose()
            }
        }
    }

}
