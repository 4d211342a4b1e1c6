/*
 * Holds one vehicle's registration record: plate number, body dimensions and loads, licence and
 * certificate data, image URLs for each document side, an ownership flag, ids and review status.
 * Each field is public with a getter and setter that only read or write it, with all getters first
 * and then all setters. Measurements, loads and dates are Strings rather than numbers, so any
 * arithmetic or comparison needs a parse first. It implements Serializable, and because every
 * field is a String or an int, instances serialize without further handling.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the JVM computes one from the class shape. Changing the set
 * of fields changes that value, and data serialized earlier then fails to load with
 * InvalidClassException.
 */
public class DrDriverVehicleInfoBean implements Serializable {

    /**
     * The created_at and updated_at timestamps are Strings, and nothing checks their order.
     */
    public String tractor_front_url, road_license_url, updated_at, vehicle_user_type, certificate_grant_organ, created_at, number_license;
    /**
     * width and approved_load are Strings. A value such as "2.5" needs Double.parseDouble to
     * become 2.5, and that call throws NullPointerException for null and NumberFormatException for
     * a blank value.
     */
    public String width, vehicle_appendix_image, type, vehicle_certificate_at, road_license_number, approved_load;
    /**
     * length, all_weight and height are also Strings, unlike the double length in
     * DrDriverDetailBean, so copying a vehicle's length between the two needs a conversion.
     */
    public String length, all_weight, height, driving_license_name, vehicle_register_at, color;
    public String business_license_number, vehicle_review_fail_reason, tractor_back_url, drag_load, vehicle_energy_type;
    /**
     * vehicle_identity_number is a String, so letters and leading zeros are kept exactly as set.
     */
    public String driving_license_back_url, driving_license_face_url, goods_type, vehicle_identity_number;
    /**
     * The id fields are independent ints that default to 0, so an unset id cannot be told apart
     * from an id of 0. is_owner is an int flag rather than a boolean, and nothing limits it to 0
     * and 1.
     */
    public int transport_id, user_id, status, id, is_owner, vehicle_id, vehicle_license_status;

    public String getTractor_front_url() {
        return tractor_front_url;
    }

    public String getRoad_license_url() {
        return road_license_url;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVehicle_user_type() {
        return vehicle_user_type;
    }

    public String getCertificate_grant_organ() {
        return certificate_grant_organ;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNumber_license() {
        return number_license;
    }

    public String getWidth() {
        return width;
    }

    public String getVehicle_appendix_image() {
        return vehicle_appendix_image;
    }

    public String getType() {
        return type;
    }

    public String getVehicle_certificate_at() {
        return vehicle_certificate_at;
    }

    public String getRoad_license_number() {
        return road_license_number;
    }

    public String getApproved_load() {
        return approved_load;
    }

    /**
     * Returns the raw String, for example "4.2", and callers that need a number parse it
     * themselves.
     */
    public String getLength() {
        return length;
    }

    public String getAll_weight() {
        return all_weight;
    }

    public String getHeight() {
        return height;
    }

    public String getDriving_license_name() {
        return driving_license_name;
    }

    public String getVehicle_register_at() {
        return vehicle_register_at;
    }

    public String getColor() {
        return color;
    }

    public String getBusiness_license_number() {
        return business_license_number;
    }

    public String getTractor_back_url() {
        return tractor_back_url;
    }

    public String getDrag_load() {
        return drag_load;
    }

    public String getVehicle_energy_type() {
        return vehicle_energy_type;
    }

    public String getDriving_license_back_url() {
        return driving_license_back_url;
    }

    public String getDriving_license_face_url() {
        return driving_license_face_url;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getVehicle_identity_number() {
        return vehicle_identity_number;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * status and vehicle_license_status are separate int codes, and neither setter checks one
     * against the other.
     */
    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public int getVehicle_license_status() {
        return vehicle_license_status;
    }

    /**
     * Null until set, and nothing ties its presence to status or vehicle_license_status.
     */
    public String getVehicle_review_fail_reason() {
        return vehicle_review_fail_reason;
    }

    /**
     * The setters store the argument unchanged, with no trimming, no null or empty check and no
     * parsing of numeric text.
     */
    public void setTractor_front_url(String tractor_front_url) {
        this.tractor_front_url = tractor_front_url;
    }

    public void setRoad_license_url(String road_license_url) {
        this.road_license_url = road_license_url;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVehicle_user_type(String vehicle_user_type) {
        this.vehicle_user_type = vehicle_user_type;
    }

    public void setCertificate_grant_organ(String certificate_grant_organ) {
        this.certificate_grant_organ = certificate_grant_organ;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setVehicle_appendix_image(String vehicle_appendix_image) {
        this.vehicle_appendix_image = vehicle_appendix_image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicle_certificate_at(String vehicle_certificate_at) {
        this.vehicle_certificate_at = vehicle_certificate_at;
    }

    public void setRoad_license_number(String road_license_number) {
        this.road_license_number = road_license_number;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setAll_weight(String all_weight) {
        this.all_weight = all_weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setDriving_license_name(String driving_license_name) {
        this.driving_license_name = driving_license_name;
    }

    public void setVehicle_register_at(String vehicle_register_at) {
        this.vehicle_register_at = vehicle_register_at;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBusiness_license_number(String business_license_number) {
        this.business_license_number = business_license_number;
    }

    public void setTractor_back_url(String tractor_back_url) {
        this.tractor_back_url = tractor_back_url;
    }

    public void setDrag_load(String drag_load) {
        this.drag_load = drag_load;
    }

    public void setVehicle_energy_type(String vehicle_energy_type) {
        this.vehicle_energy_type = vehicle_energy_type;
    }

    public void setDriving_license_back_url(String driving_license_back_url) {
        this.driving_license_back_url = driving_license_back_url;
    }

    public void setDriving_license_face_url(String driving_license_face_url) {
        this.driving_license_face_url = driving_license_face_url;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setVehicle_identity_number(String vehicle_identity_number) {
        this.vehicle_identity_number = vehicle_identity_number;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any int, so a caller treating it as a yes/no flag must decide how to read values
     * other than 0 and 1.
     */
    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setVehicle_license_status(int vehicle_license_status) {
        this.vehicle_license_status = vehicle_license_status;
    }

    public void setVehicle_review_fail_reason(String vehicle_review_fail_reason) {
        this.vehicle_review_fail_reason = vehicle_review_fail_reason;
    }
}
