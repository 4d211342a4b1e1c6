/*
 * Four whole-number counters held together in one bean, each read and written through plain
 * accessors over public fields. They start at 0, and nothing relates them to each other or stops a
 * negative count.
 */
package com.solmetix.longcheng.bean;

public class CoNoticeWayBillNumBean {

    public int abnormal_num;
    public int unpaid_service_fee_num;
    public int unpaid_waybill_num;
    public int untreated_waybill_num;

    public int getAbnormal_num() {
        return abnormal_num;
    }

    public int getUnpaid_service_fee_num() {
        return unpaid_service_fee_num;
    }

    public int getUnpaid_waybill_num() {
        return unpaid_waybill_num;
    }

    public int getUntreated_waybill_num() {
        return untreated_waybill_num;
    }

    public void setAbnormal_num(int abnormal_num) {
        this.abnormal_num = abnormal_num;
    }

    public void setUnpaid_service_fee_num(int unpaid_service_fee_num) {
        this.unpaid_service_fee_num = unpaid_service_fee_num;
    }

    public void setUnpaid_waybill_num(int unpaid_waybill_num) {
        this.unpaid_waybill_num = unpaid_waybill_num;
    }

    public void setUntreated_waybill_num(int untreated_waybill_num) {
        this.untreated_waybill_num = untreated_waybill_num;
    }
}
