// Stand-in for ArcGIS Runtime's ArcGISScene: keeps operational layers and a base surface.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class ArcGISScene {
    private final List<Layer> operationalLayers = new ArrayList<>();
    private Surface baseSurface = new Surface();

    public List<Layer> getOperationalLayers() { return operationalLayers; }

    public Surface getBaseSurface() { return baseSurface; }
}
