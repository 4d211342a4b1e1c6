/*
 * Holds one saved invoice title: the company name, credit code, address, telephone and bank
 * details, plus its ids and timestamps. All fields, ids included, are Strings, unlike
 * CoInvoiceEmailBean, whose ids are long. It is not Serializable, unlike CoInvoiceAddressBean.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:发票抬头资料
 */

public class CoInvoiceInfoBean {

    public String id;
    /**
     * invoice_title_id and id are kept as separate fields; nothing here derives one from the
     * other.
     */
    public String invoice_title_id;
    public String user_id;
    /**
     * The six company fields use the same names as in CoInvoiceApplyForBean and
     * CoInvoiceHistoryDetailBean, so a chosen title can be copied into an application by matching
     * names.
     */
    public String bank;
    public String bank_account;
    public String company_address;
    public String company_name;
    public String telephone;
    public String credit_code;
    public String created_at;
    public String updated_at;

    /**
     * Getters return fields as stored, so an unset value comes back null.
     */
    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_title_id() {
        return invoice_title_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_title_id(String invoice_title_id) {
        this.invoice_title_id = invoice_title_id;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
