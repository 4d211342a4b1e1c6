/*
 * Serializable summary of one fuel-up record: creation time, two ids, driver name and phone,
 * amount and a pay status code. OSOilRecorderDetailBean carries the same record id, driver name,
 * amount and pay status with more fields.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class OSOilRecorderBean implements Serializable {

    public String created_at;
    public long driver_add_oil_record_id;
    public String driver_name;
    public long id;
    /**
     * Amount is a String, so parse it before any arithmetic.
     */
    public String oil_amount;
    /**
     * Int status code, 0 when never set.
     */
    public int pay_status;
    public String phone;

    public String getCreated_at() {
        return created_at;
    }

    public long getDriver_add_oil_record_id() {
        return driver_add_oil_record_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public long getId() {
        return id;
    }

    public String getOil_amount() {
        return oil_amount;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPhone() {
        return phone;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDriver_add_oil_record_id(long driver_add_oil_record_id) {
        this.driver_add_oil_record_id = driver_add_oil_record_id;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOil_amount(String oil_amount) {
        this.oil_amount = oil_amount;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
