// Stand-in for ArcGIS Runtime's WebTiledLayer: keeps the tile URL template (no tiles are fetched).
package com.esri.arcgisruntime.layers;

import java.util.List;

public final class WebTiledLayer extends Layer {
    private final String templateUri;
    /**
     * Kept but never read, whereas the library fills the template's {subDomain} placeholder from
     * this list.
     */
    private final List<String> subDomains;

    public WebTiledLayer(String templateUri) {
        this(templateUri, null);
    }

    public WebTiledLayer(String templateUri, List<String> subDomains) {
        this.templateUri = templateUri;
        this.subDomains = subDomains;
    }

    @Override
    protected void onLoad() {
        if (templateUri == null || !templateUri.contains("{")) {
            throw new IllegalArgumentException("template needs {level}/{row}/{col} placeholders: " + templateUri);
        }
    }
}
