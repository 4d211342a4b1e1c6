/*
 * Holds one balance-change entry as public fields with plain getters and setters. It implements
 * Serializable without declaring serialVersionUID, so Java derives the version from the class
 * shape, and adding, removing or retyping a field stops earlier serialized instances from being
 * read back.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CommonMoneyHistoryBean implements Serializable {

    public int id;
    /**
     * type and change_type are raw ints, and no allowed values are enforced here.
     */
    public int type;
    public int user_id;
    /**
     * relation_id defaults to 0 when never assigned, so a 0 can't be told apart from an unset
     * value.
     */
    public int relation_id;
    public int change_type;
    /**
     * The three amounts are strings, so any arithmetic needs parsing first, and nothing here
     * checks that start_balance plus change_amount equals end_balance.
     */
    public String start_balance;
    public String change_amount;
    public String end_balance;
    public String description;
    public String created_at;
    public String updated_at;
    /**
     * Stored as given and, like the other strings, null until set.
     */
    public String req_no;

    public String getChange_amount() {
        return change_amount;
    }

    public int getChange_type() {
        return change_type;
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
