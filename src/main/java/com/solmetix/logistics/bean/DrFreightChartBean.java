/*
 * One freight chart point: a settle time label, a daily freight amount and a selection flag.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

public class DrFreightChartBean {
    public String settle_time;
    public double day_freight;
    public boolean isSelect;

    public String getSettle_time() {
        // Returns "" in place of any value that StringUtils.isEmpty reports as empty, so the raw
        // field comes back only when it passes that check.
        if (StringUtils.isEmpty(settle_time)) {
            return "";
        }
        return settle_time;
    }

    public double getDay_freight() {
        return day_freight;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    public void setDay_freight(double day_freight) {
        this.day_freight = day_freight;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
