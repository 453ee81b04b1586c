// Stand-in for ArcGIS Runtime's MarkerSceneSymbol: keeps heading, pitch, roll and anchor.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSceneSymbol extends SceneSymbol {
    private double heading, pitch, roll;
    private AnchorPosition anchorPosition = AnchorPosition.BOTTOM;

    public double getHeading() { return heading; }
    public void setHeading(double heading) { this.heading = heading; }
    public double getPitch() { return pitch; }
    /**
     * With no setter here, pitch and roll stay 0, unlike the library symbol.
     */
    public double getRoll() { return roll; }
    public void setAnchorPosition(AnchorPosition anchor) { this.anchorPosition = anchor; }
}
