/*
 * Holds extra account data as Serializable public fields with plain accessors: bank details,
 * contract dates and status, evaluation and order counts, and record ids and timestamps. Nothing
 * here validates or derives a value; each getter returns its field as stored, so strings read null
 * and ints read 0 when unset.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 账号扩展字段信息
 */

public class ComUserOtherInfoBean implements Serializable {

    /**
     * The bank account is a string, so leading zeros and long digit runs survive that an int or
     * long could not hold.
     */
    public String bank_account;//银行账号
    public String bank_card_name;//银行卡名
    public String bank_deposit;//开户行
    /**
     * Both contract times are strings; nothing here parses them or checks that the sign time comes
     * before the expiry time.
     */
    public String contract_expire_time;//合同到期时间
    public String contract_sign_time;//合同签署时间
    /**
     * The contract status is an int with no named values here; an unset status reads 0.
     */
    public int contract_status;//合同状态
    /**
     * created_at and updated_at are kept as raw strings, as in the other beans.
     */
    public String created_at;
    /**
     * Nothing here derives a rate from good_evaluate_num and total_evaluate_num. With ints, 3 / 4
     * is 0 in Java, so a caller must compute 3.0 / 4 to get 0.75 and guard against a total of 0.
     */
    public int good_evaluate_num;//好评次数
    /**
     * id, user_id and user_info_id are separate ints; no code here checks them against each other.
     */
    public int id;//主键
    public int total_evaluate_num;//总的评价次数
    /**
     * total_freight_num is an int count stored as set; nothing here counts it from other data.
     */
    public int total_freight_num;//总的订单数
    public String updated_at;
    public int user_id;
    public int user_info_id;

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

    public int getContract_status() {
        return contract_status;
    }

    public String getCreated_at() {
        return created_at;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_info_id() {
        return user_info_id;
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

    public void setContract_status(int contract_status) {
        this.contract_status = contract_status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_info_id(int user_info_id) {
        this.user_info_id = user_info_id;
    }
}
