/*
 * Holds one track point: lat and lon as doubles, agl, hgt, mlg and spd as floats, and gtm as a
 * String, each behind a plain getter and setter.
 */
package com.solmetix.logistics.bean;

public class CoDriverTracksBean {

    /**
     * The float fields keep about seven significant digits, coarser than the double lat and lon;
     * all of them read 0 until set.
     */
    public float agl;
    public String gtm;
    public float hgt;
    public double lat;
    public double lon;
    public float mlg;
    public float spd;

    public float getAgl() {
        return agl;
    }

    public void setAgl(float agl) {
        this.agl = agl;
    }

    public String getGtm() {
        return gtm;
    }

    public void setGtm(String gtm) {
        this.gtm = gtm;
    }

    public float getHgt() {
        return hgt;
    }

    public void setHgt(float hgt) {
        this.hgt = hgt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public float getMlg() {
        return mlg;
    }

    public void setMlg(float mlg) {
        this.mlg = mlg;
    }

    public float getSpd() {
        return spd;
    }

    public void setSpd(float spd) {
        this.spd = spd;
    }
}
