// Stand-in for ArcGIS Runtime's MarkerSymbol: keeps offsets and angle.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {
    private float offsetX, offsetY, angle;

    public float getOffsetX() { return offsetX; }
    public void setOffsetX(float offsetX) { this.offsetX = offsetX; }
    public float getOffsetY() { return offsetY; }
    public void setOffsetY(float offsetY) { this.offsetY = offsetY; }
    public float getAngle() { return angle; }
    public void setAngle(float angle) { this.angle = angle; }
}
