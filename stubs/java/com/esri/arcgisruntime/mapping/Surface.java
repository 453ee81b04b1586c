// Stand-in for ArcGIS Runtime's Surface. With no elevation data, heights are 0 (sea level) until an
// elevation source is added; elevation sources of the stand-in carry no data either.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

public final class Surface {
    private final List<ElevationSource> elevationSources = new ArrayList<>();

    public List<ElevationSource> getElevationSources() { return elevationSources; }

    public ListenableFuture<Double> getElevationAsync(Point point) {
        return SettableFuture.completed(0.0);
    }
}
