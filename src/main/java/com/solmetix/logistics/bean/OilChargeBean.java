/*
 * Holds one balance-change record: ids, the balance before and after, the amount, a linked bill id
 * and type, an order_sn, and timestamps.
 */
package com.solmetix.logistics.bean;

public class OilChargeBean {

    public int id;
    public int user_id;
    /**
     * start_balance, amount and end_balance are stored as separate strings. The class neither
     * computes end_balance from the other two nor checks that they agree, so readers who need them
     * consistent must parse and compare them.
     */
    public String start_balance;
    public String amount;
    public String end_balance;
    /**
     * oil_bill_id is a long while id and user_id are ints, so only oil_bill_id can hold a value
     * above Integer.MAX_VALUE.
     */
    public long oil_bill_id;
    /**
     * A plain int code with default 0; its values are not defined here.
     */
    public int oil_bill_type;
    public String order_sn;
    public String created_at;
    public String updated_at;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_balance() {
        return end_balance;
    }

    public int getId() {
        return id;
    }

    public long getOil_bill_id() {
        return oil_bill_id;
    }

    public int getOil_bill_type() {
        return oil_bill_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStart_balance() {
        return start_balance;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOil_bill_id(long oil_bill_id) {
        this.oil_bill_id = oil_bill_id;
    }

    public void setOil_bill_type(int oil_bill_type) {
        this.oil_bill_type = oil_bill_type;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setStart_balance(String start_balance) {
        this.start_balance = start_balance;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
