/*
 * Holds one vehicle list entry: id, number_license, vehicle_type, goods_type, color, length and an
 * is_upload_qualification flag, each behind a getter and setter with no other logic. Unlike
 * DrAllCarBean it is not Serializable, and its type is an int named vehicle_type where
 * DrAllCarBean has a String type.
 */
package com.solmetix.logistics.bean;

public class DrCarListBean {

    public int id;
    public String number_license;
    /**
     * vehicle_type is an int that defaults to 0, with no constants defined here for its values.
     */
    public int vehicle_type;
    public String goods_type;
    public String color;
    /**
     * length is a String, so comparing two entries by length compares text unless it is parsed
     * first.
     */
    public String length;
    /**
     * is_upload_qualification matches the single field of DrAuthVehicleResult, and both are ints
     * that default to 0.
     */
    public int is_upload_qualification;

    public String getColor() {
        return color;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_upload_qualification() {
        return is_upload_qualification;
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

    public void setIs_upload_qualification(int is_upload_qualification) {
        this.is_upload_qualification = is_upload_qualification;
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
