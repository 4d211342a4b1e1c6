/*
 * Holds the inputs of a sign-for step on a waybill as Serializable public fields: fee amounts,
 * loss figures, rounding and split settings, and int flags and type codes. Each getter returns its
 * field as stored except getOther_fee_name, which returns "" in place of any name that
 * StringUtils.isEmpty reports as empty. Nothing here computes one field from another, so totals,
 * splits and rounding results are kept exactly as they were set.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

import java.io.Serializable;

public class CoSignBean implements Serializable {
    public double cargo_loss_num;//货损数量
    /**
     * choose_type, pricing_type, round_up_type and split_type are int codes with no named values
     * here; an unset code reads 0.
     */
    public int choose_type;

    /**
     * Fees are doubles, so adding them can leave binary rounding error, for example 0.1 + 0.2
     * gives 0.30000000000000004; round or format before showing a total.
     */
    public double consignor_fee;//委托方费用
    public double driver_fee;//司机费用
    /**
     * These sign-for markers and submit_confirm are ints rather than booleans, so any value can be
     * stored and an unset one reads 0.
     */
    public int is_again_sign_for;
    public int is_continue_sign_for;

    /**
     * total_other_fee is stored as given; nothing here sums it from other fields or keeps it in
     * step with other_fee_name.
     */
    public double total_other_fee; //其他费用合计
    public String other_fee_name; //其他费用名
    public int pricing_type;
    public double road_loss_fee;//路损费用
    /**
     * Only the rounding amount and type are stored; no method here applies the rounding to any
     * fee.
     */
    public double round_up_amount;//进位金额
    public int round_up_type;//进位类型
    public double sign_for_value;
    /**
     * split_amount_per_vehicle and split_unit_price are set independently; nothing here keeps them
     * consistent with each other or with split_type.
     */
    public double split_amount_per_vehicle;
    public int split_type;
    public double split_unit_price;
    public int submit_confirm;
    /**
     * vehicleWaybill is the one camelCase field here, unlike the snake_case names around it.
     */
    public String vehicleWaybill;//运单号


    public double getCargo_loss_num() {
        return cargo_loss_num;
    }

    public int getChoose_type() {
        return choose_type;
    }

    public double getConsignor_fee() {
        return consignor_fee;
    }

    public double getDriver_fee() {
        return driver_fee;
    }

    public int getIs_again_sign_for() {
        return is_again_sign_for;
    }

    public int getIs_continue_sign_for() {
        return is_continue_sign_for;
    }

    /**
     * Returns "" when StringUtils.isEmpty reports the stored name as empty, so an unset name reads
     * as blank; the field itself keeps whatever was set.
     */
    public String getOther_fee_name() {
        return StringUtils.isEmpty(other_fee_name) ? "" : other_fee_name;
    }

    public int getPricing_type() {
        return pricing_type;
    }

    public double getRoad_loss_fee() {
        return road_loss_fee;
    }

    public double getRound_up_amount() {
        return round_up_amount;
    }

    public int getRound_up_type() {
        return round_up_type;
    }

    public double getSign_for_value() {
        return sign_for_value;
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

    public int getSubmit_confirm() {
        return submit_confirm;
    }

    public double getTotal_other_fee() {
        return total_other_fee;
    }

    public String getVehicleWaybill() {
        return vehicleWaybill;
    }

    public void setCargo_loss_num(double cargo_loss_num) {
        this.cargo_loss_num = cargo_loss_num;
    }

    public void setChoose_type(int choose_type) {
        this.choose_type = choose_type;
    }

    public void setConsignor_fee(double consignor_fee) {
        this.consignor_fee = consignor_fee;
    }

    public void setDriver_fee(double driver_fee) {
        this.driver_fee = driver_fee;
    }

    public void setIs_again_sign_for(int is_again_sign_for) {
        this.is_again_sign_for = is_again_sign_for;
    }

    public void setIs_continue_sign_for(int is_continue_sign_for) {
        this.is_continue_sign_for = is_continue_sign_for;
    }

    /**
     * Stores the name as given; an empty value is replaced only on read, in getOther_fee_name.
     */
    public void setOther_fee_name(String other_fee_name) {
        this.other_fee_name = other_fee_name;
    }

    public void setPricing_type(int pricing_type) {
        this.pricing_type = pricing_type;
    }

    public void setRoad_loss_fee(double road_loss_fee) {
        this.road_loss_fee = road_loss_fee;
    }

    public void setRound_up_amount(double round_up_amount) {
        this.round_up_amount = round_up_amount;
    }

    public void setRound_up_type(int round_up_type) {
        this.round_up_type = round_up_type;
    }

    public void setSign_for_value(double sign_for_value) {
        this.sign_for_value = sign_for_value;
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

    public void setSubmit_confirm(int submit_confirm) {
        this.submit_confirm = submit_confirm;
    }

    public void setTotal_other_fee(double total_other_fee) {
        this.total_other_fee = total_other_fee;
    }

    public void setVehicleWaybill(String vehicleWaybill) {
        this.vehicleWaybill = vehicleWaybill;
    }
}
