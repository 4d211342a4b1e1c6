/*
 * Holds a short and a detailed address name together with three integer positions, all set once
 * through the constructor and read back through getters. There are no setters, but the fields are
 * public and not final, so they can still be changed directly. It implements Serializable with no
 * serialVersionUID.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrAddressCacheBean implements Serializable {

    public String simpleName;

    public String detailName;

    public int provincePos;

    public int cityPos;

    public int areaPos;

    /**
     * Stores all five values as given, with no range check on the positions, so a negative or
     * out-of-range position is kept unchanged.
     */
    public DrAddressCacheBean(String simpleName, String detailName, int provincePos, int cityPos, int areaPos) {
        this.simpleName = simpleName;
        this.detailName = detailName;
        this.provincePos = provincePos;
        this.cityPos = cityPos;
        this.areaPos = areaPos;
    }

    public int getAreaPos() {
        return areaPos;
    }

    public int getCityPos() {
        return cityPos;
    }

    public String getDetailName() {
        return detailName;
    }

    public int getProvincePos() {
        return provincePos;
    }

    public String getSimpleName() {
        return simpleName;
    }
}
