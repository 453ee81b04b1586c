// Stand-in for ArcGIS Runtime's SimpleRenderer: one symbol for every graphic.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.view.Graphic;

public final class SimpleRenderer extends Renderer {
    private Symbol symbol;
    private String rotationExpression = "";

    public SimpleRenderer() {
    }

    public SimpleRenderer(Symbol symbol) {
        this.symbol = symbol;
    }

    public Symbol getSymbol() { return symbol; }
    public void setSymbol(Symbol symbol) { this.symbol = symbol; }
    public String getRotationExpression() { return rotationExpression; }
    public void setRotationExpression(String expression) { rotationExpression = expression; }

    @Override
    public Symbol getSymbol(Graphic graphic) { return symbol; }
}
