/*
 * Carries one int withdraw_status through a plain getter and setter; it reads 0 until set.
 */
package com.solmetix.logistics.bean;

public class CashOutBean {

    public int withdraw_status;

    public int getWithdraw_status() {
        return withdraw_status;
    }

    public void setWithdraw_status(int withdraw_status) {
        this.withdraw_status = withdraw_status;
    }
}
