// Stand-in for ArcGIS Runtime's ViewpointChangedEvent.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public final class ViewpointChangedEvent extends EventObject {
    public ViewpointChangedEvent(GeoView source) {
        super(source);
    }

    public GeoView getSource() { return (GeoView) super.getSource(); }
}
