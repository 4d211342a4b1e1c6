/*
 * Groups address data into four lists with plain accessors: provinces, cities and areas as
 * CommonChildAddressBean entries, and full names as CommonAreaBean entries.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * 城市地址信息
 */

public class CommonAddressBean {

    /**
     * Getters return the stored list itself, or null when it was never set, so callers must check
     * for null, and changes to a returned list change this bean.
     */
    public List<CommonChildAddressBean> area;
    public List<CommonChildAddressBean> city;
    public List<CommonAreaBean> fullName;
    public List<CommonChildAddressBean> province;

    public List<CommonChildAddressBean> getArea() {
        return area;
    }

    public List<CommonChildAddressBean> getCity() {
        return city;
    }

    public List<CommonAreaBean> getFullName() {
        return fullName;
    }

    public List<CommonChildAddressBean> getProvince() {
        return province;
    }

    public void setArea(List<CommonChildAddressBean> area) {
        this.area = area;
    }

    public void setCity(List<CommonChildAddressBean> city) {
        this.city = city;
    }

    public void setFullName(List<CommonAreaBean> fullName) {
        this.fullName = fullName;
    }

    public void setProvince(List<CommonChildAddressBean> province) {
        this.province = province;
    }
}
