/*
 * Pairs a qrcode_no with a trans_no; both are strings that start null and are returned as set,
 * with no checks.
 */
package com.solmetix.logistics.bean;

public class OilEnergyCodeBean {

    public String qrcode_no;
    public String trans_no;

    public String getQrcode_no() {
        return qrcode_no;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setQrcode_no(String qrcode_no) {
        this.qrcode_no = qrcode_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }
}
