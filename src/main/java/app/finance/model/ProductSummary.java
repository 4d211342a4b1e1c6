/*
 * Holds the short form of a product as handed to ProductListView in a list: name, logo, platform
 * name, top loan amount and lowest rate, plus ids and a type code, all through pass-through
 * accessors.
 */
package app.finance.model;

import java.io.Serializable;

/**
 * Unlike the other records, the ids and type are primitives, so an unset value reads as 0 rather
 * than null and a missing id cannot be told apart from id 0.
 */
public class ProductSummary implements Serializable {

    public int type;
    public long id;
    /**
     * product_id is numeric here while ProductDetail keeps it as a String, so matching the two
     * needs a conversion such as String.valueOf.
     */
    public long product_id;
    public String product_name;
    public String product_logo;
    public String finance_platform_name;
    /**
     * Amount and rate are stored as text, so any numeric use needs parsing.
     */
    public String max_loan_amount;
    public String min_annual_interest_rate;

    public String getFinance_platform_name() {
        return finance_platform_name;
    }

    public long getId() {
        return id;
    }

    public String getMax_loan_amount() {
        return max_loan_amount;
    }

    public String getMin_annual_interest_rate() {
        return min_annual_interest_rate;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getType() {
        return type;
    }

    public void setFinance_platform_name(String finance_platform_name) {
        this.finance_platform_name = finance_platform_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMax_loan_amount(String max_loan_amount) {
        this.max_loan_amount = max_loan_amount;
    }

    public void setMin_annual_interest_rate(String min_annual_interest_rate) {
        this.min_annual_interest_rate = min_annual_interest_rate;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
