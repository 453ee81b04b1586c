// Stand-in for ArcGIS Runtime's ViewpointChangedListener.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventListener;

public interface ViewpointChangedListener extends EventListener {
    void viewpointChanged(ViewpointChangedEvent event);
}
