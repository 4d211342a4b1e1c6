/*
 * Plain holder pairing a total count with one list of DrDistributionBean entries, read and written
 * only through its getters and setters. data stays null until it is set.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

/** One page of oil distributions. */
public class DrDistributionResultBean {

    private int total;
    private List<DrDistributionBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DrDistributionBean> getData() {
        return data;
    }

    public void setData(List<DrDistributionBean> data) {
        this.data = data;
    }

}
