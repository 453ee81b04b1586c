// Stand-in for ArcGIS Runtime's ExportTileCacheTask (the app only constructs it; no tiles are exported).
package com.esri.arcgisruntime.tasks.tilecache;

public final class ExportTileCacheTask {
    private final String url;

    public ExportTileCacheTask(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
}
