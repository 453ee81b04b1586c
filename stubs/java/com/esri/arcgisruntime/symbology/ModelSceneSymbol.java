// Stand-in for ArcGIS Runtime's ModelSceneSymbol: keeps the model file and scale (no 3D rendering);
// loadAsync fails when the model file is missing.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.loadable.LoadableBase;

import java.io.File;
import java.io.FileNotFoundException;

public final class ModelSceneSymbol extends MarkerSceneSymbol implements Loadable {
    private final String uri;
    private final double scale;
    private final LoadableBase loader = new LoadableBase() {
        @Override
        protected void onLoad() throws Exception {
            String path = uri.startsWith("file://") ? uri.substring(7) : uri;
            if (!path.contains("://") && !new File(path).isFile()) throw new FileNotFoundException(uri);
        }
    };

    public ModelSceneSymbol(String uri, double scale) {
        this.uri = uri;
        this.scale = scale;
    }

    public String getUri() { return uri; }
    public double getScale() { return scale; }

    @Override
    public int getDrawColor() { return 0xFFFFFFFF; }

    @Override
    public LoadStatus getLoadStatus() { return loader.getLoadStatus(); }

    @Override
    public Throwable getLoadError() { return loader.getLoadError(); }

    @Override
    public void loadAsync() { loader.loadAsync(); }

    @Override
    public void addDoneLoadingListener(Runnable listener) { loader.addDoneLoadingListener(listener); }
}
