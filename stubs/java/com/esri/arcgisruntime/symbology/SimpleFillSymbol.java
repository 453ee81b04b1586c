// Stand-in for ArcGIS Runtime's SimpleFillSymbol.
package com.esri.arcgisruntime.symbology;

public final class SimpleFillSymbol extends Symbol {
    public enum Style { BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL }

    private Style style;
    private int color;
    private SimpleLineSymbol outline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        this.style = style;
        this.color = color;
        this.outline = outline;
    }

    public Style getStyle() { return style; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public SimpleLineSymbol getOutline() { return outline; }
    public void setOutline(SimpleLineSymbol outline) { this.outline = outline; }

    @Override
    public int getDrawColor() { return color; }
}
