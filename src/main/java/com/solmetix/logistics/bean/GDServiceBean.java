/*
 * Holds one track service entry as a serializable bean of an int id, a name and a description.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One AMap track service: its service id and name. */
public class GDServiceBean implements Serializable {

    /**
     * sid reads 0 until set, so a bean that was never filled reports a service id of 0.
     */
    private int sid;
    private String name;
    private String desc;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
