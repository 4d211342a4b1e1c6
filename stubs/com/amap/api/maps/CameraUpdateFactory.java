/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api:3dmap, native renderer, not loadable on the JVM): makes camera changes (target, zoom, tilt, fitting bounds).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Each factory method returns a lambda that AMap applies later to the current camera and the view
 * size, changing only the fields it names. A set zoom is clamped to 3..20 and a set tilt to 0..60.
 * Bounds fitting removes the padding from the view first, then takes the smaller of the zooms that
 * fit the width and the Mercator height.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, clampZoom(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, clampZoom(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate changeTilt(final float tilt) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, from.zoom, Math.max(0, Math.min(60, tilt)), from.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(bounds.getCenter(),
                fitZoom(bounds, w - left - right, h - top - bottom), from.tilt, from.bearing));
    }

    /** The largest zoom at which the bounds fit a view of that many pixels (256-px tiles). */
    static float fitZoom(LatLngBounds bounds, int widthPx, int heightPx) {
        double lngSpan = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
        double latSpan = Math.max(1e-6, mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        double zx = Math.log(Math.max(1, widthPx) * 360.0 / (256.0 * lngSpan)) / Math.log(2);
        double zy = Math.log(Math.max(1, heightPx) * 2 * Math.PI / (256.0 * latSpan)) / Math.log(2);
        return clampZoom((float) Math.min(zx, zy));
    }

    private static double mercatorY(double lat) {
        double r = Math.toRadians(Math.max(-85, Math.min(85, lat)));
        return Math.log(Math.tan(Math.PI / 4 + r / 2));
    }

    static float clampZoom(float zoom) {
        return Math.max(3F, Math.min(20F, zoom));
    }
}
