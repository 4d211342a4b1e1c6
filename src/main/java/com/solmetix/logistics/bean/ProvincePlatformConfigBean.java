/*
 * Holds three text settings, app_code, app_id and app_secret, with plain accessors. It implements
 * Serializable and marks no field transient, so Java serialization writes all three values.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class ProvincePlatformConfigBean implements Serializable {

    public String app_code;
    public String app_id;
    public String app_secret;

    public String getApp_code() {
        return app_code;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

}
