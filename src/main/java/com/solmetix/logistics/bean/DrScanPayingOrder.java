/*
 * Holds a single int count, orderPayingNum, which reads as 0 until set and accepts any int,
 * negatives included.
 */
package com.solmetix.logistics.bean;

public class DrScanPayingOrder {
    public int orderPayingNum;

    public int getOrderPayingNum() {
        return orderPayingNum;
    }

    public void setOrderPayingNum(int orderPayingNum) {
        this.orderPayingNum = orderPayingNum;
    }
}
