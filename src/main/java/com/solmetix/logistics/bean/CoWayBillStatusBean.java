/*
 * Holds five waybill counts, one for each waiting stage (appoint, load, unload, sign for and
 * settle), as int fields with plain accessors.
 */
package com.solmetix.logistics.bean;

public class CoWayBillStatusBean {
    /**
     * Counts default to 0 when not set, so a missing count cannot be told apart from a real zero;
     * nothing here keeps them non-negative or adds them up.
     */
    public int wait_appoint_num;
    public int wait_load_num;
    public int wait_settle_num;
    public int wait_sign_for_num;
    public int wait_unload_num;

    public int getWait_appoint_num() {
        return wait_appoint_num;
    }

    public int getWait_load_num() {
        return wait_load_num;
    }

    public int getWait_settle_num() {
        return wait_settle_num;
    }

    public int getWait_sign_for_num() {
        return wait_sign_for_num;
    }

    public int getWait_unload_num() {
        return wait_unload_num;
    }

    public void setWait_appoint_num(int wait_appoint_num) {
        this.wait_appoint_num = wait_appoint_num;
    }

    public void setWait_load_num(int wait_load_num) {
        this.wait_load_num = wait_load_num;
    }

    public void setWait_settle_num(int wait_settle_num) {
        this.wait_settle_num = wait_settle_num;
    }

    public void setWait_sign_for_num(int wait_sign_for_num) {
        this.wait_sign_for_num = wait_sign_for_num;
    }

    public void setWait_unload_num(int wait_unload_num) {
        this.wait_unload_num = wait_unload_num;
    }
}
