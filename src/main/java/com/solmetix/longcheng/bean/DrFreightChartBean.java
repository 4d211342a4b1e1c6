/*
 * Holds one point of a freight chart: a day's freight amount, its settle time and a selection
 * flag. getSettle_time returns "" when StringUtils.isEmpty reports the stored value empty, so
 * callers of the getter get that fallback while direct reads of the public field still see the raw
 * value.
 */
package com.solmetix.longcheng.bean;

import app.util.StringUtils;

public class DrFreightChartBean {

    public double day_freight;
    public String settle_time;
    /**
     * A primitive boolean, so it starts false.
     */
    public boolean isSelect;


    public double getDay_freight() {
        return day_freight;
    }

    public void setDay_freight(double day_freight) {
        this.day_freight = day_freight;
    }

    /**
     * Only the returned value is replaced; the field itself is left unchanged by this check.
     */
    public String getSettle_time() {
        if (StringUtils.isEmpty(settle_time)) {
            return "";
        } else {
            return settle_time;
        }
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
