/*
 * Holds one distribution record as flat fields. These are four address groups (upload_goods_1,
 * upload_goods_2, load_goods_1, load_goods_2), each with province, city, county and location
 * strings plus a contact name and phone, along with amounts, times, goods details and several ids.
 * Every field has a plain getter and setter with no validation, so any string may be null. The
 * class is Serializable without a serialVersionUID, so adding or removing a field changes the
 * computed stream identifier and stops older serialized instances from reading back. isSelected is
 * not transient and is serialized along with the rest.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrDistributionBean implements Serializable {

    /**
     * id is a String here, while the other beans shown with an id use int, so two ids must be
     * compared with equals, not ==.
     */
    public String id;
    public String driver_headimg_url;
    public String driver_name;
    /**
     * load_type is an int that defaults to 0. Nothing here ties it to how many of the _1 and _2
     * address groups carry values.
     */
    public int load_type;
    /**
     * The upload_goods_1 address parts are separate strings, so a full address is built by joining
     * them in the caller. Any part may be null, and plain concatenation would then insert the text
     * null.
     */
    public String upload_goods_1_province;
    public String upload_goods_1_city;
    public String upload_goods_1_county;
    public String upload_goods_1_location;
    /**
     * The load_goods_1 parts follow the same layout, with a street field declared further down.
     */
    public String load_goods_1_province;
    public String load_goods_1_city;
    public String load_goods_1_county;
    public String load_goods_1_location;
    /**
     * number_license uses the same name as in DrAllCarBean and DrCarListBean, which lets callers
     * match on it as text.
     */
    public String number_license;
    /**
     * Weight and volume are strings, so "10.5" + "2" gives "10.52" rather than 12.5. Parse them,
     * for example with BigDecimal, before any arithmetic.
     */
    public String total_weight;
    public String total_volume;
    /**
     * oil_card_amount is a string amount and needs the same parsing before it is summed or
     * compared.
     */
    public String oil_card_amount;
    /**
     * load_time and unload_time are unparsed strings. String compareTo matches time order only
     * when both use the same fixed-width format.
     */
    public String load_time;
    public String unload_time;
    /**
     * Street fields are declared for load_goods_1, upload_goods_2 and load_goods_2. upload_goods_1
     * has no street field, so its address is built from the other parts only.
     */
    public String load_goods_1_street;
    public String upload_goods_2_street;
    public String load_goods_2_street;
    /**
     * goods_detail and goods_type are free strings with no list of allowed values here.
     */
    public String goods_detail;
    public String goods_type;
    /**
     * The _2 groups are independent fields, and no flag marks whether they are filled. A caller
     * decides by checking the values themselves, for example for null or empty.
     */
    public String load_goods_2_province;
    public String load_goods_2_city;
    public String load_goods_2_county;
    public String load_goods_2_location;
    public String upload_goods_2_province;
    public String upload_goods_2_city;
    public String upload_goods_2_county;
    public String upload_goods_2_location;


    /**
     * Each of the four address groups has its own contact name and phone string, stored without
     * format checks.
     */
    public String upload_goods_1_contact_name;
    public String upload_goods_1_contact_phone;
    public String upload_goods_2_contact_name;
    public String upload_goods_2_contact_phone;
    public String load_goods_1_contact_name;
    public String load_goods_1_contact_phone;
    public String load_goods_2_contact_name;
    public String load_goods_2_contact_phone;


    /**
     * income_record_id and vehicle_waybill_id are separate string ids, distinct from id, and any
     * of them may be null.
     */
    public String income_record_id;
    public String vehicle_waybill_id;

    /**
     * The oil fee, the award and settle_time are strings with no parsing, like the other amounts
     * and times.
     */
    public String total_oil_card_fee;
    public String settle_time;
    public String oil_award;
    /**
     * isSelected is a plain boolean that defaults to false. It is written only through setSelected
     * or directly, and is not read by anything else in this class.
     */
    public boolean isSelected;

    public String getDriver_headimg_url() {
        return driver_headimg_url;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getId() {
        return id;
    }

    public String getIncome_record_id() {
        return income_record_id;
    }

    public String getLoad_goods_1_city() {
        return load_goods_1_city;
    }

    public String getLoad_goods_1_contact_name() {
        return load_goods_1_contact_name;
    }

    public String getLoad_goods_1_contact_phone() {
        return load_goods_1_contact_phone;
    }

    public String getLoad_goods_1_county() {
        return load_goods_1_county;
    }

    public String getLoad_goods_1_location() {
        return load_goods_1_location;
    }

    public String getLoad_goods_1_province() {
        return load_goods_1_province;
    }

    public String getLoad_goods_1_street() {
        return load_goods_1_street;
    }

    public String getLoad_goods_2_city() {
        return load_goods_2_city;
    }

    public String getLoad_goods_2_contact_name() {
        return load_goods_2_contact_name;
    }

    public String getLoad_goods_2_contact_phone() {
        return load_goods_2_contact_phone;
    }

    public String getLoad_goods_2_county() {
        return load_goods_2_county;
    }

    public String getLoad_goods_2_location() {
        return load_goods_2_location;
    }

    public String getLoad_goods_2_province() {
        return load_goods_2_province;
    }

    public String getLoad_goods_2_street() {
        return load_goods_2_street;
    }

    public String getLoad_time() {
        return load_time;
    }

    public int getLoad_type() {
        return load_type;
    }

    public String getNumber_license() {
        return number_license;
    }

    public String getOil_award() {
        return oil_award;
    }

    public String getOil_card_amount() {
        return oil_card_amount;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public String getTotal_oil_card_fee() {
        return total_oil_card_fee;
    }

    public String getTotal_volume() {
        return total_volume;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public String getUnload_time() {
        return unload_time;
    }

    public String getUpload_goods_1_city() {
        return upload_goods_1_city;
    }

    public String getUpload_goods_1_contact_name() {
        return upload_goods_1_contact_name;
    }

    public String getUpload_goods_1_contact_phone() {
        return upload_goods_1_contact_phone;
    }

    public String getUpload_goods_1_county() {
        return upload_goods_1_county;
    }

    public String getUpload_goods_1_location() {
        return upload_goods_1_location;
    }

    public String getUpload_goods_1_province() {
        return upload_goods_1_province;
    }

    public String getUpload_goods_2_city() {
        return upload_goods_2_city;
    }

    public String getUpload_goods_2_contact_name() {
        return upload_goods_2_contact_name;
    }

    public String getUpload_goods_2_contact_phone() {
        return upload_goods_2_contact_phone;
    }

    public String getUpload_goods_2_county() {
        return upload_goods_2_county;
    }

    public String getUpload_goods_2_location() {
        return upload_goods_2_location;
    }

    public String getUpload_goods_2_province() {
        return upload_goods_2_province;
    }

    public String getUpload_goods_2_street() {
        return upload_goods_2_street;
    }

    public String getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    /**
     * Named isSelected() rather than getIsSelected(), following the JavaBeans rule for boolean
     * properties. A property-based tool therefore sees a property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setDriver_headimg_url(String driver_headimg_url) {
        this.driver_headimg_url = driver_headimg_url;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome_record_id(String income_record_id) {
        this.income_record_id = income_record_id;
    }

    public void setLoad_goods_1_city(String load_goods_1_city) {
        this.load_goods_1_city = load_goods_1_city;
    }

    public void setLoad_goods_1_contact_name(String load_goods_1_contact_name) {
        this.load_goods_1_contact_name = load_goods_1_contact_name;
    }

    public void setLoad_goods_1_contact_phone(String load_goods_1_contact_phone) {
        this.load_goods_1_contact_phone = load_goods_1_contact_phone;
    }

    public void setLoad_goods_1_county(String load_goods_1_county) {
        this.load_goods_1_county = load_goods_1_county;
    }

    public void setLoad_goods_1_location(String load_goods_1_location) {
        this.load_goods_1_location = load_goods_1_location;
    }

    public void setLoad_goods_1_province(String load_goods_1_province) {
        this.load_goods_1_province = load_goods_1_province;
    }

    public void setLoad_goods_1_street(String load_goods_1_street) {
        this.load_goods_1_street = load_goods_1_street;
    }

    public void setLoad_goods_2_city(String load_goods_2_city) {
        this.load_goods_2_city = load_goods_2_city;
    }

    public void setLoad_goods_2_contact_name(String load_goods_2_contact_name) {
        this.load_goods_2_contact_name = load_goods_2_contact_name;
    }

    public void setLoad_goods_2_contact_phone(String load_goods_2_contact_phone) {
        this.load_goods_2_contact_phone = load_goods_2_contact_phone;
    }

    public void setLoad_goods_2_county(String load_goods_2_county) {
        this.load_goods_2_county = load_goods_2_county;
    }

    public void setLoad_goods_2_location(String load_goods_2_location) {
        this.load_goods_2_location = load_goods_2_location;
    }

    public void setLoad_goods_2_province(String load_goods_2_province) {
        this.load_goods_2_province = load_goods_2_province;
    }

    public void setLoad_goods_2_street(String load_goods_2_street) {
        this.load_goods_2_street = load_goods_2_street;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setOil_award(String oil_award) {
        this.oil_award = oil_award;
    }

    public void setOil_card_amount(String oil_card_amount) {
        this.oil_card_amount = oil_card_amount;
    }

    /**
     * The parameter is named selected, so it can assign isSelected without this., since the names
     * differ.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    public void setTotal_oil_card_fee(String total_oil_card_fee) {
        this.total_oil_card_fee = total_oil_card_fee;
    }

    public void setTotal_volume(String total_volume) {
        this.total_volume = total_volume;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public void setUpload_goods_1_city(String upload_goods_1_city) {
        this.upload_goods_1_city = upload_goods_1_city;
    }

    public void setUpload_goods_1_contact_name(String upload_goods_1_contact_name) {
        this.upload_goods_1_contact_name = upload_goods_1_contact_name;
    }

    public void setUpload_goods_1_contact_phone(String upload_goods_1_contact_phone) {
        this.upload_goods_1_contact_phone = upload_goods_1_contact_phone;
    }

    public void setUpload_goods_1_county(String upload_goods_1_county) {
        this.upload_goods_1_county = upload_goods_1_county;
    }

    public void setUpload_goods_1_location(String upload_goods_1_location) {
        this.upload_goods_1_location = upload_goods_1_location;
    }

    public void setUpload_goods_1_province(String upload_goods_1_province) {
        this.upload_goods_1_province = upload_goods_1_province;
    }

    public void setUpload_goods_2_city(String upload_goods_2_city) {
        this.upload_goods_2_city = upload_goods_2_city;
    }

    public void setUpload_goods_2_contact_name(String upload_goods_2_contact_name) {
        this.upload_goods_2_contact_name = upload_goods_2_contact_name;
    }

    public void setUpload_goods_2_contact_phone(String upload_goods_2_contact_phone) {
        this.upload_goods_2_contact_phone = upload_goods_2_contact_phone;
    }

    public void setUpload_goods_2_county(String upload_goods_2_county) {
        this.upload_goods_2_county = upload_goods_2_county;
    }

    public void setUpload_goods_2_location(String upload_goods_2_location) {
        this.upload_goods_2_location = upload_goods_2_location;
    }

    public void setUpload_goods_2_province(String upload_goods_2_province) {
        this.upload_goods_2_province = upload_goods_2_province;
    }

    public void setUpload_goods_2_street(String upload_goods_2_street) {
        this.upload_goods_2_street = upload_goods_2_street;
    }

    public void setVehicle_waybill_id(String vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }
}
