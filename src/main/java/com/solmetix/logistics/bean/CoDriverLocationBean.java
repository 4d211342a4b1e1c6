/*
 * Holds one location record: city, province and country names, lat and lon, and the fields adr,
 * drc, mil, spd and utc. Each is a public field behind a plain getter and setter with no parsing
 * or checks.
 */
package com.solmetix.logistics.bean;

/**
 * 获取最近的一次定位
 */
public class CoDriverLocationBean {

    public String adr;
    public String city;
    public String province;
    public String country;
    public String drc;
    /**
     * lat and lon are the only numeric fields; unset, they read 0.0, which cannot be told apart
     * from a real zero coordinate.
     */
    public double lat;
    public double lon;
    /**
     * mil, spd and utc are Strings, unlike the float spd in CoDriverTracksBean, so any arithmetic
     * or comparison needs parsing first.
     */
    public String mil;
    public String spd;
    public String utc;

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDrc() {
        return drc;
    }

    public void setDrc(String drc) {
        this.drc = drc;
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

    public String getMil() {
        return mil;
    }

    public void setMil(String mil) {
        this.mil = mil;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getUtc() {
        return utc;
    }

    public void setUtc(String utc) {
        this.utc = utc;
    }
}
