/*
 * Serializable record of one fuel at a station with its pricing: names and codes, current price,
 * pricing type, an update price with its effect time, the updating user and update time. A
 * selection flag sits beside these fields. Getters and setters only pass values through the public
 * fields, with no parsing or checks.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class OSOilsBean implements Serializable {

    public String fuel_name;
    public String fuel_no;
    public String fuel_short_name;
    public String fuel_type;
    /**
     * id is an int while oil_station_fuel_id is a long, so moving a value between them needs a
     * widening or narrowing conversion.
     */
    public int id;
    /**
     * Int flag, 0 when never set.
     */
    public int is_timing_update;
    public long oil_station_fuel_id;
    /**
     * price and update_price are independent Strings; setting one never changes the other.
     */
    public String price;
    public String pricing_type;
    public String take_effect_time;
    public String update_price;
    public String update_user_name;
    public String updated_at;
    /**
     * Selection state, false on construction, changed only via setChecked or a direct field write.
     */
    public boolean isChecked;

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_no() {
        return fuel_no;
    }

    public String getFuel_short_name() {
        return fuel_short_name;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_timing_update() {
        return is_timing_update;
    }

    public long getOil_station_fuel_id() {
        return oil_station_fuel_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPricing_type() {
        return pricing_type;
    }

    public String getTake_effect_time() {
        return take_effect_time;
    }

    public String getUpdate_price() {
        return update_price;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_timing_update(int is_timing_update) {
        this.is_timing_update = is_timing_update;
    }

    public void setOil_station_fuel_id(long oil_station_fuel_id) {
        this.oil_station_fuel_id = oil_station_fuel_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPricing_type(String pricing_type) {
        this.pricing_type = pricing_type;
    }

    public void setTake_effect_time(String take_effect_time) {
        this.take_effect_time = take_effect_time;
    }

    public void setUpdate_price(String update_price) {
        this.update_price = update_price;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
