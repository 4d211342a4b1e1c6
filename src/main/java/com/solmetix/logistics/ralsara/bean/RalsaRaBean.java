/*
 * Serializable pair of station id and name, the element type of OSStaffListBean.oil_station; the
 * boxed Long id is null when unset.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class RalsaRaBean implements Serializable {

    public Long oil_station_id;
    public String station_name;

    public Long getOil_station_id() {
        return oil_station_id;
    }

    public void setOil_station_id(Long oil_station_id) {
        this.oil_station_id = oil_station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
