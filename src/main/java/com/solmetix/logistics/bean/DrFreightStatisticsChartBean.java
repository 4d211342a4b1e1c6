/*
 * Holds chart points for freight statistics along with a total count and a total freight amount.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrFreightStatisticsChartBean {
    /**
     * order_list : []
     * total_count : 12
     * total_freight : 12
     */

    public int total_count;
    public double total_freight;
    public List<DrFreightChartBean> order_list;

    /**
     * getData and setData read and write the order_list field, so the bean property named data and
     * the field named order_list are the same list.
     */
    public List<DrFreightChartBean> getData() {
        return order_list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public double getTotal_freight() {
        return total_freight;
    }

    public void setData(List<DrFreightChartBean> data) {
        this.order_list = data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_freight(double total_freight) {
        this.total_freight = total_freight;
    }
}
