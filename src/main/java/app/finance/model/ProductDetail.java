/*
 * Describes one financing product in full: limits, rate, term, repayment method, conditions,
 * required information, the platform it belongs to and creator and updater fields. It is a mutable
 * serializable record whose public fields are also reachable through pass-through getters and
 * setters, none of which validate, so consistency between fields is left to whoever fills it.
 */
package app.finance.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, any change to these fields alters the derived one and stops
 * older serialized copies from loading.
 */
public class ProductDetail implements Serializable {

    public Long id;
    /**
     * product_id is a String here but a long in ProductSummary, so looking up a detail from a
     * summary's id means converting, for example 42L to "42".
     */
    public String product_id;
    public String product_name;
    public String product_logo;
    /**
     * open_citys holds every city in one string; any separator is up to the writer, as nothing
     * here splits it.
     */
    public String open_citys;
    /**
     * Loan amount and rate are text, so numeric checks such as comparing a requested amount to
     * max_loan_amount require parsing first.
     */
    public String max_loan_amount;
    public String min_annual_interest_rate;
    public String repayment_method;
    /**
     * max_months is a boxed Integer and may be null; unboxing an unset value throws
     * NullPointerException.
     */
    public Integer max_months;
    public String conditions;
    public String required_information;
    public Integer type;
    public Long finance_platform_id;
    public Integer status;
    /**
     * create_user is an Integer but update_user a String, so the two cannot be compared directly
     * without conversion.
     */
    public Integer create_user;
    public String update_user;
    public String created_at;
    public String updated_at;

    public String getConditions() {
        return conditions;
    }

    public Integer getCreate_user() {
        return create_user;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Long getFinance_platform_id() {
        return finance_platform_id;
    }

    public Long getId() {
        return id;
    }

    public String getMax_loan_amount() {
        return max_loan_amount;
    }

    public Integer getMax_months() {
        return max_months;
    }

    public String getMin_annual_interest_rate() {
        return min_annual_interest_rate;
    }

    public String getOpen_citys() {
        return open_citys;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRepayment_method() {
        return repayment_method;
    }

    public String getRequired_information() {
        return required_information;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setCreate_user(Integer create_user) {
        this.create_user = create_user;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFinance_platform_id(Long finance_platform_id) {
        this.finance_platform_id = finance_platform_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMax_loan_amount(String max_loan_amount) {
        this.max_loan_amount = max_loan_amount;
    }

    public void setMax_months(Integer max_months) {
        this.max_months = max_months;
    }

    public void setMin_annual_interest_rate(String min_annual_interest_rate) {
        this.min_annual_interest_rate = min_annual_interest_rate;
    }

    public void setOpen_citys(String open_citys) {
        this.open_citys = open_citys;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRepayment_method(String repayment_method) {
        this.repayment_method = repayment_method;
    }

    public void setRequired_information(String required_information) {
        this.required_information = required_information;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
