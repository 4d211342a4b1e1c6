/*
 * Holds one real-name verification record as public fields with matching getters and setters. It
 * implements Serializable so a whole record can be written and read back through Java
 * serialization. No method checks or converts a value: each getter returns its field as stored, so
 * an unset string reads null and an unset int reads 0. The class declares no serialVersionUID, so
 * the JVM computes one from the class shape, and adding or removing a field changes it.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 实名认证信息
 */

public class CoRealNameBean implements Serializable {
    /**
     * created_at and updated_at are raw strings; nothing here parses them, so their format is
     * whatever the setter was given.
     */
    public String created_at;
    public int id;
    public String identity_address;
    /**
     * The two URL fields hold strings as given; nothing here checks or builds them.
     */
    public String identity_back_url;
    /**
     * Begin and end times are strings, so any date comparison is left to callers and depends on
     * the text format they receive.
     */
    public String identity_begin_time;
    public String identity_end_time;
    public String identity_face_url;
    public String identity_name;
    public String identity_number;
    /**
     * The status is an int with no named values here; an unset record reads 0, which cannot be
     * told apart from a status set to 0.
     */
    public int identity_status;
    /**
     * The id fields are int, so no value above 2147483647 can be held.
     */
    public int real_name_identification_id;
    public String updated_at;
    public int user_id;

    /**
     * Each accessor below only reads or writes its public field, so direct field access and the
     * accessors give the same result.
     */
    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getIdentity_address() {
        return identity_address;
    }

    public String getIdentity_back_url() {
        return identity_back_url;
    }

    public String getIdentity_begin_time() {
        return identity_begin_time;
    }

    public String getIdentity_end_time() {
        return identity_end_time;
    }

    public String getIdentity_face_url() {
        return identity_face_url;
    }

    public String getIdentity_name() {
        return identity_name;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public int getReal_name_identification_id() {
        return real_name_identification_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity_address(String identity_address) {
        this.identity_address = identity_address;
    }

    public void setIdentity_back_url(String identity_back_url) {
        this.identity_back_url = identity_back_url;
    }

    public void setIdentity_begin_time(String identity_begin_time) {
        this.identity_begin_time = identity_begin_time;
    }

    public void setIdentity_end_time(String identity_end_time) {
        this.identity_end_time = identity_end_time;
    }

    public void setIdentity_face_url(String identity_face_url) {
        this.identity_face_url = identity_face_url;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public void setReal_name_identification_id(int real_name_identification_id) {
        this.real_name_identification_id = real_name_identification_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
