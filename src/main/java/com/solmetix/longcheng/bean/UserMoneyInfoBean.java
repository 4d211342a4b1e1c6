/*
 * Holds an integer evaluate and an income kept as text.
 */
package com.solmetix.longcheng.bean;

public class UserMoneyInfoBean {

    /**
     * evaluate : 1
     * income : 0.00
     */

    public int evaluate;
    /**
     * A string keeps formatting such as the two decimals in 0.00.
     */
    public String income;

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
