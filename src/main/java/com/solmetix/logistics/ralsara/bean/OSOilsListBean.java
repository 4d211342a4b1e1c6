/*
 * Serializable item holding names, type and pricing type, two int ids, an is_exists flag and a
 * selection flag, all exposed through plain getters and setters.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

/**
 * Description: 油种列表
 */
public class OSOilsListBean implements Serializable {

    public String fuel_name;
    public String fuel_short_name;
    public String fuel_type;
    /**
     * id and oil_fuel_id are separate ints; setId never touches oil_fuel_id.
     */
    public int id;
    /**
     * Int flag, 0 when never set.
     */
    public int is_exists;
    public int oil_fuel_id;
    public String pricing_type;
    /**
     * Selection state, false on construction, changed only via setChecked or a direct field write.
     */
    public boolean isChecked;

    public String getFuel_name() {
        return fuel_name;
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

    public int getIs_exists() {
        return is_exists;
    }

    public int getOil_fuel_id() {
        return oil_fuel_id;
    }

    public String getPricing_type() {
        return pricing_type;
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

    public void setFuel_short_name(String fuel_short_name) {
        this.fuel_short_name = fuel_short_name;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_exists(int is_exists) {
        this.is_exists = is_exists;
    }

    public void setOil_fuel_id(int oil_fuel_id) {
        this.oil_fuel_id = oil_fuel_id;
    }

    public void setPricing_type(String pricing_type) {
        this.pricing_type = pricing_type;
    }
}
