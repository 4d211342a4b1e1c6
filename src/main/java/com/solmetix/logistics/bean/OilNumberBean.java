/*
 * Describes one fuel grade at a station, with names, prices, gun number and timestamps as Strings
 * and identifiers and status as ints. The single constructor sets only fuel_short_name, so every
 * other field starts as null or 0 until a setter or direct assignment fills it. Because prices are
 * text, any discount or total has to parse them first.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * Serializable with a JVM-derived serialVersionUID, so changing a field makes instances stored in
 * the old shape unreadable.
 */
public class OilNumberBean implements Serializable{

    /**
     * No no-argument constructor is declared, so code that builds this class must supply the short
     * name; null is accepted and stored as is.
     */
    public OilNumberBean(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public String created_at;
    /**
     * discount_price, guide_price and price are separate texts; nothing here orders them or
     * derives one from another.
     */
    public String discount_price;
    public String fuel_name;
    public String fuel_no;
    public String fuel_short_name;
    /**
     * fuel_status, id and the two foreign ids are primitive ints, so an unset value cannot be told
     * apart from 0. fuel_status and oil_stations_id are Strings in RalsaRaBean, so copying
     * between the two beans needs a conversion.
     */
    public int fuel_status;
    public String gas_gun;
    public String guide_price;
    public int id;
    public int oil_fuel_id;
    public int oil_stations_id;
    public String price;
    /**
     * created_at and updated_at are raw text; text order only matches time order when both values
     * use the same fixed-width format, so parse them before ordering records by time.
     */
    public String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getDiscount_price() {
        return discount_price;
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

    public int getFuel_status() {
        return fuel_status;
    }

    public String getGas_gun() {
        return gas_gun;
    }

    public String getGuide_price() {
        return guide_price;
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

    public String getPrice() {
        return price;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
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

    public void setFuel_status(int fuel_status) {
        this.fuel_status = fuel_status;
    }

    public void setGas_gun(String gas_gun) {
        this.gas_gun = gas_gun;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
