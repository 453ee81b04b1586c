// Stand-in for ArcGIS Runtime's SimpleLineSymbol.
package com.esri.arcgisruntime.symbology;

public final class SimpleLineSymbol extends Symbol {
    public enum Style { DASH, DASH_DOT, DASH_DOT_DOT, DOT, NULL, SOLID }

    private Style style;
    private int color;
    private float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }

    public Style getStyle() { return style; }
    public void setStyle(Style style) { this.style = style; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }

    @Override
    public int getDrawColor() { return color; }
}
