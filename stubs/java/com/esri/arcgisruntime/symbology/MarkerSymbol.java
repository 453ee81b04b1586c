// Stand-in for ArcGIS Runtime's MarkerSymbol: keeps the vertical offset.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {
    private float offsetY;

    public float getOffsetY() { return offsetY; }
    public void setOffsetY(float offsetY) { this.offsetY = offsetY; }
}
