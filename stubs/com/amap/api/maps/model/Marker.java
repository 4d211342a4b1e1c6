/*
 * Stand-in for AMap's Marker (com.amap.api:3dmap, native renderer, not loadable on the JVM): a marker on the map, with its info window state.
 */
package com.amap.api.maps.model;

public final class Marker {

    /** The map a marker lives on (AMap), told when it is removed or its info window toggles. */
    public interface Host {
        void onMarkerRemoved(Marker marker);

        void onInfoWindowShown(Marker marker);

        void onInfoWindowHidden(Marker marker);
    }

    private final Host owner;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;
    private boolean removed;
    private boolean infoWindowShown;

    public Marker(Host owner, String id, MarkerOptions options) {
        this.owner = owner;
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.visible = options.visible;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void showInfoWindow() {
        if (!removed) {
            infoWindowShown = true;
            owner.onInfoWindowShown(this);
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            owner.onInfoWindowHidden(this);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            hideInfoWindow();
            removed = true;
            owner.onMarkerRemoved(this);
        }
    }
}
