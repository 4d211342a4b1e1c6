/*
 * Holds a single access token string, null until set, with a plain getter and setter.
 */
package com.solmetix.logistics.bean;

public class CoSwitchAccountBean {
    public String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
