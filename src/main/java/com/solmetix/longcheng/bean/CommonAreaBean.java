/*
 * Serializable address entry with area, city, province and full-name strings and a checked flag.
 * Each string getter returns "" whenever StringUtils.isEmpty reports the field empty, and
 * otherwise the stored value. The flag defaults to false, and code that reads the public fields
 * directly bypasses the getters' substitution.
 */
package com.solmetix.longcheng.bean;

import app.util.StringUtils;

import java.io.Serializable;

public class CommonAreaBean implements Serializable {

    public String area; //区域
    public String city; //城市
    public String fullName; //地址全称
    public String province; //省份
    /**
     * The property is exposed as "checked" through isChecked and setChecked.
     */
    public boolean isChecked; //是否选中

    public String getArea() {
        // The same empty-to-"" substitution is used by all four string getters, so display code
        // can read them without its own emptiness check.
        if (StringUtils.isEmpty(area)) {
            return "";
        }
        return area;
    }

    public String getCity() {
        if (StringUtils.isEmpty(city)) {
            return "";
        }
        return city;
    }

    public String getFullName() {
        if (StringUtils.isEmpty(fullName)) {
            return "";
        }
        return fullName;
    }

    public String getProvince() {
        if (StringUtils.isEmpty(province)) {
            return "";
        }
        return province;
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
