/*
 * Holds one row combining a station and a fuel grade. It covers station identity, address, brand,
 * coordinates, distance, fuel grade, three prices, region codes, highway details, opening time,
 * payment type and status flags. Every field is a String, so numbers, flags and coordinates all
 * stay as text until a caller parses them.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

/**
 * Unlike OilNumberBean, this class keeps the default no-argument constructor, so it can be created
 * empty and filled through setters.
 */
public class RalsaRaBean implements Serializable {
    /**
     * station_id and oil_stations_id are separate Strings, and nothing here keeps them equal.
     */
    public String station_id;
    public String station_name;
    public String address;
    public String brand_name;
    /**
     * lng and lat are text. Double.parseDouble(lat) throws NumberFormatException on non-numeric
     * text and NullPointerException when lat is null, so callers that parse them must handle both.
     */
    public String lng;
    public String lat;
    /**
     * distance is stored as given, is not computed from lng and lat, and its unit is not recorded
     * in this class.
     */
    public String distance;
    public String fuel_no;
    public String fuel_name;
    public String fuel_short_name;
    /**
     * fuel_status is a String here but an int in OilNumberBean. Converting it with
     * Integer.parseInt fails on empty or non-numeric text.
     */
    public String fuel_status;
    /**
     * price, guide_price and discount_price use the same three names as OilNumberBean and are
     * separate Strings; nothing here relates them to each other.
     */
    public String price;
    public String guide_price;
    public String discount_price;
    public String oil_stations_id;
    public String logo;
    public String station_type;
    /**
     * area_code, city_code and province_code are independent Strings; nothing here checks them
     * against each other.
     */
    public String area_code;
    public String city_code;
    public String province_code;
    /**
     * is_high_speed and is_stop are flags held as Strings. Test them with equals rather than ==,
     * because == compares references and can be false for equal text.
     */
    public String is_high_speed;
    /**
     * high_speed_info is a single String, set independently of is_high_speed.
     */
    public String high_speed_info;
    /**
     * open_time and pay_type are kept as raw text, with no parsing into times or into a fixed set
     * of values.
     */
    public String open_time;
    public String pay_type;
    public String updated_at;
    public String is_stop;

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFuel_no() {
        return fuel_no;
    }

    public void setFuel_no(String fuel_no) {
        this.fuel_no = fuel_no;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public String getFuel_short_name() {
        return fuel_short_name;
    }

    public void setFuel_short_name(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public String getFuel_status() {
        return fuel_status;
    }

    public void setFuel_status(String fuel_status) {
        this.fuel_status = fuel_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getOil_stations_id() {
        return oil_stations_id;
    }

    public void setOil_stations_id(String oil_stations_id) {
        this.oil_stations_id = oil_stations_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStation_type() {
        return station_type;
    }

    public void setStation_type(String station_type) {
        this.station_type = station_type;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getIs_high_speed() {
        return is_high_speed;
    }

    public void setIs_high_speed(String is_high_speed) {
        this.is_high_speed = is_high_speed;
    }

    public String getHigh_speed_info() {
        return high_speed_info;
    }

    public void setHigh_speed_info(String high_speed_info) {
        this.high_speed_info = high_speed_info;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(String is_stop) {
        this.is_stop = is_stop;
    }


}
