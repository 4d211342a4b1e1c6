/*
 * Carries one invoice application as String fields, combining the company title data, the delivery
 * address and contact, and the billed month, amount and waybill figures in one object. Field names
 * match those in CoInvoiceInfoBean (bank, bank_account, company_address, company_name,
 * credit_code, telephone) and CoInvoiceAddressBean (province, city, county, location,
 * contact_name, contact_phone), so values can be copied across field by field.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:发票申请详情Bean, key详情查看接口返回的字段名，提交时便于提交
 */

public class CoInvoiceApplyForBean {

    /**
     * Every field is a String, including invoice_amount and waybill_num; nothing here parses or
     * checks them, so a number must already be formatted as text when set.
     */
    public String bank;
    public String bank_account;
    public String city;
    public String company_address;
    public String company_name;
    public String contact_name;
    public String contact_phone;
    public String contain_month;
    public String county;
    public String credit_code;
    public String invoice_amount;
    public String location;
    public String province;
    public String telephone;
    /**
     * waybill_num and waybills are separate fields that are set independently; nothing here
     * derives one from the other or keeps them consistent.
     */
    public String waybill_num;
    public String waybills;

    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    /**
     * Unlike CoInvoiceAddressBean, the address getters here return the stored value as is, so an
     * unset city, county, location or province comes back null rather than "".
     */
    public String getCity() {
        return city;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getContain_month() {
        return contain_month;
    }

    public String getCounty() {
        return county;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public String getLocation() {
        return location;
    }

    public String getProvince() {
        return province;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWaybill_num() {
        return waybill_num;
    }

    public String getWaybills() {
        return waybills;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setContain_month(String contain_month) {
        this.contain_month = contain_month;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWaybill_num(String waybill_num) {
        this.waybill_num = waybill_num;
    }

    public void setWaybills(String waybills) {
        this.waybills = waybills;
    }
}
