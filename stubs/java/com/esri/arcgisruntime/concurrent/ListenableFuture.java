// Stand-in for ArcGIS Runtime's ListenableFuture: a Future whose done listeners run when it completes.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addDoneListener(Runnable listener);

    boolean removeDoneListener(Runnable listener);
}
