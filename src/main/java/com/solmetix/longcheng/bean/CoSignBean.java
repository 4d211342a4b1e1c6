/*
 * Serializable bean of sign-off figures: choice, pricing, rounding and split type codes,
 * quantities, fee amounts and two string fields. Apart from the extra-fee name getter, every
 * accessor passes its public field through unchanged, and no fee or rounding is calculated here.
 * Code that reads other_fee_name directly instead of through its getter skips the empty-string
 * substitution.
 */
package com.solmetix.longcheng.bean;

import app.util.StringUtils;

import java.io.Serializable;

public class CoSignBean implements Serializable {

    public int choose_type;
    /**
     * An int flag rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    public int is_again_sign_for; //是否再次签收
    public int pricing_type;
    public int round_up_type;
    public int split_type;
    public double cargo_loss_num; //签收的货损数量
    public double consignor_fee;
    public double driver_fee;
    public double road_loss_fee;
    /**
     * Stored next to round_up_type but never combined with it here; applying the rounding is left
     * to whoever uses the bean.
     */
    public double round_up_amount;
    /**
     * Quantities are doubles, so fractional amounts like 12.5 are kept, and cargo_loss_num is
     * never subtracted from this value here.
     */
    public double sign_for_value; //签收的数量
    public double split_amount_per_vehicle;
    public double split_unit_price;
    public double total_other_fee;
    public String other_fee_name;
    /**
     * Unlike the other fields this one is camelCase, and its getter returns it unchanged, with no
     * empty-string substitution.
     */
    public String vehicleWaybill;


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

    public String getOther_fee_name() {
        // When StringUtils.isEmpty reports the stored name empty, "" is returned in its place, so
        // callers can concatenate the result without their own check.
        if (StringUtils.isEmpty(other_fee_name)) {
            return "";
        }
        return other_fee_name;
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

    public void setTotal_other_fee(double total_other_fee) {
        this.total_other_fee = total_other_fee;
    }

    public void setVehicleWaybill(String vehicleWaybill) {
        this.vehicleWaybill = vehicleWaybill;
    }
}
