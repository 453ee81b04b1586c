// Stand-in for ArcGIS Runtime's SimpleMarkerSceneSymbol: a solid shape with colour and size in metres.
package com.esri.arcgisruntime.symbology;

public final class SimpleMarkerSceneSymbol extends MarkerSceneSymbol {
    public enum Style { CONE, CUBE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON }

    private final Style style;
    private final int color;
    private final double width, height, depth;

    public SimpleMarkerSceneSymbol(Style style, int color, double width, double height, double depth, AnchorPosition anchor) {
        this.style = style;
        this.color = color;
        this.width = width;
        this.height = height;
        this.depth = depth;
        setAnchorPosition(anchor);
    }

    public Style getStyle() { return style; }
    public int getColor() { return color; }
    public double getWidth() { return width; }
    public double getHeight() { return height; }
    public double getDepth() { return depth; }

    @Override
    public int getDrawColor() { return color; }
}
