// Stand-in for ArcGIS Runtime's LayerSceneProperties.
package com.esri.arcgisruntime.mapping.view;

public final class LayerSceneProperties {
    public enum SurfacePlacement { DRAPED, ABSOLUTE, RELATIVE, DRAPED_BILLBOARDED, DRAPED_FLAT, RELATIVE_TO_SCENE }

    private SurfacePlacement surfacePlacement;

    public LayerSceneProperties(SurfacePlacement placement) {
        surfacePlacement = placement;
    }

    public SurfacePlacement getSurfacePlacement() { return surfacePlacement; }

    public void setSurfacePlacement(SurfacePlacement placement) { surfacePlacement = placement; }
}
