/*
 * Stand-in for AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder, com.amap.api:search,
 * which calls AMap's web servers): a reverse-geocoding request: the point, the radius (metres) within
 * which a place's street counts, and the point's coordinate system (GeocodeSearch.AMAP or GPS).
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }

    public String getLatLonType() {
        return latLonType;
    }
}
