// Stand-in for the AMap map SDK's MarkerOptions: keeps the options the app sets.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    boolean flat;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    /**
     * Stored only: this stub's Marker and MapView ignore it, so markers are always drawn upright.
     */
    public MarkerOptions setFlat(boolean flat) { this.flat = flat; return this; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
}
