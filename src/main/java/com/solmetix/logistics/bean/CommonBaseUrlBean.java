/*
 * Holds the single CDN base URL string with plain accessors; it reads null until set.
 */
package com.solmetix.logistics.bean;

/**
 * cdn的url地址
 */

public class CommonBaseUrlBean {

    public String cdn_url;

    public String getCdn_url() {
        return cdn_url;
    }

    public void setCdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
    }
}
