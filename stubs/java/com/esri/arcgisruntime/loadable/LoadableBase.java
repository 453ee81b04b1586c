// Stand-in helper for ArcGIS Runtime loadables: loadAsync moves to LOADED (or FAILED_TO_LOAD when the
// subclass's check fails) and then runs the done-loading listeners on the main thread.
package com.esri.arcgisruntime.loadable;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadableBase implements Loadable {
    private LoadStatus loadStatus = LoadStatus.NOT_LOADED;
    private Throwable loadError;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Checks that the item can be used; throws when it cannot. */
    protected void onLoad() throws Exception {
    }

    @Override
    public LoadStatus getLoadStatus() { return loadStatus; }

    @Override
    public Throwable getLoadError() { return loadError; }

    @Override
    public void loadAsync() {
        if (loadStatus == LoadStatus.LOADED || loadStatus == LoadStatus.LOADING) return;
        loadStatus = LoadStatus.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                onLoad();
                loadError = null;
                loadStatus = LoadStatus.LOADED;
            } catch (Exception e) {
                loadError = e;
                loadStatus = LoadStatus.FAILED_TO_LOAD;
            }
            List<Runnable> toRun = new ArrayList<>(listeners);
            listeners.clear();
            for (Runnable r : toRun) r.run();
        });
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        if (loadStatus == LoadStatus.LOADED || loadStatus == LoadStatus.FAILED_TO_LOAD) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }
}
