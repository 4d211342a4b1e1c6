/*
 * Serializable record of a frozen amount: an id, a type code, the owning user and linked waybill
 * ids, the amount and a running sum, and creation and update times. All accessors pass their
 * public fields through unchanged. The amounts are Strings, and nothing here adds them up or
 * parses them.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CommonBlockMoneyBean implements Serializable {

    public int id;
    /**
     * Unchecked int code; the default 0 is indistinguishable from a code of 0 that was explicitly
     * set.
     */
    public int freezing_type;
    public int user_id;
    /**
     * Kept as text, as is sum_freezing_amount, so callers must parse both before comparing or
     * adding them.
     */
    public String freezing_amount;
    /**
     * Not recomputed from freezing_amount; the bean stores whatever sum it is given.
     */
    public String sum_freezing_amount;
    public String created_at;
    public String updated_at;
    /**
     * Both waybill ids are Strings while id and user_id are ints, so mixing them in lookups needs
     * a conversion.
     */
    public String waybill_id;
    public String vehicle_waybill_id;

    public String getCreated_at() {
        return created_at;
    }

    public String getFreezing_amount() {
        return freezing_amount;
    }

    public int getFreezing_type() {
        return freezing_type;
    }

    public int getId() {
        return id;
    }

    public String getSum_freezing_amount() {
        return sum_freezing_amount;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    public String getWaybill_id() {
        return waybill_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFreezing_amount(String freezing_amount) {
        this.freezing_amount = freezing_amount;
    }

    public void setFreezing_type(int freezing_type) {
        this.freezing_type = freezing_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSum_freezing_amount(String sum_freezing_amount) {
        this.sum_freezing_amount = sum_freezing_amount;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVehicle_waybill_id(String vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }

    public void setWaybill_id(String waybill_id) {
        this.waybill_id = waybill_id;
    }
}
