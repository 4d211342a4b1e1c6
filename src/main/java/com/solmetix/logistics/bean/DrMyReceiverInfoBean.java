/*
 * Holds a name, phone and avatar URL. It is Serializable with no declared serialVersionUID, so the
 * JVM derives one from the class shape. Adding or removing a field therefore makes earlier
 * serialized copies fail to read back.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrMyReceiverInfoBean implements Serializable{
    public String headimg_url;
    public String phone;
    public String name;

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
