/*
 * Holds one order entry with its product name and logo, the order id and number, and a code and
 * message pair, as a mutable serializable record; ApplicationListView receives a list of these.
 */
package app.finance.model;

import java.io.Serializable;

/**
 * Fields are public and setters check nothing, so any of them may be null, and boxed ids unboxed
 * while unset throw NullPointerException.
 */
public class ThirdPartyOrder implements Serializable {

    public Long id;
    public Long order_id;
    public String order_number;
    public String product_name;
    public String product_logo;
    /**
     * The code and message are plain strings; nothing here links them to a status or checks they
     * are set together.
     */
    public String third_party_code;
    public String third_party_message;
    /**
     * created_at is text with no enforced format.
     */
    public String created_at;

    public String getCreated_at() {
        return created_at;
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

    public String getProduct_logo() {
        return product_logo;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getThird_party_code() {
        return third_party_code;
    }

    public String getThird_party_message() {
        return third_party_message;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setThird_party_code(String third_party_code) {
        this.third_party_code = third_party_code;
    }

    public void setThird_party_message(String third_party_message) {
        this.third_party_message = third_party_message;
    }
}
