/*
 * Serializable holder for driver id, name and phone, fuel name and number, coordinates, station
 * id, license number and two opaque strings. Getters and setters only pass values through the
 * public fields.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

/**
 * Description: 扫码司机数据
 */
public class OSScanUserBean implements Serializable {

    public long driver_id;
    public String driver_name;
    public String driver_phone;
    /**
     * Held as an opaque String; this class neither decodes nor checks it.
     */
    public String encrypt_data;
    public String fuel_name;
    public String fuel_no;
    /**
     * Coordinates are Strings here, unlike the double lat and lng in OSDataListBean, so convert
     * them before any maths.
     */
    public String lat;
    public String lng;
    public String number_license;
    /**
     * Station id is a String here, while RalsaRaBean holds oil_station_id as a Long.
     */
    public String oil_station_id;
    public String unique_str;

    public long getDriver_id() {
        return driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public String getEncrypt_data() {
        return encrypt_data;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_no() {
        return fuel_no;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getNumber_license() {
        return number_license;
    }

    public String getOil_station_id() {
        return oil_station_id;
    }

    public String getUnique_str() {
        return unique_str;
    }

    public void setDriver_id(long driver_id) {
        this.driver_id = driver_id;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public void setEncrypt_data(String encrypt_data) {
        this.encrypt_data = encrypt_data;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public void setFuel_no(String fuel_no) {
        this.fuel_no = fuel_no;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setOil_station_id(String oil_station_id) {
        this.oil_station_id = oil_station_id;
    }

    public void setUnique_str(String unique_str) {
        this.unique_str = unique_str;
    }
}
