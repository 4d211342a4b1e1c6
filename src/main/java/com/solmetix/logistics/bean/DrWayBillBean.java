/*
 * Holds one waybill record as a flat set of public fields that can be changed freely, most of them
 * paired with a plain getter and setter. It is Serializable, so whole instances can be written and
 * read back through Java object streams. Most accessors store or return the field untouched. The
 * exceptions are isOriginBill and getRemainderVehicleNum, which derive answers from other fields,
 * and the license-number and four county getters, which turn an empty value into "". Because every
 * field is public, callers can read and write state directly and bypass those normalizing getters,
 * and each derived result reflects whatever the fields hold at the moment of the call.
 */
package com.solmetix.logistics.bean;

import android.text.TextUtils;

import app.util.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the shape of the class.
 * Adding, removing or retyping a member changes that value, and a stream written before the change
 * then fails to read back with InvalidClassException. Every field is a primitive or a String, so
 * default serialization covers all of them, including mParentId and other_fee_name.
 */
public class DrWayBillBean implements Serializable {

    /**
     * Unset int fields read 0 and unset double fields read 0.0, so a zero from any numeric getter
     * may mean either a real zero or a value that was never assigned.
     */
    public int id;
    /**
     * Some quantities are held as text (this one, all_weight and the order_vehicle_* sizes), while
     * related ones such as total_weight are doubles. Callers must parse the String forms
     * themselves, and those read null when unset.
     */
    public String approved_load;
    public String color;
    public int insured_vehicle_num;
    public int user_id;
    public String order_vehicle_width;
    public int is_buy_insurance;
    /**
     * isOriginBill reads only this field, so anything that assigns it, whether the setter or a
     * direct write, changes that answer at once; nothing is cached.
     */
    public String source_note_number;
    public String user_phone;
    public int driver_id;
    /**
     * unit_weight, unit_volume and unit_price are never multiplied into total_weight, total_volume
     * or total_freight anywhere in this class; each value is only what was stored.
     */
    public double unit_volume;
    public int is_protect_freight;
    public double total_other_fee;
    public int apply_status;
    public int status;
    public String order_vehicle_type;
    public int road_loss_standard;
    /**
     * Every coordinate in this class is a String, not a number, so distance or map code must parse
     * it and cope with null or unparsable text; no accessor here converts or checks coordinates.
     */
    public String unload_latitude;
    /**
     * Read this through getNumber_license to get "" instead of null or empty text; a direct field
     * read still returns the raw value, null included.
     */
    public String number_license;
    public double sign_for_value;
    public String vehicle_used_type;
    public String goods_type;
    public String all_weight;
    public int is_company;
    public String user_freight_num;
    public int is_remind;
    public int order_status;
    public String order_vehicle_length;
    public String vehicle_length;
    public String company_name;
    public String remark;
    public String load_goods_2_province;
    public String load_latitude;
    public double cargo_unit_price;
    public String load_goods_2_code;
    public String load_goods_1_contact_phone;
    public int order_id;
    public String load_goods_1_end_time;
    public String load_goods_1_latitude;
    public String load_goods_2_end_time;
    public String load_goods_2_longitude;
    public int is_changed_address;
    public String upload_goods_2_code;
    /**
     * getRemainderVehicleNum subtracts assigned_vehicle_num from this field, and neither field is
     * checked against the other when it is set.
     */
    public int required_vehicle_num;
    public int pay_type;
    public double order_actual_unload;
    public String load_goods_2_start_time;
    public String accept_time;
    public String user_name;
    public String waybill_id;
    /**
     * The order-level totals (this one, order_total_other_fee and order_total_oil_card_fee) are
     * Strings, while the waybill-level totals such as total_freight and total_other_fee are
     * doubles. No method converts between them or keeps them consistent.
     */
    public String order_total_freight;
    public int carrier_id;
    public int assigned_vehicle_num;
    public String load_goods_2_city;
    public int road_loss_weight;
    public String order_total_other_fee;
    public double platform_premiums;
    public double total_oil_card_fee;
    public int oil_card_implantion_user_type;
    public String load_goods_1_location;
    public int captain_id;
    public int is_abnormal;
    public String reason;
    public String load_goods_2_contact_name;
    public String publish_time;
    public String load_goods_1_city;
    public String proxy_statement_url;
    public String receipt_image;
    public double order_actual_load;
    public String upload_goods_2_contact_name;
    public String load_goods_2_contact_phone;
    public int vehicle_waybill_id;
    public int order_is_abnormal;
    public String load_goods_1_code;
    public double round_up_amount;
    public double split_amount_per_vehicle;
    /**
     * Time fields (created_at, publish_time, accept_time, load_time and the rest) are stored as
     * Strings and never parsed here. Their format, and any ordering between them, is set only by
     * whatever fills them.
     */
    public String created_at;
    public String upload_goods_2_latitude;
    public String receipt_time;
    public String unload_image;
    public int is_flexible;
    public String driver_headimg_url;
    public double total_weight;
    public String upload_goods_1_code;
    public String load_goods_1_start_time;
    public String sign_for_time;
    public double unit_weight;
    public String unload_longitude;
    public int driver_freight_num;
    public String info_order_id;
    public String upload_goods_1_contact_name;
    public String upload_goods_2_city;
    public String upload_goods_1_latitude;
    public String captain_phone;
    public String carrier_phone;
    public int oil_card_fee_pay_status;
    public double split_unit_price;
    public int split_status;
    public String load_time;
    public String unload_time;
    public int road_loss_type;
    public double freight_per_vehicle;
    public int order_detail_status;
    public int split_type;
    public String driver_name;
    public String settle_time;
    public int detail_status;
    public double oil_card_fee_per_vehicle;
    public double other_fee;
    public String upload_goods_1_province;
    /**
     * The four county fields (load points 1 and 2, upload points 1 and 2) are the only location
     * parts whose getters replace an empty value with "". The province, city, location and code
     * getters return the field as it is.
     */
    public String load_goods_2_county;
    public String carrier_name;
    public double oil_award;
    public String shipping_note_number;
    public int road_loss_proportion;
    public double total_volume;
    public String load_longitude;
    public int pricing_type;
    public String required_vehicle_type;
    public String load_image;
    public double road_loss_fee;
    public double total_freight;
    public String upload_goods_2_end_time;
    public String load_goods_2_location;
    public String upload_goods_2_location;
    public String captain_name;
    public String upload_goods_2_start_time;
    public String upload_goods_1_county;
    public int order_rob_status;
    public double cargo_loss_num;
    public String parent_note_number;
    public String load_goods_1_longitude;
    public String load_goods_2_latitude;
    public String upload_goods_2_contact_phone;
    public String driver_phone;
    public double unit_price;
    public int pay_status;
    public double oil_card_fee_ratio;
    public String order_total_oil_card_fee;
    public String upload_goods_1_contact_phone;
    public String upload_goods_1_longitude;
    public String goods_detail;
    public String user_headimg_url;
    public int oil_card_used_type;
    public String load_goods_1_province;
    public String upload_goods_2_longitude;
    public String upload_goods_1_start_time;
    public String upload_goods_1_city;
    public String load_goods_1_contact_name;
    public String order_vehicle_height;
    public String load_goods_1_county;
    public String upload_goods_1_location;
    public String upload_goods_1_end_time;
    public int load_type;
    public String upload_goods_2_county;
    public String upload_goods_2_province;

    // 溯源单号不为空则是溯源运单
    public boolean isOriginBill(){
        // The answer comes solely from source_note_number at the moment of the call. How blank or
        // whitespace-only text counts is left to app.util StringUtils.isEmpty, the same helper the
        // county getters use, not the TextUtils check in getNumber_license.
        return !StringUtils.isEmpty(source_note_number);
    }

    // 父ID
    public int mParentId;

    /**
     * Returns the stored text unchanged, or null when it was never set; it is independent of the
     * numeric mParentId.
     */
    public String getParent_note_number() {
        return parent_note_number;
    }

    public void setParent_note_number(String parent_note_number) {
        this.parent_note_number = parent_note_number;
    }

    /**
     * Plain pass-through: a null publish time is returned as null, so display code must handle it.
     */
    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }


    /**
     * vehicle_length and order_vehicle_length are separate fields with no link between them in
     * this class; setting one leaves the other untouched.
     */
    public String getVehicle_length() {
        return vehicle_length;
    }

    public void setVehicle_length(String vehicle_length) {
        this.vehicle_length = vehicle_length;
    }

    /**
     * Status and type codes are raw ints. This class defines no constants for their values, and no
     * getter maps them to a meaning.
     */
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public int getPricing_type() {
        return pricing_type;
    }

    public void setPricing_type(int pricing_type) {
        this.pricing_type = pricing_type;
    }

    public int getOrder_detail_status() {
        return order_detail_status;
    }

    public void setOrder_detail_status(int order_detail_status) {
        this.order_detail_status = order_detail_status;
    }

    /**
     * Actual load and actual unload are independent doubles; nothing here computes their
     * difference or checks that one does not exceed the other.
     */
    public double getOrder_actual_load() {
        return order_actual_load;
    }

    public void setOrder_actual_load(double order_actual_load) {
        this.order_actual_load = order_actual_load;
    }

    public double getOrder_actual_unload() {
        return order_actual_unload;
    }

    public void setOrder_actual_unload(double order_actual_unload) {
        this.order_actual_unload = order_actual_unload;
    }

    /**
     * Contact name and phone for each numbered point are separate Strings with their own setters,
     * so updating the name does not touch the phone.
     */
    public String getLoad_goods_2_contact_phone() {
        return load_goods_2_contact_phone;
    }

    public void setLoad_goods_2_contact_phone(String load_goods_2_contact_phone) {
        this.load_goods_2_contact_phone = load_goods_2_contact_phone;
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

    public String getLoad_goods_2_contact_name() {
        return load_goods_2_contact_name;
    }

    public void setLoad_goods_2_contact_name(String load_goods_2_contact_name) {
        this.load_goods_2_contact_name = load_goods_2_contact_name;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    /**
     * Location text is returned as stored; unlike the county getters, null comes back as null.
     */
    public String getLoad_goods_1_location() {
        return load_goods_1_location;
    }

    public void setLoad_goods_1_location(String load_goods_1_location) {
        this.load_goods_1_location = load_goods_1_location;
    }

    public String getUnload_time() {
        return unload_time;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public String getUnload_longitude() {
        return unload_longitude;
    }

    public void setUnload_longitude(String unload_longitude) {
        this.unload_longitude = unload_longitude;
    }

    public String getLoad_latitude() {
        return load_latitude;
    }

    public void setLoad_latitude(String load_latitude) {
        this.load_latitude = load_latitude;
    }

    public String getLoad_longitude() {
        return load_longitude;
    }

    public void setLoad_longitude(String load_longitude) {
        this.load_longitude = load_longitude;
    }

    /**
     * load_time and unload_time sit beside the start and end times of each point, and no method
     * checks that they fall inside those windows.
     */
    public String getLoad_time() {
        return load_time;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public String getUnload_latitude() {
        return unload_latitude;
    }

    public void setUnload_latitude(String unload_latitude) {
        this.unload_latitude = unload_latitude;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length String, so both cases return "".
     * For example, a null field yields "", while "  " (two spaces) is returned unchanged because
     * it has nonzero length. Callers can therefore concatenate or compare the result without a
     * null check.
     */
    public String getNumber_license() {
        if (TextUtils.isEmpty(number_license)){
            return "";
        }
        return number_license;
    }

    /**
     * Stores the argument as given, null included; normalization happens only on read, in the
     * getter above.
     */
    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public String getUpload_goods_1_location() {
        return upload_goods_1_location;
    }

    public void setUpload_goods_1_location(String upload_goods_1_location) {
        this.upload_goods_1_location = upload_goods_1_location;
    }

    public String getUpload_goods_2_location() {
        return upload_goods_2_location;
    }

    public void setUpload_goods_2_location(String upload_goods_2_location) {
        this.upload_goods_2_location = upload_goods_2_location;
    }

    /**
     * Each numbered point has a start time and an end time as text, and nothing here checks that
     * start precedes end or that both are present.
     */
    public String getLoad_goods_1_start_time() {
        return load_goods_1_start_time;
    }

    public void setLoad_goods_1_start_time(String load_goods_1_start_time) {
        this.load_goods_1_start_time = load_goods_1_start_time;
    }

    public String getLoad_goods_1_end_time() {
        return load_goods_1_end_time;
    }

    public void setLoad_goods_1_end_time(String load_goods_1_end_time) {
        this.load_goods_1_end_time = load_goods_1_end_time;
    }

    public String getLoad_goods_2_start_time() {
        return load_goods_2_start_time;
    }

    public void setLoad_goods_2_start_time(String load_goods_2_start_time) {
        this.load_goods_2_start_time = load_goods_2_start_time;
    }

    public String getLoad_goods_2_end_time() {
        return load_goods_2_end_time;
    }

    public void setLoad_goods_2_end_time(String load_goods_2_end_time) {
        this.load_goods_2_end_time = load_goods_2_end_time;
    }

    public String getUpload_goods_1_start_time() {
        return upload_goods_1_start_time;
    }

    public void setUpload_goods_1_start_time(String upload_goods_1_start_time) {
        this.upload_goods_1_start_time = upload_goods_1_start_time;
    }

    public String getUpload_goods_1_end_time() {
        return upload_goods_1_end_time;
    }

    public void setUpload_goods_1_end_time(String upload_goods_1_end_time) {
        this.upload_goods_1_end_time = upload_goods_1_end_time;
    }

    public String getUpload_goods_2_start_time() {
        return upload_goods_2_start_time;
    }

    public void setUpload_goods_2_start_time(String upload_goods_2_start_time) {
        this.upload_goods_2_start_time = upload_goods_2_start_time;
    }

    public String getUpload_goods_2_end_time() {
        return upload_goods_2_end_time;
    }

    public void setUpload_goods_2_end_time(String upload_goods_2_end_time) {
        this.upload_goods_2_end_time = upload_goods_2_end_time;
    }

    /**
     * Flag-like fields (is_remind, is_abnormal, is_company and the others) are ints, not booleans,
     * so the setter accepts any value and the getter returns it as is.
     */
    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public String getUpload_goods_1_contact_phone() {
        return upload_goods_1_contact_phone;
    }

    public void setUpload_goods_1_contact_phone(String upload_goods_1_contact_phone) {
        this.upload_goods_1_contact_phone = upload_goods_1_contact_phone;
    }

    public String getUpload_goods_2_contact_name() {
        return upload_goods_2_contact_name;
    }

    public void setUpload_goods_2_contact_name(String upload_goods_2_contact_name) {
        this.upload_goods_2_contact_name = upload_goods_2_contact_name;
    }

    /**
     * all_weight is text while total_weight is a double; the two are stored independently and may
     * disagree.
     */
    public String getAll_weight() {
        return all_weight;
    }

    public void setAll_weight(String all_weight) {
        this.all_weight = all_weight;
    }

    public int getOil_card_fee_pay_status() {
        return oil_card_fee_pay_status;
    }

    public void setOil_card_fee_pay_status(int oil_card_fee_pay_status) {
        this.oil_card_fee_pay_status = oil_card_fee_pay_status;
    }

    /**
     * The longitude and latitude of one point have separate setters, so a caller updating a
     * position must set both or leave the pair mismatched.
     */
    public String getLoad_goods_1_longitude() {
        return load_goods_1_longitude;
    }

    public void setLoad_goods_1_longitude(String load_goods_1_longitude) {
        this.load_goods_1_longitude = load_goods_1_longitude;
    }

    public String getLoad_goods_1_latitude() {
        return load_goods_1_latitude;
    }

    public void setLoad_goods_1_latitude(String load_goods_1_latitude) {
        this.load_goods_1_latitude = load_goods_1_latitude;
    }

    public String getLoad_goods_2_longitude() {
        return load_goods_2_longitude;
    }

    public void setLoad_goods_2_longitude(String load_goods_2_longitude) {
        this.load_goods_2_longitude = load_goods_2_longitude;
    }

    public String getLoad_goods_2_latitude() {
        return load_goods_2_latitude;
    }

    public void setLoad_goods_2_latitude(String load_goods_2_latitude) {
        this.load_goods_2_latitude = load_goods_2_latitude;
    }

    public String getUpload_goods_1_longitude() {
        return upload_goods_1_longitude;
    }

    public void setUpload_goods_1_longitude(String upload_goods_1_longitude) {
        this.upload_goods_1_longitude = upload_goods_1_longitude;
    }

    public String getUpload_goods_1_latitude() {
        return upload_goods_1_latitude;
    }

    public void setUpload_goods_1_latitude(String upload_goods_1_latitude) {
        this.upload_goods_1_latitude = upload_goods_1_latitude;
    }

    public String getUpload_goods_2_longitude() {
        return upload_goods_2_longitude;
    }

    public void setUpload_goods_2_longitude(String upload_goods_2_longitude) {
        this.upload_goods_2_longitude = upload_goods_2_longitude;
    }

    public String getUpload_goods_2_latitude() {
        return upload_goods_2_latitude;
    }

    public void setUpload_goods_2_latitude(String upload_goods_2_latitude) {
        this.upload_goods_2_latitude = upload_goods_2_latitude;
    }

    /**
     * shipping_note_number, source_note_number and parent_note_number are three independent
     * Strings, and only source_note_number feeds a derived method (isOriginBill).
     */
    public String getShipping_note_number() {
        return shipping_note_number;
    }

    public void setShipping_note_number(String shipping_note_number) {
        this.shipping_note_number = shipping_note_number;
    }

    public int getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }

    public int getOrder_rob_status() {
        return order_rob_status;
    }

    public void setOrder_rob_status(int order_rob_status) {
        this.order_rob_status = order_rob_status;
    }

    /**
     * vehicle_waybill_id is an int while waybill_id is a String; they are distinct fields and no
     * method relates them.
     */
    public int getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    public void setVehicle_waybill_id(int vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    /**
     * mParentId is assigned only through this pair of methods or a direct field write. No method
     * derives it, and it stays 0 until set. It is an int kept apart from the String
     * parent_note_number, and nothing keeps the two in step. The accessor names keep the field's m
     * prefix, hence getmParentId.
     */
    public int getmParentId() {
        return mParentId;
    }

    public void setmParentId(int mParentId) {
        this.mParentId = mParentId;
    }

    public String getUser_freight_num() {
        return user_freight_num;
    }

    public void setUser_freight_num(String user_freight_num) {
        this.user_freight_num = user_freight_num;
    }

    public String getReceipt_image() {
        return receipt_image;
    }

    public void setReceipt_image(String receipt_image) {
        this.receipt_image = receipt_image;
    }

    public int getOil_card_implantion_user_type() {
        return oil_card_implantion_user_type;
    }

    public void setOil_card_implantion_user_type(int oil_card_implantion_user_type) {
        this.oil_card_implantion_user_type = oil_card_implantion_user_type;
    }

    /**
     * The split fields (type, status, amount per vehicle and unit price) are stored separately,
     * and no method here computes a split amount from the unit price or the vehicle count.
     */
    public int getSplit_type() {
        return split_type;
    }

    public void setSplit_type(int split_type) {
        this.split_type = split_type;
    }

    public double getSplit_amount_per_vehicle() {
        return split_amount_per_vehicle;
    }

    public void setSplit_amount_per_vehicle(double split_amount_per_vehicle) {
        this.split_amount_per_vehicle = split_amount_per_vehicle;
    }

    public int getSplit_status() {
        return split_status;
    }

    public void setSplit_status(int split_status) {
        this.split_status = split_status;
    }

    /**
     * Returns the text form of the order total, so callers that parse it must handle null and
     * non-numeric content.
     */
    public String getOrder_total_other_fee() {
        return order_total_other_fee;
    }

    public void setOrder_total_other_fee(String order_total_other_fee) {
        this.order_total_other_fee = order_total_other_fee;
    }

    public String getOrder_total_freight() {
        return order_total_freight;
    }

    public void setOrder_total_freight(String order_total_freight) {
        this.order_total_freight = order_total_freight;
    }

    /**
     * Waybill-level freight as a double, reading 0.0 when unset. It is not derived from
     * freight_per_vehicle, unit_price or any weight field.
     */
    public double getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(double total_freight) {
        this.total_freight = total_freight;
    }

    public String getLoad_image() {
        return load_image;
    }

    public void setLoad_image(String load_image) {
        this.load_image = load_image;
    }

    /**
     * insured_vehicle_num, required_vehicle_num and assigned_vehicle_num are independent counts;
     * only the last two are combined, in getRemainderVehicleNum.
     */
    public int getInsured_vehicle_num() {
        return insured_vehicle_num;
    }

    public void setInsured_vehicle_num(int insured_vehicle_num) {
        this.insured_vehicle_num = insured_vehicle_num;
    }

    public int getRequired_vehicle_num() {
        return required_vehicle_num;
    }

    public void setRequired_vehicle_num(int required_vehicle_num) {
        this.required_vehicle_num = required_vehicle_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Computes required_vehicle_num minus assigned_vehicle_num on each call. With 5 required and 3
     * assigned it returns 2, and with both unset it returns 0. With 3 required and 5 assigned it
     * returns -2, because nothing clamps the result at zero, so callers using it as a count must
     * guard against negative values.
     */
    public int getRemainderVehicleNum() {
        return required_vehicle_num - assigned_vehicle_num;
    }

    /**
     * road_loss_standard, road_loss_type, road_loss_proportion and road_loss_weight are ints and
     * road_loss_fee is a double; no method here computes a loss or a fee from them.
     */
    public int getRoad_loss_standard() {
        return road_loss_standard;
    }


    public String getVehicle_used_type() {
        return vehicle_used_type;
    }

    public void setVehicle_used_type(String vehicle_used_type) {
        this.vehicle_used_type = vehicle_used_type;
    }

    /**
     * The setter for road_loss_standard sits apart from its getter and, like the others, stores
     * the value unchecked.
     */
    public void setRoad_loss_standard(int road_loss_standard) {
        this.road_loss_standard = road_loss_standard;
    }

    public double getRound_up_amount() {
        return round_up_amount;
    }

    public void setRound_up_amount(double round_up_amount) {
        this.round_up_amount = round_up_amount;
    }

    public int getIs_abnormal() {
        return is_abnormal;
    }

    public void setIs_abnormal(int is_abnormal) {
        this.is_abnormal = is_abnormal;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public double getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(double other_fee) {
        this.other_fee = other_fee;
    }

    /**
     * Reads other_fee_name, which is declared further down; Java resolves fields regardless of
     * their position in the class body.
     */
    public String getOther_fee_name() {
        return other_fee_name;
    }

    public void setOther_fee_name(String other_fee_name) {
        this.other_fee_name = other_fee_name;
    }

    /**
     * Declared after its accessors, but it is an ordinary public field that is serialized and
     * defaults to null like the rest.
     */
    public String other_fee_name;

    public String getOrder_vehicle_type() {
        return order_vehicle_type;
    }

    public void setOrder_vehicle_type(String order_vehicle_type) {
        this.order_vehicle_type = order_vehicle_type;
    }

    /**
     * This is the text counterpart of total_oil_card_fee, and the two are not reconciled anywhere
     * here.
     */
    public String getOrder_total_oil_card_fee() {
        return order_total_oil_card_fee;
    }

    public void setOrder_total_oil_card_fee(String order_total_oil_card_fee) {
        this.order_total_oil_card_fee = order_total_oil_card_fee;
    }

    public int getIs_flexible() {
        return is_flexible;
    }

    public void setIs_flexible(int is_flexible) {
        this.is_flexible = is_flexible;
    }

    public String getUnload_image() {
        return unload_image;
    }

    public void setUnload_image(String unload_image) {
        this.unload_image = unload_image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Order vehicle length, height and width are text returned as stored, with no unit or numeric
     * check applied.
     */
    public String getOrder_vehicle_length() {
        return order_vehicle_length;
    }

    public void setOrder_vehicle_length(String order_vehicle_length) {
        this.order_vehicle_length = order_vehicle_length;
    }

    public String getOrder_vehicle_height() {
        return order_vehicle_height;
    }

    public void setOrder_vehicle_height(String order_vehicle_height) {
        this.order_vehicle_height = order_vehicle_height;
    }

    public String getOrder_vehicle_width() {
        return order_vehicle_width;
    }

    public void setOrder_vehicle_width(String order_vehicle_width) {
        this.order_vehicle_width = order_vehicle_width;
    }


    /**
     * total_other_fee, other_fee and the String order_total_other_fee are three separate values,
     * and none is computed from another.
     */
    public double getTotal_other_fee() {
        return total_other_fee;
    }

    public void setTotal_other_fee(double total_other_fee) {
        this.total_other_fee = total_other_fee;
    }

    public double getTotal_oil_card_fee() {
        return total_oil_card_fee;
    }

    public void setTotal_oil_card_fee(double total_oil_card_fee) {
        this.total_oil_card_fee = total_oil_card_fee;
    }

    public String getCaptain_phone() {
        return captain_phone;
    }

    public void setCaptain_phone(String captain_phone) {
        this.captain_phone = captain_phone;
    }

    public String getCarrier_phone() {
        return carrier_phone;
    }

    public void setCarrier_phone(String carrier_phone) {
        this.carrier_phone = carrier_phone;
    }

    /**
     * is_buy_insurance and platform_premiums are set independently, so a zero flag does not force
     * the premium to 0.0.
     */
    public int getIs_buy_insurance() {
        return is_buy_insurance;
    }

    public void setIs_buy_insurance(int is_buy_insurance) {
        this.is_buy_insurance = is_buy_insurance;
    }

    public double getPlatform_premiums() {
        return platform_premiums;
    }

    public void setPlatform_premiums(double platform_premiums) {
        this.platform_premiums = platform_premiums;
    }

    /**
     * sign_for_value and sign_for_time have separate setters, so one may be set while the other
     * stays at its default.
     */
    public double getSign_for_value() {
        return sign_for_value;
    }

    public void setSign_for_value(double sign_for_value) {
        this.sign_for_value = sign_for_value;
    }

    public String getSign_for_time() {
        return sign_for_time;
    }

    public void setSign_for_time(String sign_for_time) {
        this.sign_for_time = sign_for_time;
    }

    /**
     * cargo_loss_num is not derived from order_actual_load and order_actual_unload; it holds only
     * what was assigned.
     */
    public double getCargo_loss_num() {
        return cargo_loss_num;
    }

    public void setCargo_loss_num(double cargo_loss_num) {
        this.cargo_loss_num = cargo_loss_num;
    }

    public int getIs_changed_address() {
        return is_changed_address;
    }

    public void setIs_changed_address(int is_changed_address) {
        this.is_changed_address = is_changed_address;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public int getAssigned_vehicle_num() {
        return assigned_vehicle_num;
    }

    /**
     * Changing the assigned count immediately changes what getRemainderVehicleNum returns, because
     * that method reads this field on each call.
     */
    public void setAssigned_vehicle_num(int assigned_vehicle_num) {
        this.assigned_vehicle_num = assigned_vehicle_num;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public int getIs_protect_freight() {
        return is_protect_freight;
    }

    public void setIs_protect_freight(int is_protect_freight) {
        this.is_protect_freight = is_protect_freight;
    }

    /**
     * freight_per_vehicle and oil_card_fee_per_vehicle are stored values; neither is divided out
     * of a total here.
     */
    public double getFreight_per_vehicle() {
        return freight_per_vehicle;
    }

    public void setFreight_per_vehicle(double freight_per_vehicle) {
        this.freight_per_vehicle = freight_per_vehicle;
    }

    /**
     * cargo_unit_price, unit_price and split_unit_price are three separate doubles, and no getter
     * picks one based on pricing_type.
     */
    public double getCargo_unit_price() {
        return cargo_unit_price;
    }

    public void setCargo_unit_price(double cargo_unit_price) {
        this.cargo_unit_price = cargo_unit_price;
    }

    public String getLoad_goods_2_city() {
        return load_goods_2_city;
    }

    public void setLoad_goods_2_city(String load_goods_2_city) {
        this.load_goods_2_city = load_goods_2_city;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getSource_note_number() {
        return source_note_number;
    }

    /**
     * At the next call, isOriginBill reports false if the value assigned here is empty as judged
     * by StringUtils.isEmpty, and true otherwise.
     */
    public void setSource_note_number(String source_note_number) {
        this.source_note_number = source_note_number;
    }

    public double getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(double total_volume) {
        this.total_volume = total_volume;
    }

    public String getRequired_vehicle_type() {
        return required_vehicle_type;
    }

    public void setRequired_vehicle_type(String required_vehicle_type) {
        this.required_vehicle_type = required_vehicle_type;
    }

    public String getLoad_goods_2_code() {
        return load_goods_2_code;
    }

    public void setLoad_goods_2_code(String load_goods_2_code) {
        this.load_goods_2_code = load_goods_2_code;
    }

    public String getUpload_goods_1_contact_name() {
        return upload_goods_1_contact_name;
    }

    public void setUpload_goods_1_contact_name(String upload_goods_1_contact_name) {
        this.upload_goods_1_contact_name = upload_goods_1_contact_name;
    }

    /**
     * Returns "" when app.util StringUtils.isEmpty reports the field empty, and otherwise the
     * stored value, so an address line built from it needs no null check for this part.
     */
    public String getLoad_goods_1_county() {
        if (StringUtils.isEmpty(load_goods_1_county)) {
            return "";
        }
        return load_goods_1_county;
    }

    public void setLoad_goods_1_county(String load_goods_1_county) {
        this.load_goods_1_county = load_goods_1_county;
    }

    public String getUpload_goods_2_code() {
        return upload_goods_2_code;
    }

    public void setUpload_goods_2_code(String upload_goods_2_code) {
        this.upload_goods_2_code = upload_goods_2_code;
    }

    /**
     * Same rule as the first load point's county: a value that StringUtils reports empty becomes
     * "", and the stored field is left as it is.
     */
    public String getLoad_goods_2_county() {
        if (StringUtils.isEmpty(load_goods_2_county)) {
            return "";
        }
        return load_goods_2_county;
    }

    public void setLoad_goods_2_county(String load_goods_2_county) {
        this.load_goods_2_county = load_goods_2_county;
    }

    /**
     * The getter returns the stored unit weight only; total_weight is not recomputed from it.
     */
    public double getUnit_weight() {
        return unit_weight;
    }

    public void setUnit_weight(double unit_weight) {
        this.unit_weight = unit_weight;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public double getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(double total_weight) {
        this.total_weight = total_weight;
    }

    public double getUnit_volume() {
        return unit_volume;
    }

    public void setUnit_volume(double unit_volume) {
        this.unit_volume = unit_volume;
    }

    /**
     * pay_type and pay_status are separate int codes, and setting one leaves the other as it was.
     */
    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getUpload_goods_1_code() {
        return upload_goods_1_code;
    }

    public void setUpload_goods_1_code(String upload_goods_1_code) {
        this.upload_goods_1_code = upload_goods_1_code;
    }

    /**
     * The upload-point counties use the same empty-to-"" rule, which getUpload_goods_2_city and
     * the province getters do not apply.
     */
    public String getUpload_goods_2_county() {
        if (StringUtils.isEmpty(upload_goods_2_county)) {
            return "";
        }
        return upload_goods_2_county;
    }

    public void setUpload_goods_2_county(String upload_goods_2_county) {
        this.upload_goods_2_county = upload_goods_2_county;
    }

    /**
     * Same normalization for the first upload point's county; the field itself keeps its raw value
     * for direct readers and for serialization.
     */
    public String getUpload_goods_1_county() {
        if (StringUtils.isEmpty(upload_goods_1_county)) {
            return "";
        }
        return upload_goods_1_county;
    }

    public void setUpload_goods_1_county(String upload_goods_1_county) {
        this.upload_goods_1_county = upload_goods_1_county;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    /**
     * Unlike the county getter, this returns null when unset, so string concatenation of a full
     * address would print "null" for a missing city.
     */
    public String getLoad_goods_1_city() {
        return load_goods_1_city;
    }

    public void setLoad_goods_1_city(String load_goods_1_city) {
        this.load_goods_1_city = load_goods_1_city;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getOil_card_used_type() {
        return oil_card_used_type;
    }

    public void setOil_card_used_type(int oil_card_used_type) {
        this.oil_card_used_type = oil_card_used_type;
    }

    public double getSplit_unit_price() {
        return split_unit_price;
    }

    public void setSplit_unit_price(double split_unit_price) {
        this.split_unit_price = split_unit_price;
    }

    public int getDetail_status() {
        return detail_status;
    }

    public void setDetail_status(int detail_status) {
        this.detail_status = detail_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoad_goods_1_code() {
        return load_goods_1_code;
    }

    public void setLoad_goods_1_code(String load_goods_1_code) {
        this.load_goods_1_code = load_goods_1_code;
    }

    /**
     * The province getters apply no empty check, so combine them with the county getters only
     * after handling null.
     */
    public String getLoad_goods_1_province() {
        return load_goods_1_province;
    }

    public void setLoad_goods_1_province(String load_goods_1_province) {
        this.load_goods_1_province = load_goods_1_province;
    }

    /**
     * status, order_status, detail_status and order_detail_status are four separate ints, and no
     * method combines them.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoad_goods_2_province() {
        return load_goods_2_province;
    }

    public void setLoad_goods_2_province(String load_goods_2_province) {
        this.load_goods_2_province = load_goods_2_province;
    }

    /**
     * id, order_id, user_id, driver_id, carrier_id and captain_id are separate ints with no
     * cross-checks, and 0 is both the default and a possible stored value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDriver_headimg_url() {
        return driver_headimg_url;
    }

    public void setDriver_headimg_url(String driver_headimg_url) {
        this.driver_headimg_url = driver_headimg_url;
    }

    public String getUpload_goods_1_province() {
        return upload_goods_1_province;
    }

    public void setUpload_goods_1_province(String upload_goods_1_province) {
        this.upload_goods_1_province = upload_goods_1_province;
    }

    /**
     * Stored as an int with no range check, so negative or very large values pass through
     * unchanged.
     */
    public int getRoad_loss_proportion() {
        return road_loss_proportion;
    }

    public void setRoad_loss_proportion(int road_loss_proportion) {
        this.road_loss_proportion = road_loss_proportion;
    }

    public double getRoad_loss_fee() {
        return road_loss_fee;
    }

    public void setRoad_loss_fee(double road_loss_fee) {
        this.road_loss_fee = road_loss_fee;
    }

    public double getOil_award() {
        return oil_award;
    }

    public void setOil_award(double oil_award) {
        this.oil_award = oil_award;
    }

    public int getRoad_loss_weight() {
        return road_loss_weight;
    }

    public void setRoad_loss_weight(int road_loss_weight) {
        this.road_loss_weight = road_loss_weight;
    }

    public int getRoad_loss_type() {
        return road_loss_type;
    }

    public void setRoad_loss_type(int road_loss_type) {
        this.road_loss_type = road_loss_type;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    /**
     * user_phone, driver_phone, captain_phone and carrier_phone are independent Strings returned
     * as stored, or null when unset.
     */
    public String getUser_phone() {
        return user_phone;
    }

    public double getOil_card_fee_per_vehicle() {
        return oil_card_fee_per_vehicle;
    }

    public void setOil_card_fee_per_vehicle(double oil_card_fee_per_vehicle) {
        this.oil_card_fee_per_vehicle = oil_card_fee_per_vehicle;
    }

    /**
     * The setter for user_phone sits after the oil-card accessors and stores the value without any
     * format check.
     */
    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_headimg_url() {
        return user_headimg_url;
    }

    public void setUser_headimg_url(String user_headimg_url) {
        this.user_headimg_url = user_headimg_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * oil_card_fee_ratio is kept as given, and no method applies it to total_freight or derives
     * oil_card_fee_per_vehicle from it.
     */
    public double getOil_card_fee_ratio() {
        return oil_card_fee_ratio;
    }

    public void setOil_card_fee_ratio(double oil_card_fee_ratio) {
        this.oil_card_fee_ratio = oil_card_fee_ratio;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * driver_freight_num is an int but user_freight_num is a String, so the two cannot be compared
     * without parsing.
     */
    public int getDriver_freight_num() {
        return driver_freight_num;
    }

    public void setDriver_freight_num(int driver_freight_num) {
        this.driver_freight_num = driver_freight_num;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    /**
     * info_order_id is a String while order_id is an int; they are held separately and never
     * compared.
     */
    public String getInfo_order_id() {
        return info_order_id;
    }

    public void setInfo_order_id(String info_order_id) {
        this.info_order_id = info_order_id;
    }

    public String getLoad_goods_2_location() {
        return load_goods_2_location;
    }

    public void setLoad_goods_2_location(String load_goods_2_location) {
        this.load_goods_2_location = load_goods_2_location;
    }

    public int getLoad_type() {
        return load_type;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    /**
     * order_is_abnormal and is_abnormal are distinct ints, and setting one does not change the
     * other.
     */
    public int getOrder_is_abnormal() {
        return order_is_abnormal;
    }

    public void setOrder_is_abnormal(int order_is_abnormal) {
        this.order_is_abnormal = order_is_abnormal;
    }

    /**
     * URL and image fields (proxy_statement_url, receipt_image, load_image, unload_image and the
     * head image URLs) are plain Strings; nothing here checks them or fetches anything.
     */
    public String getProxy_statement_url() {
        return proxy_statement_url;
    }

    public void setProxy_statement_url(String proxy_statement_url) {
        this.proxy_statement_url = proxy_statement_url;
    }

    public String getUpload_goods_1_city() {
        return upload_goods_1_city;
    }

    public void setUpload_goods_1_city(String upload_goods_1_city) {
        this.upload_goods_1_city = upload_goods_1_city;
    }

    public String getUpload_goods_2_city() {
        return upload_goods_2_city;
    }

    public void setUpload_goods_2_city(String upload_goods_2_city) {
        this.upload_goods_2_city = upload_goods_2_city;
    }

    public String getUpload_goods_2_contact_phone() {
        return upload_goods_2_contact_phone;
    }

    public void setUpload_goods_2_contact_phone(String upload_goods_2_contact_phone) {
        this.upload_goods_2_contact_phone = upload_goods_2_contact_phone;
    }

    public String getUpload_goods_2_province() {
        return upload_goods_2_province;
    }

    public void setUpload_goods_2_province(String upload_goods_2_province) {
        this.upload_goods_2_province = upload_goods_2_province;
    }

    /**
     * Returns the String waybill id, or null when unset; vehicle_waybill_id is the separate int.
     */
    public String getWaybill_id() {
        return waybill_id;
    }

    /**
     * Like every setter here, it overwrites the field with no validation and no effect on any
     * other field.
     */
    public void setWaybill_id(String waybill_id) {
        this.waybill_id = waybill_id;
    }
}
