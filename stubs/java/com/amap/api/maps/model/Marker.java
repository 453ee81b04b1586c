// Stand-in for the AMap map SDK's Marker: a marker kept by the stand-in AMap; remove/update change the map.
package com.amap.api.maps.model;

/**
 * Anchors are fixed when the marker is made. AMap's setAnchor, setTitle, setSnippet and
 * showInfoWindow are absent here.
 */
public final class Marker {
    private final Overlays owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU, anchorV;
    private boolean visible;
    private Object object;
    private boolean removed;

    /** The map side that keeps the overlays; implemented by the stand-in AMap. */
    public interface Overlays {
        void onOverlayRemoved(Object overlay);
        void onOverlayChanged();
    }

    public Marker(Overlays owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.visible = true;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; owner.onOverlayChanged(); }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; owner.onOverlayChanged(); }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; owner.onOverlayChanged(); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        removed = true;
        owner.onOverlayRemoved(this);
    }
}
