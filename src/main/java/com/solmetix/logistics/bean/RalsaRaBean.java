/*
 * Holds one station-and-fuel record with every field as a String, from codes and coordinates to
 * flags, prices and distance. Nothing here parses or checks them, so any numeric use, sorting or
 * flag test happens in the caller, and a null or non-numeric value fails there rather than here.
 * Many fuel fields share names with OilNumberBean, which keeps several of them as ints.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * Serializable with a JVM-derived serialVersionUID, so adding or retyping a field makes instances
 * stored in the old shape unreadable.
 */
public class RalsaRaBean implements Serializable {

    public String address;
    public String area_code;
    public String brand_name;
    public String city_code;
    public String discount_price;
    /**
     * Sorting by this text puts "10" before "9", because String order compares character by
     * character; parse it before ordering by distance.
     */
    public String distance;//距离
    public String fuel_name;
    public String fuel_no;
    public String fuel_short_name;
    public String fuel_status;
    public String gas_gun;
    public String guide_price;
    public String high_speed_info;
    /**
     * is_high_speed and is_stop are text flags, so test them with equals against the expected
     * text; == compares references and can be false for equal content.
     */
    public String is_high_speed;
    public String is_stop;
    /**
     * lat and lng are text; Double.parseDouble throws NumberFormatException for non-numeric text
     * and NullPointerException for null, so check both before building a position.
     */
    public String lat;
    public String lng;
    public String logo;
    /**
     * oil_stations_id and station_id are separate fields; nothing in this class links or compares
     * them.
     */
    public String oil_stations_id;
    public String open_time;
    public String pay_type;
    /**
     * price, guide_price and discount_price are independent texts. Compared as Strings, "10.5"
     * comes before "9.8", so compare the parsed values instead.
     */
    public String price;
    public String province_code;
    public String station_id;
    public String station_name;
    /**
     * station_type is text here, while PayModeBean keeps stationType as an int, so passing it
     * across needs Integer.parseInt, which throws on null or non-numeric text.
     */
    public String station_type;
    public String updated_at;

    public String getAddress() {
        return address;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getDistance() {
        return distance;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_no() {
        return fuel_no;
    }

    public String getFuel_short_name() {
        return fuel_short_name;
    }

    public String getFuel_status() {
        return fuel_status;
    }

    public String getGas_gun() {
        return gas_gun;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public String getHigh_speed_info() {
        return high_speed_info;
    }

    public String getIs_high_speed() {
        return is_high_speed;
    }

    public String getIs_stop() {
        return is_stop;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getOil_stations_id() {
        return oil_stations_id;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPrice() {
        return price;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getStation_id() {
        return station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getStation_type() {
        return station_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public void setFuel_no(String fuel_no) {
        this.fuel_no = fuel_no;
    }

    public void setFuel_short_name(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public void setFuel_status(String fuel_status) {
        this.fuel_status = fuel_status;
    }

    public void setGas_gun(String gas_gun) {
        this.gas_gun = gas_gun;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public void setHigh_speed_info(String high_speed_info) {
        this.high_speed_info = high_speed_info;
    }

    public void setIs_high_speed(String is_high_speed) {
        this.is_high_speed = is_high_speed;
    }

    public void setIs_stop(String is_stop) {
        this.is_stop = is_stop;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOil_stations_id(String oil_stations_id) {
        this.oil_stations_id = oil_stations_id;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setStation_type(String station_type) {
        this.station_type = station_type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
