/*
 * Holds the record returned after funds are pre-frozen: the frozen amount, a running total, a
 * freeze type code, and ids and timestamps. These are Serializable public fields with plain
 * accessors.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 执行预冻结返回的数据
 */

public class CommonBlockMoneyBean implements Serializable {
    /**
     * created_at and updated_at are raw strings; nothing here parses them.
     */
    public String created_at;
    /**
     * freezing_amount and sum_freezing_amount are strings, so they must be parsed before
     * arithmetic; nothing here checks that the sum matches any set of amounts.
     */
    public String freezing_amount;
    /**
     * An int code with no named values here; an unset type reads 0.
     */
    public int freezing_type;//冻结项目
    /**
     * id and user_id are ints, while vehicle_waybill_id and waybill_id are strings, so ids of the
     * two kinds cannot be compared without conversion.
     */
    public int id;
    public String sum_freezing_amount;
    public String updated_at;
    public int user_id;
    public String vehicle_waybill_id;//托运单ID
    public String waybill_id;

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
