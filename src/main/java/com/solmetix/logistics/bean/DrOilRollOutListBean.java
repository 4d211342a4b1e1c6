/*
 * Holds one oil allocation row: an id, amounts, a waybill number, start and end places, a
 * consignor, a creation time, a note and three int status fields. The accessors only pass values
 * through; no field is checked against another or derived from one.
 */
package com.solmetix.logistics.bean;

public class DrOilRollOutListBean {


    public String allocationId;
    /**
     * allocationAmount and remainingAmount are strings while oilAward is a double, so comparing or
     * subtracting them needs parsing first. Nothing here keeps remainingAmount at or below
     * allocationAmount.
     */
    public String allocationAmount;
    /**
     * isWaybillFinished, isEnableOilRollOut and haveNoticed are ints rather than booleans, so
     * their getters take the get prefix and accept any int, not just 0 and 1.
     */
    public int isWaybillFinished;
    public String note;
    public String remainingAmount;
    public String consignor;
    /**
     * As a double, oilAward carries binary rounding; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    public double oilAward;
    public String createTime;
    public String startPlace;
    public String endPlace;
    public int isEnableOilRollOut;
    public String waybillNo;
    public int haveNoticed;

    public String getAllocationAmount() {
        return allocationAmount;
    }

    public String getAllocationId() {
        return allocationId;
    }

    public String getConsignor() {
        return consignor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public int getHaveNoticed() {
        return haveNoticed;
    }

    public int getIsEnableOilRollOut() {
        return isEnableOilRollOut;
    }

    public int getIsWaybillFinished() {
        return isWaybillFinished;
    }

    public String getNote() {
        return note;
    }

    public double getOilAward() {
        return oilAward;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setAllocationAmount(String allocationAmount) {
        this.allocationAmount = allocationAmount;
    }

    public void setAllocationId(String allocationId) {
        this.allocationId = allocationId;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setHaveNoticed(int haveNoticed) {
        this.haveNoticed = haveNoticed;
    }

    public void setIsEnableOilRollOut(int isEnableOilRollOut) {
        this.isEnableOilRollOut = isEnableOilRollOut;
    }

    public void setIsWaybillFinished(int isWaybillFinished) {
        this.isWaybillFinished = isWaybillFinished;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOilAward(double oilAward) {
        this.oilAward = oilAward;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
