/*
 * Holds the result of a fee-tracking payment check: two int flags, the fee due as a string and a
 * payment date string, with plain accessors and no checks.
 */
package com.solmetix.logistics.bean;

/**
 * 费用跟踪支付校验
 */

public class CoVerifyTrackPayBean {

    /**
     * Both flags are ints rather than booleans, so an unset field reads 0 and any other value is
     * stored unchanged.
     */
    public int is_enable_track_auto_pay;
    public int is_need_pay;
    /**
     * The fee due stays a string, so it must be parsed before any arithmetic.
     */
    public String need_pay_fee;
    public String track_pay_date;

    public int getIs_enable_track_auto_pay() {
        return is_enable_track_auto_pay;
    }

    public int getIs_need_pay() {
        return is_need_pay;
    }

    public String getNeed_pay_fee() {
        return need_pay_fee;
    }

    public String getTrack_pay_date() {
        return track_pay_date;
    }

    public void setIs_enable_track_auto_pay(int is_enable_track_auto_pay) {
        this.is_enable_track_auto_pay = is_enable_track_auto_pay;
    }

    public void setIs_need_pay(int is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public void setNeed_pay_fee(String need_pay_fee) {
        this.need_pay_fee = need_pay_fee;
    }

    public void setTrack_pay_date(String track_pay_date) {
        this.track_pay_date = track_pay_date;
    }
}
