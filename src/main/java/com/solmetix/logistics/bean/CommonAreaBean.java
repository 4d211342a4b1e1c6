/*
 * Holds one area's province, city, area and full-name strings plus an isChecked flag, and
 * implements Serializable. The four string getters return "" in place of any value
 * StringUtils.isEmpty reports as empty, while the fields keep what was set.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

import java.io.Serializable;

public class CommonAreaBean implements Serializable {

    public String area;
    public String city;
    public String fullName;
    public String province;
    /**
     * isChecked is false until setChecked changes it, and it is read through isChecked().
     */
    public boolean isChecked;

    public String getArea() {
        return StringUtils.isEmpty(area) ? "" : area;
    }

    public String getCity() {
        return StringUtils.isEmpty(city) ? "" : city;
    }

    public String getFullName() {
        return StringUtils.isEmpty(fullName) ? "" : fullName;
    }

    public String getProvince() {
        return StringUtils.isEmpty(province) ? "" : province;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
