/*
 * Holds one driver's profile as plain data: captain_name and driver name, vehicle type,
 * number_license, color, length and goods_type, status codes, parent_id, evaluation and freight
 * counts, registration info, labels and phone. Each accessor only reads or writes its own field.
 * Unlike DrConsignorDetailBean, type here is a String, so code handling type on both profile beans
 * cannot be shared unchanged.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrDriverDetailBean {

    public String captain_name;
    public String headimg_url;
    public String name;
    public String type;
    public String number_license;
    /**
     * Both status fields are raw ints with no constants or checks here, and they read 0 when
     * unset.
     */
    public int vehicle_status;
    public int identity_status;
    /**
     * An int that reads 0 when unset, so "no parent" and an unsupplied value look the same.
     */
    public int parent_id;
    /**
     * A double, so String.valueOf prints 4.2 as "4.2" but 13 as "13.0". Display code that wants
     * "13" must format it explicitly.
     */
    public double length;
    /**
     * Nothing ties this to total_evaluate_num. A ratio must guard against a total of 0 and avoid
     * int division, where 3 / 4 yields 0.
     */
    public int good_evaluate_num;
    public int register_days;
    public int total_evaluate_num;
    public int total_freight_num;
    public String goods_type;
    public String color;
    public String phone;//tel

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(int vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    /**
     * Declared mid-class, which Java allows. Null until set, and the getter returns this same list
     * rather than a copy.
     */
    public List<String> labels;

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    public int getRegister_days() {
        return register_days;
    }

    public void setRegister_days(int register_days) {
        this.register_days = register_days;
    }

    /**
     * Independent of register_days: nothing here derives one from the other, so they can disagree.
     */
    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }
}
