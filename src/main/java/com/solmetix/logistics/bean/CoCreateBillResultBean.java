/*
 * Holds the waybill_id as a String through one plain getter and setter.
 */
package com.solmetix.logistics.bean;

public class CoCreateBillResultBean {
    public String waybill_id;

    public String getWaybill_id() {
        return waybill_id;
    }

    public void setWaybill_id(String waybill_id) {
        this.waybill_id = waybill_id;
    }
}
