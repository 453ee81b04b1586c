// Stand-in for ArcGIS Runtime's internal FutureExceptions: unwraps the cause of a future's failure.
package com.esri.arcgisruntime.internal.concurrent;

import java.util.concurrent.ExecutionException;

public final class FutureExceptions {
    private FutureExceptions() {
    }

    public static Throwable unwrap(Throwable t) {
        Throwable cause = t;
        while (cause instanceof ExecutionException && cause.getCause() != null) cause = cause.getCause();
        return cause;
    }
}
