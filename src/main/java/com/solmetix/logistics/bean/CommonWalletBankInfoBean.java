/*
 * Holds one bound bank card plus an isSelect flag, and it is Serializable. CommonWalletInfoBean
 * keeps a list of these as bind_bank_cards, so each card in that list carries its own selection
 * flag.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 描   述：绑定完成银行卡
 */
public class CommonWalletBankInfoBean implements Serializable {
    /**
     * isSelect starts false on every new instance. The getter isSelect() shares the field's name,
     * which Java allows because fields and methods live in separate namespaces.
     */
    public boolean isSelect;

    public int id;
    public int user_id;
    /**
     * type is an int code with no constants defined here.
     */
    public int type;
    /**
     * The account number and reserved phone are Strings, so any leading zeros are kept.
     */
    public String bank_account;
    public String bank_reserved_phone;
    public String bank_deposit;
    public String merch_name;
    public String bank_deposit_address;
    public String created_at;
    public String updated_at;

    public String getBank_account() {
        return bank_account;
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

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getMerch_name() {
        return merch_name;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerch_name(String merch_name) {
        this.merch_name = merch_name;
    }

    /**
     * The parameter is named select, so the assignment reaches the field without a this prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
