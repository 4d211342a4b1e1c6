/*
 * Carries one loan application as a mutable, serializable record: who applied, for which product
 * and order, the amounts, a status, and a code and message pair. Each field is public and mirrored
 * by a getter and setter that validate nothing, so callers may write either way and no rule ties
 * fields together, such as amounts to status.
 */
package app.finance.model;

import java.io.Serializable;

/**
 * The serialization identity is derived from the class layout because none is declared, so any
 * field change breaks reading instances serialized before it.
 */
public class LoanApplication implements Serializable {

    public Long id;
    /**
     * Boxed Long and Integer fields start as null, so unboxing a getter such as getStatus into an
     * int throws NullPointerException when the value was never set.
     */
    public Long finance_platform_id;
    public Long apply_user_id;
    public String apply_company_name;
    public String apply_company_tax_no;
    public String apply_user_name;
    public String apply_user_identity_number;
    public String apply_user_phone;
    /**
     * finance_product_id is text, unlike the numeric finance_platform_id and apply_user_id, so
     * comparing it with a numeric id requires converting one side.
     */
    public String finance_product_id;
    public Integer apply_type;
    public Long order_id;
    public String order_number;
    public String product_name;
    /**
     * Both amounts are text rather than numbers, so sums, comparisons or formatting need parsing
     * first, and a non-numeric value such as "1,000" fails a plain numeric parse.
     */
    public String credit_amount;
    public String draw_amount;
    /**
     * status and apply_type are bare integer codes; nothing in this class maps them to meanings or
     * limits their range.
     */
    public Integer status;
    /**
     * The code and message are stored verbatim, and nothing here checks them against status or
     * requires them to be set together.
     */
    public String third_party_code;
    public String third_party_message;
    public String url;
    /**
     * Timestamps are plain strings with no enforced format, so sorting them as text matches time
     * order only when every writer uses one fixed-width format.
     */
    public String created_at;
    public String updated_at;

    public String getApply_company_name() {
        return apply_company_name;
    }

    public String getApply_company_tax_no() {
        return apply_company_tax_no;
    }

    public Integer getApply_type() {
        return apply_type;
    }

    public Long getApply_user_id() {
        return apply_user_id;
    }

    public String getApply_user_identity_number() {
        return apply_user_identity_number;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public String getApply_user_phone() {
        return apply_user_phone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public String getDraw_amount() {
        return draw_amount;
    }

    public Long getFinance_platform_id() {
        return finance_platform_id;
    }

    public String getFinance_product_id() {
        return finance_product_id;
    }

    public Long getId() {
        return id;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getProduct_name() {
        return product_name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThird_party_code() {
        return third_party_code;
    }

    public String getThird_party_message() {
        return third_party_message;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setApply_company_name(String apply_company_name) {
        this.apply_company_name = apply_company_name;
    }

    public void setApply_company_tax_no(String apply_company_tax_no) {
        this.apply_company_tax_no = apply_company_tax_no;
    }

    public void setApply_type(Integer apply_type) {
        this.apply_type = apply_type;
    }

    public void setApply_user_id(Long apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public void setApply_user_identity_number(String apply_user_identity_number) {
        this.apply_user_identity_number = apply_user_identity_number;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public void setApply_user_phone(String apply_user_phone) {
        this.apply_user_phone = apply_user_phone;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_amount(String credit_amount) {
        this.credit_amount = credit_amount;
    }

    public void setDraw_amount(String draw_amount) {
        this.draw_amount = draw_amount;
    }

    public void setFinance_platform_id(Long finance_platform_id) {
        this.finance_platform_id = finance_platform_id;
    }

    public void setFinance_product_id(String finance_product_id) {
        this.finance_product_id = finance_product_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThird_party_code(String third_party_code) {
        this.third_party_code = third_party_code;
    }

    public void setThird_party_message(String third_party_message) {
        this.third_party_message = third_party_message;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
