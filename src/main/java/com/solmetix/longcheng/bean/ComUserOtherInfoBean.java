/*
 * Serializable record of a user's extra details: bank account fields, contract dates and status,
 * evaluation and freight counts, ids, and creation and update times. Every accessor passes its
 * public field through unchanged. All dates are Strings and all counts ints, and no relation among
 * them is checked.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class ComUserOtherInfoBean implements Serializable {

    /**
     * Bank details are plain text with no format or length check.
     */
    public String bank_account;
    public String bank_card_name;
    public String bank_deposit;
    /**
     * Contract and record times are raw strings; nothing parses them or checks that the expiry
     * comes after the signing.
     */
    public String contract_expire_time;
    public String contract_sign_time;
    public String created_at;
    public String updated_at;
    /**
     * Not bounded by total_evaluate_num: 5 good out of 3 total is stored as given, and a total of
     * 0 must be handled before dividing one by the other.
     */
    public int good_evaluate_num;
    public int id;
    public int total_evaluate_num;
    public int total_freight_num;
    /**
     * Declared int here, whereas CoUserManagerBean stores user_id as a String, so moving ids
     * between the two needs a conversion.
     */
    public int user_id;
    public int user_info_id;
    /**
     * Unchecked int code that defaults to 0 when never set.
     */
    public int contract_status;

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public String getBank_deposit() {
        return bank_deposit;
    }

    public String getContract_expire_time() {
        return contract_expire_time;
    }

    public String getContract_sign_time() {
        return contract_sign_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public int getId() {
        return id;
    }

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_info_id() {
        return user_info_id;
    }

    public int getContract_status() {
        return contract_status;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_card_name(String bank_card_name) {
        this.bank_card_name = bank_card_name;
    }

    public void setBank_deposit(String bank_deposit) {
        this.bank_deposit = bank_deposit;
    }

    public void setContract_expire_time(String contract_expire_time) {
        this.contract_expire_time = contract_expire_time;
    }

    public void setContract_sign_time(String contract_sign_time) {
        this.contract_sign_time = contract_sign_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_info_id(int user_info_id) {
        this.user_info_id = user_info_id;
    }

    public void setContract_status(int contract_status) {
        this.contract_status = contract_status;
    }
}
