// Stand-in for ArcGIS Runtime's LinearUnitId.
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
    /**
     * Only four units here; the library enum has more, such as yards.
     */
    METERS(1.0), KILOMETERS(1000.0), FEET(0.3048), MILES(1609.344);

    final double metres;

    LinearUnitId(double metres) {
        this.metres = metres;
    }
}
