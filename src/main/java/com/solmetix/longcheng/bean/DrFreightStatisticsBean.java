/*
 * Holds a freight statistics result: total_count, total_freight as text and a list of
 * DrWayBillBean entries, with accessors that only read or write their fields.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrFreightStatisticsBean {

    /**
     * Stored as given, not taken from data.size(), and nothing here makes the two equal.
     */
    public int total_count;
    /**
     * A String here, while DrFreightStatisticsChartBean keeps total_freight as a double, so moving
     * the value between them needs parsing or formatting.
     */
    public String total_freight;
    public List<DrWayBillBean> data;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }

    public List<DrWayBillBean> getData() {
        return data;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }
}
