/*
 * Holds one company record: ids, a name, business license details with begin and end times, two
 * document URLs, and created and updated stamps, all as public fields with plain accessors. It is
 * Serializable, and every field is a String or an int, so the whole object can be written with
 * Java serialization as is.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class OSCompanyBean implements Serializable {

    /**
     * id and user_id are separate ints that default to 0. Nothing here links them or checks that
     * either one is set.
     */
    public int id;
    public int user_id;
    public String company_name;
    public String business_license_code;
    public String legal_person_name;
    /**
     * Begin and end times are kept as text with no format enforced. Checking whether the license
     * is current means parsing both and comparing them with the current time, and nothing here
     * ensures the begin time comes before the end time.
     */
    public String business_license_begin_time;
    public String business_license_end_time;
    /**
     * URLs are stored exactly as given, with no validation or encoding.
     */
    public String business_license_url;
    /**
     * This int is distinct from id, and 0 is both its default and a possible value.
     */
    public int oil_company_identification_id;
    public String oil_retail_licence_url;
    /**
     * created_at and updated_at are strings too, and this class never sets them on its own.
     */
    public String created_at;
    public String updated_at;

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

    public String getCompany_name() {
        return company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getLegal_person_name() {
        return legal_person_name;
    }

    public int getOil_company_identification_id() {
        return oil_company_identification_id;
    }

    public String getOil_retail_licence_url() {
        return oil_retail_licence_url;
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

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public void setOil_company_identification_id(int oil_company_identification_id) {
        this.oil_company_identification_id = oil_company_identification_id;
    }

    public void setOil_retail_licence_url(String oil_retail_licence_url) {
        this.oil_retail_licence_url = oil_retail_licence_url;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
