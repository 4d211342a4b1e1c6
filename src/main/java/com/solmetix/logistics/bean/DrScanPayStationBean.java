/*
 * Holds a station name, an inner id string and a distance as a double. The class sets no unit or
 * range for the distance, so any ordering by it depends only on the values callers store.
 */
package com.solmetix.logistics.bean;

public class DrScanPayStationBean {

    public double distance;
    public String innerId;
    public String gasStationName;

    public double getDistance() {
        return distance;
    }

    public String getGasStationName() {
        return gasStationName;
    }

    public String getInnerId() {
        return innerId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setGasStationName(String gasStationName) {
        this.gasStationName = gasStationName;
    }

    public void setInnerId(String innerId) {
        this.innerId = innerId;
    }
}
