/*
 * Holds a user's evaluate value, a gas-oil balance and a wallet balance as doubles, and income as
 * a String. There is no rounding, conversion or validation.
 */
package com.solmetix.logistics.bean;

public class UserMoneyInfoBean {

    public int evaluate;
    /**
     * The balances are doubles, so decimal amounts such as 0.1 are stored only approximately.
     * Exact money arithmetic needs conversion first.
     */
    public double gas_oil_balance;
    public String income;
    public double wallet_balance;

    public int getEvaluate() {
        return evaluate;
    }

    public double getGas_oil_balance() {
        return gas_oil_balance;
    }

    public String getIncome() {
        return income;
    }

    public double getWallet_balance() {
        return wallet_balance;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setGas_oil_balance(double gas_oil_balance) {
        this.gas_oil_balance = gas_oil_balance;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setWallet_balance(double wallet_balance) {
        this.wallet_balance = wallet_balance;
    }
}
