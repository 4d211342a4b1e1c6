/*
 * Holds one balance-change entry: the amount, the balance before and after, type codes, a request
 * number and timestamps. It is Serializable and has no logic; each accessor reads or writes one
 * field.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class CommonMoneyHistoryBean implements Serializable {

    /**
     * cmb_bill_id is a long while the other ids are int, so it can hold values past the int range.
     */
    public long cmb_bill_id;
    public int id;
    public int user_id;
    /**
     * type and change_type are both int codes with no constants defined here. relation_id is
     * stored next to them with no link checked.
     */
    public int type;
    public int relation_id;
    public int change_type;
    /**
     * Amounts and balances are Strings, so no floating-point rounding happens in this class.
     * Callers must parse them before computing, and the class does not check that start_balance
     * plus change_amount equals end_balance.
     */
    public String change_amount;
    public String start_balance;
    public String end_balance;
    public String description;
    /**
     * req_no is a String, so any leading zeros or letters are kept exactly as given.
     */
    public String req_no;
    public String created_at;
    public String updated_at;

    public String getChange_amount() {
        return change_amount;
    }

    public int getChange_type() {
        return change_type;
    }

    public long getCmb_bill_id() {
        return cmb_bill_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_balance() {
        return end_balance;
    }

    public int getId() {
        return id;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public String getReq_no() {
        return req_no;
    }

    public String getStart_balance() {
        return start_balance;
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

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public void setCmb_bill_id(long cmb_bill_id) {
        this.cmb_bill_id = cmb_bill_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public void setReq_no(String req_no) {
        this.req_no = req_no;
    }

    public void setStart_balance(String start_balance) {
        this.start_balance = start_balance;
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
