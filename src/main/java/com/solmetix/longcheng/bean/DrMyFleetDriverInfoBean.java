/*
 * Pairs a list of DrWayBillBean entries with an order_total_fee String and a total count. total is
 * stored as given and nothing ties it to data.size(), and the fee is not parsed as a number here.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrMyFleetDriverInfoBean {

    public List<DrWayBillBean> data;

    public List<DrWayBillBean> getData() {
        return data;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }

    public String getOrder_total_fee() {
        return order_total_fee;
    }

    public void setOrder_total_fee(String order_total_fee) {
        this.order_total_fee = order_total_fee;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String order_total_fee;
    public int total;
}
