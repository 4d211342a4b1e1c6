/*
 * Describes one fuel grade at one station, with its ids, fuel names, an int status and three
 * prices held as Strings. The class is Serializable.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class OilNumberBean implements Serializable {
    public int id;
    /**
     * oil_fuel_id and oil_stations_id link this row to a fuel and a station by id only; no object
     * reference is held.
     */
    public int oil_fuel_id;
    public int oil_stations_id;
    public String fuel_no;
    public String fuel_name;
    public String fuel_short_name;
    /**
     * fuel_status is an int here, while RalsaRaBean has a field of the same name as a String.
     * Values copied between the two classes need converting.
     */
    public int fuel_status;
    /**
     * price, guide_price and discount_price are separate Strings. Nothing here derives one from
     * another.
     */
    public String price;
    public String guide_price;
    public String discount_price;
    public String created_at;
    public String updated_at;

    /**
     * This is the only constructor, so the class has no no-argument constructor. Every field
     * except fuel_short_name starts at null or 0 until its setter runs.
     */
    public OilNumberBean(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public int getId() {
        return id;
    }

    public int getOil_fuel_id() {
        return oil_fuel_id;
    }

    public int getOil_stations_id() {
        return oil_stations_id;
    }

    public String getFuel_no() {
        return fuel_no;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_short_name() {
        return fuel_short_name;
    }

    public int getFuel_status() {
        return fuel_status;
    }

    public String getPrice() {
        return price;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOil_fuel_id(int oil_fuel_id) {
        this.oil_fuel_id = oil_fuel_id;
    }

    public void setOil_stations_id(int oil_stations_id) {
        this.oil_stations_id = oil_stations_id;
    }

    public void setFuel_no(String fuel_no) {
        this.fuel_no = fuel_no;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public void setFuel_short_name(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public void setFuel_status(int fuel_status) {
        this.fuel_status = fuel_status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
