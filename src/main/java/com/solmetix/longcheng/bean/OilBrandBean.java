/*
 * Holds a single brand name string, with no other state or logic.
 */
package com.solmetix.longcheng.bean;

public class OilBrandBean {

    public String brand_name;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
