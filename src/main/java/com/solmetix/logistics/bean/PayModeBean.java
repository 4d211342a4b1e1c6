/*
 * Holds a station type as an int and a balance as text, both set by the only constructor. Since
 * balance is a String, comparing or adding it numerically requires parsing first.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

// 支付方式数据
public class PayModeBean implements Serializable {
    // 站点属性
    public int stationType;
    // 余额
    public String balance;



    public PayModeBean( int stationType, String balance) {
        this.stationType = stationType;
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public int getStationType() {
        return stationType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }
}
