/*
 * Holds one vehicle track point with plain accessors: latitude and longitude are doubles and the
 * other readings are strings.
 */
package com.solmetix.logistics.bean;

/**
 * 车辆轨迹
 */

public class CoVehicleTrackBean {

    /**
     * agl, gtm, hgt, mlg and spd are strings, so any numeric use needs parsing first, and an unset
     * value reads null.
     */
    public String agl;
    public String gtm;
    public String hgt;
    /**
     * lat and lon are primitive doubles, so an unset point reads 0.0, 0.0 rather than null.
     */
    public double lat;
    public double lon;
    public String mlg;
    public String spd;
    public String getAgl() {
        return agl;
    }

    public String getGtm() {
        return gtm;
    }

    public String getHgt() {
        return hgt;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMlg() {
        return mlg;
    }

    public String getSpd() {
        return spd;
    }

    public void setAgl(String agl) {
        this.agl = agl;
    }

    public void setGtm(String gtm) {
        this.gtm = gtm;
    }

    public void setHgt(String hgt) {
        this.hgt = hgt;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMlg(String mlg) {
        this.mlg = mlg;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }
}
