/*
 * Mutable holder for one set of fee figures: per-vehicle amounts, matching totals, oil-card and
 * discount ratios, split settings, whole-number type codes and a name for an extra fee. Every
 * accessor only reads or writes its public field, so getters, setters and direct field access are
 * interchangeable. Nothing here derives one value from another, so whoever fills the bean must
 * supply every total. Unset numeric fields read as 0 or 0.0 and the name reads null, which cannot
 * be told apart from an explicit zero.
 */
package com.solmetix.longcheng.bean;

public class CoModifyFeeBean {

    /**
     * Type codes such as this one are plain ints with no range check, so any value is accepted and
     * the default 0 looks the same as a code of 0 that was really set.
     */
    public int change_fee_type;
    /**
     * Per-vehicle amounts are independent of the totals below; setting this to 500 leaves
     * total_freight unchanged.
     */
    public double freight_per_vehicle; //每车运费
    public double oil_car_preferential_ratio; //油卡享受优惠比例
    public double oil_card_fee_per_vehicle; //每车油卡
    /**
     * Declared int while oil_car_preferential_ratio is double, so this ratio can only hold whole
     * values.
     */
    public int oil_card_fee_ratio; //油卡占比
    public int oil_card_fee_type;
    /**
     * No check ties this to oil_card_fee_ratio: a ratio of 80 is stored even if this maximum is
     * 50, so any comparison has to be done by the caller.
     */
    public int oil_fee_max_ratio;
    public String other_fee_name;
    public int pay_type;
    public double preferential_fee_per_vehicle; //每车优惠金额
    public double split_amount_per_vehicle; //每车拆分金额
    public int split_type;
    public double split_unit_price; //拆分车次单价
    /**
     * Not kept equal to the sum of the other totals; after setting total_freight to 100 and
     * total_oil_card_fee to 20, this still holds whatever was last assigned to it.
     */
    public double total_fee; //总费用
    public double total_freight; //总运费
    public double total_oil_card_fee; //总油卡费用
    public double total_other_fee; //总其他费用
    public double total_preferential_fee; //总优惠费用
    public double total_service_fee;
    public double unit_price; //单价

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
