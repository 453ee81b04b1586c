// Stand-in for ArcGIS Runtime's ExportTileCacheParameters (the app only constructs it).
package com.esri.arcgisruntime.tasks.tilecache;

public final class ExportTileCacheParameters {
}
