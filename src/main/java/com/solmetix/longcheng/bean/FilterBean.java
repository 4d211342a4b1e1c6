/*
 * Holds list filter settings as public fields with plain accessors: a time type, a start and end
 * date, a driverMode, and a start and end fee. It is Serializable, and every field is an int or a
 * String, so the whole state serializes.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class FilterBean implements Serializable {
    public int filterTimeType=0;//0 1 2 3
    public String startDate;
    public String endDate;
    public int driverMode=-1;//-1未筛选 1托运 2自营

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFilterTimeType() {
        return filterTimeType;
    }

    public void setFilterTimeType(int filterTimeType) {
        this.filterTimeType = filterTimeType;
    }

    public int getDriverMode() {
        return driverMode;
    }

    public void setDriverMode(int driverMode) {
        this.driverMode = driverMode;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }

    /**
     * A new filter has startFee "0" but endFee null. Both are Strings, so nothing here parses or
     * checks them as numbers.
     */
    public String startFee = "0";//int
    public String endFee;//int

    public String getStartFee() {
        return startFee;
    }

    public String getEndFee() {
        return endFee;
    }

    public void setEndFee(String endFee) {
        this.endFee = endFee;
    }
}
