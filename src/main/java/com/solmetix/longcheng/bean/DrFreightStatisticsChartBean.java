/*
 * Holds chart statistics: total_count, a double total_freight and a list of DrFreightChartBean
 * points stored in order_list. The list accessors are named getData and setData while the field is
 * order_list, so JavaBeans introspection reports a property called data, whereas anything matching
 * fields by name sees order_list.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrFreightStatisticsChartBean {

    public int total_count;
    public double total_freight;
    public List<DrFreightChartBean> order_list;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public double getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(double total_freight) {
        this.total_freight = total_freight;
    }

    /**
     * Returns order_list itself, not a copy, so changes to the returned list change this bean.
     */
    public List<DrFreightChartBean> getData() {
        return order_list;
    }

    public void setData(List<DrFreightChartBean> data) {
        this.order_list = data;
    }

}
