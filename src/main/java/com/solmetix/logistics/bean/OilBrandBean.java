/*
 * Pairs a brand_name with an isSelect flag. The no-argument constructor leaves brand_name null,
 * and both constructors leave isSelect false.
 */
package com.solmetix.logistics.bean;

public class OilBrandBean {

    public String brand_name;
    public boolean isSelect;

    public OilBrandBean() {
    }

    public OilBrandBean(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
