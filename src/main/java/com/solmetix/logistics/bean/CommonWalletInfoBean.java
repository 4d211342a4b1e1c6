/*
 * Holds a user's wallet summary: member and merchant numbers, one bank card's details, available
 * and frozen balances, status flags and the list of bound cards. It is Serializable and has no
 * logic, so every accessor reads or writes one field. The top-level bank fields and the entries of
 * bind_bank_cards are stored separately, and nothing here keeps them in step.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描   述：余额总信息
 */
public class CommonWalletInfoBean implements Serializable {

    public int id;
    public int user_id;
    /**
     * mbr_no, merch_no and orig_req_no are Strings, so their exact characters are kept.
     */
    public String mbr_no;
    public String merch_no;
    public String orig_req_no;
    public String bank_account;
    public String bank_reserved_phone;
    public String bank_card_name;
    public String bank_deposit;
    /**
     * cert_type is an int code with no constants defined here.
     */
    public int cert_type;
    public String merch_name;
    public String bank_deposit_address;
    /**
     * available_balance and frozen_balance are doubles, unlike the String amounts in
     * CommonMoneyHistoryBean, so arithmetic on them follows binary floating-point rounding. The
     * class does not relate the two balances.
     */
    public double available_balance;
    /**
     * is_bind_bank_card and is_set_pay_password are ints rather than booleans. They read 0 when
     * unset, and nothing here limits their values.
     */
    public int is_bind_bank_card;
    public int is_set_pay_password;
    /**
     * register_status is an int code. fail_reason is a separate String that the class does not tie
     * to any status value.
     */
    public int register_status;
    public String fail_reason;
    public String created_at;
    public String updated_at;
    /**
     * user_cmb_data_id is kept apart from id and user_id, with no link checked.
     */
    public int user_cmb_data_id;
    public double frozen_balance;
    /**
     * bind_bank_cards is null until set, and setBind_bank_cards stores the given list itself. Java
     * serialization of this bean also needs that list's implementation to be serializable; its
     * elements already are.
     */
    public List<CommonWalletBankInfoBean> bind_bank_cards;

    public double getAvailable_balance() {
        return available_balance;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public String getBank_deposit() {
        return bank_deposit;
    }

    public String getBank_deposit_address() {
        return bank_deposit_address;
    }

    public String getBank_reserved_phone() {
        return bank_reserved_phone;
    }

    public List<CommonWalletBankInfoBean> getBind_bank_cards() {
        return bind_bank_cards;
    }

    public int getCert_type() {
        return cert_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public double getFrozen_balance() {
        return frozen_balance;
    }

    public int getId() {
        return id;
    }

    public int getIs_bind_bank_card() {
        return is_bind_bank_card;
    }

    public int getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public String getMbr_no() {
        return mbr_no;
    }

    public String getMerch_name() {
        return merch_name;
    }

    public String getMerch_no() {
        return merch_no;
    }

    public String getOrig_req_no() {
        return orig_req_no;
    }

    public int getRegister_status() {
        return register_status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_cmb_data_id() {
        return user_cmb_data_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAvailable_balance(double available_balance) {
        this.available_balance = available_balance;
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

    public void setBank_deposit_address(String bank_deposit_address) {
        this.bank_deposit_address = bank_deposit_address;
    }

    public void setBank_reserved_phone(String bank_reserved_phone) {
        this.bank_reserved_phone = bank_reserved_phone;
    }

    public void setBind_bank_cards(List<CommonWalletBankInfoBean> bind_bank_cards) {
        this.bind_bank_cards = bind_bank_cards;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setFrozen_balance(double frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_bind_bank_card(int is_bind_bank_card) {
        this.is_bind_bank_card = is_bind_bank_card;
    }

    public void setIs_set_pay_password(int is_set_pay_password) {
        this.is_set_pay_password = is_set_pay_password;
    }

    public void setMbr_no(String mbr_no) {
        this.mbr_no = mbr_no;
    }

    public void setMerch_name(String merch_name) {
        this.merch_name = merch_name;
    }

    public void setMerch_no(String merch_no) {
        this.merch_no = merch_no;
    }

    public void setOrig_req_no(String orig_req_no) {
        this.orig_req_no = orig_req_no;
    }

    public void setRegister_status(int register_status) {
        this.register_status = register_status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_cmb_data_id(int user_cmb_data_id) {
        this.user_cmb_data_id = user_cmb_data_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
