// Stand-in for ArcGIS Runtime's IdentifyGraphicsOverlayResult.
package com.esri.arcgisruntime.mapping.view;

import java.util.Collections;
import java.util.List;

public final class IdentifyGraphicsOverlayResult {
    private final GraphicsOverlay overlay;
    private final List<Graphic> graphics;

    IdentifyGraphicsOverlayResult(GraphicsOverlay overlay, List<Graphic> graphics) {
        this.overlay = overlay;
        this.graphics = Collections.unmodifiableList(graphics);
    }

    public GraphicsOverlay getGraphicsOverlay() { return overlay; }

    public List<Graphic> getGraphics() { return graphics; }
}
