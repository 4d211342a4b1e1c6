/*
 * Wraps one list of DrWayBillBean; getData returns the stored list itself, so changes made to it
 * show in the bean.
 */
package com.solmetix.logistics.bean;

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
