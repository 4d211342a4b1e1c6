/*
 * Holds one wallet account record (balances, registration state, bank binding details and flags)
 * as public fields with getters and setters that only read or assign. It is Serializable without a
 * declared serialVersionUID, so Java derives one from the class shape, and adding, removing or
 * retyping a field makes previously serialized copies unreadable. Unassigned ints read as 0 and
 * unassigned strings as null, so a 0 flag and a never-set flag look the same.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CommonWalletInfoBean implements Serializable {

    public int id;
    public int user_id;
    /**
     * Both balances are double, so decimal amounts are approximate in binary: 0.1 + 0.2 gives
     * 0.30000000000000004, which shows up when amounts are added or compared for equality without
     * rounding.
     */
    public double available_balance;
    /**
     * Kept separate from available_balance, and no total is computed here, so a caller that needs
     * both adds them itself.
     */
    public double frozen_balance;
    public String updated_at;
    public String created_at;
    public String merch_name;
    /**
     * This string, along with mbr_no and merch_no, is stored exactly as passed, with no trimming
     * or format check.
     */
    public String mbr_no;
    public String merch_no;
    /**
     * A raw int whose codes are not limited here, and fail_reason is a separate string with no
     * link enforced between the two.
     */
    public int register_status;
    public String bank_deposit;
    public String bank_deposit_address;
    public String bank_account;
    public int cert_type;
    public String orig_req_no;
    public String fail_reason;
    /**
     * bank_card_id and is_bind_bank_card are set independently, so the setters allow a card id
     * alongside a zero bind flag, or the reverse; nothing here ties them together.
     */
    public int bank_card_id;
    /**
     * An int flag rather than a boolean, so callers compare it to a number.
     */
    public int is_set_pay_password;
    /**
     * Another int id that reads 0 when never set.
     */
    public int user_cmb_data_id;
    public String bank_name;
    public String bank_reserved_phone;
    public int is_bind_bank_card;

    public double getAvailable_balance() {
        return available_balance;
    }

    public String getBank_account() {
        return bank_account;
    }

    public int getBank_card_id() {
        return bank_card_id;
    }

    public String getBank_deposit() {
        return bank_deposit;
    }

    public String getBank_deposit_address() {
        return bank_deposit_address;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_reserved_phone() {
        return bank_reserved_phone;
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

    public void setBank_card_id(int bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setBank_deposit(String bank_deposit) {
        this.bank_deposit = bank_deposit;
    }

    public void setBank_deposit_address(String bank_deposit_address) {
        this.bank_deposit_address = bank_deposit_address;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_reserved_phone(String bank_reserved_phone) {
        this.bank_reserved_phone = bank_reserved_phone;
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
