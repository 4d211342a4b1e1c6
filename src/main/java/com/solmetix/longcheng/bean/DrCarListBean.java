/*
 * Holds one vehicle entry as public fields with plain getters and setters.
 */
package com.solmetix.longcheng.bean;

public class DrCarListBean {

    public int id;
    /**
     * Stored as given, with no format or case normalisation of the licence string.
     */
    public String number_license;
    /**
     * vehicle_type is an int code with no range check here, while length and goods_type are
     * strings, so length needs parsing before any numeric comparison.
     */
    public int vehicle_type;
    public String length;
    public String goods_type;
    public String color;

    public String getColor() {
        return color;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getId() {
        return id;
    }

    public String getLength() {
        return length;
    }

    public String getNumber_license() {
        return number_license;
    }

    public int getVehicle_type() {
        return vehicle_type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setVehicle_type(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }
}
