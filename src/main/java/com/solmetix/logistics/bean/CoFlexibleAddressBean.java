/*
 * Holds one area address as a Serializable bean with plain accessors: a named area with province,
 * city, county and a location text, plus a contact. Unlike the address-book entry, it has no
 * street, no coordinates and no type code.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One flexible (area) address with its contact. */
public class CoFlexibleAddressBean implements Serializable {

    /**
     * The id is a String, so compare it with equals; like every field here it stays null until
     * set, and the accessors do no trimming or checks.
     */
    private String id;
    private String area_name;
    private String province;
    private String city;
    private String county;
    private String location;
    /**
     * The contact name and phone are stored as given, with no format check on the phone.
     */
    private String contact_name;
    private String contact_phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

}
