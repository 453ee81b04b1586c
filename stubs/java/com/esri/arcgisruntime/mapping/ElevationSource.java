// Stand-in for ArcGIS Runtime's ElevationSource (no elevation data here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.loadable.LoadableBase;

public class ElevationSource extends LoadableBase {
}
