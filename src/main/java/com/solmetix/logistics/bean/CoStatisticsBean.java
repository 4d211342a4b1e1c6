/*
 * Holds statistics on dispatched orders: a list of per-date rows plus an overall count and fee
 * total. The totals are stored as set and are never recomputed from the list, so they can differ
 * from a sum over order_list. Each DataBean row carries a date, a count, a fee and an isSelect
 * flag, which is false until setSelect changes it.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

import java.util.List;

/**
* 订单已派运统计
*/
public class CoStatisticsBean {

    /**
     * May be null when never set; getOrder_list returns this same list reference, so changes made
     * through it alter this bean.
     */
    public List<DataBean> order_list;
    /**
     * The total count is a string while the total fee is a double, so only the fee can be used in
     * arithmetic without parsing.
     */
    public String total_count_sum;
    public double total_fee_sum;

    public List<DataBean> getOrder_list() {
        return order_list;
    }

    public String getTotal_count_sum() {
        return total_count_sum;
    }

    public double getTotal_fee_sum() {
        return total_fee_sum;
    }

    public void setOrder_list(List<DataBean> order_list) {
        this.order_list = order_list;
    }

    public void setTotal_count_sum(String total_count_sum) {
        this.total_count_sum = total_count_sum;
    }

    public void setTotal_fee_sum(double total_fee_sum) {
        this.total_fee_sum = total_fee_sum;
    }

    public static class DataBean {

        public String date;
        public String order_total_count;
        public double order_total_fee;
        public boolean isSelect;

        public String getDate() {
            // Returns "" for any date StringUtils.isEmpty reports as empty, so rows without a date
            // read as blank.
            return StringUtils.isEmpty(date)?"":date;
        }

        public String getOrder_total_count() {
            // The per-row count is a string like the overall total, so summing rows needs parsing
            // first.
            return order_total_count;
        }

        public double getOrder_total_fee() {
            return order_total_fee;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOrder_total_count(String order_total_count) {
            this.order_total_count = order_total_count;
        }

        public void setOrder_total_fee(double order_total_fee) {
            this.order_total_fee = order_total_fee;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
