/*
 * Holds one sender's mailing address for invoices as plain String fields. The getters for
 * province, city, county and location replace an empty value with "", so callers can join those
 * four parts into an address without a null check.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

import java.io.Serializable;

/**
 * @Description: 寄件用户物流地址
 */

public class CoInvoiceAddressBean implements Serializable {

    /**
     * All fields are public, so code that reads them directly skips the getter substitution; read
     * province, city, county and location through their getters when an empty value must come back
     * as "".
     */
    public String id;
    public String mail_address_id;
    public String user_id;
    public String province;
    public String city;
    public String county;
    public String location;
    /**
     * Contact name and phone, like the ids and timestamps, have plain getters and come back
     * exactly as stored, which is null if never set.
     */
    public String contact_name;
    public String contact_phone;
    public String created_at;
    public String updated_at;

    public String getCity() {
        // Whatever StringUtils.isEmpty counts as empty turns into "", so the result is either ""
        // or the stored text; getCounty, getLocation and getProvince repeat the same check.
        if (StringUtils.isEmpty(city)) {
            return "";
        }
        return city;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getCounty() {
        if (StringUtils.isEmpty(county)) {
            return "";
        }
        return county;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        if (StringUtils.isEmpty(location)) {
            return "";
        }
        return location;
    }

    public String getMail_address_id() {
        return mail_address_id;
    }

    public String getProvince() {
        if (StringUtils.isEmpty(province)) {
            return "";
        }
        return province;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters store the argument unchanged; the empty-to-"" step happens only on read.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMail_address_id(String mail_address_id) {
        this.mail_address_id = mail_address_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
