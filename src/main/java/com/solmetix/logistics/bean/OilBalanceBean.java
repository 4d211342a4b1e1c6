/*
 * Holds one balance record: two int ids, a gas_user_code, and three balance amounts kept as
 * strings.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class OilBalanceBean implements Serializable {

    /**
     * Both ints default to 0 when unset.
     */
    public int id;
    public int user_id;
    /**
     * Balances are text, so the exact representation supplied is kept, but any sum or comparison
     * needs parsing first. The class does not relate total_oil_balance to oil_balance or to
     * gas_platform_balance.
     */
    public String total_oil_balance;
    public String oil_balance;
    public String gas_user_code;
    public String gas_platform_balance;

    public String getGas_platform_balance() {
        return gas_platform_balance;
    }

    public String getGas_user_code() {
        return gas_user_code;
    }

    public int getId() {
        return id;
    }

    public String getOil_balance() {
        return oil_balance;
    }

    public String getTotal_oil_balance() {
        return total_oil_balance;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setGas_platform_balance(String gas_platform_balance) {
        this.gas_platform_balance = gas_platform_balance;
    }

    public void setGas_user_code(String gas_user_code) {
        this.gas_user_code = gas_user_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOil_balance(String oil_balance) {
        this.oil_balance = oil_balance;
    }

    public void setTotal_oil_balance(String total_oil_balance) {
        this.total_oil_balance = total_oil_balance;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
