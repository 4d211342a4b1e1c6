/*
 * Holds one driver search hit as a serializable bean of String fields, with paired getters and
 * setters and no checks.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** A driver found by the driver search. */
public class DrSearchDriverBean implements Serializable {

    /**
     * user_id is a String here, while the fleet member and invite search rows hold it as an int,
     * so moving an id between them needs a conversion.
     */
    private String user_id;
    private String name;
    private String phone;
    private String headimg_url;
    private String identity_number;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getIdentity_number() {
        return identity_number;
    }

    public void setIdentity_number(String identity_number) {
        this.identity_number = identity_number;
    }

}
