/*
 * Holds one balance record tied to a user id and a record id. The balance is a String, so any
 * arithmetic on it needs the caller to parse it first.
 */
package com.solmetix.longcheng.bean;

public class OilBalanceBean {
    public int id;
    public String oil_balance;
    public int user_id;

    public int getId() {
        return id;
    }

    public String getOil_balance() {
        return oil_balance;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOil_balance(String oil_balance) {
        this.oil_balance = oil_balance;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
