/*
 * Carries a single down_url String through a plain getter and setter; it is null until set.
 */
package com.solmetix.logistics.bean;

/**
 * 保单附加字段
 */
public class CoInsurancePolicyBean {

    public String down_url;

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }
}
