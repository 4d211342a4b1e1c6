/*
 * Wraps a list of DrWayBillBean with an int total and a fee held as a string. total is stored
 * separately and is not derived from data.size(), and the fee must be parsed before any
 * arithmetic.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrMyFleetDriverInfoBean {

    public int total;
    public String order_total_fee;
    public List<DrWayBillBean> data;

    public List<DrWayBillBean> getData() {
        return data;
    }

    public String getOrder_total_fee() {
        return order_total_fee;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }

    public void setOrder_total_fee(String order_total_fee) {
        this.order_total_fee = order_total_fee;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
