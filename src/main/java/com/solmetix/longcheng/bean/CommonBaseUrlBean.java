/*
 * Holds a single string base address with plain accessors; it reads null until set.
 */
package com.solmetix.longcheng.bean;

public class CommonBaseUrlBean {

    public String cdn_url;

    public String getCdn_url() {
        return cdn_url;
    }

    public void setCdn_url(String cdn_url) {
        this.cdn_url = cdn_url;
    }
}
