/*
 * Carries one saved address as a Serializable bean, so a whole entry can be handed between
 * screens. The address is split into province, city, county and street, plus a free-text location,
 * coordinates and a contact. The accessors only read and write fields, with no checks or
 * conversion, so an unset field stays null, or 0 for address_type.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One address-book entry (loading/unloading address with its contact), passed between screens. */
public class CoAddressBookBean implements Serializable {

    /**
     * The entry's id is a String, not a number, so compare it with equals.
     */
    private String common_address_id;
    /**
     * The only int field; it is 0 when not set, and its codes are not interpreted here.
     */
    private int address_type;
    private String province;
    private String city;
    private String county;
    private String street;
    private String location;
    /**
     * Latitude and longitude are kept as Strings, so parse them before any numeric use and expect
     * null when they are unset.
     */
    private String latitude;
    private String longitude;
    private String contact_name;
    private String contact_phone;

    public String getCommon_address_id() {
        return common_address_id;
    }

    public void setCommon_address_id(String common_address_id) {
        this.common_address_id = common_address_id;
    }

    public int getAddress_type() {
        return address_type;
    }

    public void setAddress_type(int address_type) {
        this.address_type = address_type;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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
