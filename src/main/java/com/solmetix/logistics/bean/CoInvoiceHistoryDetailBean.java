/*
 * Holds the full record of one invoice: owner and ids, type and amount, billed month and waybill
 * count, company title data, contact and delivery address, courier details, status, a document
 * link, and who last acted on it and when. Each field is set and read on its own; nothing here
 * computes or validates one field from another. The class does not implement Serializable, unlike
 * CoInvoiceHistoryBean, so it cannot be passed where java.io.Serializable is required.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:开票详情
 */

public class CoInvoiceHistoryDetailBean {

    /**
     * The ids are int here, while CoInvoiceInfoBean and CoInvoiceAddressBean declare their id
     * fields as String, so comparing ids across these beans needs a conversion.
     */
    public int id;
    public int user_id;
    public int consignor_invoice_id;
    /**
     * invoice_type is an int code with no mapping in this class; an unset value reads as 0.
     */
    public int invoice_type;
    /**
     * The amount stays a String and waybill_num is an int, matching CoInvoiceHistoryBean, so a
     * list row and its detail expose these two fields with the same types.
     */
    public String invoice_amount;
    public String contain_month;
    public int waybill_num;
    /**
     * These six company fields share names with CoInvoiceInfoBean and CoInvoiceApplyForBean, so a
     * title record can be copied into or out of this object one field at a time.
     */
    public String company_name;
    public String credit_code;
    public String company_address;
    public String telephone;
    public String bank;
    public String bank_account;
    public String contact_name;
    public String contact_phone;
    /**
     * Courier name and tracking number are plain Strings and stay null until set.
     */
    public String express_company;
    public String express_number;
    /**
     * status is an int code with no mapping here; the same name is also an int in
     * CoInvoiceHistoryBean.
     */
    public int status;
    /**
     * Unlike CoInvoiceAddressBean, getProvince, getCity, getCounty and getLocation here return
     * null for an unset value instead of "", so joining them into one address line needs its own
     * null handling.
     */
    public String province;
    public String city;
    public String county;
    public String location;
    public String invoice_url;
    /**
     * operation_id and operation_at record an acting id and a time as received; nothing here
     * checks that both are set together.
     */
    public int operation_id;
    public String operation_at;
    public String created_at;
    public String updated_at;

    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getConsignor_invoice_id() {
        return consignor_invoice_id;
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

    public String getCreated_at() {
        return created_at;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_number() {
        return express_number;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public String getLocation() {
        return location;
    }

    public String getOperation_at() {
        return operation_at;
    }

    public int getOperation_id() {
        return operation_id;
    }

    public String getProvince() {
        return province;
    }

    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWaybill_num() {
        return waybill_num;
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

    public void setConsignor_invoice_id(int consignor_invoice_id) {
        this.consignor_invoice_id = consignor_invoice_id;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOperation_at(String operation_at) {
        this.operation_at = operation_at;
    }

    public void setOperation_id(int operation_id) {
        this.operation_id = operation_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWaybill_num(int waybill_num) {
        this.waybill_num = waybill_num;
    }
}
