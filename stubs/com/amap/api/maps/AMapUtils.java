/*
 * Stand-in for AMap's AMapUtils (com.amap.api:3dmap, native renderer, not loadable on the JVM): distance between two points (great-circle, on AMap's Earth diameter).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    private static final double EARTH_DIAMETER_M = 12742001.5798544;

    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            throw new IllegalArgumentException("非法坐标值");
        }
        double lng1 = Math.toRadians(a.longitude);
        double lat1 = Math.toRadians(a.latitude);
        double lng2 = Math.toRadians(b.longitude);
        double lat2 = Math.toRadians(b.latitude);
        double x = Math.cos(lat1) * Math.cos(lng1) - Math.cos(lat2) * Math.cos(lng2);
        double y = Math.cos(lat1) * Math.sin(lng1) - Math.cos(lat2) * Math.sin(lng2);
        double z = Math.sin(lat1) - Math.sin(lat2);
        double chord = Math.sqrt(x * x + y * y + z * z);
        return (float) (Math.asin(chord / 2.0) * EARTH_DIAMETER_M);
    }
}
