/*
 * Holds a list of waybill records along with a total count and a total freight amount as received.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrFreightStatisticsBean {
    /**
     * data : []
     * total_count : 12
     * total_freight : 12
     */

    public int total_count;
    /**
     * total_freight is a String here but a double in DrFreightStatisticsChartBean. total_count is
     * set apart from data and need not equal data.size().
     */
    public String total_freight;
    public List<DrWayBillBean> data;

    public List<DrWayBillBean> getData() {
        return data;
    }

    public int getTotal_count() {
        return total_count;
    }

    public String getTotal_freight() {
        return total_freight;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_freight(String total_freight) {
        this.total_freight = total_freight;
    }
}
