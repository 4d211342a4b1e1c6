/*
 * Holds three String settings, app_id, app_secret and app_code, in a Serializable value. app_id is
 * a String here, unlike the int app_id that LoginBean compares with 2.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class ProvincePlatformConfigBean implements Serializable {
    public String app_id;
    public String app_secret;
    public String app_code;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public String getApp_code() {
        return app_code;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }
}
