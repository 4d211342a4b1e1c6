/*
 * Holds one waybill record as a flat set of public fields in snake_case, with getter and setter
 * pairs. Each accessor reads or writes its field directly, so code that touches the field and code
 * that goes through the accessor share the same state. Nothing here checks ranges, nulls or
 * whether related values agree. Only three members compute anything: isOriginBill tests the source
 * note number, getRemainderVehicleNum subtracts assigned from required vehicles, and
 * getNumber_license turns a null or empty plate into an empty string.
 */
package com.solmetix.longcheng.bean;

import android.text.TextUtils;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every field, including the two nested
 * lists and whatever they hold. Those contents must therefore be serializable too, or writing the
 * object fails. Because every field is public, any caller can change state without going through
 * the setters.
 */
public class DrWayBillBean implements Serializable {

    /**
     * This is the subtrahend in getRemainderVehicleNum. Raising it without raising
     * required_vehicle_num shrinks the remainder, and it can push the remainder below zero.
     */
    public int assigned_vehicle_num;

    /**
     * Kept as text, so callers must parse it themselves before using it as a quantity. Nothing
     * here converts it or checks its format.
     */
    public String approved_load;

    public String publish_time;

    /**
     * The carrier id, name and phone are three independent fields. Nothing ties the name or phone
     * to the id, so a caller that changes one must change the others itself.
     */
    public int carrier_id;
    public String carrier_name;
    public String carrier_phone;

    //是否买保险
    public int is_buy_insurance;

    /**
     * Any value that StringUtils.isEmpty does not report as empty makes isOriginBill return true.
     * Changing this field therefore changes which branch callers of that method take.
     */
    public String source_note_number; //原始单号

    public String remark;


    /**
     * Stored as a whole number, like road_loss_standard and road_loss_weight below, so these
     * fields cannot hold fractional values. road_loss_fee is the only road-loss value kept as a
     * double.
     */
    public int road_loss_proportion; //扣损比例
    /**
     * The weight is kept as text, unlike total_weight, which is a double. The two are separate
     * fields and nothing keeps them equal.
     */
    public String all_weight;
    public int road_loss_standard; //扣损吨位
    //扣损方式
    public int road_loss_type;
    //扣损量
    public int road_loss_weight;
    //扣损费用
    public double road_loss_fee;

    /**
     * The only field with a prefixed camelCase name. Its accessors keep that spelling, so they
     * read getmParentId and setmParentId rather than following the snake_case pattern used
     * everywhere else.
     */
    public int mParentId;

    /**
     * A numeric code whose meaning is not defined in this class. The freight fields below are
     * stored as given, and nothing here recalculates total_freight from unit_price based on this
     * code.
     */
    public int pricing_type;
    //单位运费
    public double unit_price;
    //总运费
    public double total_freight;

    //额外费用名称
    public String other_fee_name;
    //额外费用单价
    public double other_fee;
    //额外费用合计
    public double total_other_fee;


    /**
     * The captain id and captain_name are separate values, and nothing links them. captain_phone
     * is declared further down, apart from this pair.
     */
    public int captain_id;

    public String captain_name;

    /**
     * This identifier is a String, while id and vehicle_waybill_id are ints. Callers must not
     * assume they share a type when comparing or converting them.
     */
    public String waybill_id;

    /**
     * Stored independently of required_vehicle_num and assigned_vehicle_num. No method relates the
     * insured count to those two.
     */
    public int insured_vehicle_num;
    //    订单所需车辆数
    public int required_vehicle_num;
    /**
     * One of several vehicle-type fields, along with vehicle_used_type and order_vehicle_type.
     * Each is stored and returned separately, and none is derived from another.
     */
    public String required_vehicle_type;

    /**
     * Start of the upload_goods_1 group of location fields. Coordinates are kept as Strings, so
     * callers must parse them before doing any map or distance work.
     */
    public String upload_goods_1_location;
    //装货经度
    public String upload_goods_1_longitude;
    //装货纬度
    public String upload_goods_1_latitude;
    //装货联系人
    public String upload_goods_1_contact_name;

    /**
     * Sits among the upload_goods_1 fields but is not part of that group. It identifies the driver
     * alongside driver_name and driver_phone, which are declared further down.
     */
    public int driver_id;
    //装货联系人手机
    public String upload_goods_1_contact_phone;

    public String upload_goods_1_code;
    public String upload_goods_1_province;
    public String upload_goods_1_city;
    public String upload_goods_1_county;
    /**
     * The start and end times are stored as raw Strings. Nothing here parses them or checks that
     * start comes before end.
     */
    public String upload_goods_1_start_time;
    public String upload_goods_1_end_time;

    /**
     * The upload_goods_2 group has no code, city or province next to it. Those three fields are
     * declared further down, among the load_goods fields.
     */
    public String upload_goods_2_location;
    public String upload_goods_2_longitude;
    public String upload_goods_2_latitude;
    public String upload_goods_2_contact_name;
    public String upload_goods_2_contact_phone;
    public String upload_goods_2_county;
    public String upload_goods_2_start_time;
    public String upload_goods_2_end_time;


    /**
     * Pairs with captain_id and captain_name above, but each of the three is set on its own.
     */
    public String captain_phone;


    //车队给车辆的钱
    public int driver_freight_num;
    //司机头像
    public String driver_headimg_url;

    //司机名字
    public String driver_name;
    /**
     * The driver's contact number, stored apart from driver_id and driver_name with nothing to
     * keep them in step.
     */
    public String driver_phone;
    /**
     * Held as text rather than a number, so arithmetic on it needs parsing first.
     */
    public String user_freight_num; //用户实付运费
    public String user_headimg_url;//用户头像

    public String user_name;
    public int user_id;

    public String user_phone;

    /**
     * The unit weight, unit volume, totals and piece_num are stored separately. Nothing here keeps
     * total_weight equal to unit_weight times piece_num; for example, 2.5 and 4 pieces do not set
     * it to 10.
     */
    public double unit_weight;
    public double unit_volume;
    public double total_weight;
    public double total_volume;
    public int piece_num;
    /**
     * One of three note numbers here, with source_note_number and parent_note_number. Only
     * source_note_number feeds any computed member.
     */
    public String shipping_note_number;


    /**
     * The numeric id of this record. It is distinct from order_id, from the String info_order_id
     * and from vehicle_waybill_id.
     */
    public int id;

    public int order_id;

    public String company_name;

    /**
     * An int flag whose codes are not defined in this class. company_name is stored beside it but
     * is not cleared or required by it.
     */
    public int is_company;


    //申请异常状态
    public int apply_status;

    /**
     * The first of several independent status codes, alongside apply_status, order_status,
     * detail_status, order_detail_status, split_status and pay_status. Setting one never updates
     * another.
     */
    public int status;
    /**
     * The sign-for time and settle time are Strings, while sign_for_value is a double, so the time
     * and amount of a signing come in different types.
     */
    public String sign_for_time;
    public double sign_for_value;
    public String settle_time;


    /**
     * An int flag set and read as is. Nothing here restricts it to particular values.
     */
    public int is_remind;

    public int order_is_abnormal;

    /**
     * The per-vehicle money values are doubles. No method multiplies them by a vehicle count or
     * checks them against the order totals.
     */
    public double freight_per_vehicle;

    public double split_amount_per_vehicle;

    public double oil_card_fee_per_vehicle;

    public double cargo_unit_price;

    public double cargo_loss_num;


    /**
     * An int code, like the other status fields, with no validation here.
     */
    public int order_rob_status; //订单抢单状态


    //是否设置异常状态
    public int is_abnormal;

    /**
     * Stored separately from split_amount_per_vehicle and split_type. This class does not derive
     * one from the others.
     */
    public double split_unit_price;

    /**
     * May hold null because the setter stores whatever it receives. Only getNumber_license hides
     * that, so code reading this field directly must still handle null.
     */
    public String number_license; //车牌号
    public String color;

    //是否变更送货地址
    public int is_changed_address;


    /**
     * Stored as given. split_status and parent_note_number are set separately.
     */
    public int split_type;


    public String parent_note_number;


    /**
     * May be null when no value was set. The getter returns this same list object, so changes a
     * caller makes to it show up in this bean.
     */
    public List<CustomerAddressBean> customer_address;

    /**
     * A String id, unlike the int order_id. The two are unrelated in this class.
     */
    public String info_order_id;


    /**
     * The actual loaded and unloaded amounts are doubles. Nothing here computes the difference
     * between them or compares it with the road-loss fields.
     */
    public double order_actual_load;
    public double order_actual_unload;


    /**
     * Start of the load_goods group, which also holds the code, city and province of the
     * upload_goods_2 group.
     */
    public String vehicle_used_type;//所需车辆类型
    public String goods_type;//货物品名
    public String vehicle_length;//所需车辆长度
    public String load_goods_code;//装货地邮政编码
    public String upload_goods_2_code;//卸货地邮政编码
    public String accept_time;
    public String load_goods_city;//装货城市
    public String upload_goods_2_city;//卸货城市
    public String load_goods_province;//装货省份
    public String upload_goods_2_province;//卸货省份
    public String load_goods_county;
    public String load_goods_location;
    public String load_goods_longitude;
    public String load_goods_latitude;
    public String load_goods_contact_name;
    public String load_goods_contact_phone;

    /**
     * Start of the load_goods_2 group. It mirrors the load_goods fields and adds start and end
     * times of its own.
     */
    public String load_goods_2_code;
    public String load_goods_2_province;
    public String load_goods_2_city;
    public String load_goods_2_county;
    public String load_goods_2_location;
    public String load_goods_2_longitude;
    public String load_goods_2_latitude;
    public String load_goods_2_contact_name;
    public String load_goods_2_contact_phone;
    public String load_goods_2_start_time;
    public String load_goods_2_end_time;

    /**
     * A separate field from goods_type. Each has its own accessors, and neither falls back to the
     * other.
     */
    public String goods_detail; //货物品名

    /**
     * Like customer_address, the getter returns this stored list directly, and it may be null.
     */
    public List<SteelPlateBean> steel_plate;

    // 运输流程
    public String reason;
    //运输过程描述文字
    public String transport_process;
    /**
     * The loading and unloading coordinates, images and times in this block are Strings, passed
     * through unchanged by their accessors.
     */
    public String load_longitude;
    public String load_latitude;
    public String load_image;
    public String load_time;
    public String unload_longitude;
    public String unload_latitude;
    public String unload_image;
    public String unload_time;
    public String receipt_image;
    //司机签收时间
    public String receipt_time;

    /**
     * Independent of status and detail_status. Callers that show a combined state must read each
     * field themselves.
     */
    public int order_status;

    public int pay_status;//订单支付状态
    public int pay_type;//支付方式

    /**
     * Not the same as order_detail_status declared below. The two are set and read separately.
     */
    public int detail_status; //工单状态

    public int split_status;

    /**
     * Times are Strings, as elsewhere in this class. load_type is an unexplained int code stored
     * beside them.
     */
    public String load_goods_start_time;
    public String load_goods_end_time;
    public int load_type;

    public int order_detail_status;

    /**
     * The order totals are Strings, while total_oil_card_fee and total_other_fee are doubles, so
     * order-level and waybill-level totals need different handling.
     */
    public String order_total_freight;
    public String order_total_oil_card_fee;
    public String order_total_other_fee;
    public double total_oil_card_fee;
    public double platform_premiums;
    /**
     * Stored as given. Nothing here adds it to, or subtracts it from, any freight total.
     */
    public double round_up_amount;

    /**
     * The vehicle dimensions and type are held as text, with no units or parsing applied here.
     */
    public String order_vehicle_height;
    public String order_vehicle_length;
    public String order_vehicle_type;
    public String order_vehicle_width;

    public String proxy_statement_url;
    public String created_at;
    /**
     * An int id, while waybill_id is a String. The two are stored independently.
     */
    public int vehicle_waybill_id;

    /**
     * Named after the prefixed field, so it does not follow the get-plus-snake_case pattern the
     * other accessors use.
     */
    public int getmParentId() {
        return mParentId;
    }

    public void setmParentId(int mParentId) {
        this.mParentId = mParentId;
    }

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    /**
     * Reads order_detail_status, which is a different field from detail_status.
     */
    public int getOrder_detail_status() {
        return order_detail_status;
    }

    public void setOrder_detail_status(int order_detail_status) {
        this.order_detail_status = order_detail_status;
    }

    public int getOrder_rob_status() {
        return order_rob_status;
    }

    public void setOrder_rob_status(int order_rob_status) {
        this.order_rob_status = order_rob_status;
    }

    public String getLoad_goods_start_time() {
        return load_goods_start_time;
    }

    public void setLoad_goods_start_time(String load_goods_start_time) {
        this.load_goods_start_time = load_goods_start_time;
    }

    public String getLoad_goods_end_time() {
        return load_goods_end_time;
    }

    public void setLoad_goods_end_time(String load_goods_end_time) {
        this.load_goods_end_time = load_goods_end_time;
    }

    /**
     * Returns the String info_order_id. Use getOrder_id for the int order id.
     */
    public String getInfo_order_id() {
        return info_order_id;
    }

    public void setInfo_order_id(String info_order_id) {
        this.info_order_id = info_order_id;
    }

    /**
     * Returns the negation of StringUtils.isEmpty applied to source_note_number. It reads the
     * field on every call, so setSource_note_number changes the answer at once, and nothing is
     * cached.
     */
    public boolean isOriginBill() {
        return !StringUtils.isEmpty(source_note_number);
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getDetail_status() {
        return detail_status;
    }

    public void setDetail_status(int detail_status) {
        this.detail_status = detail_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getAll_weight() {
        return all_weight;
    }

    public void setAll_weight(String all_weight) {
        this.all_weight = all_weight;
    }

    /**
     * Subtracts assigned from required with no clamping. With required 5 and assigned 3 it returns
     * 2. With both left at the int default of 0 it returns 0. With required 2 and assigned 3 it
     * returns -1, so callers that need a count of at least zero must check for that.
     */
    public int getRemainderVehicleNum() {
        return required_vehicle_num - assigned_vehicle_num;
    }

    public String getUnload_image() {
        return unload_image;
    }

    public void setUnload_image(String unload_image) {
        this.unload_image = unload_image;
    }

    public String getUnload_time() {
        return unload_time;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public String getReceipt_image() {
        return receipt_image;
    }

    public void setReceipt_image(String receipt_image) {
        this.receipt_image = receipt_image;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }

    public String getLoad_image() {
        return load_image;
    }

    public void setLoad_image(String load_image) {
        this.load_image = load_image;
    }

    public String getLoad_time() {
        return load_time;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public String getLoad_longitude() {
        return load_longitude;
    }

    public void setLoad_longitude(String load_longitude) {
        this.load_longitude = load_longitude;
    }

    public String getLoad_latitude() {
        return load_latitude;
    }

    public void setLoad_latitude(String load_latitude) {
        this.load_latitude = load_latitude;
    }

    public String getUnload_longitude() {
        return unload_longitude;
    }

    public void setUnload_longitude(String unload_longitude) {
        this.unload_longitude = unload_longitude;
    }

    public String getUnload_latitude() {
        return unload_latitude;
    }

    public void setUnload_latitude(String unload_latitude) {
        this.unload_latitude = unload_latitude;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTransport_process() {
        return transport_process;
    }

    public void setTransport_process(String transport_process) {
        this.transport_process = transport_process;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the raw int code. Nothing here relates it to is_abnormal or order_is_abnormal.
     */
    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public String getCaptain_phone() {
        return captain_phone;
    }

    public void setCaptain_phone(String captain_phone) {
        this.captain_phone = captain_phone;
    }

    public int getAssigned_vehicle_num() {
        return assigned_vehicle_num;
    }

    /**
     * Changes the result of getRemainderVehicleNum, which is computed from this value at call
     * time.
     */
    public void setAssigned_vehicle_num(int assigned_vehicle_num) {
        this.assigned_vehicle_num = assigned_vehicle_num;
    }

    /**
     * Returns the stored reference rather than a copy, and it may be null.
     */
    public List<CustomerAddressBean> getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_address(List<CustomerAddressBean> customer_address) {
        this.customer_address = customer_address;
    }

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

    public String getVehicle_used_type() {
        return vehicle_used_type;
    }

    public void setVehicle_used_type(String vehicle_used_type) {
        this.vehicle_used_type = vehicle_used_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getVehicle_length() {
        return vehicle_length;
    }

    public void setVehicle_length(String vehicle_length) {
        this.vehicle_length = vehicle_length;
    }

    public String getLoad_goods_code() {
        return load_goods_code;
    }

    public void setLoad_goods_code(String load_goods_code) {
        this.load_goods_code = load_goods_code;
    }

    public String getUpload_goods_2_code() {
        return upload_goods_2_code;
    }

    public void setUpload_goods_2_code(String upload_goods_2_code) {
        this.upload_goods_2_code = upload_goods_2_code;
    }

    public String getLoad_goods_city() {
        return load_goods_city;
    }

    public void setLoad_goods_city(String load_goods_city) {
        this.load_goods_city = load_goods_city;
    }

    public String getUpload_goods_2_city() {
        return upload_goods_2_city;
    }

    public void setUpload_goods_2_city(String upload_goods_2_city) {
        this.upload_goods_2_city = upload_goods_2_city;
    }

    public String getLoad_goods_province() {
        return load_goods_province;
    }

    public void setLoad_goods_province(String load_goods_province) {
        this.load_goods_province = load_goods_province;
    }

    public String getUpload_goods_2_province() {
        return upload_goods_2_province;
    }

    public void setUpload_goods_2_province(String upload_goods_2_province) {
        this.upload_goods_2_province = upload_goods_2_province;
    }

    public String getUpload_goods_1_location() {
        return upload_goods_1_location;
    }

    public void setUpload_goods_1_location(String upload_goods_1_location) {
        this.upload_goods_1_location = upload_goods_1_location;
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

    public String getUpload_goods_1_code() {
        return upload_goods_1_code;
    }

    public void setUpload_goods_1_code(String upload_goods_1_code) {
        this.upload_goods_1_code = upload_goods_1_code;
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

    public String getSign_for_time() {
        return sign_for_time;
    }

    public void setSign_for_time(String sign_for_time) {
        this.sign_for_time = sign_for_time;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    /**
     * Returns the stored list itself, which may be null. Changes made through the returned list
     * change this bean.
     */
    public List<SteelPlateBean> getSteel_plate() {
        return steel_plate;
    }

    public void setSteel_plate(List<SteelPlateBean> steel_plate) {
        this.steel_plate = steel_plate;
    }

    public int getInsured_vehicle_num() {
        return insured_vehicle_num;
    }

    public void setInsured_vehicle_num(int insured_vehicle_num) {
        this.insured_vehicle_num = insured_vehicle_num;
    }

    /**
     * Returns the parent note number as stored. Unlike source_note_number, it plays no part in
     * isOriginBill.
     */
    public String getParent_note_number() {
        return parent_note_number;
    }

    public void setParent_note_number(String parent_note_number) {
        this.parent_note_number = parent_note_number;
    }

    /**
     * Android's TextUtils.isEmpty is true for null or zero length, so both cases return "". Any
     * other value, including one made only of spaces, is returned unchanged because nothing is
     * trimmed.
     */
    public String getNumber_license() {
        if (TextUtils.isEmpty(number_license)) {
            return "";
        }
        return number_license;
    }

    /**
     * Stores the argument as is, null included. Only the getter replaces null with an empty
     * string.
     */
    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public int getIs_changed_address() {
        return is_changed_address;
    }

    public void setIs_changed_address(int is_changed_address) {
        this.is_changed_address = is_changed_address;
    }


    //车队给车辆的钱
    public int getDriver_freight_num() {
        return driver_freight_num;
    }

    public void setDriver_freight_num(int driver_freight_num) {
        this.driver_freight_num = driver_freight_num;
    }


    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }


    public int getCaptain_id() {
        return captain_id;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }


    //司机头像
    public String getDriver_headimg_url() {
        return driver_headimg_url;
    }

    public void setDriver_headimg_url(String driver_headimg_url) {
        this.driver_headimg_url = driver_headimg_url;
    }


    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getUser_freight_num() {
        return user_freight_num;
    }

    public void setUser_freight_num(String user_freight_num) {
        this.user_freight_num = user_freight_num;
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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }


    public double getUnit_weight() {
        return unit_weight;
    }

    public void setUnit_weight(double unit_weight) {
        this.unit_weight = unit_weight;
    }

    public int getPiece_num() {
        return piece_num;
    }

    public void setPiece_num(int piece_num) {
        this.piece_num = piece_num;
    }

    public String getShipping_note_number() {
        return shipping_note_number;
    }

    public void setShipping_note_number(String shipping_note_number) {
        this.shipping_note_number = shipping_note_number;
    }


    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    /**
     * Reads order_is_abnormal, which is a separate field from is_abnormal. Setting one leaves the
     * other untouched.
     */
    public int getOrder_is_abnormal() {
        return order_is_abnormal;
    }

    public void setOrder_is_abnormal(int order_is_abnormal) {
        this.order_is_abnormal = order_is_abnormal;
    }

    public double getFreight_per_vehicle() {
        return freight_per_vehicle;
    }

    public void setFreight_per_vehicle(double freight_per_vehicle) {
        this.freight_per_vehicle = freight_per_vehicle;
    }

    public double getSplit_amount_per_vehicle() {
        return split_amount_per_vehicle;
    }

    public void setSplit_amount_per_vehicle(double split_amount_per_vehicle) {
        this.split_amount_per_vehicle = split_amount_per_vehicle;
    }

    public double getOil_card_fee_per_vehicle() {
        return oil_card_fee_per_vehicle;
    }

    public void setOil_card_fee_per_vehicle(double oil_card_fee_per_vehicle) {
        this.oil_card_fee_per_vehicle = oil_card_fee_per_vehicle;
    }

    public double getCargo_unit_price() {
        return cargo_unit_price;
    }

    public void setCargo_unit_price(double cargo_unit_price) {
        this.cargo_unit_price = cargo_unit_price;
    }

    public double getCargo_loss_num() {
        return cargo_loss_num;
    }

    public void setCargo_loss_num(double cargo_loss_num) {
        this.cargo_loss_num = cargo_loss_num;
    }


    public double getSplit_unit_price() {
        return split_unit_price;
    }

    public void setSplit_unit_price(double split_unit_price) {
        this.split_unit_price = split_unit_price;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public int getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getCarrier_phone() {
        return carrier_phone;
    }

    public void setCarrier_phone(String carrier_phone) {
        this.carrier_phone = carrier_phone;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    /**
     * The record-level abnormal flag, distinct from order_is_abnormal and from apply_status.
     */
    public int getIs_abnormal() {
        return is_abnormal;
    }

    public void setIs_abnormal(int is_abnormal) {
        this.is_abnormal = is_abnormal;
    }

    public int getIs_buy_insurance() {
        return is_buy_insurance;
    }

    public void setIs_buy_insurance(int is_buy_insurance) {
        this.is_buy_insurance = is_buy_insurance;
    }

    public String getLoad_goods_2_city() {
        return load_goods_2_city;
    }

    public void setLoad_goods_2_city(String load_goods_2_city) {
        this.load_goods_2_city = load_goods_2_city;
    }

    public String getLoad_goods_2_code() {
        return load_goods_2_code;
    }

    public void setLoad_goods_2_code(String load_goods_2_code) {
        this.load_goods_2_code = load_goods_2_code;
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

    public String getLoad_goods_2_county() {
        return load_goods_2_county;
    }

    public void setLoad_goods_2_county(String load_goods_2_county) {
        this.load_goods_2_county = load_goods_2_county;
    }

    public String getLoad_goods_2_end_time() {
        return load_goods_2_end_time;
    }

    public void setLoad_goods_2_end_time(String load_goods_2_end_time) {
        this.load_goods_2_end_time = load_goods_2_end_time;
    }

    public String getLoad_goods_2_latitude() {
        return load_goods_2_latitude;
    }

    public void setLoad_goods_2_latitude(String load_goods_2_latitude) {
        this.load_goods_2_latitude = load_goods_2_latitude;
    }

    public String getLoad_goods_2_location() {
        return load_goods_2_location;
    }

    public void setLoad_goods_2_location(String load_goods_2_location) {
        this.load_goods_2_location = load_goods_2_location;
    }

    public String getLoad_goods_2_longitude() {
        return load_goods_2_longitude;
    }

    public void setLoad_goods_2_longitude(String load_goods_2_longitude) {
        this.load_goods_2_longitude = load_goods_2_longitude;
    }

    public String getLoad_goods_2_province() {
        return load_goods_2_province;
    }

    public void setLoad_goods_2_province(String load_goods_2_province) {
        this.load_goods_2_province = load_goods_2_province;
    }

    public String getLoad_goods_2_start_time() {
        return load_goods_2_start_time;
    }

    public void setLoad_goods_2_start_time(String load_goods_2_start_time) {
        this.load_goods_2_start_time = load_goods_2_start_time;
    }

    public String getLoad_goods_contact_name() {
        return load_goods_contact_name;
    }

    public void setLoad_goods_contact_name(String load_goods_contact_name) {
        this.load_goods_contact_name = load_goods_contact_name;
    }

    public String getLoad_goods_contact_phone() {
        return load_goods_contact_phone;
    }

    public void setLoad_goods_contact_phone(String load_goods_contact_phone) {
        this.load_goods_contact_phone = load_goods_contact_phone;
    }

    public String getLoad_goods_county() {
        return load_goods_county;
    }

    public void setLoad_goods_county(String load_goods_county) {
        this.load_goods_county = load_goods_county;
    }

    public String getLoad_goods_latitude() {
        return load_goods_latitude;
    }

    public void setLoad_goods_latitude(String load_goods_latitude) {
        this.load_goods_latitude = load_goods_latitude;
    }

    public String getLoad_goods_location() {
        return load_goods_location;
    }

    public void setLoad_goods_location(String load_goods_location) {
        this.load_goods_location = load_goods_location;
    }

    public String getLoad_goods_longitude() {
        return load_goods_longitude;
    }

    public void setLoad_goods_longitude(String load_goods_longitude) {
        this.load_goods_longitude = load_goods_longitude;
    }

    public int getLoad_type() {
        return load_type;
    }

    public void setLoad_type(int load_type) {
        this.load_type = load_type;
    }

    /**
     * The int order id, separate from info_order_id and id.
     */
    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    /**
     * Returns text. Convert it before any arithmetic or comparison with the double total_freight.
     */
    public String getOrder_total_freight() {
        return order_total_freight;
    }

    public void setOrder_total_freight(String order_total_freight) {
        this.order_total_freight = order_total_freight;
    }

    public String getOrder_total_oil_card_fee() {
        return order_total_oil_card_fee;
    }

    public void setOrder_total_oil_card_fee(String order_total_oil_card_fee) {
        this.order_total_oil_card_fee = order_total_oil_card_fee;
    }

    public String getOrder_total_other_fee() {
        return order_total_other_fee;
    }

    public void setOrder_total_other_fee(String order_total_other_fee) {
        this.order_total_other_fee = order_total_other_fee;
    }

    public String getOrder_vehicle_height() {
        return order_vehicle_height;
    }

    public void setOrder_vehicle_height(String order_vehicle_height) {
        this.order_vehicle_height = order_vehicle_height;
    }

    public String getOrder_vehicle_length() {
        return order_vehicle_length;
    }

    public void setOrder_vehicle_length(String order_vehicle_length) {
        this.order_vehicle_length = order_vehicle_length;
    }

    public String getOrder_vehicle_type() {
        return order_vehicle_type;
    }

    public void setOrder_vehicle_type(String order_vehicle_type) {
        this.order_vehicle_type = order_vehicle_type;
    }

    public String getOrder_vehicle_width() {
        return order_vehicle_width;
    }

    public void setOrder_vehicle_width(String order_vehicle_width) {
        this.order_vehicle_width = order_vehicle_width;
    }

    public double getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(double other_fee) {
        this.other_fee = other_fee;
    }

    public String getOther_fee_name() {
        return other_fee_name;
    }

    public void setOther_fee_name(String other_fee_name) {
        this.other_fee_name = other_fee_name;
    }

    /**
     * Returns the stored double. Nothing here adds it into any total.
     */
    public double getPlatform_premiums() {
        return platform_premiums;
    }

    public void setPlatform_premiums(double platform_premiums) {
        this.platform_premiums = platform_premiums;
    }

    public int getPricing_type() {
        return pricing_type;
    }

    public void setPricing_type(int pricing_type) {
        this.pricing_type = pricing_type;
    }

    public String getProxy_statement_url() {
        return proxy_statement_url;
    }

    public void setProxy_statement_url(String proxy_statement_url) {
        this.proxy_statement_url = proxy_statement_url;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRequired_vehicle_num() {
        return required_vehicle_num;
    }

    /**
     * Together with assigned_vehicle_num, sets what getRemainderVehicleNum returns on its next
     * call.
     */
    public void setRequired_vehicle_num(int required_vehicle_num) {
        this.required_vehicle_num = required_vehicle_num;
    }

    public String getRequired_vehicle_type() {
        return required_vehicle_type;
    }

    public void setRequired_vehicle_type(String required_vehicle_type) {
        this.required_vehicle_type = required_vehicle_type;
    }

    public double getRoad_loss_fee() {
        return road_loss_fee;
    }

    public void setRoad_loss_fee(double road_loss_fee) {
        this.road_loss_fee = road_loss_fee;
    }

    /**
     * Whole numbers only, because the field is an int.
     */
    public int getRoad_loss_proportion() {
        return road_loss_proportion;
    }

    public void setRoad_loss_proportion(int road_loss_proportion) {
        this.road_loss_proportion = road_loss_proportion;
    }

    public int getRoad_loss_standard() {
        return road_loss_standard;
    }

    public void setRoad_loss_standard(int road_loss_standard) {
        this.road_loss_standard = road_loss_standard;
    }

    public int getRoad_loss_type() {
        return road_loss_type;
    }

    public void setRoad_loss_type(int road_loss_type) {
        this.road_loss_type = road_loss_type;
    }

    public int getRoad_loss_weight() {
        return road_loss_weight;
    }

    public void setRoad_loss_weight(int road_loss_weight) {
        this.road_loss_weight = road_loss_weight;
    }

    /**
     * Returned as stored. No rounding is done in this class.
     */
    public double getRound_up_amount() {
        return round_up_amount;
    }

    public void setRound_up_amount(double round_up_amount) {
        this.round_up_amount = round_up_amount;
    }

    public double getSign_for_value() {
        return sign_for_value;
    }

    public void setSign_for_value(double sign_for_value) {
        this.sign_for_value = sign_for_value;
    }

    public String getSource_note_number() {
        return source_note_number;
    }

    /**
     * Setting a value that StringUtils.isEmpty does not treat as empty makes isOriginBill return
     * true from then on.
     */
    public void setSource_note_number(String source_note_number) {
        this.source_note_number = source_note_number;
    }

    public int getSplit_status() {
        return split_status;
    }

    public void setSplit_status(int split_status) {
        this.split_status = split_status;
    }

    public int getSplit_type() {
        return split_type;
    }

    public void setSplit_type(int split_type) {
        this.split_type = split_type;
    }

    /**
     * The stored total. Setting unit_price or pricing_type does not update it.
     */
    public double getTotal_freight() {
        return total_freight;
    }

    public void setTotal_freight(double total_freight) {
        this.total_freight = total_freight;
    }

    public double getTotal_oil_card_fee() {
        return total_oil_card_fee;
    }

    public void setTotal_oil_card_fee(double total_oil_card_fee) {
        this.total_oil_card_fee = total_oil_card_fee;
    }

    public double getTotal_other_fee() {
        return total_other_fee;
    }

    public void setTotal_other_fee(double total_other_fee) {
        this.total_other_fee = total_other_fee;
    }

    public double getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(double total_volume) {
        this.total_volume = total_volume;
    }

    /**
     * Returns the stored value. No calculation from unit_weight or piece_num happens here.
     */
    public double getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(double total_weight) {
        this.total_weight = total_weight;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getUnit_volume() {
        return unit_volume;
    }

    public void setUnit_volume(double unit_volume) {
        this.unit_volume = unit_volume;
    }

    public String getUpload_goods_1_end_time() {
        return upload_goods_1_end_time;
    }

    public void setUpload_goods_1_end_time(String upload_goods_1_end_time) {
        this.upload_goods_1_end_time = upload_goods_1_end_time;
    }

    public String getUpload_goods_1_start_time() {
        return upload_goods_1_start_time;
    }

    public void setUpload_goods_1_start_time(String upload_goods_1_start_time) {
        this.upload_goods_1_start_time = upload_goods_1_start_time;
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

    public String getUpload_goods_2_county() {
        return upload_goods_2_county;
    }

    public void setUpload_goods_2_county(String upload_goods_2_county) {
        this.upload_goods_2_county = upload_goods_2_county;
    }

    public String getUpload_goods_2_end_time() {
        return upload_goods_2_end_time;
    }

    public void setUpload_goods_2_end_time(String upload_goods_2_end_time) {
        this.upload_goods_2_end_time = upload_goods_2_end_time;
    }

    public String getUpload_goods_2_latitude() {
        return upload_goods_2_latitude;
    }

    public void setUpload_goods_2_latitude(String upload_goods_2_latitude) {
        this.upload_goods_2_latitude = upload_goods_2_latitude;
    }

    public String getUpload_goods_2_location() {
        return upload_goods_2_location;
    }

    public void setUpload_goods_2_location(String upload_goods_2_location) {
        this.upload_goods_2_location = upload_goods_2_location;
    }

    public String getUpload_goods_2_longitude() {
        return upload_goods_2_longitude;
    }

    public void setUpload_goods_2_longitude(String upload_goods_2_longitude) {
        this.upload_goods_2_longitude = upload_goods_2_longitude;
    }

    public String getUpload_goods_2_start_time() {
        return upload_goods_2_start_time;
    }

    public void setUpload_goods_2_start_time(String upload_goods_2_start_time) {
        this.upload_goods_2_start_time = upload_goods_2_start_time;
    }

    /**
     * Returns the int vehicle waybill id, which is unrelated here to the String waybill_id.
     */
    public int getVehicle_waybill_id() {
        return vehicle_waybill_id;
    }

    public void setVehicle_waybill_id(int vehicle_waybill_id) {
        this.vehicle_waybill_id = vehicle_waybill_id;
    }

    public String getWaybill_id() {
        return waybill_id;
    }

    /**
     * Stores the String id unchanged. It does not affect id or vehicle_waybill_id.
     */
    public void setWaybill_id(String waybill_id) {
        this.waybill_id = waybill_id;
    }

}
