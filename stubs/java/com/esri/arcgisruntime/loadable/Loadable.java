// Stand-in for ArcGIS Runtime's Loadable.
package com.esri.arcgisruntime.loadable;

public interface Loadable {
    LoadStatus getLoadStatus();

    Throwable getLoadError();

    void loadAsync();

    void addDoneLoadingListener(Runnable listener);
}
