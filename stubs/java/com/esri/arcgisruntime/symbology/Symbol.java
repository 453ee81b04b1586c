// Stand-in for ArcGIS Runtime's Symbol base class.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
    /** Colour the stand-in views draw the symbol with. */
    public abstract int getDrawColor();
}
