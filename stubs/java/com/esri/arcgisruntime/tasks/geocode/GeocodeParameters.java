// Stand-in for ArcGIS Runtime's GeocodeParameters.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeParameters {
    private final List<String> resultAttributeNames = new ArrayList<>();
    private int maxResults = 1;
    private SpatialReference outputSpatialReference;

    public List<String> getResultAttributeNames() { return resultAttributeNames; }
    public int getMaxResults() { return maxResults; }
    public void setMaxResults(int maxResults) { this.maxResults = maxResults; }
    public SpatialReference getOutputSpatialReference() { return outputSpatialReference; }
    public void setOutputSpatialReference(SpatialReference sr) { this.outputSpatialReference = sr; }
}
