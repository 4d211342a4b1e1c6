/*
 * Holds one server page of staff entries: a total plus the staff of that page.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;
import java.util.List;

/** One page of oil-station staff. */
public class OSStaffBean implements Serializable {

    /**
     * Stored as received; nothing here derives it from the size of data.
     */
    private int total;
    private List<OSStaffListBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OSStaffListBean> getData() {
        return data;
    }

    public void setData(List<OSStaffListBean> data) {
        this.data = data;
    }

}
