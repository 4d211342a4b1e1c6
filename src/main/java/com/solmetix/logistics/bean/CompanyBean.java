/*
 * Holds a company's identification record: name, address, legal representative, business license
 * code, validity dates, an image link and an identity status. It is Serializable and has no logic,
 * and each accessor reads or writes one field without checks.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 公司结构Bean
 */
public class CompanyBean implements Serializable {

    /**
     * id and company_identification_id are separate ints that the class does not relate, and
     * either reads 0 when unset.
     */
    public int id;
    public int user_id;
    public String company_name;
    public String company_address;
    public String legal_person_name;
    public String business_license_code;
    /**
     * The license validity dates are raw Strings. Nothing here parses them or checks that begin
     * comes before end.
     */
    public String business_license_begin_time;
    public String business_license_end_time;
    /**
     * business_license_url is stored as given, with no format check.
     */
    public String business_license_url;
    public String created_at;
    public String updated_at;
    public int company_identification_id;
    /**
     * identity_status is an int code with no constants defined here.
     */
    public int identity_status;

    public String getBusiness_license_begin_time() {
        return business_license_begin_time;
    }

    public String getBusiness_license_code() {
        return business_license_code;
    }

    public String getBusiness_license_end_time() {
        return business_license_end_time;
    }

    public String getBusiness_license_url() {
        return business_license_url;
    }

    public String getCompany_address() {
        return company_address;
    }

    public int getCompany_identification_id() {
        return company_identification_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIdentity_status() {
        return identity_status;
    }

    public String getLegal_person_name() {
        return legal_person_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBusiness_license_begin_time(String business_license_begin_time) {
        this.business_license_begin_time = business_license_begin_time;
    }

    public void setBusiness_license_code(String business_license_code) {
        this.business_license_code = business_license_code;
    }

    public void setBusiness_license_end_time(String business_license_end_time) {
        this.business_license_end_time = business_license_end_time;
    }

    public void setBusiness_license_url(String business_license_url) {
        this.business_license_url = business_license_url;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public void setCompany_identification_id(int company_identification_id) {
        this.company_identification_id = company_identification_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity_status(int identity_status) {
        this.identity_status = identity_status;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
