// Stand-in helper for ArcGIS Runtime futures: completes with a value or an error; done listeners run
// on the main thread (at once when added to a finished future on the main thread).
package com.esri.arcgisruntime.internal.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.Callable;

public final class SettableFuture<V> implements ListenableFuture<V> {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "arcgis-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private V value;
    private Throwable error;
    private boolean done, cancelled;

    public static <V> SettableFuture<V> completed(V value) {
        SettableFuture<V> f = new SettableFuture<>();
        f.set(value);
        return f;
    }

    public static <V> SettableFuture<V> failed(Throwable error) {
        SettableFuture<V> f = new SettableFuture<>();
        f.setException(error);
        return f;
    }

    /** Runs the work off the main thread; the future completes with its value or its error. */
    public static <V> SettableFuture<V> run(Callable<V> work) {
        SettableFuture<V> f = new SettableFuture<>();
        BACKGROUND.execute(() -> {
            try {
                f.set(work.call());
            } catch (Throwable t) {
                f.setException(t);
            }
        });
        return f;
    }

    public boolean set(V v) {
        return finish(v, null, false);
    }

    public boolean setException(Throwable t) {
        return finish(null, t, false);
    }

    private boolean finish(V v, Throwable t, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) return false;
            value = v;
            error = t;
            cancelled = cancel;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        latch.countDown();
        for (Runnable r : toRun) dispatch(r);
        return true;
    }

    private static void dispatch(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    @Override
    public void addDoneListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        dispatch(listener);
    }

    @Override
    public synchronized boolean removeDoneListener(Runnable listener) {
        return listeners.remove(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is ignored and the work started by run keeps going, unlike FutureTask, which
        // interrupts a running task when the flag is true; that work's later set or setException
        // then returns false.
        return finish(null, new CancellationException(), true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        latch.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!latch.await(timeout, unit)) throw new TimeoutException();
        return result();
    }

    private synchronized V result() throws ExecutionException {
        if (cancelled) throw new CancellationException();
        if (error != null) throw new ExecutionException(error);
        return value;
    }
}
