/*
 * Groups address options into three lists of child address entries for province, city and area,
 * plus a list of CommonAreaBean full-address entries. The accessors hand back the stored list
 * references themselves, and each list is null until set. This class is not Serializable even
 * though CommonAreaBean is.
 */
package com.solmetix.longcheng.bean;

import com.solmetix.logistics.bean.CommonChildAddressBean;

import java.util.List;

public class CommonAddressBean {

    public List<CommonChildAddressBean> province;
    public List<CommonChildAddressBean> city;
    public List<CommonChildAddressBean> area;
    /**
     * Despite the name this is a list of area beans, each of which carries its own fullName
     * string.
     */
    public List<CommonAreaBean> fullName;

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
