/*
 * Holds one charge or bill record: ids, an order serial, an amount, a bill type, and the balance
 * before and after. Every money value and timestamp is kept as a String.
 */
package com.solmetix.longcheng.bean;

public class OilChargeBean {
    public int id;
    public String order_sn;
    /**
     * amount, start_balance and end_balance are Strings, so nothing here checks that end_balance
     * follows from start_balance and amount. Callers that compare them must parse them first.
     */
    public String amount;
    /**
     * The int fields read 0 when never set, and this class cannot tell that apart from a real 0.
     */
    public int oil_bill_type;
    public int user_id;
    public int oil_bill_id;
    public String start_balance;
    public String end_balance;
    /**
     * Timestamps are kept as the given text, with no parsing or time zone handling.
     */
    public String created_at;
    public String updated_at;

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public int getOil_bill_type() {
        return oil_bill_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getOil_bill_id() {
        return oil_bill_id;
    }

    public String getStart_balance() {
        return start_balance;
    }

    public String getEnd_balance() {
        return end_balance;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOil_bill_type(int oil_bill_type) {
        this.oil_bill_type = oil_bill_type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setOil_bill_id(int oil_bill_id) {
        this.oil_bill_id = oil_bill_id;
    }

    public void setStart_balance(String start_balance) {
        this.start_balance = start_balance;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
