/*
 * Holds three vehicle counts for a waybill as ints, named as in the sample above.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:运单总数量查看
 */

public class CoLookBillTotalCountBean {

    /**
     * required_vehicle_num : 20, // 需求车辆总数
     * assigned_vehicle_num : 10, // 已分配车辆数
     * surplus_vehicle_num : 10, // 剩余车辆数
     */

    public int required_vehicle_num;
    public int assigned_vehicle_num;
    /**
     * Each count is set on its own; nothing here computes surplus as required minus assigned, so
     * 20 required and 10 assigned give a surplus of 10 only if that value was sent.
     */
    public int surplus_vehicle_num;

    public int getAssigned_vehicle_num() {
        return assigned_vehicle_num;
    }

    public int getRequired_vehicle_num() {
        return required_vehicle_num;
    }

    public int getSurplus_vehicle_num() {
        return surplus_vehicle_num;
    }

    public void setAssigned_vehicle_num(int assigned_vehicle_num) {
        this.assigned_vehicle_num = assigned_vehicle_num;
    }

    public void setRequired_vehicle_num(int required_vehicle_num) {
        this.required_vehicle_num = required_vehicle_num;
    }

    public void setSurplus_vehicle_num(int surplus_vehicle_num) {
        this.surplus_vehicle_num = surplus_vehicle_num;
    }
}
