/*
 * Carries a single sign_url string that can be serialized, with a getter and setter and no check
 * on the value.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class SignContractBean implements Serializable {

    public String sign_url;

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
