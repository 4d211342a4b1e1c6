/*
 * Serializable detail of one fuel-up record, adding fuel name and unit, number_license, count,
 * price, operator, order number, pay time and station name to the fields of OSOilRecorderBean.
 * Every field is public with a plain getter and setter, so no validation or conversion happens in
 * this class.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class OSOilRecorderDetailBean implements Serializable{

    /**
     * id and driver_add_oil_record_id are separate longs, both 0 when unset; setting one never
     * changes the other.
     */
    public long driver_add_oil_record_id;
    public String driver_name;
    public String fuel_name;
    public String fuel_unit;
    public long id;
    public String number_license;
    /**
     * Amount, count and price are all Strings, so callers must parse before computing, and nothing
     * here checks that they agree with each other.
     */
    public String oil_amount;
    public String oil_count;
    public String operator_name;
    public String order_sn;
    /**
     * Pay status is an int code, 0 when unset; pay_time is a separate String that stays null until
     * set.
     */
    public int pay_status;
    public String pay_time;
    public String price;
    public String station_name;

    public long getDriver_add_oil_record_id() {
        return driver_add_oil_record_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_unit() {
        return fuel_unit;
    }

    public long getId() {
        return id;
    }

    public String getNumber_license() {
        return number_license;
    }

    public String getOil_amount() {
        return oil_amount;
    }

    public String getOil_count() {
        return oil_count;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPrice() {
        return price;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setDriver_add_oil_record_id(long driver_add_oil_record_id) {
        this.driver_add_oil_record_id = driver_add_oil_record_id;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public void setFuel_unit(String fuel_unit) {
        this.fuel_unit = fuel_unit;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setOil_amount(String oil_amount) {
        this.oil_amount = oil_amount;
    }

    public void setOil_count(String oil_count) {
        this.oil_count = oil_count;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
