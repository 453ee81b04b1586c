// Stand-in for ArcGIS Runtime's FeatureLayer: keeps its table, renderer and selection style.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.symbology.Renderer;

public final class FeatureLayer extends Layer {
    private final FeatureTable featureTable;
    private Renderer renderer;
    private double selectionWidth = 1;
    private int selectionColor = 0xFF00FFFF;

    public FeatureLayer(FeatureTable featureTable) {
        this.featureTable = featureTable;
    }

    public Renderer getRenderer() { return renderer; }
    public void setRenderer(Renderer renderer) { this.renderer = renderer; }
    public double getSelectionWidth() { return selectionWidth; }
    public void setSelectionWidth(double width) { this.selectionWidth = width; }
    public int getSelectionColor() { return selectionColor; }
    public void setSelectionColor(int color) { this.selectionColor = color; }

    @Override
    protected void onLoad() throws Exception {
        // ArcGIS Runtime loads the feature table with the layer; this stub calls the table's check
        // instead.
        if (featureTable.getLoadStatus() != com.esri.arcgisruntime.loadable.LoadStatus.LOADED) featureTable.check();
    }
}
