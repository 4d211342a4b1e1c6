/*
 * Stand-in for AMap navigation's NaviLatLng (com.amap.api:navi-3dmap, not loadable on the JVM): a
 * route coordinate.
 */
package com.amap.api.navi.model;

/**
 * A mutable coordinate pair, stored exactly as given, with no range check or wrapping.
 */
public class NaviLatLng {
    private double latitude;
    private double longitude;

    public NaviLatLng() {
    }

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }

    @Override
    public String toString() {
        return "NaviLatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
