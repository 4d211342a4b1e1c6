/*
 * Holds a transaction id and the transaction and discount amounts, all as strings, so any
 * arithmetic needs parsing first. It is Serializable with no declared serialVersionUID, so
 * changing its fields changes the computed id and older serialized copies no longer read back.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrScanPayResult implements Serializable{
    public String discountAmount;
    public String orderTransactionId;
    public String transactionAmount;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderTransactionId() {
        return orderTransactionId;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderTransactionId(String orderTransactionId) {
        this.orderTransactionId = orderTransactionId;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
