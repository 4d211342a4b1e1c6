/*
 * Holds one list response for waybill rows: list-wide counts, a page size, a fee total kept both
 * as a double and as a String, an aggregation object of type CoBillCountBean, and a list of
 * DataBean rows. Every field is public and also has a getter and setter, so callers can read
 * either way, but only the getters apply the empty-value defaults coded in DataBean. DataBean
 * carries each row's identifiers, parties, fees, insurance and payment figures and up to four
 * loading or unloading points, plus a few derived checks computed from those fields. One field
 * carries Gson's @SerializedName, which gives it a JSON key different from its Java name, while
 * the other fields are already named in snake_case. None of the methods in these two classes calls
 * another of them, so they can be called in any order.
 */
package com.solmetix.longcheng.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested DataBean, this outer class does not implement Serializable, so passing a whole
 * response to an ObjectOutputStream fails with NotSerializableException, while a single DataBean
 * row can still be written on its own when its list fields hold serializable elements.
 */
public class CoOrderBean {

    /**
     * Counters and sizes are primitive ints with no initializer, so any value that is never
     * assigned reads as 0, and a caller cannot tell an absent count from a real zero.
     */
    public int total;
    public int per_page;
    /**
     * order_count and order_total_count are separate fields with no code linking them; nothing in
     * this class keeps one less than or equal to the other.
     */
    public int order_count;
    public int order_total_count;
    /**
     * The list-wide fee exists twice, as the double order_total_fee here and as the String
     * total_fee_sum below; the two are set independently, and nothing in this class converts,
     * compares or syncs them.
     */
    public double order_total_fee;
    /**
     * Reference to a CoBillCountBean that is stored and returned exactly as given; it stays null
     * until something assigns it, so callers must check it before reading its members.
     */
    public CoBillCountBean aggregation;
    /**
     * Rows of the response, kept in the order they were stored; the field starts as null, not as
     * an empty list, so code that loops over it has to handle null first.
     */
    public List<DataBean> data;
    /**
     * Kept as text, not as a number; getTotal_fee_sum hands it back unchanged, so any arithmetic
     * on it needs the caller to parse it first.
     */
    public String total_fee_sum;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getOrder_total_count() {
        return order_total_count;
    }

    public void setOrder_total_count(int order_total_count) {
        this.order_total_count = order_total_count;
    }

    public double getOrder_total_fee() {
        return order_total_fee;
    }

    public void setOrder_total_fee(double order_total_fee) {
        this.order_total_fee = order_total_fee;
    }

    public CoBillCountBean getAggregation() {
        return aggregation;
    }

    public void setAggregation(CoBillCountBean aggregation) {
        this.aggregation = aggregation;
    }

    /**
     * Returns the held list itself, not a copy, so adding, removing or reordering through the
     * result changes this bean's rows, and a field that was never set comes back as null.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike many DataBean string getters, this one does not swap empty values for "", so the
     * caller gets exactly what was stored, including null when nothing was set.
     */
    public String getTotal_fee_sum() {
        return total_fee_sum;
    }

    public void setTotal_fee_sum(String total_fee_sum) {
        this.total_fee_sum = total_fee_sum;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * through getData, and passing null clears the rows.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One waybill row: identifiers, parties, fees, insurance and payment figures, up to two load
     * points and two unload points with address parts, coordinates, contacts and time windows, and
     * several boolean selection flags. It implements Serializable without declaring a
     * serialVersionUID, so the JVM computes one from the class shape; adding, removing or retyping
     * a field changes that number and makes previously serialized rows unreadable. Writing a row
     * also needs every element of settle_info and customer_address to be serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * id is an int while waybill_id below is a String; code that matches rows must compare the
         * right field with the right type, because an Integer never equals a String.
         */
        public int id;
        public String waybill_id;
        public int waybill_status;

        /**
         * Stored on its own; nothing in this class sums freight, other fees, service fees or
         * premiums to check it, so it can disagree with those figures if one is set alone.
         */
        public double total_fee; //运单总金额

        /**
         * settle_user_id is a String while user_id, driver_id and captain_id are ints, so
         * identifiers for different parties cannot be compared without first converting one side.
         */
        public String settle_user_id; //结算人id
        public String settle_user_name; //结算人
        /**
         * Coded as an int with no meaning defined in this class; like the other int codes, an
         * unset value reads 0, which cannot be told apart from a real 0.
         */
        public int settle_type; //结算方式
        public String settle_time; //结算时间

        /**
         * The sign-for group mixes types: the times, type and user fields are Strings and
         * sign_for_value is a double. getSign_for_time and getSign_for_user_name swap empty values
         * for "", while getSign_for_type and getSign_for_user_id return the field unchanged.
         */
        public String sign_for_time; //签收时间
        public String sign_for_type; //签收类型
        public String sign_for_user_id; //签收人id
        public String sign_for_user_name; //签收人姓名
        public double sign_for_value; //签收部分
        public String receipt_time; //回单时间
        public String delay_work_time; //顺延时间
        /**
         * List of settlement entries, null until assigned; getSettle_info returns this same list,
         * so edits made through the result change the row.
         */
        public List<CoSettleInfoBean> settle_info;


        /**
         * actual_user_id is an int while carrier_id below is a String; nothing in this class ties
         * the two together or checks that they refer to the same party.
         */
        public int actual_user_id; //实际承运商id
        public String captain_name; //车队长名字
        public int order_id;
        public String order_vehicle_type;
        /**
         * Parent references are both Strings and are returned unchanged by their getters; nothing
         * here links a row to its parent object.
         */
        public String parent_note_number;
        public String parent_id;
        public int user_id;
        public String user_name;
        public String user_phone;
        public String user_headimg_url;
        /**
         * isOriginBill reads this field directly, so whether a row counts as an origin bill
         * depends only on what StringUtils.isEmpty reports for the stored value; the getter
         * returns it unchanged.
         */
        public String source_note_number;
        public String shipping_note_number; // 管控单编号
        public String carrier_id;
        public String carrier_name; // 承运商名字
        public String driver_name; //司机名字
        public String driver_headimg_url;
        public String order_vehicle_length;
        /**
         * Total and unit weight and volume are four independent doubles; nothing derives a total
         * from a unit value times piece_num, so for example unit_weight 2.0 with piece_num 10 does
         * not force total_weight to 20.0.
         */
        public double total_weight;
        public double total_volume;
        public double unit_weight;
        public double unit_volume;
        public int insured_vehicle_num;
        public String required_vehicle_type;
        public String vehicle_length;
        public String publish_time;
        /**
         * An int code with no meaning defined here; any logic that branches on the pricing mode
         * has to live with the caller.
         */
        public int pricing_type;
        public double unit_price;
        public double round_up_amount;
        /**
         * The oil-card settings mix whole-number int ratios (oil_card_fee_ratio,
         * oil_fee_max_ratio) with a double ratio (oil_car_preferential_ratio); the int fields hold
         * whole numbers only, so a fractional ratio can be kept only in the double one.
         */
        public int oil_card_fee_type; //加油类型
        public int oil_card_fee_ratio; //油费加点比例
        public double oil_car_preferential_ratio; //空车优惠比例
        public int oil_fee_max_ratio; //额外加油比例
        /**
         * service_fee_rate and service_fee are stored separately; nothing multiplies the rate by
         * an amount, so changing the rate does not recompute the fee.
         */
        public double service_fee_rate; //信息费大小
        public double service_fee;
        public int piece_num;
        public double freight_per_vehicle; //承运方运费单价
        public String label;
        public String image_url;
        /**
         * status, type and open_status are int codes whose meanings this class does not define;
         * each reads 0 until set.
         */
        public int status;
        public int type;
        public int open_status;
        /**
         * The vehicle-waybill and source-waybill premium and insured-amount pairs are plain
         * doubles with plain accessors; nothing in this class relates them to total_premiums or
         * total_insured_amount.
         */
        public String vehicle_waybill_id;
        public int vehicle_waybill_source;
        public double vehicle_waybill_premiums;
        public double vehicle_waybill_insured_amount;
        public double source_waybill_premiums;
        public double source_waybill_insured_amount;
        public String goods_detail;
        public int apply_status;
        public String remark; //承运方的运单备注
        public String created_at;
        public String load_time;
        public String unload_time;
        public String load_image;
        public String unload_image;
        public String receipt_image; //签收照片
        /**
         * load_type is an int code that this class stores and returns without checking it or
         * reading it anywhere else.
         */
        public int load_type;
        public int road_loss_type;
        /**
         * road_loss_standard, road_loss_weight and road_loss_proportion are ints while
         * road_loss_fee is a double, and nothing in this class computes the fee from the other
         * three.
         */
        public int road_loss_standard; //路损基准
        public int road_loss_weight; //路损标准
        public int road_loss_proportion; //路损比例
        /**
         * The first load point's address is split into province, city, county, street and a full
         * location; each of these five getters returns "" whenever StringUtils.isEmpty reports the
         * stored part empty, so joining the parts through the getters puts "" in place of such
         * parts.
         */
        public String load_goods_province;
        public String load_goods_city;
        public String load_goods_county;
        public String load_goods_street;
        public String load_goods_location; // 装货点地址
        /**
         * The first unload point has the same five address parts with the same "" swap in each
         * getter; note that the unload points are numbered _1 and _2 while the first load point's
         * fields carry no number at all.
         */
        public String upload_goods_1_province;
        public String upload_goods_1_city;
        public String upload_goods_1_county;
        public String upload_goods_1_street;
        public String upload_goods_1_location; // 卸货点地址
        /**
         * The second load point has the same five address parts, and its getters swap empty values
         * for "" just as the first point's do; searches across all four points must allow for the
         * first load point's names having no _1.
         */
        public String load_goods_2_province;
        public String load_goods_2_city;
        public String load_goods_2_county;
        public String load_goods_2_street;
        public String load_goods_2_location;
        public String upload_goods_2_province;
        public String upload_goods_2_city;
        public String upload_goods_2_county;
        public String upload_goods_2_street;
        public String upload_goods_2_location;
        /**
         * loadViewType (an int) and isLoadView (a boolean) are separate fields with separate
         * accessors; setting one does not change the other.
         */
        public int loadViewType;
        /**
         * Starts false; the accessors follow the JavaBean boolean pattern, with isItemChecked()
         * reading it and setItemChecked(boolean) writing it, dropping the is from the setter name.
         */
        public boolean isItemChecked; //是否选中
        /**
         * Gson reads and writes this field under the key is_oil_card_open instead of its Java
         * name, while the accessors are named after the Java field as getIsOilCardOpen and
         * setIsOilCardOpen; it is an int, not a boolean.
         */
        @SerializedName("is_oil_card_open")
        public int isOilCardOpen; // 加油卡使用
        public String vehicle_used_type; //车辆使用类型
        public boolean isLoadView;
        /**
         * isBillFeeSelected, isCarInfoSelected and isGoodsInfoSelected start false and change only
         * through their setters or direct field writes; no method in this class reads them
         * together or resets them.
         */
        public boolean isBillFeeSelected; //是否选中运单的费用信息
        public boolean isCarInfoSelected; //是否选中车辆信息
        public boolean isGoodsInfoSelected; //是否选中货物信息
        /**
         * No method multiplies cargo_loss_num by cargo_unit_price; a loss amount has to be worked
         * out by the caller, for example 2.5 units at 40.0 each gives 100.0.
         */
        public double cargo_loss_num; //总损耗数量
        public double cargo_unit_price; //货损单价
        public String exception_desc_content;
        public String exception_desc_image; // 异常处理图片
        public int exception_desc_status;
        public int show_place;
        public String carrier_phone;
        public String captain_phone;
        public String driver_phone; // 司机手机号
        public String company_name;
        public String evaluate_time;
        public String evaluate_remark;
        public int evaluated_id;
        public int evaluator_id;
        public String accept_time;
        public String apply_user_name;
        /**
         * total_other_fee, other_fee and other_fee_name are kept separately; only
         * getOther_fee_name swaps an empty value for "", and nothing adds other_fee into the
         * total.
         */
        public double total_other_fee;
        public double other_fee;
        public String other_fee_name;
        /**
         * An int flag like the other is_ fields below; of all of them only is_motorcade is read by
         * a method in this class, in isCaptain, and there only the value 1 counts.
         */
        public int is_company;
        public String updated_at;
        public String reason;
        public String goods_type;
        public String number_license;
        /**
         * The assignee is stored as an int id and a String name with plain accessors; nothing in
         * this class checks that the two match.
         */
        public int assign_user_id;
        public String assign_user_name;
        public double total_oil_card_fee;
        public int split_type;
        public double split_unit_price;
        public double road_loss_fee;
        /**
         * Subtracted from required_vehicle_num by getRemainderVehicleNum; see that method for
         * worked numbers, including the case where this count is larger.
         */
        public int assigned_vehicle_num;
        /**
         * total_mileage is a double but total_time is an int, so total_time can hold whole units
         * only, and the unit of each is not defined in this class.
         */
        public double total_mileage;
        public int total_time;
        public int captain_id;
        /**
         * The minuend in getRemainderVehicleNum; like every int count here it reads 0 when unset.
         */
        public int required_vehicle_num;
        public int is_anonymous; //是否匿名
        public int is_motorcade; //是否车队长
        /**
         * total_freight (a double) and total_freight_num (an int) are independent, and
         * driver_freight_num, declared near the end of the class, is a third freight count with no
         * link to either.
         */
        public double total_freight;
        public int total_freight_num;
        public int driver_id;
        public int detail_status;
        /**
         * Invoice data is an int status, an int id and a String time with plain accessors; nothing
         * in this class changes one when another is set.
         */
        public int invoice_status;
        public String invoice_time;
        public int invoice_id;
        public int is_again_sign_for;
        /**
         * Coordinates are Strings, not numbers, and their getters return them unchanged; code that
         * needs numbers must parse them itself, for example with Double.parseDouble, which throws
         * NumberFormatException on text that is not a number.
         */
        public String load_goods_latitude;
        public String load_goods_longitude;
        public String load_goods_2_latitude;
        public String load_goods_2_longitude;
        public String upload_goods_1_latitude;
        public String upload_goods_1_longitude;
        public String upload_goods_2_latitude;
        public String upload_goods_2_longitude;
        /**
         * Contact names and phones for all four points have plain getters, unlike the address
         * parts, so a field that was never set comes back as null rather than "".
         */
        public String load_goods_contact_name; //装货点1联系人姓名
        public String load_goods_contact_phone; //装货点1联系人电话
        public String upload_goods_1_contact_name; //卸货点1联系人姓名
        public String upload_goods_1_contact_phone; //卸货点1联系人电话
        public String load_goods_2_contact_name; //装货点2联系人姓名
        public String load_goods_2_contact_phone; //装货点2联系人电话
        public String upload_goods_2_contact_name; //卸货点2联系人姓名
        public String upload_goods_2_contact_phone; //卸货点2联系人电话
        /**
         * These four presence flags are primitive booleans, unlike the int is_ flags elsewhere;
         * they start false, and nothing in this class sets them from the address or time fields.
         */
        public boolean is_has_upload_goods_1;//是否有卸货点1
        public boolean is_has_upload_goods_2;//是否有卸货点2
        public boolean is_has_load_goods_1;//是否有装货点1
        public boolean is_has_load_goods_2;//是否有装货点2
        /**
         * Start and end times for each point are Strings; the four TimeComplete checks read these
         * fields directly and need both of a pair to be non-empty. Of the eight getters for these
         * times, only getLoad_goods_end_time swaps an empty value for "".
         */
        public String upload_goods_1_start_time;//卸货时间开始时间1
        public String upload_goods_1_end_time;//卸货时间结束时间1
        public String upload_goods_2_start_time;//卸货时间开始时间2
        public String upload_goods_2_end_time;//卸货时间结束时间2
        public String load_goods_start_time;//装货时间开始时间1
        public String load_goods_end_time;//装货时间结束时间1
        public String load_goods_2_start_time;//装货时间开始时间2
        public String load_goods_2_end_time;//装货时间结束时间2

        /**
         * Rate, per-vehicle and total insurance figures are stored as given; nothing derives
         * total_premiums from premiums_per_vehicle and a vehicle count, so the figures can
         * disagree if one is set alone.
         */
        public double premiums_rate;
        public double insured_amount_per_vehicle;
        public double premiums_per_vehicle;
        public double split_amount_per_vehicle;
        /**
         * Per-vehicle preferential and oil-card amounts sit beside total_preferential_fee and
         * total_oil_card_fee, and nothing multiplies one by a vehicle count to get the other.
         */
        public double preferential_fee_per_vehicle; //优惠金额（按车）
        public double oil_card_fee_per_vehicle; //加油费（按车）
        public double total_premiums;
        public int premiums_pay_status;
        public double has_pay_premiums;
        public int is_buy_insurance;
        public int is_can_insurance;
        public String pay_order_id;
        /**
         * has_pay_amount and unpaid_amount below are independent doubles; nothing keeps their sum
         * equal to total_fee or any other total.
         */
        public double has_pay_amount; //已付款
        public double has_pay_amount_per_vehicle;
        public int pay_type;
        public double total_preferential_fee;
        public double total_insured_amount;// 保额
        /**
         * pay_status and review_status are int codes with no meaning defined here; each reads 0
         * until set.
         */
        public int pay_status;
        public int review_status;
        public double unpaid_amount;// 未付款
        public int is_delay_edit;
        public double total_service_fee;
        public double order_total_freight;
        public double order_total_other_fee;
        public double order_actual_load;
        public double order_actual_unload;
        public double order_total_oil_card_fee;
        /**
         * is_postpaid, is_abnormal and is_position_deviation are int flags with plain accessors;
         * no method in this class reads them.
         */
        public int is_postpaid; //是否后付款
        public int is_abnormal; //是否异常
        public int is_position_deviation; //是否位置偏离
        /**
         * Both times are Strings returned unchanged by their getters, with no "" swap.
         */
        public String pay_time;
        public String apply_time;

        public String getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public int getActual_user_id() {
            return actual_user_id;
        }

        public void setActual_user_id(int actual_user_id) {
            this.actual_user_id = actual_user_id;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        /**
         * Returns "" in place of any value that StringUtils.isEmpty reports empty, and the stored
         * value otherwise; the field keeps whatever the setter stored, so reading apply_user_name
         * directly skips this default.
         */
        public String getApply_user_name() {

            return StringUtils.isEmpty(apply_user_name) ? "" : apply_user_name;
        }

        public void setApply_user_name(String apply_user_name) {
            this.apply_user_name = apply_user_name;
        }

        public int getAssign_user_id() {
            return assign_user_id;
        }

        public void setAssign_user_id(int assign_user_id) {
            this.assign_user_id = assign_user_id;
        }

        public String getAssign_user_name() {
            return assign_user_name;
        }

        public void setAssign_user_name(String assign_user_name) {
            this.assign_user_name = assign_user_name;
        }

        public int getAssigned_vehicle_num() {
            return assigned_vehicle_num;
        }

        public void setAssigned_vehicle_num(int assigned_vehicle_num) {
            this.assigned_vehicle_num = assigned_vehicle_num;
        }

        /**
         * Named isBillFeeSelected and setBillFeeSelected, so JavaBean introspection sees a
         * property called billFeeSelected rather than the field name isBillFeeSelected.
         */
        public boolean isBillFeeSelected() {
            return isBillFeeSelected;
        }

        public void setBillFeeSelected(boolean billFeeSelected) {
            isBillFeeSelected = billFeeSelected;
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

        public String getCaptain_phone() {
            return captain_phone;
        }

        public void setCaptain_phone(String captain_phone) {
            this.captain_phone = captain_phone;
        }

        public boolean isCarInfoSelected() {
            return isCarInfoSelected;
        }

        public void setCarInfoSelected(boolean carInfoSelected) {
            isCarInfoSelected = carInfoSelected;
        }

        public double getCargo_loss_num() {
            return cargo_loss_num;
        }

        public void setCargo_loss_num(double cargo_loss_num) {
            this.cargo_loss_num = cargo_loss_num;
        }

        public double getCargo_unit_price() {
            return cargo_unit_price;
        }

        public void setCargo_unit_price(double cargo_unit_price) {
            this.cargo_unit_price = cargo_unit_price;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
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

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Reads customer_address, which is declared near the end of the class; a method may use a
         * field declared later in the same class, so the field's position does not affect this
         * getter.
         */
        public List<CustomerAddressBean> getCustomer_address() {
            return customer_address;
        }

        public void setCustomer_address(List<CustomerAddressBean> customer_address) {
            this.customer_address = customer_address;
        }

        /**
         * Swaps an empty value for "" as other time getters here do, which lets a caller
         * concatenate it without a separate emptiness check.
         */
        public String getDelay_work_time() {
            return StringUtils.isEmpty(delay_work_time) ? "" : delay_work_time;
        }

        public void setDelay_work_time(String delay_work_time) {
            this.delay_work_time = delay_work_time;
        }

        public int getDetail_status() {
            return detail_status;
        }

        public void setDetail_status(int detail_status) {
            this.detail_status = detail_status;
        }

        /**
         * Reads driver_freight_num, a field declared after the methods near the end of the class.
         */
        public int getDriver_freight_num() {
            return driver_freight_num;
        }

        public void setDriver_freight_num(int driver_freight_num) {
            this.driver_freight_num = driver_freight_num;
        }

        public String getDriver_headimg_url() {
            return driver_headimg_url;
        }

        public void setDriver_headimg_url(String driver_headimg_url) {
            this.driver_headimg_url = driver_headimg_url;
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

        public String getDriver_phone() {
            return driver_phone;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }

        /**
         * The evaluation remark and evaluation time both swap empty values for "", while
         * evaluated_id and evaluator_id are ints that read 0 when unset.
         */
        public String getEvaluate_remark() {
            return StringUtils.isEmpty(evaluate_remark) ? "" : evaluate_remark;
        }

        public void setEvaluate_remark(String evaluate_remark) {
            this.evaluate_remark = evaluate_remark;
        }

        public String getEvaluate_time() {
            return StringUtils.isEmpty(evaluate_time) ? "" : evaluate_time;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public int getEvaluated_id() {
            return evaluated_id;
        }

        public void setEvaluated_id(int evaluated_id) {
            this.evaluated_id = evaluated_id;
        }

        public int getEvaluator_id() {
            return evaluator_id;
        }

        public void setEvaluator_id(int evaluator_id) {
            this.evaluator_id = evaluator_id;
        }

        public String getException_desc_content() {
            return exception_desc_content;
        }

        public void setException_desc_content(String exception_desc_content) {
            this.exception_desc_content = exception_desc_content;
        }

        public String getException_desc_image() {
            return exception_desc_image;
        }

        public void setException_desc_image(String exception_desc_image) {
            this.exception_desc_image = exception_desc_image;
        }

        public int getException_desc_status() {
            return exception_desc_status;
        }

        public void setException_desc_status(int exception_desc_status) {
            this.exception_desc_status = exception_desc_status;
        }

        public double getFreight_per_vehicle() {
            return freight_per_vehicle;
        }

        public void setFreight_per_vehicle(double freight_per_vehicle) {
            this.freight_per_vehicle = freight_per_vehicle;
        }

        public boolean isGoodsInfoSelected() {
            return isGoodsInfoSelected;
        }

        public void setGoodsInfoSelected(boolean goodsInfoSelected) {
            isGoodsInfoSelected = goodsInfoSelected;
        }

        /**
         * Returns "" when StringUtils.isEmpty reports goods_detail empty; goods_type, its
         * neighbour, has a plain getter and can come back null.
         */
        public String getGoods_detail() {
            return StringUtils.isEmpty(goods_detail) ? "" : goods_detail;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public double getHas_pay_amount() {
            return has_pay_amount;
        }

        public void setHas_pay_amount(double has_pay_amount) {
            this.has_pay_amount = has_pay_amount;
        }

        public double getHas_pay_amount_per_vehicle() {
            return has_pay_amount_per_vehicle;
        }

        public void setHas_pay_amount_per_vehicle(double has_pay_amount_per_vehicle) {
            this.has_pay_amount_per_vehicle = has_pay_amount_per_vehicle;
        }

        public double getHas_pay_premiums() {
            return has_pay_premiums;
        }

        public void setHas_pay_premiums(double has_pay_premiums) {
            this.has_pay_premiums = has_pay_premiums;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Swaps an empty image_url for ""; load_image, unload_image, receipt_image and
         * exception_desc_image have plain getters and do not.
         */
        public String getImage_url() {
            return StringUtils.isEmpty(image_url) ? "" : image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public double getInsured_amount_per_vehicle() {
            return insured_amount_per_vehicle;
        }

        public void setInsured_amount_per_vehicle(double insured_amount_per_vehicle) {
            this.insured_amount_per_vehicle = insured_amount_per_vehicle;
        }

        public int getInsured_vehicle_num() {
            return insured_vehicle_num;
        }

        public void setInsured_vehicle_num(int insured_vehicle_num) {
            this.insured_vehicle_num = insured_vehicle_num;
        }

        public int getInvoice_id() {
            return invoice_id;
        }

        public void setInvoice_id(int invoice_id) {
            this.invoice_id = invoice_id;
        }

        public int getInvoice_status() {
            return invoice_status;
        }

        public void setInvoice_status(int invoice_status) {
            this.invoice_status = invoice_status;
        }

        public String getInvoice_time() {
            return invoice_time;
        }

        public void setInvoice_time(String invoice_time) {
            this.invoice_time = invoice_time;
        }

        /**
         * Returns the int stored under the JSON key is_oil_card_open with no conversion to a
         * boolean, so callers must compare it with a specific value themselves.
         */
        public int getIsOilCardOpen() {
            return isOilCardOpen;
        }

        public void setIsOilCardOpen(int isOilCardOpen) {
            this.isOilCardOpen = isOilCardOpen;
        }

        public int getIs_abnormal() {
            return is_abnormal;
        }

        public void setIs_abnormal(int is_abnormal) {
            this.is_abnormal = is_abnormal;
        }

        public int getIs_again_sign_for() {
            return is_again_sign_for;
        }

        public void setIs_again_sign_for(int is_again_sign_for) {
            this.is_again_sign_for = is_again_sign_for;
        }

        public int getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(int is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public int getIs_buy_insurance() {
            return is_buy_insurance;
        }

        public void setIs_buy_insurance(int is_buy_insurance) {
            this.is_buy_insurance = is_buy_insurance;
        }

        public int getIs_can_insurance() {
            return is_can_insurance;
        }

        public void setIs_can_insurance(int is_can_insurance) {
            this.is_can_insurance = is_can_insurance;
        }

        public int getIs_company() {
            return is_company;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public int getIs_delay_edit() {
            return is_delay_edit;
        }

        public void setIs_delay_edit(int is_delay_edit) {
            this.is_delay_edit = is_delay_edit;
        }

        public int getIs_motorcade() {
            return is_motorcade;
        }

        public void setIs_motorcade(int is_motorcade) {
            this.is_motorcade = is_motorcade;
        }

        public int getIs_position_deviation() {
            return is_position_deviation;
        }

        public void setIs_position_deviation(int is_position_deviation) {
            this.is_position_deviation = is_position_deviation;
        }

        public int getIs_postpaid() {
            return is_postpaid;
        }

        public void setIs_postpaid(int is_postpaid) {
            this.is_postpaid = is_postpaid;
        }

        /**
         * Returns "" when StringUtils.isEmpty reports label empty, otherwise the label as stored.
         */
        public String getLabel() {
            return StringUtils.isEmpty(label) ? "" : label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getLoadViewType() {
            return loadViewType;
        }

        public void setLoadViewType(int loadViewType) {
            this.loadViewType = loadViewType;
        }

        /**
         * The second load point's address getters swap empty parts for "" like the first point's,
         * but that point's contact, time and coordinate getters return their fields unchanged.
         */
        public String getLoad_goods_2_city() {
            return StringUtils.isEmpty(load_goods_2_city) ? "" : load_goods_2_city;
        }

        public void setLoad_goods_2_city(String load_goods_2_city) {
            this.load_goods_2_city = load_goods_2_city;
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
            return StringUtils.isEmpty(load_goods_2_county) ? "" : load_goods_2_county;
        }

        public void setLoad_goods_2_county(String load_goods_2_county) {
            this.load_goods_2_county = load_goods_2_county;
        }

        /**
         * Returns the field unchanged; isLoadGood2TimeComplete reads the same field directly, so
         * both see the same raw value.
         */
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
            return StringUtils.isEmpty(load_goods_2_location) ? "" : load_goods_2_location;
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
            return StringUtils.isEmpty(load_goods_2_province) ? "" : load_goods_2_province;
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

        public String getLoad_goods_2_street() {
            return StringUtils.isEmpty(load_goods_2_street) ? "" : load_goods_2_street;
        }

        public void setLoad_goods_2_street(String load_goods_2_street) {
            this.load_goods_2_street = load_goods_2_street;
        }

        public String getLoad_goods_city() {
            return StringUtils.isEmpty(load_goods_city) ? "" : load_goods_city;
        }

        public void setLoad_goods_city(String load_goods_city) {
            this.load_goods_city = load_goods_city;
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
            return StringUtils.isEmpty(load_goods_county) ? "" : load_goods_county;
        }

        public void setLoad_goods_county(String load_goods_county) {
            this.load_goods_county = load_goods_county;
        }

        /**
         * The only time-window getter that swaps an empty value for ""; its partner
         * getLoad_goods_start_time does not, so code that treats the start and end getters alike
         * cannot assume they return the same thing for an unset value.
         */
        public String getLoad_goods_end_time() {
            return StringUtils.isEmpty(load_goods_end_time) ? "" : load_goods_end_time;
        }

        public void setLoad_goods_end_time(String load_goods_end_time) {
            this.load_goods_end_time = load_goods_end_time;
        }

        public String getLoad_goods_latitude() {
            return load_goods_latitude;
        }

        public void setLoad_goods_latitude(String load_goods_latitude) {
            this.load_goods_latitude = load_goods_latitude;
        }

        public String getLoad_goods_location() {
            return StringUtils.isEmpty(load_goods_location) ? "" : load_goods_location;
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

        public String getLoad_goods_province() {
            return StringUtils.isEmpty(load_goods_province) ? "" : load_goods_province;
        }

        public void setLoad_goods_province(String load_goods_province) {
            this.load_goods_province = load_goods_province;
        }

        /**
         * Returns the field unchanged, unlike getLoad_goods_end_time, which applies the "" swap.
         */
        public String getLoad_goods_start_time() {
            return load_goods_start_time;
        }

        public void setLoad_goods_start_time(String load_goods_start_time) {
            this.load_goods_start_time = load_goods_start_time;
        }

        public String getLoad_goods_street() {
            return StringUtils.isEmpty(load_goods_street) ? "" : load_goods_street;
        }

        public void setLoad_goods_street(String load_goods_street) {
            this.load_goods_street = load_goods_street;
        }

        public String getLoad_image() {
            return load_image;
        }

        public void setLoad_image(String load_image) {
            this.load_image = load_image;
        }

        /**
         * Swaps an empty load_time for "", and getUnload_time does the same for unload_time.
         */
        public String getLoad_time() {
            return StringUtils.isEmpty(load_time) ? "" : load_time;
        }

        public void setLoad_time(String load_time) {
            this.load_time = load_time;
        }

        public int getLoad_type() {
            return load_type;
        }

        public void setLoad_type(int load_type) {
            this.load_type = load_type;
        }

        /**
         * Reads isLoadView, which is unrelated to loadViewType; setLoadView writes only this
         * boolean.
         */
        public boolean isLoadView() {
            return isLoadView;
        }

        public void setLoadView(boolean loadView) {
            isLoadView = loadView;
        }

        /**
         * isIs_has_load_goods_1 stacks the JavaBean boolean prefix on the field's own is_;
         * introspection strips the leading is and lowercases the next letter, so the property name
         * still reads is_has_load_goods_1.
         */
        public boolean isIs_has_load_goods_1() {
            return is_has_load_goods_1;
        }

        public void setIs_has_load_goods_1(boolean is_has_load_goods_1) {
            this.is_has_load_goods_1 = is_has_load_goods_1;
        }

        public boolean isIs_has_load_goods_2() {
            return is_has_load_goods_2;
        }

        public void setIs_has_load_goods_2(boolean is_has_load_goods_2) {
            this.is_has_load_goods_2 = is_has_load_goods_2;
        }

        public boolean isIs_has_upload_goods_1() {
            return is_has_upload_goods_1;
        }

        public void setIs_has_upload_goods_1(boolean is_has_upload_goods_1) {
            this.is_has_upload_goods_1 = is_has_upload_goods_1;
        }

        public boolean isIs_has_upload_goods_2() {
            return is_has_upload_goods_2;
        }

        public void setIs_has_upload_goods_2(boolean is_has_upload_goods_2) {
            this.is_has_upload_goods_2 = is_has_upload_goods_2;
        }

        public String getNumber_license() {
            return number_license;
        }

        public void setNumber_license(String number_license) {
            this.number_license = number_license;
        }

        public double getOil_car_preferential_ratio() {
            return oil_car_preferential_ratio;
        }

        public void setOil_car_preferential_ratio(double oil_car_preferential_ratio) {
            this.oil_car_preferential_ratio = oil_car_preferential_ratio;
        }

        public double getOil_card_fee_per_vehicle() {
            return oil_card_fee_per_vehicle;
        }

        public void setOil_card_fee_per_vehicle(double oil_card_fee_per_vehicle) {
            this.oil_card_fee_per_vehicle = oil_card_fee_per_vehicle;
        }

        public int getOil_card_fee_ratio() {
            return oil_card_fee_ratio;
        }

        public void setOil_card_fee_ratio(int oil_card_fee_ratio) {
            this.oil_card_fee_ratio = oil_card_fee_ratio;
        }

        public int getOil_card_fee_type() {
            return oil_card_fee_type;
        }

        public void setOil_card_fee_type(int oil_card_fee_type) {
            this.oil_card_fee_type = oil_card_fee_type;
        }

        public int getOil_fee_max_ratio() {
            return oil_fee_max_ratio;
        }

        public void setOil_fee_max_ratio(int oil_fee_max_ratio) {
            this.oil_fee_max_ratio = oil_fee_max_ratio;
        }

        public int getOpen_status() {
            return open_status;
        }

        public void setOpen_status(int open_status) {
            this.open_status = open_status;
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

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public double getOrder_total_freight() {
            return order_total_freight;
        }

        public void setOrder_total_freight(double order_total_freight) {
            this.order_total_freight = order_total_freight;
        }

        public double getOrder_total_oil_card_fee() {
            return order_total_oil_card_fee;
        }

        public void setOrder_total_oil_card_fee(double order_total_oil_card_fee) {
            this.order_total_oil_card_fee = order_total_oil_card_fee;
        }

        public double getOrder_total_other_fee() {
            return order_total_other_fee;
        }

        public void setOrder_total_other_fee(double order_total_other_fee) {
            this.order_total_other_fee = order_total_other_fee;
        }

        /**
         * order_vehicle_length and order_vehicle_type swap empty values for "", while
         * vehicle_length and required_vehicle_type return their fields unchanged.
         */
        public String getOrder_vehicle_length() {
            return StringUtils.isEmpty(order_vehicle_length) ? "" : order_vehicle_length;
        }

        public void setOrder_vehicle_length(String order_vehicle_length) {
            this.order_vehicle_length = order_vehicle_length;
        }

        public String getOrder_vehicle_type() {
            return StringUtils.isEmpty(order_vehicle_type) ? "" : order_vehicle_type;
        }

        public void setOrder_vehicle_type(String order_vehicle_type) {
            this.order_vehicle_type = order_vehicle_type;
        }

        public double getOther_fee() {
            return other_fee;
        }

        public void setOther_fee(double other_fee) {
            this.other_fee = other_fee;
        }

        /**
         * Returns "" when StringUtils.isEmpty reports the name empty, so a name can be shown
         * beside other_fee even when none was set.
         */
        public String getOther_fee_name() {
            return StringUtils.isEmpty(other_fee_name) ? "" : other_fee_name;
        }

        public void setOther_fee_name(String other_fee_name) {
            this.other_fee_name = other_fee_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_note_number() {
            return parent_note_number;
        }

        public void setParent_note_number(String parent_note_number) {
            this.parent_note_number = parent_note_number;
        }

        public String getPay_order_id() {
            return pay_order_id;
        }

        public void setPay_order_id(String pay_order_id) {
            this.pay_order_id = pay_order_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getPiece_num() {
            return piece_num;
        }

        public void setPiece_num(int piece_num) {
            this.piece_num = piece_num;
        }

        public double getPreferential_fee_per_vehicle() {
            return preferential_fee_per_vehicle;
        }

        public void setPreferential_fee_per_vehicle(double preferential_fee_per_vehicle) {
            this.preferential_fee_per_vehicle = preferential_fee_per_vehicle;
        }

        public int getPremiums_pay_status() {
            return premiums_pay_status;
        }

        public void setPremiums_pay_status(int premiums_pay_status) {
            this.premiums_pay_status = premiums_pay_status;
        }

        public double getPremiums_per_vehicle() {
            return premiums_per_vehicle;
        }

        public void setPremiums_per_vehicle(double premiums_per_vehicle) {
            this.premiums_per_vehicle = premiums_per_vehicle;
        }

        public double getPremiums_rate() {
            return premiums_rate;
        }

        public void setPremiums_rate(double premiums_rate) {
            this.premiums_rate = premiums_rate;
        }

        public int getPricing_type() {
            return pricing_type;
        }

        public void setPricing_type(int pricing_type) {
            this.pricing_type = pricing_type;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReceipt_image() {
            return receipt_image;
        }

        public void setReceipt_image(String receipt_image) {
            this.receipt_image = receipt_image;
        }

        /**
         * Swaps an empty receipt_time for "", while getReceipt_image returns receipt_image
         * unchanged.
         */
        public String getReceipt_time() {
            return StringUtils.isEmpty(receipt_time) ? "" : receipt_time;
        }

        public void setReceipt_time(String receipt_time) {
            this.receipt_time = receipt_time;
        }

        /**
         * Returns "" in place of an empty remark; setRemark stores the argument unchanged, so the
         * field and the getter can differ.
         */
        public String getRemark() {
            return StringUtils.isEmpty(remark) ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRequired_vehicle_num() {
            return required_vehicle_num;
        }

        public void setRequired_vehicle_num(int required_vehicle_num) {
            this.required_vehicle_num = required_vehicle_num;
        }

        public String getRequired_vehicle_type() {
            return required_vehicle_type;
        }

        public void setRequired_vehicle_type(String required_vehicle_type) {
            this.required_vehicle_type = required_vehicle_type;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public double getRoad_loss_fee() {
            return road_loss_fee;
        }

        public void setRoad_loss_fee(double road_loss_fee) {
            this.road_loss_fee = road_loss_fee;
        }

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
            return 0;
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

        public double getRound_up_amount() {
            return round_up_amount;
        }

        public void setRound_up_amount(double round_up_amount) {
            this.round_up_amount = round_up_amount;
        }

        public double getService_fee() {
            return service_fee;
        }

        public void setService_fee(double service_fee) {
            this.service_fee = service_fee;
        }

        public double getService_fee_rate() {
            return service_fee_rate;
        }

        public void setService_fee_rate(double service_fee_rate) {
            this.service_fee_rate = service_fee_rate;
        }

        /**
         * Returns the same list object held by the row, not a copy, so edits made through it
         * change the row's settlement entries.
         */
        public List<CoSettleInfoBean> getSettle_info() {
            return settle_info;
        }

        public void setSettle_info(List<CoSettleInfoBean> settle_info) {
            this.settle_info = settle_info;
        }

        /**
         * Swaps an empty settle_time for ""; settle_type is an int and settle_user_id a String,
         * both with plain getters.
         */
        public String getSettle_time() {
            return StringUtils.isEmpty(settle_time) ? "" : settle_time;
        }

        public void setSettle_time(String settle_time) {
            this.settle_time = settle_time;
        }

        public int getSettle_type() {
            return settle_type;
        }

        public void setSettle_type(int settle_type) {
            this.settle_type = settle_type;
        }

        public String getSettle_user_id() {
            return settle_user_id;
        }

        public void setSettle_user_id(String settle_user_id) {
            this.settle_user_id = settle_user_id;
        }

        /**
         * Returns "" in place of an empty name, while getSettle_user_id returns the id unchanged.
         */
        public String getSettle_user_name() {
            return StringUtils.isEmpty(settle_user_name) ? "" : settle_user_name;
        }

        public void setSettle_user_name(String settle_user_name) {
            this.settle_user_name = settle_user_name;
        }

        public String getShipping_note_number() {
            return shipping_note_number;
        }

        public void setShipping_note_number(String shipping_note_number) {
            this.shipping_note_number = shipping_note_number;
        }

        public int getShow_place() {
            return show_place;
        }

        public void setShow_place(int show_place) {
            this.show_place = show_place;
        }

        /**
         * Swaps an empty sign_for_time for "", the same as getSign_for_user_name below.
         */
        public String getSign_for_time() {
            return StringUtils.isEmpty(sign_for_time) ? "" : sign_for_time;
        }

        public void setSign_for_time(String sign_for_time) {
            this.sign_for_time = sign_for_time;
        }

        public String getSign_for_type() {
            return sign_for_type;
        }

        public void setSign_for_type(String sign_for_type) {
            this.sign_for_type = sign_for_type;
        }

        public String getSign_for_user_id() {
            return sign_for_user_id;
        }

        public void setSign_for_user_id(String sign_for_user_id) {
            this.sign_for_user_id = sign_for_user_id;
        }

        public String getSign_for_user_name() {
            return StringUtils.isEmpty(sign_for_user_name) ? "" : sign_for_user_name;
        }

        public void setSign_for_user_name(String sign_for_user_name) {
            this.sign_for_user_name = sign_for_user_name;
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

        public void setSource_note_number(String source_note_number) {
            this.source_note_number = source_note_number;
        }

        public double getSource_waybill_insured_amount() {
            return source_waybill_insured_amount;
        }

        public void setSource_waybill_insured_amount(double source_waybill_insured_amount) {
            this.source_waybill_insured_amount = source_waybill_insured_amount;
        }

        public double getSource_waybill_premiums() {
            return source_waybill_premiums;
        }

        public void setSource_waybill_premiums(double source_waybill_premiums) {
            this.source_waybill_premiums = source_waybill_premiums;
        }

        public double getSplit_amount_per_vehicle() {
            return split_amount_per_vehicle;
        }

        public void setSplit_amount_per_vehicle(double split_amount_per_vehicle) {
            this.split_amount_per_vehicle = split_amount_per_vehicle;
        }

        public int getSplit_status() {
            return 0;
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

        public double getSplit_unit_price() {
            return split_unit_price;
        }

        public void setSplit_unit_price(double split_unit_price) {
            this.split_unit_price = split_unit_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(double total_fee) {
            this.total_fee = total_fee;
        }

        public double getTotal_freight() {
            return total_freight;
        }

        public void setTotal_freight(double total_freight) {
            this.total_freight = total_freight;
        }

        public int getTotal_freight_num() {
            return total_freight_num;
        }

        public void setTotal_freight_num(int total_freight_num) {
            this.total_freight_num = total_freight_num;
        }

        public double getTotal_insured_amount() {
            return total_insured_amount;
        }

        public void setTotal_insured_amount(double total_insured_amount) {
            this.total_insured_amount = total_insured_amount;
        }

        public double getTotal_mileage() {
            return total_mileage;
        }

        public void setTotal_mileage(double total_mileage) {
            this.total_mileage = total_mileage;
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

        public double getTotal_preferential_fee() {
            return total_preferential_fee;
        }

        public void setTotal_preferential_fee(double total_preferential_fee) {
            this.total_preferential_fee = total_preferential_fee;
        }

        public double getTotal_premiums() {
            return total_premiums;
        }

        public void setTotal_premiums(double total_premiums) {
            this.total_premiums = total_premiums;
        }

        public double getTotal_service_fee() {
            return total_service_fee;
        }

        public void setTotal_service_fee(double total_service_fee) {
            this.total_service_fee = total_service_fee;
        }

        public int getTotal_time() {
            return total_time;
        }

        public void setTotal_time(int total_time) {
            this.total_time = total_time;
        }

        public double getTotal_volume() {
            return total_volume;
        }

        public void setTotal_volume(double total_volume) {
            this.total_volume = total_volume;
        }

        public double getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(double total_weight) {
            this.total_weight = total_weight;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public double getUnit_weight() {
            return unit_weight;
        }

        public void setUnit_weight(double unit_weight) {
            this.unit_weight = unit_weight;
        }

        public String getUnload_image() {
            return unload_image;
        }

        public void setUnload_image(String unload_image) {
            this.unload_image = unload_image;
        }

        /**
         * Returns "" when StringUtils.isEmpty reports unload_time empty, otherwise the stored
         * time.
         */
        public String getUnload_time() {
            return StringUtils.isEmpty(unload_time) ? "" : unload_time;
        }

        public void setUnload_time(String unload_time) {
            this.unload_time = unload_time;
        }

        public double getUnpaid_amount() {
            return unpaid_amount;
        }

        public void setUnpaid_amount(double unpaid_amount) {
            this.unpaid_amount = unpaid_amount;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * The first unload point's address getters swap empty parts for "", while its contact,
         * time and coordinate getters return their fields unchanged.
         */
        public String getUpload_goods_1_city() {
            return StringUtils.isEmpty(upload_goods_1_city) ? "" : upload_goods_1_city;
        }

        public void setUpload_goods_1_city(String upload_goods_1_city) {
            this.upload_goods_1_city = upload_goods_1_city;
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

        public String getUpload_goods_1_county() {
            return StringUtils.isEmpty(upload_goods_1_county) ? "" : upload_goods_1_county;
        }

        public void setUpload_goods_1_county(String upload_goods_1_county) {
            this.upload_goods_1_county = upload_goods_1_county;
        }

        public String getUpload_goods_1_end_time() {
            return upload_goods_1_end_time;
        }

        public void setUpload_goods_1_end_time(String upload_goods_1_end_time) {
            this.upload_goods_1_end_time = upload_goods_1_end_time;
        }

        public String getUpload_goods_1_latitude() {
            return upload_goods_1_latitude;
        }

        public void setUpload_goods_1_latitude(String upload_goods_1_latitude) {
            this.upload_goods_1_latitude = upload_goods_1_latitude;
        }

        public String getUpload_goods_1_location() {
            return StringUtils.isEmpty(upload_goods_1_location) ? "" : upload_goods_1_location;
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

        public String getUpload_goods_1_province() {
            return StringUtils.isEmpty(upload_goods_1_province) ? "" : upload_goods_1_province;
        }

        public void setUpload_goods_1_province(String upload_goods_1_province) {
            this.upload_goods_1_province = upload_goods_1_province;
        }

        public String getUpload_goods_1_start_time() {
            return upload_goods_1_start_time;
        }

        public void setUpload_goods_1_start_time(String upload_goods_1_start_time) {
            this.upload_goods_1_start_time = upload_goods_1_start_time;
        }

        public String getUpload_goods_1_street() {
            return StringUtils.isEmpty(upload_goods_1_street) ? "" : upload_goods_1_street;
        }

        public void setUpload_goods_1_street(String upload_goods_1_street) {
            this.upload_goods_1_street = upload_goods_1_street;
        }

        /**
         * The second unload point follows the same split: address parts get the "" swap, and
         * contacts, times and coordinates do not.
         */
        public String getUpload_goods_2_city() {
            return StringUtils.isEmpty(upload_goods_2_city) ? "" : upload_goods_2_city;
        }

        public void setUpload_goods_2_city(String upload_goods_2_city) {
            this.upload_goods_2_city = upload_goods_2_city;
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
            return StringUtils.isEmpty(upload_goods_2_county) ? "" : upload_goods_2_county;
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
            return StringUtils.isEmpty(upload_goods_2_location) ? "" : upload_goods_2_location;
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

        public String getUpload_goods_2_province() {
            return StringUtils.isEmpty(upload_goods_2_province) ? "" : upload_goods_2_province;
        }

        public void setUpload_goods_2_province(String upload_goods_2_province) {
            this.upload_goods_2_province = upload_goods_2_province;
        }

        public String getUpload_goods_2_start_time() {
            return upload_goods_2_start_time;
        }

        public void setUpload_goods_2_start_time(String upload_goods_2_start_time) {
            this.upload_goods_2_start_time = upload_goods_2_start_time;
        }

        public String getUpload_goods_2_street() {
            return StringUtils.isEmpty(upload_goods_2_street) ? "" : upload_goods_2_street;
        }

        public void setUpload_goods_2_street(String upload_goods_2_street) {
            this.upload_goods_2_street = upload_goods_2_street;
        }

        public String getUser_headimg_url() {
            return user_headimg_url;
        }

        public void setUser_headimg_url(String user_headimg_url) {
            this.user_headimg_url = user_headimg_url;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getVehicle_length() {
            return vehicle_length;
        }

        public void setVehicle_length(String vehicle_length) {
            this.vehicle_length = vehicle_length;
        }

        public String getVehicle_used_type() {
            return vehicle_used_type;
        }

        public void setVehicle_used_type(String vehicle_used_type) {
            this.vehicle_used_type = vehicle_used_type;
        }

        public String getVehicle_waybill_id() {
            return vehicle_waybill_id;
        }

        public void setVehicle_waybill_id(String vehicle_waybill_id) {
            this.vehicle_waybill_id = vehicle_waybill_id;
        }

        public double getVehicle_waybill_insured_amount() {
            return vehicle_waybill_insured_amount;
        }

        public void setVehicle_waybill_insured_amount(double vehicle_waybill_insured_amount) {
            this.vehicle_waybill_insured_amount = vehicle_waybill_insured_amount;
        }

        public double getVehicle_waybill_premiums() {
            return vehicle_waybill_premiums;
        }

        public void setVehicle_waybill_premiums(double vehicle_waybill_premiums) {
            this.vehicle_waybill_premiums = vehicle_waybill_premiums;
        }

        public int getVehicle_waybill_source() {
            return vehicle_waybill_source;
        }

        public void setVehicle_waybill_source(int vehicle_waybill_source) {
            this.vehicle_waybill_source = vehicle_waybill_source;
        }

        public String getWaybill_id() {
            return waybill_id;
        }

        public void setWaybill_id(String waybill_id) {
            this.waybill_id = waybill_id;
        }

        public int getWaybill_status() {
            return waybill_status;
        }

        public void setWaybill_status(int waybill_status) {
            this.waybill_status = waybill_status;
        }

        //  当前运单是否是一个原始订单
        public boolean isOriginBill() {
            // Reads source_note_number directly rather than through its getter and negates
            // StringUtils.isEmpty, so the result depends only on what that helper reports for the
            // stored value.
            return !StringUtils.isEmpty(source_note_number);
        }

        // 装货点1的开始和结束时间是否都已填写
        public boolean isLoadGood1TimeComplete() {
            // Both halves must pass: with load_goods_start_time set and load_goods_end_time empty
            // the && gives false, and when the start time is already empty the end time is not
            // checked at all.
            return !StringUtils.isEmpty(load_goods_start_time) && !StringUtils.isEmpty(load_goods_end_time);
        }

        // 装货点2的开始和结束时间是否都已填写
        public boolean isLoadGood2TimeComplete() {
            // Same two-part test for the second load point, reading the raw fields, so
            // getLoad_goods_2_start_time and this check always see the same values.
            return !StringUtils.isEmpty(load_goods_2_start_time) && !StringUtils.isEmpty(load_goods_2_end_time);
        }

        // 卸货点1的开始和结束时间是否都已填写
        public boolean isUnLoadGood1TimeComplete() {
            // Same test for the first unload point; a row with only upload_goods_1_end_time set
            // gives false because the start half fails first.
            return !StringUtils.isEmpty(upload_goods_1_start_time) && !StringUtils.isEmpty(upload_goods_1_end_time);
        }

        // 卸货点2的开始和结束时间是否都已填写
        public boolean isUnLoadGood2TimeComplete() {
            // Same test for the second unload point; it does not consult is_has_upload_goods_2, so
            // the flag and this result can disagree.
            return !StringUtils.isEmpty(upload_goods_2_start_time) && !StringUtils.isEmpty(upload_goods_2_end_time);
        }

        /**
         * Declared after the methods but read by getDriver_freight_num and written by
         * setDriver_freight_num above; an int that reads 0 until set.
         */
        public int driver_freight_num; // 司机运费数量

        /**
         * Reads the isItemChecked field; the method and the field share a name, which Java allows
         * because methods and fields are separate namespaces.
         */
        public boolean isItemChecked() {
            return isItemChecked;
        }

        public void setItemChecked(boolean itemChecked) {
            isItemChecked = itemChecked;
        }

        /**
         * Computes required_vehicle_num minus assigned_vehicle_num on every call, with nothing
         * cached: 5 required and 3 assigned gives 2, while 3 required and 5 assigned gives -2,
         * since the result is not clamped at zero. Both fields default to 0, so a row with neither
         * set returns 0.
         */
        public int getRemainderVehicleNum() {
            return required_vehicle_num - assigned_vehicle_num;
        }

        /**
         * 是否车队长
         */
        public boolean isCaptain() {
            // Only the exact value 1 in is_motorcade returns true; 0, 2 or -1 all return false,
            // and since the field defaults to 0 a row where it was never set returns false.
            return is_motorcade == 1;
        }

        /**
         * Declared after the methods and null until assigned; getCustomer_address and
         * setCustomer_address above read and replace this same reference.
         */
        public List<CustomerAddressBean> customer_address;

        /**
         * Written by setSplit_status above; like the other late fields, its position after the
         * methods does not affect the accessors that use it.
         */
        public int split_status;

    }

}
