/*
 * Carries one driver's profile together with a summary of the driver's vehicle, freight count and
 * evaluation counts, as plain public fields, each paired with a getter and setter that only read
 * or write that field. Nothing here validates, converts or defaults values, so references start
 * null and numbers start at 0 until set. Because the fields are public, code can bypass the
 * accessors with the same effect.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrDriverDetailBean {
    public String phone;
    public String name;
    public int parent_id;
    public String headimg_url;
    public String type;
    public String number_license;
    public String color;
    public String captain_name;
    public int identity_status;
    public int register_days;
    public String goods_type;
    /**
     * Length is a double here, while DrDriverVehicleInfoBean keeps its length as a String, so
     * copying a value between the two needs a parse or a format step.
     */
    public double length;
    public int total_freight_num;
    /**
     * The three counts are independent ints, and nothing keeps good_evaluate_num at or below
     * total_evaluate_num. A caller turning them into a ratio must handle a total of 0, since int
     * division by zero throws ArithmeticException.
     */
    public int total_evaluate_num;
    public int good_evaluate_num;
    public int vehicle_status;
    public String created_at;
    /**
     * Null until set, and may also be set to an empty list.
     */
    public List<String> labels;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber_license() {
        return number_license;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public int getRegister_days() {
        return register_days;
    }

    public void setRegister_days(int register_days) {
        this.register_days = register_days;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public int getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(int vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * in this bean.
     */
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
