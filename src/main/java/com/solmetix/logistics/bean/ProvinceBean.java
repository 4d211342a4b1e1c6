/*
 * Holds one province as a code and a name, both Strings, in a serializable bean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One province: its area code and name. */
public class ProvinceBean implements Serializable {

    /**
     * area_code is text, so any leading zeros in a code are kept.
     */
    private String area_code;
    private String area_name;

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

}
