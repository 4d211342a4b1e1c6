/*
 * Stand-in for AMap's CameraPosition (com.amap.api:3dmap, native renderer, not loadable on the JVM): where the map looks (target, zoom, tilt, bearing).
 */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
