/*
 * Holds filter settings: a time-type code, a start and end date, a mode, and a fee range. It
 * implements Serializable so the whole object can go through Java serialization. Dates and fees
 * are strings, so range checks must parse them first.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class FilterBean implements Serializable {
    /**
     * The defaults are filterTimeType 0, driverMode -1 and startFee "0", while startDate, endDate
     * and endFee start null. Code that resets a filter has to restore these exact values to match
     * a fresh instance.
     */
    public int filterTimeType = 0;
    public String startDate;
    public String endDate;
    public int driverMode = -1;
    public String startFee = "0";
    public String endFee;

    public int getDriverMode() {
        return driverMode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndFee() {
        return endFee;
    }

    public int getFilterTimeType() {
        return filterTimeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartFee() {
        return startFee;
    }

    public void setDriverMode(int driverMode) {
        this.driverMode = driverMode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndFee(String endFee) {
        this.endFee = endFee;
    }

    public void setFilterTimeType(int filterTimeType) {
        this.filterTimeType = filterTimeType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }
}
