/*
 * Wraps one public list of DrWayBillBean results; data is null until setData or a direct
 * assignment.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrSearchWaybillBean {

    public List<DrWayBillBean> data;

    public List<DrWayBillBean> getData() {
        return data;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }
}
