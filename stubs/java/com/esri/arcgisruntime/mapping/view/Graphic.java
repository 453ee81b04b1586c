// Stand-in for ArcGIS Runtime's Graphic: geometry, attributes, symbol, visibility and selection.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public final class Graphic {
    private Geometry geometry;
    private final Map<String, Object> attributes = new HashMap<>();
    private Symbol symbol;
    private boolean visible = true;
    private boolean selected;
    GraphicsOverlay overlay;

    public Graphic() {
    }

    public Graphic(Geometry geometry) {
        this.geometry = geometry;
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
        this.symbol = symbol;
    }

    public Graphic(Geometry geometry, Map<String, Object> attributes) {
        this(geometry, attributes, null);
    }

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this.geometry = geometry;
        if (attributes != null) this.attributes.putAll(attributes);
        this.symbol = symbol;
    }

    public Geometry getGeometry() { return geometry; }
    public void setGeometry(Geometry geometry) { this.geometry = geometry; changed(); }
    public Map<String, Object> getAttributes() { return attributes; }
    public Symbol getSymbol() { return symbol; }
    public void setSymbol(Symbol symbol) { this.symbol = symbol; changed(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; changed(); }
    public boolean isSelected() { return selected; }
    /**
     * Selecting only triggers a redraw here, and the stub's views draw a selected graphic like any
     * other, unlike ArcGIS Runtime, which highlights it in the view's selection colour.
     */
    public void setSelected(boolean selected) { this.selected = selected; changed(); }
    public GraphicsOverlay getGraphicsOverlay() { return overlay; }

    private void changed() {
        if (overlay != null) overlay.changed();
    }
}
