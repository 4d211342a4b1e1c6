/*
 * Holds the figures for changing a waybill's price: payment and change mode codes, per-vehicle
 * amounts, split settings, totals, and the oil card rules. Every value is stored exactly as set.
 * No method computes a total, a split or an oil card fee from the others, so whoever fills the
 * object must keep the values consistent. Codes are ints, money amounts are doubles, and the oil
 * card ratio and its ceiling are ints.
 */
package com.solmetix.logistics.bean;

/**
 * @Description: 改价bean 详情
 */

public class CoModifyFeeBean {

    /**
     * pay_type : 1, // 支付方式 1先款 2后款
     * change_fee_type : 1, // 修改方式 1直接修改 2价格分摊
     * unit_price : 1500.59, // 单价
     * freight_per_vehicle : 1300, // 单车运费
     * oil_car_preferential_ratio : 1200, // 配油车运费
     * oil_card_fee_per_vehicle : 1200, // 单车油卡费
     * preferential_fee_per_vehicle : 1200, // 单车优惠费
     * split_unit_price : 1500.59, // 分摊单价
     * split_amount_per_vehicle : 200, // 单车分摊金额
     * total_freight : 450, // 运费总额
     * total_service_fee : 50, // 服务费
     * total_oil_card_fee : 30, // 油卡总额
     * total_preferential_fee : 200, // 优惠总额
     * total_other_fee : 120, // 其他费用总额
     * other_fee_name : 码头费, // 备注其他费用名称
     * total_fee : 500.59, // 费用总额
     * oil_card_fee_ratio : 3 // 单车油卡费用 配油车运费的百分比 1-3
     * oil_card_fee_type : 1 // 油卡规则 1:百分比 2:固定金额
     * split_type : 1 // 分摊类型： 1单价分摊 2装车数分摊
     * oil_fee_max_ratio : 15 // 油卡费用比例上限
     */

    public int pay_type;
    /**
     * change_fee_type, pay_type, oil_card_fee_type and split_type are plain int codes; nothing
     * here rejects a value outside those listed above, and each reads 0 until set.
     */
    public int change_fee_type;
    /**
     * Money fields are double, so a decimal such as 1500.59 is held as the nearest binary value;
     * adding several of them can leave digits beyond the second decimal place, which matters when
     * totals are compared or shown.
     */
    public double unit_price;
    public double freight_per_vehicle;
    /**
     * oil_car_preferential_ratio is a double while oil_card_fee_ratio is an int; both are set
     * independently, and nothing here links one to the other.
     */
    public double oil_car_preferential_ratio;
    public double oil_card_fee_per_vehicle;
    public double preferential_fee_per_vehicle;
    public double split_unit_price;
    public double split_amount_per_vehicle;
    /**
     * The totals are not sums of the per-vehicle fields; for instance, a total_freight of 450 is
     * returned as 450 whatever freight_per_vehicle holds.
     */
    public double total_freight;
    public double total_service_fee;
    public double total_oil_card_fee;
    public double total_preferential_fee;
    public double total_other_fee;
    /**
     * other_fee_name is the only String field and stays null until set, while total_other_fee
     * defaults to 0.
     */
    public String other_fee_name;
    public double total_fee;
    /**
     * As an int, oil_card_fee_ratio holds only whole percentages; nothing here keeps it within the
     * stated range or at or below oil_fee_max_ratio.
     */
    public int oil_card_fee_ratio;
    public int oil_card_fee_type;
    /**
     * split_type is stored apart from split_unit_price and split_amount_per_vehicle; both amounts
     * can be set whatever the type holds.
     */
    public int split_type;
    public int oil_fee_max_ratio;

    public int getChange_fee_type() {
        return change_fee_type;
    }

    public double getFreight_per_vehicle() {
        return freight_per_vehicle;
    }

    public double getOil_car_preferential_ratio() {
        return oil_car_preferential_ratio;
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

    public int getOil_fee_max_ratio() {
        return oil_fee_max_ratio;
    }

    public String getOther_fee_name() {
        return other_fee_name;
    }

    public int getPay_type() {
        return pay_type;
    }

    public double getPreferential_fee_per_vehicle() {
        return preferential_fee_per_vehicle;
    }

    public double getSplit_amount_per_vehicle() {
        return split_amount_per_vehicle;
    }

    public int getSplit_type() {
        return split_type;
    }

    public double getSplit_unit_price() {
        return split_unit_price;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public double getTotal_freight() {
        return total_freight;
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

    public double getTotal_service_fee() {
        return total_service_fee;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setChange_fee_type(int change_fee_type) {
        this.change_fee_type = change_fee_type;
    }

    public void setFreight_per_vehicle(double freight_per_vehicle) {
        this.freight_per_vehicle = freight_per_vehicle;
    }

    public void setOil_car_preferential_ratio(double oil_car_preferential_ratio) {
        this.oil_car_preferential_ratio = oil_car_preferential_ratio;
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

    public void setOil_fee_max_ratio(int oil_fee_max_ratio) {
        this.oil_fee_max_ratio = oil_fee_max_ratio;
    }

    public void setOther_fee_name(String other_fee_name) {
        this.other_fee_name = other_fee_name;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPreferential_fee_per_vehicle(double preferential_fee_per_vehicle) {
        this.preferential_fee_per_vehicle = preferential_fee_per_vehicle;
    }

    public void setSplit_amount_per_vehicle(double split_amount_per_vehicle) {
        this.split_amount_per_vehicle = split_amount_per_vehicle;
    }

    public void setSplit_type(int split_type) {
        this.split_type = split_type;
    }

    public void setSplit_unit_price(double split_unit_price) {
        this.split_unit_price = split_unit_price;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public void setTotal_freight(double total_freight) {
        this.total_freight = total_freight;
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

    public void setTotal_service_fee(double total_service_fee) {
        this.total_service_fee = total_service_fee;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }
}
