/*
 * Holds a driver's real-name record: identity card data, driving licence data, qualification data,
 * image URLs for both sides of each document, status codes and a review failure reason. Every
 * value is a public field with a getter and setter that only read or write it, and all getters are
 * listed before all setters. Dates and times are kept as Strings exactly as received and are never
 * parsed or compared. It implements Serializable, and since every field is a String or an int, an
 * instance serializes with no extra handling.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes serialized before such a change then
 * fail to deserialize with InvalidClassException.
 */
public class DrDriverRealNameBean implements Serializable {
    /**
     * The begin and end times for the identity card and the driving licence are independent
     * Strings. Nothing checks that a begin time comes before its end time, or that either one is
     * well formed.
     */
    public String area_name, area_code, identity_address, certificate_authority, created_at, updated_at, driver_license_name, driver_license_number, driver_license_begin_time;
    public String allow_vehicle_type, identity_begin_time, identity_end_time, identity_number, identity_name, driver_record;
    /**
     * The face and back image URLs are stored as given, with no check of format or presence.
     */
    public String driver_license_face_url, driver_license_back_url, identity_face_url, identity_back_url, driver_license_end_time, qualification_path, qualification_num, driver_review_fail_reason;
    /**
     * The status codes are raw ints that default to 0 until set, and this class attaches no
     * meaning or range to any of their values.
     */
    public int id, user_id, identity_status, driver_identification_id, driver_license_status;

    public String getArea_name() {
        return area_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getIdentity_address() {
        return identity_address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDriver_license_name() {
        return driver_license_name;
    }

    public String getDriver_license_number() {
        return driver_license_number;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public int getDriver_identification_id() {
        return driver_identification_id;
    }

    public String getAllow_vehicle_type() {
        return allow_vehicle_type;
    }

    public String getIdentity_begin_time() {
        return identity_begin_time;
    }

    public String getIdentity_end_time() {
        return identity_end_time;
    }

    /**
     * Returned as the raw String, so leading zeros or letters in the number are kept exactly.
     */
    public String getIdentity_number() {
        return identity_number;
    }

    /**
     * identity_name is held apart from driver_license_name, and nothing keeps the two equal.
     */
    public String getIdentity_name() {
        return identity_name;
    }

    public String getDriver_record() {
        return driver_record;
    }

    public String getDriver_license_back_url() {
        return driver_license_back_url;
    }

    public String getIdentity_face_url() {
        return identity_face_url;
    }

    public String getDriver_license_face_url() {
        return driver_license_face_url;
    }

    public String getIdentity_back_url() {
        return identity_back_url;
    }

    public String getDriver_license_begin_time() {
        return driver_license_begin_time;
    }

    public String getDriver_license_end_time() {
        return driver_license_end_time;
    }

    public String getQualification_path() {
        return qualification_path;
    }

    public String getQualification_num() {
        return qualification_num;
    }

    public int getDriver_license_status() {
        return driver_license_status;
    }

    public String getCertificate_authority() {
        return certificate_authority;
    }

    /**
     * Null until set, and nothing ties its presence to identity_status or driver_license_status.
     */
    public String getDriver_review_fail_reason() {
        return driver_review_fail_reason;
    }

    /**
     * The setters only store the argument. They neither trim nor reject null or empty values, so
     * an empty string stays distinct from null.
     */
    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setIdentity_address(String identity_address) {
        this.identity_address = identity_address;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setDriver_license_name(String driver_license_name) {
        this.driver_license_name = driver_license_name;
    }

    public void setDriver_license_number(String driver_license_number) {
        this.driver_license_number = driver_license_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Takes any int, including negatives, with no range check.
     */
    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public void setDriver_identification_id(int driver_identification_id) {
        this.driver_identification_id = driver_identification_id;
    }

    public void setAllow_vehicle_type(String allow_vehicle_type) {
        this.allow_vehicle_type = allow_vehicle_type;
    }

    public void setIdentity_begin_time(String identity_begin_time) {
        this.identity_begin_time = identity_begin_time;
    }

    public void setIdentity_end_time(String identity_end_time) {
        this.identity_end_time = identity_end_time;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }

    public void setDriver_record(String driver_record) {
        this.driver_record = driver_record;
    }

    public void setDriver_license_face_url(String driver_license_face_url) {
        this.driver_license_face_url = driver_license_face_url;
    }

    public void setIdentity_face_url(String identity_face_url) {
        this.identity_face_url = identity_face_url;
    }

    public void setDriver_license_back_url(String driver_license_back_url) {
        this.driver_license_back_url = driver_license_back_url;
    }

    public void setIdentity_back_url(String identity_back_url) {
        this.identity_back_url = identity_back_url;
    }

    public void setDriver_license_begin_time(String driver_license_begin_time) {
        this.driver_license_begin_time = driver_license_begin_time;
    }

    public void setDriver_license_end_time(String driver_license_end_time) {
        this.driver_license_end_time = driver_license_end_time;
    }

    public void setQualification_path(String qualification_path) {
        this.qualification_path = qualification_path;
    }

    public void setQualification_num(String qualification_num) {
        this.qualification_num = qualification_num;
    }

    public void setDriver_license_status(int driver_license_status) {
        this.driver_license_status = driver_license_status;
    }

    public void setCertificate_authority(String certificate_authority) {
        this.certificate_authority = certificate_authority;
    }

    public void setDriver_review_fail_reason(String driver_review_fail_reason) {
        this.driver_review_fail_reason = driver_review_fail_reason;
    }
}
