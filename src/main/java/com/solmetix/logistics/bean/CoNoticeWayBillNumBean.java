/*
 * Holds four message-center counts as ints named as in the sample above, with one getter and one
 * setter per count.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:消息中心接口bean unpaid_waybill_num 待付款的计划单数量，
 untreated_waybill_num 未处理的承运单数量，
 unpaid_service_fee_num 待支付服务费数量，
 abnormal_num 异常数量
 */

public class CoNoticeWayBillNumBean {

    /**
     * unpaid_waybill_num : 10
     * untreated_waybill_num : 30
     * unpaid_service_fee_num : 18
     * abnormal_num : 10
     */

    public int unpaid_waybill_num;
    /**
     * A new instance reads 0 for every count until set, so a zero cannot be told apart from a
     * count that was never filled.
     */
    public int untreated_waybill_num;
    public int unpaid_service_fee_num;
    public int abnormal_num;

    /**
     * Getters return the stored ints directly; nothing here sums the four counts into a total.
     */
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
