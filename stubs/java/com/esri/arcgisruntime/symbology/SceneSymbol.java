// Stand-in for ArcGIS Runtime's SceneSymbol.
package com.esri.arcgisruntime.symbology;

public abstract class SceneSymbol extends MarkerSymbol {
    public enum AnchorPosition { TOP, CENTER, BOTTOM, ORIGIN }
}
