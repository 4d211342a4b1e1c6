/*
 * Holds one deserialized list response: summary counts and fee totals, an aggregation object, and
 * a list of DataBean records. Each DataBean carries one record's people, loading and unloading
 * points, vehicle, insurance, oil-card, settlement and status fields. The one @SerializedName
 * annotation shows Gson fills these classes. Under Gson's default naming, every other field binds
 * to the JSON key spelled exactly like it. Callers read values through getters. Many String
 * getters replace an empty value with "", and a few methods derive a count or a yes/no answer from
 * several fields. Fields are public and also have setters, so both paths change the same state.
 */
package com.solmetix.logistics.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container. It has no constructor logic, so every field starts at its Java default
 * (null, 0 or 0.0) until Gson or a setter fills it.
 */
public class CoOrderBean {

    /**
     * Summary object held by reference; it stays null when the response carries no aggregation
     * key.
     */
    public CoBillCountBean aggregation;
    /**
     * Per-record entries in response order; null rather than empty when the key is absent, so
     * check before iterating.
     */
    public List<DataBean> data;
    public int order_count;
    public int order_total_count;
    /**
     * Held as a double, so sums of fees are binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004, and display code must round.
     */
    public double order_total_fee;
    /**
     * Plain int read straight from the response; nothing here checks it against the size of data.
     */
    public int per_page;
    public int total;
    /**
     * Unlike order_total_fee, this total arrives as text, so it must be parsed before any
     * arithmetic. Double.parseDouble throws NumberFormatException on "" and NullPointerException
     * on null.
     */
    public String total_fee_sum;

    public CoBillCountBean getAggregation() {
        return aggregation;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getOrder_count() {
        return order_count;
    }

    public int getOrder_total_count() {
        return order_total_count;
    }

    public double getOrder_total_fee() {
        return order_total_fee;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the raw text with no empty-string guard, so it can be null when the key was missing.
     */
    public String getTotal_fee_sum() {
        return total_fee_sum;
    }

    public void setAggregation(CoBillCountBean aggregation) {
        this.aggregation = aggregation;
    }

    /**
     * Stores the caller's list reference as-is; later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setOrder_total_count(int order_total_count) {
        this.order_total_count = order_total_count;
    }

    public void setOrder_total_fee(double order_total_fee) {
        this.order_total_fee = order_total_fee;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_fee_sum(String total_fee_sum) {
        this.total_fee_sum = total_fee_sum;
    }

    /**
     * One record of the list. It implements Serializable, so it can travel through Java
     * serialization. That only succeeds if every non-transient field value, including the
     * CoSettleInfoBean items in settle_info, is itself serializable at runtime.
     */
    public static class DataBean implements Serializable {
        /**
         * Date and time values in this class are held as String exactly as received. None is
         * parsed here, so format checks belong to the code that reads them.
         */
        public String accept_time;
        public int actual_user_id;
        public int apply_status;
        public String apply_time;
        public String apply_user_name;
        public int assign_user_id;
        public String assign_user_name;
        /**
         * Together with required_vehicle_num, feeds getRemainderVehicleNum. Changing either field
         * changes that derived count at once, because nothing is cached.
         */
        public int assigned_vehicle_num;
        public int captain_id;
        public String captain_name;
        public String captain_phone;
        /**
         * Quantities, prices and fees are doubles, while most counts and codes are ints. A JSON
         * number with a fraction sent for an int field makes Gson throw during parsing.
         */
        public double cargo_loss_num;
        public double cargo_unit_price;
        /**
         * Some identifiers are Strings (carrier_id, parent_id, settle_user_id) and others are ints
         * (captain_id, driver_id, order_id). Comparing ids across these kinds needs an explicit
         * conversion.
         */
        public String carrier_id;
        public String carrier_name;
        public String carrier_phone;
        public String company_name;
        public String created_at;
        /**
         * Normalized to "" by its getter when StringUtils.isEmpty reports it empty; direct field
         * reads skip that step.
         */
        public String delay_work_time;
        public int detail_status;
        public int display_range;
        public int driver_freight_num;
        public String driver_headimg_url;
        public int driver_id;
        public String driver_name;
        public String driver_phone;
        public String evaluate_remark;
        public String evaluate_time;
        public int evaluated_id;
        public int evaluator_id;
        public String exception_desc_content;
        public String exception_desc_image;
        public int exception_desc_status;
        public double freight_per_vehicle;
        public String goods_detail;
        public String goods_type;
        public double has_pay_amount;
        public double has_pay_amount_per_vehicle;
        public double has_pay_premiums;
        /**
         * Primitive int, so a missing key leaves 0, which cannot be told apart from a real 0 sent
         * by the server.
         */
        public int id;
        public String image_url;
        public double insured_amount_per_vehicle;
        public int insured_vehicle_num;
        public int invoice_id;
        public int invoice_status;
        public String invoice_time;
        /**
         * These five booleans sit among the response fields and have setters named without the
         * "is" prefix (setBillFeeSelected and so on). A missing key leaves them false.
         */
        public boolean isBillFeeSelected;
        public boolean isCarInfoSelected;
        public boolean isGoodsInfoSelected;
        public boolean isItemChecked;
        public boolean isLoadView;
        /**
         * Gson reads JSON key "is_oil_card_open" into this camel-case field. Renaming the field is
         * harmless, but dropping the annotation would make Gson look for a key named isOilCardOpen
         * instead.
         */
        @SerializedName("is_oil_card_open")
        public int isOilCardOpen;
        /**
         * The is_* ints below are numeric codes, not booleans. Only is_motorcade is interpreted in
         * this class, by isCaptain comparing it to 1.
         */
        public int is_abnormal;
        public int is_again_sign_for;
        public int is_anonymous;
        public int is_buy_insurance;
        public int is_can_insurance;
        public int is_company;
        public int is_default_oil_card_fee_ratio;
        public int is_delay_edit;
        public int is_flexible;
        /**
         * Unlike the is_* int codes above, these four are real booleans, so Gson expects JSON
         * true/false for them and fails on a number.
         */
        public boolean is_has_load_goods_1;
        public boolean is_has_load_goods_2;
        public boolean is_has_upload_goods_1;
        public boolean is_has_upload_goods_2;
        /**
         * Read by isCaptain; any value except exactly 1 makes that method return false.
         */
        public int is_motorcade;
        public int is_position_deviation;
        public int is_postpaid;
        public int is_protect_freight;
        public int is_save_load1_address;
        public int is_save_load2_address;
        public int is_save_unload1_address;
        public int is_save_unload2_address;
        public String label;
        public int loadViewType;
        /**
         * First loading point: administrative parts, street, free-text location, contact, time
         * window and coordinates. Several of these parts have getters that turn empty into "".
         */
        public String load_goods_1_city;
        public String load_goods_1_contact_name;
        public String load_goods_1_contact_phone;
        public String load_goods_1_county;
        public String load_goods_1_end_time;
        /**
         * Coordinates are Strings. Numeric use needs parsing, and Double.parseDouble fails on both
         * null and "".
         */
        public String load_goods_1_latitude;
        public String load_goods_1_location;
        public String load_goods_1_longitude;
        public String load_goods_1_province;
        public String load_goods_1_start_time;
        public String load_goods_1_street;
        /**
         * Second loading point, with the same layout as the first; isLoadGood2TimeComplete checks
         * its time window.
         */
        public String load_goods_2_city;
        public String load_goods_2_contact_name;
        public String load_goods_2_contact_phone;
        public String load_goods_2_county;
        public String load_goods_2_end_time;
        public String load_goods_2_latitude;
        public String load_goods_2_location;
        public String load_goods_2_longitude;
        public String load_goods_2_province;
        public String load_goods_2_start_time;
        public String load_goods_2_street;
        public String load_image;
        public String load_time;
        public int load_type;
        /**
         * Held and returned as received, with no empty-string guard.
         */
        public String number_license;
        public double oil_car_preferential_ratio;
        public int oil_card_fee_pay_status;
        public double oil_card_fee_per_vehicle;
        /**
         * Ratio-style values here are ints while oil_car_preferential_ratio is a double. Percent
         * arithmetic on the int ones truncates unless a double operand is involved: 30 / 100 is 0.
         */
        public int oil_card_fee_ratio;
        public int oil_card_fee_type;
        public int oil_card_payment_type;
        public int oil_fee_max_ratio;
        public int open_status;
        public double order_actual_load;
        public double order_actual_unload;
        /**
         * Separate from id; both are primitive ints and default to 0 when missing.
         */
        public int order_id;
        public double order_total_freight;
        public double order_total_oil_card_fee;
        public double order_total_other_fee;
        public String order_vehicle_length;
        public String order_vehicle_type;
        public double other_fee;
        public String other_fee_name;
        /**
         * String identifiers of related records. They have no guard, so each can be null when its
         * key is absent.
         */
        public String parent_id;
        public String parent_note_number;
        public String pay_order_id;
        public int pay_status;
        public String pay_time;
        public int pay_type;
        public int piece_num;
        public double preferential_fee_per_vehicle;
        public int premiums_pay_status;
        public double premiums_per_vehicle;
        public double premiums_rate;
        public int pricing_type;
        public int project_id;
        public String project_name;
        public String publish_time;
        public String reason;
        public String receipt_image;
        public String receipt_time;
        public String remark;
        /**
         * Minuend in getRemainderVehicleNum; see that method for the arithmetic and the negative
         * case.
         */
        public int required_vehicle_num;
        public String required_vehicle_type;
        public int review_status;
        public double road_loss_fee;
        public int road_loss_proportion;
        public int road_loss_standard;
        public int road_loss_type;
        public int road_loss_weight;
        public double round_up_amount;
        public double service_fee;
        public double service_fee_preferential_amount;
        public double service_fee_rate;
        /**
         * Nested list of CoSettleInfoBean items, stored and returned by reference; null when the
         * key is absent.
         */
        public List<CoSettleInfoBean> settle_info;
        public String settle_time;
        public int settle_type;
        public String settle_user_id;
        public String settle_user_name;
        public String shipping_note_number;
        public int show_place;
        public String sign_for_time;
        public String sign_for_type;
        public String sign_for_user_id;
        public String sign_for_user_name;
        public double sign_for_value;
        /**
         * Read by isOriginBill: a non-empty value makes that method return true.
         */
        public String source_note_number;
        public double source_waybill_insured_amount;
        public double source_waybill_premiums;
        public double split_amount_per_vehicle;
        public int split_status;
        public int split_type;
        public double split_unit_price;
        public int status;
        /**
         * Totals are stored as sent and never recomputed from per-vehicle values here. So
         * total_freight and freight_per_vehicle can disagree if the server sends them that way.
         */
        public double total_fee;
        public double total_freight;
        public int total_freight_num;
        public double total_insured_amount;
        public double total_mileage;
        public double total_oil_card_fee;
        public double total_other_fee;
        public double total_preferential_fee;
        public double total_premiums;
        public double total_service_fee;
        public int total_time;
        public double total_volume;
        public double total_weight;
        public int type;
        public double unit_price;
        public double unit_volume;
        public double unit_weight;
        public String unload_image;
        public String unload_time;
        public double unpaid_amount;
        public String updated_at;
        /**
         * First unloading point, despite the "upload" spelling. It mirrors the loading-point
         * layout and has its own completeness check, isUnLoadGood1TimeComplete.
         */
        public String upload_goods_1_city;
        public String upload_goods_1_contact_name;
        public String upload_goods_1_contact_phone;
        public String upload_goods_1_county;
        public String upload_goods_1_end_time;
        public String upload_goods_1_latitude;
        public String upload_goods_1_location;
        public String upload_goods_1_longitude;
        public String upload_goods_1_province;
        public String upload_goods_1_start_time;
        public String upload_goods_1_street;
        /**
         * Second unloading point, checked by isUnLoadGood2TimeComplete.
         */
        public String upload_goods_2_city;
        public String upload_goods_2_contact_name;
        public String upload_goods_2_contact_phone;
        public String upload_goods_2_county;
        public String upload_goods_2_end_time;
        public String upload_goods_2_latitude;
        public String upload_goods_2_location;
        public String upload_goods_2_longitude;
        public String upload_goods_2_province;
        public String upload_goods_2_start_time;
        public String upload_goods_2_street;
        public String user_headimg_url;
        public int user_id;
        public String user_name;
        public String user_phone;
        /**
         * Vehicle descriptors are kept as free Strings; none has an empty-string guard.
         */
        public String vehicle_energy_type;
        public String vehicle_length;
        public String vehicle_used_type;
        public String vehicle_waybill_id;
        public double vehicle_waybill_insured_amount;
        public double vehicle_waybill_premiums;
        public int vehicle_waybill_source;
        public String waybill_id;
        public int waybill_status;
        /**
         * The only field with an initializer. Gson builds DataBean through its implicit no-arg
         * constructor, so this line runs first, and a response without the key leaves 1 instead of
         * 0.
         */
        public int oil_card_used_type = 1;

        public String getAccept_time() {
            return accept_time;
        }

        public int getActual_user_id() {
            return actual_user_id;
        }

        public int getApply_status() {
            return apply_status;
        }

        public String getApply_time() {
            return apply_time;
        }

        /**
         * Returns "" whenever StringUtils.isEmpty reports the field empty. Otherwise it returns
         * the stored value, so callers can append it without getting the text "null", which is
         * what "" + null produces in Java.
         */
        public String getApply_user_name() {
            if (StringUtils.isEmpty(apply_user_name)) {
                return "";
            }
            return apply_user_name;
        }

        public int getAssign_user_id() {
            return assign_user_id;
        }

        public String getAssign_user_name() {
            return assign_user_name;
        }

        public int getAssigned_vehicle_num() {
            return assigned_vehicle_num;
        }

        public int getCaptain_id() {
            return captain_id;
        }

        public String getCaptain_name() {
            return captain_name;
        }

        public String getCaptain_phone() {
            return captain_phone;
        }

        public double getCargo_loss_num() {
            return cargo_loss_num;
        }

        public double getCargo_unit_price() {
            return cargo_unit_price;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public String getCarrier_phone() {
            return carrier_phone;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Same guard as the other text getters: an empty value comes back as "". The setter stores
         * whatever it is given, so the substitution happens only on read.
         */
        public String getDelay_work_time() {
            if (StringUtils.isEmpty(delay_work_time)) {
                return "";
            }
            return delay_work_time;
        }

        public int getDetail_status() {
            return detail_status;
        }

        public int getDisplay_range() {
            return display_range;
        }

        public int getDriver_freight_num() {
            return driver_freight_num;
        }

        public String getDriver_headimg_url() {
            return driver_headimg_url;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        /**
         * Gives "" for an empty remark, so displaying a record that was never evaluated shows a
         * blank rather than null.
         */
        public String getEvaluate_remark() {
            if (StringUtils.isEmpty(evaluate_remark)) {
                return "";
            }
            return evaluate_remark;
        }

        /**
         * Normalizes an empty time to "". Callers that need to know whether the time is really
         * missing must test for "" instead of null.
         */
        public String getEvaluate_time() {
            if (StringUtils.isEmpty(evaluate_time)) {
                return "";
            }
            return evaluate_time;
        }

        public int getEvaluated_id() {
            return evaluated_id;
        }

        public int getEvaluator_id() {
            return evaluator_id;
        }

        public String getException_desc_content() {
            return exception_desc_content;
        }

        public String getException_desc_image() {
            return exception_desc_image;
        }

        public int getException_desc_status() {
            return exception_desc_status;
        }

        public double getFreight_per_vehicle() {
            return freight_per_vehicle;
        }

        /**
         * Returns "" when the detail text is empty, unlike getGoods_type above it, which returns
         * the raw field.
         */
        public String getGoods_detail() {
            if (StringUtils.isEmpty(goods_detail)) {
                return "";
            }
            return goods_detail;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public double getHas_pay_amount() {
            return has_pay_amount;
        }

        public double getHas_pay_amount_per_vehicle() {
            return has_pay_amount_per_vehicle;
        }

        public double getHas_pay_premiums() {
            return has_pay_premiums;
        }

        public int getId() {
            return id;
        }

        /**
         * An empty URL comes back as "". Loaders that treat null and "" differently see only ""
         * through this getter.
         */
        public String getImage_url() {
            if (StringUtils.isEmpty(image_url)) {
                return "";
            }
            return image_url;
        }

        public double getInsured_amount_per_vehicle() {
            return insured_amount_per_vehicle;
        }

        public int getInsured_vehicle_num() {
            return insured_vehicle_num;
        }

        public int getInvoice_id() {
            return invoice_id;
        }

        public int getInvoice_status() {
            return invoice_status;
        }

        public String getInvoice_time() {
            return invoice_time;
        }

        /**
         * Returns the value Gson read from the "is_oil_card_open" key, as an int code rather than
         * a boolean.
         */
        public int getIsOilCardOpen() {
            return isOilCardOpen;
        }

        public int getIs_abnormal() {
            return is_abnormal;
        }

        public int getIs_again_sign_for() {
            return is_again_sign_for;
        }

        public int getIs_anonymous() {
            return is_anonymous;
        }

        public int getIs_buy_insurance() {
            return is_buy_insurance;
        }

        public int getIs_can_insurance() {
            return is_can_insurance;
        }

        public int getIs_company() {
            return is_company;
        }

        public int getIs_default_oil_card_fee_ratio() {
            return is_default_oil_card_fee_ratio;
        }

        public int getIs_delay_edit() {
            return is_delay_edit;
        }

        public int getIs_flexible() {
            return is_flexible;
        }

        public int getIs_motorcade() {
            return is_motorcade;
        }

        public int getIs_position_deviation() {
            return is_position_deviation;
        }

        public int getIs_postpaid() {
            return is_postpaid;
        }

        public int getIs_protect_freight() {
            return is_protect_freight;
        }

        public int getIs_save_load1_address() {
            return is_save_load1_address;
        }

        public int getIs_save_load2_address() {
            return is_save_load2_address;
        }

        public int getIs_save_unload1_address() {
            return is_save_unload1_address;
        }

        public int getIs_save_unload2_address() {
            return is_save_unload2_address;
        }

        /**
         * Returns "" for an empty label, so a caller may test getLabel().length() without a null
         * check.
         */
        public String getLabel() {
            if (StringUtils.isEmpty(label)) {
                return "";
            }
            return label;
        }

        public int getLoadViewType() {
            return loadViewType;
        }

        /**
         * Address parts of the first loading point (city, county, province, street, location) each
         * return "" when empty. Joining them, e.g. province + city, then yields only the parts
         * present, with no literal "null" in between.
         */
        public String getLoad_goods_1_city() {
            if (StringUtils.isEmpty(load_goods_1_city)) {
                return "";
            }
            return load_goods_1_city;
        }

        /**
         * No guard here, so contact names and phones may be null when absent.
         */
        public String getLoad_goods_1_contact_name() {
            return load_goods_1_contact_name;
        }

        public String getLoad_goods_1_contact_phone() {
            return load_goods_1_contact_phone;
        }

        /**
         * Returns "" on empty like the other address parts of this point.
         */
        public String getLoad_goods_1_county() {
            if (StringUtils.isEmpty(load_goods_1_county)) {
                return "";
            }
            return load_goods_1_county;
        }

        /**
         * Only this end time, among all loading and unloading window getters, is normalized to "".
         * The matching start time and every other window getter return the raw field.
         */
        public String getLoad_goods_1_end_time() {
            if (StringUtils.isEmpty(load_goods_1_end_time)) {
                return "";
            }
            return load_goods_1_end_time;
        }

        /**
         * Raw String coordinate; it can be null when missing, so parse defensively.
         */
        public String getLoad_goods_1_latitude() {
            return load_goods_1_latitude;
        }

        /**
         * Free-text location; empty comes back as "".
         */
        public String getLoad_goods_1_location() {
            if (StringUtils.isEmpty(load_goods_1_location)) {
                return "";
            }
            return load_goods_1_location;
        }

        public String getLoad_goods_1_longitude() {
            return load_goods_1_longitude;
        }

        /**
         * Empty province comes back as "".
         */
        public String getLoad_goods_1_province() {
            if (StringUtils.isEmpty(load_goods_1_province)) {
                return "";
            }
            return load_goods_1_province;
        }

        /**
         * Raw value with no guard, unlike the paired end-time getter. isLoadGood1TimeComplete
         * reads the field directly rather than through these getters.
         */
        public String getLoad_goods_1_start_time() {
            return load_goods_1_start_time;
        }

        /**
         * Empty street comes back as "".
         */
        public String getLoad_goods_1_street() {
            if (StringUtils.isEmpty(load_goods_1_street)) {
                return "";
            }
            return load_goods_1_street;
        }

        /**
         * Second loading point's address parts use the same "" substitution as the first point's.
         */
        public String getLoad_goods_2_city() {
            if (StringUtils.isEmpty(load_goods_2_city)) {
                return "";
            }
            return load_goods_2_city;
        }

        public String getLoad_goods_2_contact_name() {
            return load_goods_2_contact_name;
        }

        public String getLoad_goods_2_contact_phone() {
            return load_goods_2_contact_phone;
        }

        /**
         * Empty county comes back as "".
         */
        public String getLoad_goods_2_county() {
            if (StringUtils.isEmpty(load_goods_2_county)) {
                return "";
            }
            return load_goods_2_county;
        }

        /**
         * Both ends of the second loading window are returned raw; use isLoadGood2TimeComplete to
         * test whether both are filled.
         */
        public String getLoad_goods_2_end_time() {
            return load_goods_2_end_time;
        }

        public String getLoad_goods_2_latitude() {
            return load_goods_2_latitude;
        }

        /**
         * Empty location comes back as "".
         */
        public String getLoad_goods_2_location() {
            if (StringUtils.isEmpty(load_goods_2_location)) {
                return "";
            }
            return load_goods_2_location;
        }

        public String getLoad_goods_2_longitude() {
            return load_goods_2_longitude;
        }

        /**
         * Empty province comes back as "".
         */
        public String getLoad_goods_2_province() {
            if (StringUtils.isEmpty(load_goods_2_province)) {
                return "";
            }
            return load_goods_2_province;
        }

        public String getLoad_goods_2_start_time() {
            return load_goods_2_start_time;
        }

        /**
         * Empty street comes back as "".
         */
        public String getLoad_goods_2_street() {
            if (StringUtils.isEmpty(load_goods_2_street)) {
                return "";
            }
            return load_goods_2_street;
        }

        public String getLoad_image() {
            return load_image;
        }

        /**
         * Returns "" for an empty time, whereas getLoad_image just above returns its field
         * unchanged.
         */
        public String getLoad_time() {
            if (StringUtils.isEmpty(load_time)) {
                return "";
            }
            return load_time;
        }

        public int getLoad_type() {
            return load_type;
        }

        public String getNumber_license() {
            return number_license;
        }

        public double getOil_car_preferential_ratio() {
            return oil_car_preferential_ratio;
        }

        public int getOil_card_fee_pay_status() {
            return oil_card_fee_pay_status;
        }

        public double getOil_card_fee_per_vehicle() {
            return oil_card_fee_per_vehicle;
        }

        public int getOil_card_fee_ratio() {
            return oil_card_fee_ratio;
        }

        public int getOil_card_fee_type() {
            return oil_card_fee_type;
        }

        public int getOil_card_payment_type() {
            return oil_card_payment_type;
        }

        /**
         * Yields 1 for a record parsed without this key, because of the field initializer, and
         * otherwise whatever Gson or setOil_card_used_type stored.
         */
        public int getOil_card_used_type() {
            return oil_card_used_type;
        }

        public int getOil_fee_max_ratio() {
            return oil_fee_max_ratio;
        }

        public int getOpen_status() {
            return open_status;
        }

        public double getOrder_actual_load() {
            return order_actual_load;
        }

        public double getOrder_actual_unload() {
            return order_actual_unload;
        }

        public int getOrder_id() {
            return order_id;
        }

        public double getOrder_total_freight() {
            return order_total_freight;
        }

        public double getOrder_total_oil_card_fee() {
            return order_total_oil_card_fee;
        }

        public double getOrder_total_other_fee() {
            return order_total_other_fee;
        }

        /**
         * Returns "" when empty. getVehicle_length further down reads a different field and has no
         * such guard.
         */
        public String getOrder_vehicle_length() {
            if (StringUtils.isEmpty(order_vehicle_length)) {
                return "";
            }
            return order_vehicle_length;
        }

        /**
         * Returns "" when empty. getRequired_vehicle_type reads a different field and returns it
         * raw.
         */
        public String getOrder_vehicle_type() {
            if (StringUtils.isEmpty(order_vehicle_type)) {
                return "";
            }
            return order_vehicle_type;
        }

        public double getOther_fee() {
            return other_fee;
        }

        /**
         * Fee name becomes "" when empty, while the amount in getOther_fee is a primitive and
         * reads 0.0 when absent.
         */
        public String getOther_fee_name() {
            if (StringUtils.isEmpty(other_fee_name)) {
                return "";
            }
            return other_fee_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getParent_note_number() {
            return parent_note_number;
        }

        public String getPay_order_id() {
            return pay_order_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public int getPiece_num() {
            return piece_num;
        }

        public double getPreferential_fee_per_vehicle() {
            return preferential_fee_per_vehicle;
        }

        public int getPremiums_pay_status() {
            return premiums_pay_status;
        }

        public double getPremiums_per_vehicle() {
            return premiums_per_vehicle;
        }

        public double getPremiums_rate() {
            return premiums_rate;
        }

        public int getPricing_type() {
            return pricing_type;
        }

        public int getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getReason() {
            return reason;
        }

        public String getReceipt_image() {
            return receipt_image;
        }

        /**
         * Returns "" for an empty receipt time; the receipt image getter above has no guard.
         */
        public String getReceipt_time() {
            if (StringUtils.isEmpty(receipt_time)) {
                return "";
            }
            return receipt_time;
        }

        /**
         * Computed on each call from two stored ints and never cached. Example: required 5,
         * assigned 3 gives 2. Required 3, assigned 5 gives -2, since nothing clamps at zero. Both
         * missing gives 0 - 0 = 0.
         */
        public int getRemainderVehicleNum() {
            return required_vehicle_num - assigned_vehicle_num;
        }

        /**
         * An empty remark comes back as "".
         */
        public String getRemark() {
            if (StringUtils.isEmpty(remark)) {
                return "";
            }
            return remark;
        }

        public int getRequired_vehicle_num() {
            return required_vehicle_num;
        }

        public String getRequired_vehicle_type() {
            return required_vehicle_type;
        }

        public int getReview_status() {
            return review_status;
        }

        public double getRoad_loss_fee() {
            return road_loss_fee;
        }

        public int getRoad_loss_proportion() {
            return road_loss_proportion;
        }

        public int getRoad_loss_standard() {
            return road_loss_standard;
        }

        public int getRoad_loss_type() {
            return road_loss_type;
        }

        public int getRoad_loss_weight() {
            return road_loss_weight;
        }

        public double getRound_up_amount() {
            return round_up_amount;
        }

        public double getService_fee() {
            return service_fee;
        }

        public double getService_fee_preferential_amount() {
            return service_fee_preferential_amount;
        }

        public double getService_fee_rate() {
            return service_fee_rate;
        }

        /**
         * Returns the stored list itself, so edits through it change this record; it can be null.
         */
        public List<CoSettleInfoBean> getSettle_info() {
            return settle_info;
        }

        /**
         * Returns "" for an empty settlement time.
         */
        public String getSettle_time() {
            if (StringUtils.isEmpty(settle_time)) {
                return "";
            }
            return settle_time;
        }

        public int getSettle_type() {
            return settle_type;
        }

        public String getSettle_user_id() {
            return settle_user_id;
        }

        /**
         * Returns "" for an empty name; the matching getSettle_user_id returns its field raw.
         */
        public String getSettle_user_name() {
            if (StringUtils.isEmpty(settle_user_name)) {
                return "";
            }
            return settle_user_name;
        }

        public String getShipping_note_number() {
            return shipping_note_number;
        }

        public int getShow_place() {
            return show_place;
        }

        /**
         * An empty sign-off time comes back as "".
         */
        public String getSign_for_time() {
            if (StringUtils.isEmpty(sign_for_time)) {
                return "";
            }
            return sign_for_time;
        }

        public String getSign_for_type() {
            return sign_for_type;
        }

        public String getSign_for_user_id() {
            return sign_for_user_id;
        }

        /**
         * An empty sign-off user name comes back as ""; the id getter above it is unguarded.
         */
        public String getSign_for_user_name() {
            if (StringUtils.isEmpty(sign_for_user_name)) {
                return "";
            }
            return sign_for_user_name;
        }

        public double getSign_for_value() {
            return sign_for_value;
        }

        public String getSource_note_number() {
            return source_note_number;
        }

        public double getSource_waybill_insured_amount() {
            return source_waybill_insured_amount;
        }

        public double getSource_waybill_premiums() {
            return source_waybill_premiums;
        }

        public double getSplit_amount_per_vehicle() {
            return split_amount_per_vehicle;
        }

        public int getSplit_status() {
            return split_status;
        }

        public int getSplit_type() {
            return split_type;
        }

        public double getSplit_unit_price() {
            return split_unit_price;
        }

        public int getStatus() {
            return status;
        }

        public double getTotal_fee() {
            return total_fee;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public int getTotal_freight_num() {
            return total_freight_num;
        }

        public double getTotal_insured_amount() {
            return total_insured_amount;
        }

        public double getTotal_mileage() {
            return total_mileage;
        }

        public double getTotal_oil_card_fee() {
            return total_oil_card_fee;
        }

        public double getTotal_other_fee() {
            return total_other_fee;
        }

        public double getTotal_preferential_fee() {
            return total_preferential_fee;
        }

        public double getTotal_premiums() {
            return total_premiums;
        }

        public double getTotal_service_fee() {
            return total_service_fee;
        }

        public int getTotal_time() {
            return total_time;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public int getType() {
            return type;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public double getUnit_volume() {
            return unit_volume;
        }

        public double getUnit_weight() {
            return unit_weight;
        }

        public String getUnload_image() {
            return unload_image;
        }

        /**
         * Returns "" for an empty unload time, while getUnload_image above returns its field
         * unchanged.
         */
        public String getUnload_time() {
            if (StringUtils.isEmpty(unload_time)) {
                return "";
            }
            return unload_time;
        }

        public double getUnpaid_amount() {
            return unpaid_amount;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * First unloading point's address parts return "" when empty, matching the loading-point
         * getters.
         */
        public String getUpload_goods_1_city() {
            if (StringUtils.isEmpty(upload_goods_1_city)) {
                return "";
            }
            return upload_goods_1_city;
        }

        /**
         * Contact name and phone for this point are returned raw and may be null.
         */
        public String getUpload_goods_1_contact_name() {
            return upload_goods_1_contact_name;
        }

        public String getUpload_goods_1_contact_phone() {
            return upload_goods_1_contact_phone;
        }

        /**
         * Empty county comes back as "".
         */
        public String getUpload_goods_1_county() {
            if (StringUtils.isEmpty(upload_goods_1_county)) {
                return "";
            }
            return upload_goods_1_county;
        }

        /**
         * Both ends of this window are returned raw; isUnLoadGood1TimeComplete tests them
         * together.
         */
        public String getUpload_goods_1_end_time() {
            return upload_goods_1_end_time;
        }

        public String getUpload_goods_1_latitude() {
            return upload_goods_1_latitude;
        }

        /**
         * Empty location comes back as "".
         */
        public String getUpload_goods_1_location() {
            if (StringUtils.isEmpty(upload_goods_1_location)) {
                return "";
            }
            return upload_goods_1_location;
        }

        public String getUpload_goods_1_longitude() {
            return upload_goods_1_longitude;
        }

        /**
         * Empty province comes back as "".
         */
        public String getUpload_goods_1_province() {
            if (StringUtils.isEmpty(upload_goods_1_province)) {
                return "";
            }
            return upload_goods_1_province;
        }

        public String getUpload_goods_1_start_time() {
            return upload_goods_1_start_time;
        }

        /**
         * Empty street comes back as "".
         */
        public String getUpload_goods_1_street() {
            if (StringUtils.isEmpty(upload_goods_1_street)) {
                return "";
            }
            return upload_goods_1_street;
        }

        /**
         * Second unloading point's city; "" when empty, like the other address parts.
         */
        public String getUpload_goods_2_city() {
            if (StringUtils.isEmpty(upload_goods_2_city)) {
                return "";
            }
            return upload_goods_2_city;
        }

        public String getUpload_goods_2_contact_name() {
            return upload_goods_2_contact_name;
        }

        public String getUpload_goods_2_contact_phone() {
            return upload_goods_2_contact_phone;
        }

        /**
         * Empty county comes back as "".
         */
        public String getUpload_goods_2_county() {
            if (StringUtils.isEmpty(upload_goods_2_county)) {
                return "";
            }
            return upload_goods_2_county;
        }

        public String getUpload_goods_2_end_time() {
            return upload_goods_2_end_time;
        }

        public String getUpload_goods_2_latitude() {
            return upload_goods_2_latitude;
        }

        /**
         * Empty location comes back as "".
         */
        public String getUpload_goods_2_location() {
            if (StringUtils.isEmpty(upload_goods_2_location)) {
                return "";
            }
            return upload_goods_2_location;
        }

        public String getUpload_goods_2_longitude() {
            return upload_goods_2_longitude;
        }

        /**
         * Empty province comes back as "".
         */
        public String getUpload_goods_2_province() {
            if (StringUtils.isEmpty(upload_goods_2_province)) {
                return "";
            }
            return upload_goods_2_province;
        }

        public String getUpload_goods_2_start_time() {
            return upload_goods_2_start_time;
        }

        /**
         * Empty street comes back as "".
         */
        public String getUpload_goods_2_street() {
            if (StringUtils.isEmpty(upload_goods_2_street)) {
                return "";
            }
            return upload_goods_2_street;
        }

        public String getUser_headimg_url() {
            return user_headimg_url;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getVehicle_energy_type() {
            return vehicle_energy_type;
        }

        public String getVehicle_length() {
            return vehicle_length;
        }

        public String getVehicle_used_type() {
            return vehicle_used_type;
        }

        public String getVehicle_waybill_id() {
            return vehicle_waybill_id;
        }

        public double getVehicle_waybill_insured_amount() {
            return vehicle_waybill_insured_amount;
        }

        public double getVehicle_waybill_premiums() {
            return vehicle_waybill_premiums;
        }

        public int getVehicle_waybill_source() {
            return vehicle_waybill_source;
        }

        public String getWaybill_id() {
            return waybill_id;
        }

        public int getWaybill_status() {
            return waybill_status;
        }

        /**
         * Boolean getters for the plain boolean fields follow the isX naming. For fields already
         * named is_has_..., that produces the doubled form isIs_has_load_goods_1.
         */
        public boolean isBillFeeSelected() {
            return isBillFeeSelected;
        }

        /**
         * True only when is_motorcade equals 1. The field default 0, and any other code such as 2,
         * both give false. setIs_motorcade changes the answer immediately.
         */
        public boolean isCaptain() {
            return is_motorcade == 1;
        }

        public boolean isCarInfoSelected() {
            return isCarInfoSelected;
        }

        public boolean isGoodsInfoSelected() {
            return isGoodsInfoSelected;
        }

        /**
         * Returns the parsed boolean as stored; it is independent of whether the point's address
         * or time fields are filled.
         */
        public boolean isIs_has_load_goods_1() {
            return is_has_load_goods_1;
        }

        public boolean isIs_has_load_goods_2() {
            return is_has_load_goods_2;
        }

        public boolean isIs_has_upload_goods_1() {
            return is_has_upload_goods_1;
        }

        public boolean isIs_has_upload_goods_2() {
            return is_has_upload_goods_2;
        }

        public boolean isItemChecked() {
            return isItemChecked;
        }

        /**
         * True only when both the start and end of the first loading window are non-empty by
         * StringUtils.isEmpty. Start filled with end empty gives false. It reads fields directly,
         * so the "" substitution in getLoad_goods_1_end_time does not affect it.
         */
        public boolean isLoadGood1TimeComplete() {
            return !StringUtils.isEmpty(load_goods_1_start_time) && !StringUtils.isEmpty(load_goods_1_end_time);
        }

        /**
         * Same two-sided test for the second loading window: one missing bound makes it false.
         */
        public boolean isLoadGood2TimeComplete() {
            return !StringUtils.isEmpty(load_goods_2_start_time) && !StringUtils.isEmpty(load_goods_2_end_time);
        }

        public boolean isLoadView() {
            return isLoadView;
        }

        /**
         * Decided by source_note_number alone: any non-empty value gives true, and an empty value
         * gives false. The related amount fields are not consulted.
         */
        public boolean isOriginBill() {
            return !StringUtils.isEmpty(source_note_number);
        }

        /**
         * Both bounds of the first unloading window must be non-empty for true.
         */
        public boolean isUnLoadGood1TimeComplete() {
            return !StringUtils.isEmpty(upload_goods_1_start_time) && !StringUtils.isEmpty(upload_goods_1_end_time);
        }

        /**
         * Both bounds of the second unloading window must be non-empty for true.
         */
        public boolean isUnLoadGood2TimeComplete() {
            return !StringUtils.isEmpty(upload_goods_2_start_time) && !StringUtils.isEmpty(upload_goods_2_end_time);
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public void setActual_user_id(int actual_user_id) {
            this.actual_user_id = actual_user_id;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        /**
         * Stores the value as given. The "" substitution for empties happens in the getter, so the
         * field itself may still hold null.
         */
        public void setApply_user_name(String apply_user_name) {
            this.apply_user_name = apply_user_name;
        }

        public void setAssign_user_id(int assign_user_id) {
            this.assign_user_id = assign_user_id;
        }

        public void setAssign_user_name(String assign_user_name) {
            this.assign_user_name = assign_user_name;
        }

        /**
         * Changing this count changes what getRemainderVehicleNum returns on its next call.
         */
        public void setAssigned_vehicle_num(int assigned_vehicle_num) {
            this.assigned_vehicle_num = assigned_vehicle_num;
        }

        /**
         * Setter names for the five plain booleans drop the "is" prefix, while their getters keep
         * it.
         */
        public void setBillFeeSelected(boolean isBillFeeSelected) {
            this.isBillFeeSelected = isBillFeeSelected;
        }

        public void setCaptain_id(int captain_id) {
            this.captain_id = captain_id;
        }

        public void setCaptain_name(String captain_name) {
            this.captain_name = captain_name;
        }

        public void setCaptain_phone(String captain_phone) {
            this.captain_phone = captain_phone;
        }

        public void setCarInfoSelected(boolean isCarInfoSelected) {
            this.isCarInfoSelected = isCarInfoSelected;
        }

        public void setCargo_loss_num(double cargo_loss_num) {
            this.cargo_loss_num = cargo_loss_num;
        }

        public void setCargo_unit_price(double cargo_unit_price) {
            this.cargo_unit_price = cargo_unit_price;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public void setCarrier_phone(String carrier_phone) {
            this.carrier_phone = carrier_phone;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Stores as given; empty-to-"" conversion is done only by the getter.
         */
        public void setDelay_work_time(String delay_work_time) {
            this.delay_work_time = delay_work_time;
        }

        public void setDetail_status(int detail_status) {
            this.detail_status = detail_status;
        }

        public void setDisplay_range(int display_range) {
            this.display_range = display_range;
        }

        public void setDriver_freight_num(int driver_freight_num) {
            this.driver_freight_num = driver_freight_num;
        }

        public void setDriver_headimg_url(String driver_headimg_url) {
            this.driver_headimg_url = driver_headimg_url;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }

        public void setEvaluate_remark(String evaluate_remark) {
            this.evaluate_remark = evaluate_remark;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public void setEvaluated_id(int evaluated_id) {
            this.evaluated_id = evaluated_id;
        }

        public void setEvaluator_id(int evaluator_id) {
            this.evaluator_id = evaluator_id;
        }

        public void setException_desc_content(String exception_desc_content) {
            this.exception_desc_content = exception_desc_content;
        }

        public void setException_desc_image(String exception_desc_image) {
            this.exception_desc_image = exception_desc_image;
        }

        public void setException_desc_status(int exception_desc_status) {
            this.exception_desc_status = exception_desc_status;
        }

        public void setFreight_per_vehicle(double freight_per_vehicle) {
            this.freight_per_vehicle = freight_per_vehicle;
        }

        public void setGoodsInfoSelected(boolean isGoodsInfoSelected) {
            this.isGoodsInfoSelected = isGoodsInfoSelected;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setHas_pay_amount(double has_pay_amount) {
            this.has_pay_amount = has_pay_amount;
        }

        public void setHas_pay_amount_per_vehicle(double has_pay_amount_per_vehicle) {
            this.has_pay_amount_per_vehicle = has_pay_amount_per_vehicle;
        }

        public void setHas_pay_premiums(double has_pay_premiums) {
            this.has_pay_premiums = has_pay_premiums;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setInsured_amount_per_vehicle(double insured_amount_per_vehicle) {
            this.insured_amount_per_vehicle = insured_amount_per_vehicle;
        }

        public void setInsured_vehicle_num(int insured_vehicle_num) {
            this.insured_vehicle_num = insured_vehicle_num;
        }

        public void setInvoice_id(int invoice_id) {
            this.invoice_id = invoice_id;
        }

        public void setInvoice_status(int invoice_status) {
            this.invoice_status = invoice_status;
        }

        public void setInvoice_time(String invoice_time) {
            this.invoice_time = invoice_time;
        }

        /**
         * Writes the same field Gson fills from "is_oil_card_open", so a later parse of a new
         * object is not affected.
         */
        public void setIsOilCardOpen(int isOilCardOpen) {
            this.isOilCardOpen = isOilCardOpen;
        }

        public void setIs_abnormal(int is_abnormal) {
            this.is_abnormal = is_abnormal;
        }

        public void setIs_again_sign_for(int is_again_sign_for) {
            this.is_again_sign_for = is_again_sign_for;
        }

        public void setIs_anonymous(int is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public void setIs_buy_insurance(int is_buy_insurance) {
            this.is_buy_insurance = is_buy_insurance;
        }

        public void setIs_can_insurance(int is_can_insurance) {
            this.is_can_insurance = is_can_insurance;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public void setIs_default_oil_card_fee_ratio(int is_default_oil_card_fee_ratio) {
            this.is_default_oil_card_fee_ratio = is_default_oil_card_fee_ratio;
        }

        public void setIs_delay_edit(int is_delay_edit) {
            this.is_delay_edit = is_delay_edit;
        }

        public void setIs_flexible(int is_flexible) {
            this.is_flexible = is_flexible;
        }

        public void setIs_has_load_goods_1(boolean is_has_load_goods_1) {
            this.is_has_load_goods_1 = is_has_load_goods_1;
        }

        public void setIs_has_load_goods_2(boolean is_has_load_goods_2) {
            this.is_has_load_goods_2 = is_has_load_goods_2;
        }

        public void setIs_has_upload_goods_1(boolean is_has_upload_goods_1) {
            this.is_has_upload_goods_1 = is_has_upload_goods_1;
        }

        public void setIs_has_upload_goods_2(boolean is_has_upload_goods_2) {
            this.is_has_upload_goods_2 = is_has_upload_goods_2;
        }

        /**
         * Controls isCaptain: only the value 1 makes it return true.
         */
        public void setIs_motorcade(int is_motorcade) {
            this.is_motorcade = is_motorcade;
        }

        public void setIs_position_deviation(int is_position_deviation) {
            this.is_position_deviation = is_position_deviation;
        }

        public void setIs_postpaid(int is_postpaid) {
            this.is_postpaid = is_postpaid;
        }

        public void setIs_protect_freight(int is_protect_freight) {
            this.is_protect_freight = is_protect_freight;
        }

        public void setIs_save_load1_address(int is_save_load1_address) {
            this.is_save_load1_address = is_save_load1_address;
        }

        public void setIs_save_load2_address(int is_save_load2_address) {
            this.is_save_load2_address = is_save_load2_address;
        }

        public void setIs_save_unload1_address(int is_save_unload1_address) {
            this.is_save_unload1_address = is_save_unload1_address;
        }

        public void setIs_save_unload2_address(int is_save_unload2_address) {
            this.is_save_unload2_address = is_save_unload2_address;
        }

        public void setItemChecked(boolean isItemChecked) {
            this.isItemChecked = isItemChecked;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLoadView(boolean isLoadView) {
            this.isLoadView = isLoadView;
        }

        public void setLoadViewType(int loadViewType) {
            this.loadViewType = loadViewType;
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

        /**
         * Together with setLoad_goods_1_start_time, this decides isLoadGood1TimeComplete. Clearing
         * either one turns that check false.
         */
        public void setLoad_goods_1_end_time(String load_goods_1_end_time) {
            this.load_goods_1_end_time = load_goods_1_end_time;
        }

        public void setLoad_goods_1_latitude(String load_goods_1_latitude) {
            this.load_goods_1_latitude = load_goods_1_latitude;
        }

        public void setLoad_goods_1_location(String load_goods_1_location) {
            this.load_goods_1_location = load_goods_1_location;
        }

        public void setLoad_goods_1_longitude(String load_goods_1_longitude) {
            this.load_goods_1_longitude = load_goods_1_longitude;
        }

        public void setLoad_goods_1_province(String load_goods_1_province) {
            this.load_goods_1_province = load_goods_1_province;
        }

        /**
         * Paired with the end-time setter above for the first loading window's completeness check.
         */
        public void setLoad_goods_1_start_time(String load_goods_1_start_time) {
            this.load_goods_1_start_time = load_goods_1_start_time;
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

        public void setLoad_goods_2_end_time(String load_goods_2_end_time) {
            this.load_goods_2_end_time = load_goods_2_end_time;
        }

        public void setLoad_goods_2_latitude(String load_goods_2_latitude) {
            this.load_goods_2_latitude = load_goods_2_latitude;
        }

        public void setLoad_goods_2_location(String load_goods_2_location) {
            this.load_goods_2_location = load_goods_2_location;
        }

        public void setLoad_goods_2_longitude(String load_goods_2_longitude) {
            this.load_goods_2_longitude = load_goods_2_longitude;
        }

        public void setLoad_goods_2_province(String load_goods_2_province) {
            this.load_goods_2_province = load_goods_2_province;
        }

        /**
         * Feeds isLoadGood2TimeComplete along with the second window's end time.
         */
        public void setLoad_goods_2_start_time(String load_goods_2_start_time) {
            this.load_goods_2_start_time = load_goods_2_start_time;
        }

        public void setLoad_goods_2_street(String load_goods_2_street) {
            this.load_goods_2_street = load_goods_2_street;
        }

        public void setLoad_image(String load_image) {
            this.load_image = load_image;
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

        public void setOil_car_preferential_ratio(double oil_car_preferential_ratio) {
            this.oil_car_preferential_ratio = oil_car_preferential_ratio;
        }

        public void setOil_card_fee_pay_status(int oil_card_fee_pay_status) {
            this.oil_card_fee_pay_status = oil_card_fee_pay_status;
        }

        public void setOil_card_fee_per_vehicle(double oil_card_fee_per_vehicle) {
            this.oil_card_fee_per_vehicle = oil_card_fee_per_vehicle;
        }

        public void setOil_card_fee_ratio(int oil_card_fee_ratio) {
            this.oil_card_fee_ratio = oil_card_fee_ratio;
        }

        public void setOil_card_fee_type(int oil_card_fee_type) {
            this.oil_card_fee_type = oil_card_fee_type;
        }

        public void setOil_card_payment_type(int oil_card_payment_type) {
            this.oil_card_payment_type = oil_card_payment_type;
        }

        /**
         * Overwrites the initializer value 1; setting 0 here is kept as 0.
         */
        public void setOil_card_used_type(int oil_card_used_type) {
            this.oil_card_used_type = oil_card_used_type;
        }

        public void setOil_fee_max_ratio(int oil_fee_max_ratio) {
            this.oil_fee_max_ratio = oil_fee_max_ratio;
        }

        public void setOpen_status(int open_status) {
            this.open_status = open_status;
        }

        public void setOrder_actual_load(double order_actual_load) {
            this.order_actual_load = order_actual_load;
        }

        public void setOrder_actual_unload(double order_actual_unload) {
            this.order_actual_unload = order_actual_unload;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_total_freight(double order_total_freight) {
            this.order_total_freight = order_total_freight;
        }

        public void setOrder_total_oil_card_fee(double order_total_oil_card_fee) {
            this.order_total_oil_card_fee = order_total_oil_card_fee;
        }

        public void setOrder_total_other_fee(double order_total_other_fee) {
            this.order_total_other_fee = order_total_other_fee;
        }

        public void setOrder_vehicle_length(String order_vehicle_length) {
            this.order_vehicle_length = order_vehicle_length;
        }

        public void setOrder_vehicle_type(String order_vehicle_type) {
            this.order_vehicle_type = order_vehicle_type;
        }

        public void setOther_fee(double other_fee) {
            this.other_fee = other_fee;
        }

        public void setOther_fee_name(String other_fee_name) {
            this.other_fee_name = other_fee_name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setParent_note_number(String parent_note_number) {
            this.parent_note_number = parent_note_number;
        }

        public void setPay_order_id(String pay_order_id) {
            this.pay_order_id = pay_order_id;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setPiece_num(int piece_num) {
            this.piece_num = piece_num;
        }

        public void setPreferential_fee_per_vehicle(double preferential_fee_per_vehicle) {
            this.preferential_fee_per_vehicle = preferential_fee_per_vehicle;
        }

        public void setPremiums_pay_status(int premiums_pay_status) {
            this.premiums_pay_status = premiums_pay_status;
        }

        public void setPremiums_per_vehicle(double premiums_per_vehicle) {
            this.premiums_per_vehicle = premiums_per_vehicle;
        }

        public void setPremiums_rate(double premiums_rate) {
            this.premiums_rate = premiums_rate;
        }

        public void setPricing_type(int pricing_type) {
            this.pricing_type = pricing_type;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReceipt_image(String receipt_image) {
            this.receipt_image = receipt_image;
        }

        public void setReceipt_time(String receipt_time) {
            this.receipt_time = receipt_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Changing the required count shifts getRemainderVehicleNum by the same amount: raising it
         * from 5 to 6 with 3 assigned moves the result from 2 to 3.
         */
        public void setRequired_vehicle_num(int required_vehicle_num) {
            this.required_vehicle_num = required_vehicle_num;
        }

        public void setRequired_vehicle_type(String required_vehicle_type) {
            this.required_vehicle_type = required_vehicle_type;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public void setRoad_loss_fee(double road_loss_fee) {
            this.road_loss_fee = road_loss_fee;
        }

        public void setRoad_loss_proportion(int road_loss_proportion) {
            this.road_loss_proportion = road_loss_proportion;
        }

        public void setRoad_loss_standard(int road_loss_standard) {
            this.road_loss_standard = road_loss_standard;
        }

        public void setRoad_loss_type(int road_loss_type) {
            this.road_loss_type = road_loss_type;
        }

        public void setRoad_loss_weight(int road_loss_weight) {
            this.road_loss_weight = road_loss_weight;
        }

        public void setRound_up_amount(double round_up_amount) {
            this.round_up_amount = round_up_amount;
        }

        public void setService_fee(double service_fee) {
            this.service_fee = service_fee;
        }

        public void setService_fee_preferential_amount(double service_fee_preferential_amount) {
            this.service_fee_preferential_amount = service_fee_preferential_amount;
        }

        public void setService_fee_rate(double service_fee_rate) {
            this.service_fee_rate = service_fee_rate;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear through
         * getSettle_info.
         */
        public void setSettle_info(List<CoSettleInfoBean> settle_info) {
            this.settle_info = settle_info;
        }

        public void setSettle_time(String settle_time) {
            this.settle_time = settle_time;
        }

        public void setSettle_type(int settle_type) {
            this.settle_type = settle_type;
        }

        public void setSettle_user_id(String settle_user_id) {
            this.settle_user_id = settle_user_id;
        }

        public void setSettle_user_name(String settle_user_name) {
            this.settle_user_name = settle_user_name;
        }

        public void setShipping_note_number(String shipping_note_number) {
            this.shipping_note_number = shipping_note_number;
        }

        public void setShow_place(int show_place) {
            this.show_place = show_place;
        }

        public void setSign_for_time(String sign_for_time) {
            this.sign_for_time = sign_for_time;
        }

        public void setSign_for_type(String sign_for_type) {
            this.sign_for_type = sign_for_type;
        }

        public void setSign_for_user_id(String sign_for_user_id) {
            this.sign_for_user_id = sign_for_user_id;
        }

        public void setSign_for_user_name(String sign_for_user_name) {
            this.sign_for_user_name = sign_for_user_name;
        }

        public void setSign_for_value(double sign_for_value) {
            this.sign_for_value = sign_for_value;
        }

        /**
         * Passing an empty or null value makes isOriginBill return false; any non-empty text makes
         * it true.
         */
        public void setSource_note_number(String source_note_number) {
            this.source_note_number = source_note_number;
        }

        public void setSource_waybill_insured_amount(double source_waybill_insured_amount) {
            this.source_waybill_insured_amount = source_waybill_insured_amount;
        }

        public void setSource_waybill_premiums(double source_waybill_premiums) {
            this.source_waybill_premiums = source_waybill_premiums;
        }

        public void setSplit_amount_per_vehicle(double split_amount_per_vehicle) {
            this.split_amount_per_vehicle = split_amount_per_vehicle;
        }

        public void setSplit_status(int split_status) {
            this.split_status = split_status;
        }

        public void setSplit_type(int split_type) {
            this.split_type = split_type;
        }

        public void setSplit_unit_price(double split_unit_price) {
            this.split_unit_price = split_unit_price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal_fee(double total_fee) {
            this.total_fee = total_fee;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
        }

        public void setTotal_freight_num(int total_freight_num) {
            this.total_freight_num = total_freight_num;
        }

        public void setTotal_insured_amount(double total_insured_amount) {
            this.total_insured_amount = total_insured_amount;
        }

        public void setTotal_mileage(double total_mileage) {
            this.total_mileage = total_mileage;
        }

        public void setTotal_oil_card_fee(double total_oil_card_fee) {
            this.total_oil_card_fee = total_oil_card_fee;
        }

        public void setTotal_other_fee(double total_other_fee) {
            this.total_other_fee = total_other_fee;
        }

        public void setTotal_preferential_fee(double total_preferential_fee) {
            this.total_preferential_fee = total_preferential_fee;
        }

        public void setTotal_premiums(double total_premiums) {
            this.total_premiums = total_premiums;
        }

        public void setTotal_service_fee(double total_service_fee) {
            this.total_service_fee = total_service_fee;
        }

        public void setTotal_time(int total_time) {
            this.total_time = total_time;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public void setUnit_volume(double unit_volume) {
            this.unit_volume = unit_volume;
        }

        public void setUnit_weight(double unit_weight) {
            this.unit_weight = unit_weight;
        }

        public void setUnload_image(String unload_image) {
            this.unload_image = unload_image;
        }

        public void setUnload_time(String unload_time) {
            this.unload_time = unload_time;
        }

        public void setUnpaid_amount(double unpaid_amount) {
            this.unpaid_amount = unpaid_amount;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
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

        public void setUpload_goods_1_end_time(String upload_goods_1_end_time) {
            this.upload_goods_1_end_time = upload_goods_1_end_time;
        }

        public void setUpload_goods_1_latitude(String upload_goods_1_latitude) {
            this.upload_goods_1_latitude = upload_goods_1_latitude;
        }

        public void setUpload_goods_1_location(String upload_goods_1_location) {
            this.upload_goods_1_location = upload_goods_1_location;
        }

        public void setUpload_goods_1_longitude(String upload_goods_1_longitude) {
            this.upload_goods_1_longitude = upload_goods_1_longitude;
        }

        public void setUpload_goods_1_province(String upload_goods_1_province) {
            this.upload_goods_1_province = upload_goods_1_province;
        }

        /**
         * With the matching end-time setter, decides isUnLoadGood1TimeComplete.
         */
        public void setUpload_goods_1_start_time(String upload_goods_1_start_time) {
            this.upload_goods_1_start_time = upload_goods_1_start_time;
        }

        public void setUpload_goods_1_street(String upload_goods_1_street) {
            this.upload_goods_1_street = upload_goods_1_street;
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

        public void setUpload_goods_2_end_time(String upload_goods_2_end_time) {
            this.upload_goods_2_end_time = upload_goods_2_end_time;
        }

        public void setUpload_goods_2_latitude(String upload_goods_2_latitude) {
            this.upload_goods_2_latitude = upload_goods_2_latitude;
        }

        public void setUpload_goods_2_location(String upload_goods_2_location) {
            this.upload_goods_2_location = upload_goods_2_location;
        }

        public void setUpload_goods_2_longitude(String upload_goods_2_longitude) {
            this.upload_goods_2_longitude = upload_goods_2_longitude;
        }

        public void setUpload_goods_2_province(String upload_goods_2_province) {
            this.upload_goods_2_province = upload_goods_2_province;
        }

        /**
         * With the matching end-time setter, decides isUnLoadGood2TimeComplete.
         */
        public void setUpload_goods_2_start_time(String upload_goods_2_start_time) {
            this.upload_goods_2_start_time = upload_goods_2_start_time;
        }

        public void setUpload_goods_2_street(String upload_goods_2_street) {
            this.upload_goods_2_street = upload_goods_2_street;
        }

        public void setUser_headimg_url(String user_headimg_url) {
            this.user_headimg_url = user_headimg_url;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setVehicle_energy_type(String vehicle_energy_type) {
            this.vehicle_energy_type = vehicle_energy_type;
        }

        public void setVehicle_length(String vehicle_length) {
            this.vehicle_length = vehicle_length;
        }

        public void setVehicle_used_type(String vehicle_used_type) {
            this.vehicle_used_type = vehicle_used_type;
        }

        public void setVehicle_waybill_id(String vehicle_waybill_id) {
            this.vehicle_waybill_id = vehicle_waybill_id;
        }

        public void setVehicle_waybill_insured_amount(double vehicle_waybill_insured_amount) {
            this.vehicle_waybill_insured_amount = vehicle_waybill_insured_amount;
        }

        public void setVehicle_waybill_premiums(double vehicle_waybill_premiums) {
            this.vehicle_waybill_premiums = vehicle_waybill_premiums;
        }

        public void setVehicle_waybill_source(int vehicle_waybill_source) {
            this.vehicle_waybill_source = vehicle_waybill_source;
        }

        public void setWaybill_id(String waybill_id) {
            this.waybill_id = waybill_id;
        }

        /**
         * A plain store, like every setter here: nothing validates ranges, checks codes or keeps
         * dependent fields in step.
         */
        public void setWaybill_status(int waybill_status) {
            this.waybill_status = waybill_status;
        }
    }
}
