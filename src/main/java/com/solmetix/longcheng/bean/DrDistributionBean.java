/*
 * Describes one distribution record as Serializable plain data: ids, goods_type and goods_detail,
 * number_license, load time, up to two loading points and two unloading points, driver_name and
 * driver_headimg_url, oil_card_amount, settle_time and income_record_id. Each point is split into
 * province, city, county, street and location, plus a contact name and phone, with the same naming
 * pattern and a slot number of 1 or 2. Accessors only read or write their own field, with no
 * checks. Every field is a String except load_type, an int that reads 0 when unset.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the version from the
 * class structure. Adding, removing or retyping a field changes that version, and a stream written
 * before the change can no longer be read into the new class.
 */
public class DrDistributionBean implements Serializable {

    /**
     * Both identifiers are Strings, so comparing two records needs equals(); == only matches the
     * very same String object.
     */
    public String id;
    public String vehicle_waybill_id;
    public String goods_type;
    public String goods_detail;

    /**
     * Stored as text exactly as set, with no format or case normalisation, so comparisons must
     * allow for differing spelling.
     */
    public String number_license;
    public String load_time;//装货时间

    /**
     * The address is spread over five separate Strings. Building one display line means joining
     * them and skipping null parts, because Java string concatenation turns a null into the text
     * "null".
     */
    public String load_goods_1_province;//一装货详细地址省份
    public String load_goods_1_city;//一装货详细地址城市
    public String load_goods_1_county;//一装货详细地址区县
    public String load_goods_1_street;//一装货详细地址乡镇
    public String load_goods_1_location;//一装货详细地址地址

    /**
     * Kept as a String, which preserves leading zeros and a leading plus sign that a numeric type
     * would drop.
     */
    public String load_goods_1_contact_name;//一装货联系人姓名
    public String load_goods_1_contact_phone;//一装货联系电话
    /**
     * The second loading slot repeats the first slot's seven-field layout. Nothing requires it to
     * be filled, so its fields stay null unless set, and readers should check before use.
     */
    public String load_goods_2_province;
    public String load_goods_2_city;
    public String load_goods_2_county;
    public String load_goods_2_street;
    public String load_goods_2_location;

    public String load_goods_2_contact_name;
    public String load_goods_2_contact_phone;
    /**
     * The unloading slots use the upload_goods prefix with the same five address parts and two
     * contact fields as the loading slots.
     */
    public String upload_goods_1_province;
    public String upload_goods_1_city;
    public String upload_goods_1_county;
    public String upload_goods_1_street;
    public String upload_goods_1_location;

    /**
     * Slot 2 contacts are declared before slot 1 contacts. Declaration order does not matter to
     * the accessors or to default serialization, which matches fields by name.
     */
    public String upload_goods_2_contact_name;
    public String upload_goods_2_contact_phone;

    public String upload_goods_1_contact_name;
    public String upload_goods_1_contact_phone;

    public String upload_goods_2_province;
    public String upload_goods_2_city;
    public String upload_goods_2_county;
    public String upload_goods_2_street;
    public String upload_goods_2_location;

    public String getLoad_goods_1_province() {
        return load_goods_1_province;
    }

    public void setLoad_goods_1_province(String load_goods_1_province) {
        this.load_goods_1_province = load_goods_1_province;
    }

    public String getLoad_goods_1_city() {
        return load_goods_1_city;
    }

    public void setLoad_goods_1_city(String load_goods_1_city) {
        this.load_goods_1_city = load_goods_1_city;
    }

    public String getLoad_goods_1_county() {
        return load_goods_1_county;
    }

    public void setLoad_goods_1_county(String load_goods_1_county) {
        this.load_goods_1_county = load_goods_1_county;
    }

    public String getLoad_goods_1_street() {
        return load_goods_1_street;
    }

    public void setLoad_goods_1_street(String load_goods_1_street) {
        this.load_goods_1_street = load_goods_1_street;
    }

    public String getLoad_goods_1_location() {
        return load_goods_1_location;
    }

    public void setLoad_goods_1_location(String load_goods_1_location) {
        this.load_goods_1_location = load_goods_1_location;
    }

    public String getLoad_goods_1_contact_name() {
        return load_goods_1_contact_name;
    }

    public void setLoad_goods_1_contact_name(String load_goods_1_contact_name) {
        this.load_goods_1_contact_name = load_goods_1_contact_name;
    }

    public String getLoad_goods_1_contact_phone() {
        return load_goods_1_contact_phone;
    }

    public void setLoad_goods_1_contact_phone(String load_goods_1_contact_phone) {
        this.load_goods_1_contact_phone = load_goods_1_contact_phone;
    }

    public String getLoad_goods_2_province() {
        return load_goods_2_province;
    }

    public void setLoad_goods_2_province(String load_goods_2_province) {
        this.load_goods_2_province = load_goods_2_province;
    }

    public String getLoad_goods_2_city() {
        return load_goods_2_city;
    }

    public void setLoad_goods_2_city(String load_goods_2_city) {
        this.load_goods_2_city = load_goods_2_city;
    }

    public String getLoad_goods_2_county() {
        return load_goods_2_county;
    }

    public void setLoad_goods_2_county(String load_goods_2_county) {
        this.load_goods_2_county = load_goods_2_county;
    }

    public String getLoad_goods_2_street() {
        return load_goods_2_street;
    }

    public void setLoad_goods_2_street(String load_goods_2_street) {
        this.load_goods_2_street = load_goods_2_street;
    }

    public String getLoad_goods_2_location() {
        return load_goods_2_location;
    }

    public void setLoad_goods_2_location(String load_goods_2_location) {
        this.load_goods_2_location = load_goods_2_location;
    }

    public String getLoad_goods_2_contact_name() {
        return load_goods_2_contact_name;
    }

    public void setLoad_goods_2_contact_name(String load_goods_2_contact_name) {
        this.load_goods_2_contact_name = load_goods_2_contact_name;
    }

    public String getLoad_goods_2_contact_phone() {
        return load_goods_2_contact_phone;
    }

    public void setLoad_goods_2_contact_phone(String load_goods_2_contact_phone) {
        this.load_goods_2_contact_phone = load_goods_2_contact_phone;
    }

    public String getUpload_goods_1_province() {
        return upload_goods_1_province;
    }

    public void setUpload_goods_1_province(String upload_goods_1_province) {
        this.upload_goods_1_province = upload_goods_1_province;
    }

    public String getUpload_goods_1_city() {
        return upload_goods_1_city;
    }

    public void setUpload_goods_1_city(String upload_goods_1_city) {
        this.upload_goods_1_city = upload_goods_1_city;
    }

    public String getUpload_goods_1_county() {
        return upload_goods_1_county;
    }

    public void setUpload_goods_1_county(String upload_goods_1_county) {
        this.upload_goods_1_county = upload_goods_1_county;
    }

    public String getUpload_goods_1_street() {
        return upload_goods_1_street;
    }

    public void setUpload_goods_1_street(String upload_goods_1_street) {
        this.upload_goods_1_street = upload_goods_1_street;
    }

    public String getUpload_goods_1_location() {
        return upload_goods_1_location;
    }

    public void setUpload_goods_1_location(String upload_goods_1_location) {
        this.upload_goods_1_location = upload_goods_1_location;
    }

    public String getUpload_goods_1_contact_name() {
        return upload_goods_1_contact_name;
    }

    public void setUpload_goods_1_contact_name(String upload_goods_1_contact_name) {
        this.upload_goods_1_contact_name = upload_goods_1_contact_name;
    }

    public String getUpload_goods_1_contact_phone() {
        return upload_goods_1_contact_phone;
    }

    public void setUpload_goods_1_contact_phone(String upload_goods_1_contact_phone) {
        this.upload_goods_1_contact_phone = upload_goods_1_contact_phone;
    }

    public String getUpload_goods_2_province() {
        return upload_goods_2_province;
    }

    public void setUpload_goods_2_province(String upload_goods_2_province) {
        this.upload_goods_2_province = upload_goods_2_province;
    }

    public String getUpload_goods_2_city() {
        return upload_goods_2_city;
    }

    public void setUpload_goods_2_city(String upload_goods_2_city) {
        this.upload_goods_2_city = upload_goods_2_city;
    }

    public String getUpload_goods_2_county() {
        return upload_goods_2_county;
    }

    public void setUpload_goods_2_county(String upload_goods_2_county) {
        this.upload_goods_2_county = upload_goods_2_county;
    }

    public String getUpload_goods_2_street() {
        return upload_goods_2_street;
    }

    public void setUpload_goods_2_street(String upload_goods_2_street) {
        this.upload_goods_2_street = upload_goods_2_street;
    }

    public String getUpload_goods_2_location() {
        return upload_goods_2_location;
    }

    public void setUpload_goods_2_location(String upload_goods_2_location) {
        this.upload_goods_2_location = upload_goods_2_location;
    }

    public String getUpload_goods_2_contact_name() {
        return upload_goods_2_contact_name;
    }

    public void setUpload_goods_2_contact_name(String upload_goods_2_contact_name) {
        this.upload_goods_2_contact_name = upload_goods_2_contact_name;
    }

    public String getUpload_goods_2_contact_phone() {
        return upload_goods_2_contact_phone;
    }

    public void setUpload_goods_2_contact_phone(String upload_goods_2_contact_phone) {
        this.upload_goods_2_contact_phone = upload_goods_2_contact_phone;
    }

    public int getLoad_type() {
        return load_type;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    /**
     * A primitive int, so an absent value reads 0 and cannot be told apart from an explicit 0. The
     * class gives no value a special meaning.
     */
    public int load_type;


    public String getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    public void setVehicle_waybill_id(String vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getNumber_license() {
        return number_license;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public String getLoad_time() {
        return load_time;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_headimg_url() {
        return driver_headimg_url;
    }

    public void setDriver_headimg_url(String driver_headimg_url) {
        this.driver_headimg_url = driver_headimg_url;
    }


    /**
     * Declared after their accessors, which Java allows. Without initializers they start null.
     */
    public String driver_name;
    public String driver_headimg_url;
    /**
     * Kept as a String, so any arithmetic must parse it first. Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public String oil_card_amount;

    public String getOil_card_amount() {
        return oil_card_amount;
    }

    public void setOil_card_amount(String oil_card_amount) {
        this.oil_card_amount = oil_card_amount;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    /**
     * Raw text with no enforced format. Sorting by settle_time as Strings follows time order only
     * if every value uses the same fixed-width layout.
     */
    public String settle_time;

    public String getIncome_record_id() {
        return income_record_id;
    }

    public void setIncome_record_id(String income_record_id) {
        this.income_record_id = income_record_id;
    }

    /**
     * Only its getter and setter touch it; no other member of the class reads it.
     */
    public String income_record_id;


}
