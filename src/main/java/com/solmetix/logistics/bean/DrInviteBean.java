/*
 * Holds one fleet invitation record as a Serializable bean of plain int and String fields. Each
 * field is read and written only through its paired getter and setter, with no checks and no
 * derived values.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One fleet invitation: who invited (or applied) and its type. */
public class DrInviteBean implements Serializable {

    private int invite_id;
    /**
     * The int fields read 0 until a setter runs, so within the bean an unset type cannot be told
     * apart from a type of 0.
     */
    private int type;
    private String name;
    private String phone;
    private String headimg_url;

    public int getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

}
