/*
 * Wraps one public list of DrWayBillBean items, which is null until setData or a direct
 * assignment.
 */
package com.solmetix.longcheng.bean;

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
