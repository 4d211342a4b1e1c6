/*
 * Serializable holder for one station entry: id, name, address, coordinates, logo, opening time
 * and two int flags, plus a selection flag. Getters and setters read and write the same public
 * fields, so either path sees the same state.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class OSDataListBean implements Serializable {

    public String address;
    /**
     * Int flags, 0 when never set.
     */
    public int is_high_speed;
    public int is_stop;
    /**
     * Coordinates are doubles here, while OSScanUserBean keeps lat and lng as Strings.
     */
    public double lat;
    public double lng;
    public String logo;
    public String open_time;
    public long station_id;
    public String station_name;
    /**
     * Selection state, false on construction, changed only via setChecked or a direct field write.
     */
    public boolean isChecked;

    public String getAddress() {
        return address;
    }

    public int getIs_high_speed() {
        return is_high_speed;
    }

    public int getIs_stop() {
        return is_stop;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getOpen_time() {
        return open_time;
    }

    public long getStation_id() {
        return station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIs_high_speed(int is_high_speed) {
        this.is_high_speed = is_high_speed;
    }

    public void setIs_stop(int is_stop) {
        this.is_stop = is_stop;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setStation_id(long station_id) {
        this.station_id = station_id;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
