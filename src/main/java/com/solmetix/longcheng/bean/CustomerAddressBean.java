/*
 * Holds one customer address linked to a vehicle waybill, with the address itself, its
 * coordinates, and receipt, sign-for and unload details, all as public fields with plain getters
 * and setters. It is Serializable without a declared serialVersionUID, so field changes alter the
 * version Java computes and stop older serialized copies from being read. Every string starts null
 * and every int starts 0 until assigned.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CustomerAddressBean implements Serializable {

    /**
     * Three int ids live here (customer_address_id, vehicle_waybill_id and customer_id); none is
     * validated, and 0 is both the default and a storable value.
     */
    public int customer_address_id;
    /**
     * The shipping note number stays a string, so leading zeros or letters are kept as given.
     */
    public String shipping_note_number;
    public String customer;
    public String province;
    public String city;
    public String county;
    public String address;
    /**
     * Coordinates are strings, so numeric use needs parsing: Double.parseDouble("30.25") gives
     * 30.25, while a null field makes it throw.
     */
    public String latitude;
    public String longitude;
    /**
     * Ties this address to a vehicle waybill by int id; no lookup happens here.
     */
    public int vehicle_waybill_id;
    public String created_at;
    public String updated_at;
    public int customer_id;
    /**
     * Times are kept as strings exactly as set, with no parsing or ordering check, so nothing
     * stops an unload_time that comes before receipt_time.
     */
    public String receipt_time;
    /**
     * Image fields hold strings only, and nothing here fetches or checks what they point to.
     */
    public String receipt_image;
    public String sign_for_time;
    public String unload_time;
    public String unload_image;
    /**
     * A second coordinate pair, separate from latitude and longitude above; setting one pair never
     * touches the other.
     */
    public String unload_latitude;
    public String unload_longitude;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCustomer_address_id() {
        return customer_address_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getReceipt_image() {
        return receipt_image;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public String getShipping_note_number() {
        return shipping_note_number;
    }

    public String getSign_for_time() {
        return sign_for_time;
    }

    public String getUnload_image() {
        return unload_image;
    }

    public String getUnload_latitude() {
        return unload_latitude;
    }

    public String getUnload_longitude() {
        return unload_longitude;
    }

    public String getUnload_time() {
        return unload_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setCustomer_address_id(int customer_address_id) {
        this.customer_address_id = customer_address_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceipt_image(String receipt_image) {
        this.receipt_image = receipt_image;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }

    public void setShipping_note_number(String shipping_note_number) {
        this.shipping_note_number = shipping_note_number;
    }

    public void setSign_for_time(String sign_for_time) {
        this.sign_for_time = sign_for_time;
    }

    public void setUnload_image(String unload_image) {
        this.unload_image = unload_image;
    }

    public void setUnload_latitude(String unload_latitude) {
        this.unload_latitude = unload_latitude;
    }

    public void setUnload_longitude(String unload_longitude) {
        this.unload_longitude = unload_longitude;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVehicle_waybill_id(int vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }
}
