// Stand-in for ArcGIS Runtime's Layer: keeps name, description and visibility; loadAsync -> LOADED.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.loadable.LoadableBase;

/**
 * A layer without its own onLoad always reaches LOADED without reading anything, unlike library
 * layers, which load their data source.
 */
public abstract class Layer extends LoadableBase {
    private String name = "";
    private String description = "";
    private boolean visible = true;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
}
