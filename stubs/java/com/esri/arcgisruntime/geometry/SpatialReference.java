// Stand-in for ArcGIS Runtime's SpatialReference (identified by its WKID).
package com.esri.arcgisruntime.geometry;

public final class SpatialReference {
    private final int wkid;

    private SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid == 102100 ? 3857 : wkid);
    }

    public int getWkid() { return wkid; }

    /**
     * Only 4326 here; ArcGIS Runtime returns true for any geographic system.
     */
    public boolean isGeographic() { return wkid == 4326; }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).wkid == wkid;
    }

    @Override
    public int hashCode() { return wkid; }

    @Override
    public String toString() { return "SpatialReference[wkid=" + wkid + "]"; }
}
