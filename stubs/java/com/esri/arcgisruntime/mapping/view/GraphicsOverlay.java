// Stand-in for ArcGIS Runtime's GraphicsOverlay: a list of graphics with renderer, scale range,
// visibility and scene properties; changes redraw the view that shows it.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.symbology.Renderer;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class GraphicsOverlay {
    private final GraphicList graphics = new GraphicList();
    private final LayerSceneProperties sceneProperties = new LayerSceneProperties(LayerSceneProperties.SurfacePlacement.DRAPED);
    private Renderer renderer;
    private double minScale, maxScale;
    private boolean visible = true;
    GeoView view;

    public List<Graphic> getGraphics() { return graphics; }
    public LayerSceneProperties getSceneProperties() { return sceneProperties; }
    public Renderer getRenderer() { return renderer; }
    public void setRenderer(Renderer renderer) { this.renderer = renderer; changed(); }
    public double getMinScale() { return minScale; }
    /**
     * The scale range is only stored, and minScale and maxScale are read by nothing else here, so
     * the stub's views draw and identify the overlay at every scale, unlike ArcGIS Runtime, which
     * hides it outside that range.
     */
    public void setMinScale(double minScale) { this.minScale = minScale; changed(); }
    public double getMaxScale() { return maxScale; }
    public void setMaxScale(double maxScale) { this.maxScale = maxScale; changed(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; changed(); }

    public void clearSelection() {
        for (Graphic g : graphics) g.setSelected(false);
    }

    void changed() {
        if (view != null) view.postInvalidate();
    }

    private final class GraphicList extends AbstractList<Graphic> {
        private final List<Graphic> items = new ArrayList<>();

        @Override
        public Graphic get(int index) { return items.get(index); }

        @Override
        public int size() { return items.size(); }

        @Override
        public void add(int index, Graphic g) {
            if (g.overlay != null && g.overlay != GraphicsOverlay.this) {
                throw new IllegalArgumentException("Graphic already owned by another overlay");
            }
            g.overlay = GraphicsOverlay.this;
            items.add(index, g);
            changed();
        }

        @Override
        public Graphic set(int index, Graphic g) {
            Graphic old = items.set(index, g);
            old.overlay = null;
            g.overlay = GraphicsOverlay.this;
            changed();
            return old;
        }

        @Override
        public Graphic remove(int index) {
            Graphic g = items.remove(index);
            g.overlay = null;
            changed();
            return g;
        }
    }
}
