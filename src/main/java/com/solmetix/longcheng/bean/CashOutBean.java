/*
 * Holds a single int withdrawal status, 0 until set; no values are interpreted here.
 */
package com.solmetix.longcheng.bean;

public class CashOutBean {

    public int withdraw_status;

    public int getWithdraw_status() {
        return withdraw_status;
    }

    public void setWithdraw_status(int withdraw_status) {
        this.withdraw_status = withdraw_status;
    }
}
