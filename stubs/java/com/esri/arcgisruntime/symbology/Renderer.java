// Stand-in for ArcGIS Runtime's Renderer with its scene properties (orientation expressions).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.view.Graphic;

public abstract class Renderer {
    public static final class SceneProperties {
        private String headingExpression = "", pitchExpression = "", rollExpression = "";

        public String getHeadingExpression() { return headingExpression; }
        public void setHeadingExpression(String expression) { headingExpression = expression; }
        public String getPitchExpression() { return pitchExpression; }
        public void setPitchExpression(String expression) { pitchExpression = expression; }
        public String getRollExpression() { return rollExpression; }
        public void setRollExpression(String expression) { rollExpression = expression; }
    }

    private final SceneProperties sceneProperties = new SceneProperties();

    public SceneProperties getSceneProperties() { return sceneProperties; }

    /** The symbol this renderer gives a graphic. */
    public abstract Symbol getSymbol(Graphic graphic);
}
