/*
 * Pairs encrypt_data with an expire_time string. The time is not parsed here, so expiry checks
 * must parse it first, and both fields start null.
 */
package com.solmetix.logistics.bean;

public class OilEncryptCodeBean {

    public String encrypt_data;
    public String expire_time;

    public String getEncrypt_data() {
        return encrypt_data;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setEncrypt_data(String encrypt_data) {
        this.encrypt_data = encrypt_data;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
