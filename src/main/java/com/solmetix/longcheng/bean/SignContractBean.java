/*
 * Wraps one public string, sign_url, with a getter and setter, and implements Serializable.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class SignContractBean implements Serializable{

    public String sign_url;

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
