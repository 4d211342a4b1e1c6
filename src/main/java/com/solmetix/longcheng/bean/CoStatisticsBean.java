/*
 * Holds a statistics summary, an overall count and fee sum, plus a list of per-date entries held
 * in the nested DataBean. The summary fields are never recomputed from the list, so the sums stay
 * correct only if the supplier sets them consistently. The list reads null until setOrder_list is
 * called, and each entry also carries a selection flag for the caller to toggle.
 */
package com.solmetix.longcheng.bean;

import app.util.StringUtils;

import java.util.List;

public class CoStatisticsBean {

    /**
     * Held as a String while total_fee_sum is a double, so the count must be parsed before any
     * arithmetic.
     */
    public String total_count_sum; //总数量
    public double total_fee_sum; //总费用
    public List<DataBean> order_list; //日期以及各日期下的总费用总数量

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

    /**
     * One dated entry: its count as text, its fee as a double, and a selection flag.
     */
    public static class DataBean {
        public String date;
        public String order_total_count;
        public double order_total_fee;
        /**
         * Defaults to false. Its accessors are isSelect and setSelect, so the bean property is
         * named "select", not "isSelect".
         */
        public boolean isSelect;

        public String getDate() {
            // Substitutes "" when StringUtils.isEmpty reports the date empty, so the getter gives
            // callers text instead of the stored empty value.
            if (StringUtils.isEmpty(date)) {
                return "";
            }
            return date;
        }

        public String getOrder_total_count() {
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
