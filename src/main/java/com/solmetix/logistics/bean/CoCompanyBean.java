/*
 * Holds a company record: ids, company name, business licence code, image url and validity start
 * and end, address, legal person name, created and updated times and an identity status. All dates
 * and times are plain Strings, so no format or ordering is checked, and
 * business_license_begin_time is not required to come before business_license_end_time. Every
 * accessor simply reads or writes its field.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime computes one from the class
 * shape; adding, removing or retyping members can stop older serialized instances from being read
 * back.
 */
public class CoCompanyBean implements Serializable {

    /**
     * id, user_id and company_identification_id are three independent ints that default to 0;
     * nothing here links them.
     */
    public int id;
    public int user_id;
    public int company_identification_id;
    public String company_name;
    public String business_license_code;
    public String business_license_url;
    public String business_license_begin_time;
    public String business_license_end_time;
    public String company_address;
    public String legal_person_name;
    /**
     * created_at and updated_at are only stored; setting one never touches the other.
     */
    public String created_at;
    public String updated_at;
    /**
     * Defaults to 0 until set, and as an int it accepts any value; no set of allowed statuses is
     * enforced.
     */
    public int identity_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCompany_identification_id() {
        return company_identification_id;
    }

    public void setCompany_identification_id(int company_identification_id) {
        this.company_identification_id = company_identification_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getBusiness_license_code() {
        return business_license_code;
    }

    public void setBusiness_license_code(String business_license_code) {
        this.business_license_code = business_license_code;
    }

    public String getBusiness_license_url() {
        return business_license_url;
    }

    public void setBusiness_license_url(String business_license_url) {
        this.business_license_url = business_license_url;
    }

    public String getBusiness_license_begin_time() {
        return business_license_begin_time;
    }

    public void setBusiness_license_begin_time(String business_license_begin_time) {
        this.business_license_begin_time = business_license_begin_time;
    }

    public String getBusiness_license_end_time() {
        return business_license_end_time;
    }

    public void setBusiness_license_end_time(String business_license_end_time) {
        this.business_license_end_time = business_license_end_time;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getLegal_person_name() {
        return legal_person_name;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }
}
