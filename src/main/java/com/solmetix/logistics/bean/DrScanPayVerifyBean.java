/*
 * Holds order and transaction fields as strings, including the amount txnAmt, plus a nested
 * payeeInfo. Both this class and DrScanPayVerifyInfo are Serializable, so serializing a bean also
 * writes its payee; if DrScanPayVerifyInfo stopped being Serializable, serializing a bean with a
 * non-null payeeInfo would throw NotSerializableException. No serialVersionUID is declared, so
 * changing the fields breaks reading older copies.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrScanPayVerifyBean implements Serializable{
    public String orderDesc;
    public String txnNo;
    public String orderNo;
    public String txnAmt;
    public String frontUrl;
    public String orderType;
    public DrScanPayVerifyInfo payeeInfo;

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public DrScanPayVerifyInfo getPayeeInfo() {
        return payeeInfo;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayeeInfo(DrScanPayVerifyInfo payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }
}
