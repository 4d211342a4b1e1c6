/*
 * Wraps a list of DrWayBillBean under data; the list starts null and is returned as stored.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DriverBillDrivingBean {

    public List<DrWayBillBean> data;

    public List<DrWayBillBean> getData() {
        return data;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }
}
